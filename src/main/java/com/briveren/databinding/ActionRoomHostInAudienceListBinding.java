/*
 * Wraps the action_room_host_in_audience_list layout. inflate creates its LinearLayout root and
 * passes it to bind, which requires the recycler and the title view by id and throws if either is
 * absent.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class ActionRoomHostInAudienceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveRoomActionSheetHostInAudienceListRecycler;

  @NonNull
  public final AppCompatTextView liveRoomActionSheetHostInInviteUserListTitle;

  /**
   * Only reachable through bind, after both views have been found.
   */
  private ActionRoomHostInAudienceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveRoomActionSheetHostInAudienceListRecycler,
      @NonNull AppCompatTextView liveRoomActionSheetHostInInviteUserListTitle) {
    this.rootView = rootView;
    this.liveRoomActionSheetHostInAudienceListRecycler = liveRoomActionSheetHostInAudienceListRecycler;
    this.liveRoomActionSheetHostInInviteUserListTitle = liveRoomActionSheetHostInInviteUserListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionRoomHostInAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionRoomHostInAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // still returning the layout's own root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.action_room_host_in_audience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionRoomHostInAudienceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each findViewById, so on a break it holds the id of the
    // missing view. The recycler is checked before the title.
    missingId: {
      id = R.id.live_room_action_sheet_host_in_audience_list_recycler;
      RecyclerView liveRoomActionSheetHostInAudienceListRecycler = rootView.findViewById(id);
      if (liveRoomActionSheetHostInAudienceListRecycler == null) {
        break missingId;
      }

      id = R.id.live_room_action_sheet_host_in_invite_user_list_title;
      AppCompatTextView liveRoomActionSheetHostInInviteUserListTitle = rootView.findViewById(id);
      if (liveRoomActionSheetHostInInviteUserListTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActionRoomHostInAudienceListBinding((LinearLayout) rootView,
          liveRoomActionSheetHostInAudienceListRecycler, liveRoomActionSheetHostInInviteUserListTitle);
    }
    // The message names the missing id by its resource name, so a layout change that drops one of
    // these views fails here at bind rather than later at use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
