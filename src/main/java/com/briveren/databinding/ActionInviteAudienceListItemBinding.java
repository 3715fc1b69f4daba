/*
 * Wraps the views of the action_invite_audience_list_item layout. inflate builds the layout and
 * hands it to bind, which finds the icon, invite button and name by id and fails fast if any is
 * absent. The result exposes those three views as fields and the RelativeLayout root through
 * getRoot.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActionInviteAudienceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView liveRoomActionSheetUserListItemIcon;

  @NonNull
  public final AppCompatTextView liveRoomActionSheetUserListItemInviteBtn;

  @NonNull
  public final AppCompatTextView liveRoomActionSheetUserListItemName;

  /**
   * Private, so instances come only from bind, which has already checked every field for null.
   */
  private ActionInviteAudienceListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView liveRoomActionSheetUserListItemIcon,
      @NonNull AppCompatTextView liveRoomActionSheetUserListItemInviteBtn,
      @NonNull AppCompatTextView liveRoomActionSheetUserListItemName) {
    this.rootView = rootView;
    this.liveRoomActionSheetUserListItemIcon = liveRoomActionSheetUserListItemIcon;
    this.liveRoomActionSheetUserListItemInviteBtn = liveRoomActionSheetUserListItemInviteBtn;
    this.liveRoomActionSheetUserListItemName = liveRoomActionSheetUserListItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionInviteAudienceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionInviteAudienceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so a non-null parent still
    // supplies layout params. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.action_invite_audience_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionInviteAudienceListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // naming the first view that was not found. The views are checked in the order icon, invite
    // button, name.
    missingId: {
      id = R.id.live_room_action_sheet_user_list_item_icon;
      CircleImageView liveRoomActionSheetUserListItemIcon = rootView.findViewById(id);
      if (liveRoomActionSheetUserListItemIcon == null) {
        break missingId;
      }

      id = R.id.live_room_action_sheet_user_list_item_invite_btn;
      AppCompatTextView liveRoomActionSheetUserListItemInviteBtn = rootView.findViewById(id);
      if (liveRoomActionSheetUserListItemInviteBtn == null) {
        break missingId;
      }

      id = R.id.live_room_action_sheet_user_list_item_name;
      AppCompatTextView liveRoomActionSheetUserListItemName = rootView.findViewById(id);
      if (liveRoomActionSheetUserListItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActionInviteAudienceListItemBinding((RelativeLayout) rootView,
          liveRoomActionSheetUserListItemIcon, liveRoomActionSheetUserListItemInviteBtn,
          liveRoomActionSheetUserListItemName);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing name view
    // produces a message ending in id/live_room_action_sheet_user_list_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
