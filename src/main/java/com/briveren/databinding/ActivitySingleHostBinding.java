/*
 * Holds typed references to fifteen views of the activity_single_host layout and to its
 * RelativeLayout root, so callers can reach them without repeated lookups. Both inflate overloads
 * inflate that layout and pass the result to bind. bind looks up every view by id and throws if
 * any is absent. The private constructor is called only from bind, so every instance it returns
 * has all fields filled.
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

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.R;
import com.briveren.utilsAgora.LiveBottomButtonLayout;
import com.briveren.utilsAgora.LiveMessageEditLayout;
import com.briveren.utilsAgora.LiveRoomMessageList;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySingleHostBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout because bind casts the bound
   * root to that type.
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
  public final TextView liveRoomCount;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final RelativeLayout liveRoomTopLayout;

  @NonNull
  public final RecyclerView liveUserIcon;

  @NonNull
  public final RelativeLayout liveUserLayout;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final LiveMessageEditLayout messageEditLayout;

  @NonNull
  public final LiveRoomMessageList messageList;

  @NonNull
  public final LiveBottomButtonLayout singleLiveBottomLayout;

  @NonNull
  public final FrameLayout singleLiveVideoLayout;

  /**
   * Private, so instances exist only after bind has seen every lookup return non-null; the
   * arguments are stored as given.
   */
  private ActivitySingleHostBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivDelete,
      @NonNull ImageView ivPlusImage, @NonNull CircleImageView liveNameBoardIcon,
      @NonNull RelativeLayout liveNameSpaceLayout, @NonNull TextView liveRoomCount,
      @NonNull TextView liveRoomName, @NonNull RelativeLayout liveRoomTopLayout,
      @NonNull RecyclerView liveUserIcon, @NonNull RelativeLayout liveUserLayout,
      @NonNull LottieAnimationView lottie, @NonNull LottieAnimationView lottieHeart,
      @NonNull LiveMessageEditLayout messageEditLayout, @NonNull LiveRoomMessageList messageList,
      @NonNull LiveBottomButtonLayout singleLiveBottomLayout,
      @NonNull FrameLayout singleLiveVideoLayout) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPlusImage = ivPlusImage;
    this.liveNameBoardIcon = liveNameBoardIcon;
    this.liveNameSpaceLayout = liveNameSpaceLayout;
    this.liveRoomCount = liveRoomCount;
    this.liveRoomName = liveRoomName;
    this.liveRoomTopLayout = liveRoomTopLayout;
    this.liveUserIcon = liveUserIcon;
    this.liveUserLayout = liveUserLayout;
    this.lottie = lottie;
    this.lottieHeart = lottieHeart;
    this.messageEditLayout = messageEditLayout;
    this.messageList = messageList;
    this.singleLiveBottomLayout = singleLiveBottomLayout;
    this.singleLiveVideoLayout = singleLiveVideoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivitySingleHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater reads layout parameters from parent but never
    // attaches; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_single_host, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout that lacks a required id throws here rather than when a
    // field is first used.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the end throws ClassCastException even when
   * every id is found.
   */
  @NonNull
  public static ActivitySingleHostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is ever
    // reported; with iv_delete present and iv_plus_image absent, the second check breaks out, the
    // remaining thirteen lookups never run, and the exception names iv_plus_image.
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

      id = R.id.live_room_top_layout;
      RelativeLayout liveRoomTopLayout = rootView.findViewById(id);
      if (liveRoomTopLayout == null) {
        break missingId;
      }

      id = R.id.live_user_icon;
      RecyclerView liveUserIcon = rootView.findViewById(id);
      if (liveUserIcon == null) {
        break missingId;
      }

      id = R.id.live_user_layout;
      RelativeLayout liveUserLayout = rootView.findViewById(id);
      if (liveUserLayout == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottieHeart;
      LottieAnimationView lottieHeart = rootView.findViewById(id);
      if (lottieHeart == null) {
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

      id = R.id.single_live_bottom_layout;
      LiveBottomButtonLayout singleLiveBottomLayout = rootView.findViewById(id);
      if (singleLiveBottomLayout == null) {
        break missingId;
      }

      id = R.id.single_live_video_layout;
      FrameLayout singleLiveVideoLayout = rootView.findViewById(id);
      if (singleLiveVideoLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null, which is what allows each field
      // to carry NonNull.
      return new ActivitySingleHostBinding((RelativeLayout) rootView, ivDelete, ivPlusImage,
          liveNameBoardIcon, liveNameSpaceLayout, liveRoomCount, liveRoomName, liveRoomTopLayout,
          liveUserIcon, liveUserLayout, lottie, lottieHeart, messageEditLayout, messageList,
          singleLiveBottomLayout, singleLiveVideoLayout);
    }
    // getResourceName turns the numeric id left in id into its full resource name, so the message
    // names the view as declared in the layout rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a binding with every view filled or throws this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
