/*
 * Gives typed access to the views of the activity_pk_host_in layout through view binding, with no
 * data-binding expressions. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then calls bind. bind looks up each required child by id and builds the
 * instance through the private constructor. If any child is absent, bind throws instead of
 * returning a partial binding, so every public field of a returned object refers to a real view.
 * The root is kept privately and handed out by getRoot.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;
import com.briveren.utilsAgora.LiveBottomButtonLayout;
import com.briveren.utilsAgora.LiveMessageEditLayout;
import com.briveren.utilsAgora.LiveRoomMessageList;
import com.briveren.utilsAgora.PkLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPkHostInBinding implements ViewBinding {
  /**
   * Kept private so that callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivDelete;

  @NonNull
  public final ImageView ivPlusImage;

  @NonNull
  public final CircleImageView liveNameBoardIcon;

  @NonNull
  public final RelativeLayout liveNameSpaceLayout;

  @NonNull
  public final FrameLayout livePkVideoNormalLayout;

  @NonNull
  public final TextView liveRoomCount;

  @NonNull
  public final TextView liveRoomName;

  /**
   * In every binding this is the same object as rootView, because bind assigns the root here
   * rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout liveRoomPkRoomLayout;

  @NonNull
  public final RelativeLayout liveUserLayout;

  @NonNull
  public final LiveMessageEditLayout messageEditLayout;

  @NonNull
  public final LiveRoomMessageList messageList;

  @NonNull
  public final LiveBottomButtonLayout pkHostInBottomLayout;

  @NonNull
  public final RelativeLayout pkHostInTopParticipantLayout;

  @NonNull
  public final PkLayout pkHostLayout;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Private so that instances are only created by bind, after every required view has been found.
   */
  private ActivityPkHostInBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivDelete,
      @NonNull ImageView ivPlusImage, @NonNull CircleImageView liveNameBoardIcon,
      @NonNull RelativeLayout liveNameSpaceLayout, @NonNull FrameLayout livePkVideoNormalLayout,
      @NonNull TextView liveRoomCount, @NonNull TextView liveRoomName,
      @NonNull RelativeLayout liveRoomPkRoomLayout, @NonNull RelativeLayout liveUserLayout,
      @NonNull LiveMessageEditLayout messageEditLayout, @NonNull LiveRoomMessageList messageList,
      @NonNull LiveBottomButtonLayout pkHostInBottomLayout,
      @NonNull RelativeLayout pkHostInTopParticipantLayout, @NonNull PkLayout pkHostLayout,
      @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPlusImage = ivPlusImage;
    this.liveNameBoardIcon = liveNameBoardIcon;
    this.liveNameSpaceLayout = liveNameSpaceLayout;
    this.livePkVideoNormalLayout = livePkVideoNormalLayout;
    this.liveRoomCount = liveRoomCount;
    this.liveRoomName = liveRoomName;
    this.liveRoomPkRoomLayout = liveRoomPkRoomLayout;
    this.liveUserLayout = liveUserLayout;
    this.messageEditLayout = messageEditLayout;
    this.messageList = messageList;
    this.pkHostInBottomLayout = pkHostInBottomLayout;
    this.pkHostInTopParticipantLayout = pkHostInTopParticipantLayout;
    this.pkHostLayout = pkHostLayout;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkHostInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the new root gets no layout parameters from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkHostInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still
    // supplies layout parameters, the addView below does the attaching, and the value passed to
    // bind stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pk_host_in, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkHostInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup exit with a single break. id is set before each
    // lookup, so after a break it still holds the id of the first view not found, in the order
    // written here.
    missingId: {
      id = R.id.iv_delete;
      CircleImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_plus_image;
      ImageView ivPlusImage = rootView.findViewById(id);
      if (ivPlusImage == null) {
        break missingId;
      }

      id = R.id.live_name_board_icon;
      CircleImageView liveNameBoardIcon = rootView.findViewById(id);
      if (liveNameBoardIcon == null) {
        break missingId;
      }

      id = R.id.live_name_space_layout;
      RelativeLayout liveNameSpaceLayout = rootView.findViewById(id);
      if (liveNameSpaceLayout == null) {
        break missingId;
      }

      id = R.id.live_pk_video_normal_layout;
      FrameLayout livePkVideoNormalLayout = rootView.findViewById(id);
      if (livePkVideoNormalLayout == null) {
        break missingId;
      }

      id = R.id.live_room_count;
      TextView liveRoomCount = rootView.findViewById(id);
      if (liveRoomCount == null) {
        break missingId;
      }

      id = R.id.live_room_name;
      TextView liveRoomName = rootView.findViewById(id);
      if (liveRoomName == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is used, so this entry can never raise the
      // missing-view error, but the cast requires the layout's root to be a RelativeLayout.
      RelativeLayout liveRoomPkRoomLayout = (RelativeLayout) rootView;

      id = R.id.live_user_layout;
      RelativeLayout liveUserLayout = rootView.findViewById(id);
      if (liveUserLayout == null) {
        break missingId;
      }

      id = R.id.message_edit_layout;
      LiveMessageEditLayout messageEditLayout = rootView.findViewById(id);
      if (messageEditLayout == null) {
        break missingId;
      }

      id = R.id.message_list;
      LiveRoomMessageList messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.pk_host_in_bottom_layout;
      LiveBottomButtonLayout pkHostInBottomLayout = rootView.findViewById(id);
      if (pkHostInBottomLayout == null) {
        break missingId;
      }

      id = R.id.pk_host_in_top_participant_layout;
      RelativeLayout pkHostInTopParticipantLayout = rootView.findViewById(id);
      if (pkHostInTopParticipantLayout == null) {
        break missingId;
      }

      id = R.id.pk_host_layout;
      PkLayout pkHostLayout = rootView.findViewById(id);
      if (pkHostLayout == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = rootView.findViewById(id);
      if (rvUsers == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups have succeeded; the root is cast again to
      // fill rootView.
      return new ActivityPkHostInBinding((RelativeLayout) rootView, ivDelete, ivPlusImage,
          liveNameBoardIcon, liveNameSpaceLayout, livePkVideoNormalLayout, liveRoomCount,
          liveRoomName, liveRoomPkRoomLayout, liveUserLayout, messageEditLayout, messageList,
          pkHostInBottomLayout, pkHostInTopParticipantLayout, pkHostLayout, rvUsers);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing message list
    // is reported by the name of R.id.message_list rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract, since bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
