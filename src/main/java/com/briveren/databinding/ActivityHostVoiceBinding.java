/*
 * Gives typed access to the views of the activity_host_voice layout. It uses the same id names as
 * the host-in binding in this package, but binds a different layout resource, and its seat view is
 * a LiveMultiHostSeatVoiceLayout. inflate inflates the layout and hands the root to bind. bind
 * looks up fourteen child views in a fixed order, stops at the first missing id and reports it,
 * and otherwise stores every view with the root in final fields that are never reassigned.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.R;
import com.briveren.utilsAgora.LiveBottomButtonLayout;
import com.briveren.utilsAgora.LiveMessageEditLayout;
import com.briveren.utilsAgora.LiveMultiHostSeatVoiceLayout;
import com.briveren.utilsAgora.LiveRoomMessageList;
import com.briveren.utilsAgora.VoiceIndicateGifView;

/**
 * The constructor is private, so bind is the only route to an instance, and every field of a
 * returned binding refers to a view that exists.
 */
public final class ActivityHostVoiceBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind requires it to be a RelativeLayout and casts it before
   * storing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveBottomButtonLayout hostInBottomLayout;

  @NonNull
  public final AppCompatTextView hostInRoomName;

  @NonNull
  public final RelativeLayout hostInTopParticipantLayout;

  @NonNull
  public final AppCompatImageView liveHostInOwnerMuteIcon;

  @NonNull
  public final AppCompatTextView liveHostInOwnerName;

  @NonNull
  public final VoiceIndicateGifView liveHostInOwnerVoiceIndicate;

  /**
   * Typed as LiveMultiHostSeatVoiceLayout, so the view inflated under live_host_in_seat_layout in
   * activity_host_voice must be of that type.
   */
  @NonNull
  public final LiveMultiHostSeatVoiceLayout liveHostInSeatLayout;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final LiveMessageEditLayout messageEditLayout;

  @NonNull
  public final LiveRoomMessageList messageList;

  @NonNull
  public final RelativeLayout roomOwnerLayout;

  @NonNull
  public final FrameLayout roomOwnerVideoLayout;

  @NonNull
  public final AppCompatTextView userCount;

  /**
   * Assigns the arguments as they are, with no checks of its own; bind has already ensured none is
   * null.
   */
  private ActivityHostVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveBottomButtonLayout hostInBottomLayout, @NonNull AppCompatTextView hostInRoomName,
      @NonNull RelativeLayout hostInTopParticipantLayout,
      @NonNull AppCompatImageView liveHostInOwnerMuteIcon,
      @NonNull AppCompatTextView liveHostInOwnerName,
      @NonNull VoiceIndicateGifView liveHostInOwnerVoiceIndicate,
      @NonNull LiveMultiHostSeatVoiceLayout liveHostInSeatLayout,
      @NonNull LottieAnimationView lottie, @NonNull LottieAnimationView lottieHeart,
      @NonNull LiveMessageEditLayout messageEditLayout, @NonNull LiveRoomMessageList messageList,
      @NonNull RelativeLayout roomOwnerLayout, @NonNull FrameLayout roomOwnerVideoLayout,
      @NonNull AppCompatTextView userCount) {
    this.rootView = rootView;
    this.hostInBottomLayout = hostInBottomLayout;
    this.hostInRoomName = hostInRoomName;
    this.hostInTopParticipantLayout = hostInTopParticipantLayout;
    this.liveHostInOwnerMuteIcon = liveHostInOwnerMuteIcon;
    this.liveHostInOwnerName = liveHostInOwnerName;
    this.liveHostInOwnerVoiceIndicate = liveHostInOwnerVoiceIndicate;
    this.liveHostInSeatLayout = liveHostInSeatLayout;
    this.lottie = lottie;
    this.lottieHeart = lottieHeart;
    this.messageEditLayout = messageEditLayout;
    this.messageList = messageList;
    this.roomOwnerLayout = roomOwnerLayout;
    this.roomOwnerVideoLayout = roomOwnerVideoLayout;
    this.userCount = userCount;
  }

  /**
   * Returns the root view bind was given, for use with setContentView or as a child of a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the root's XML layout parameters
   * are not resolved against a container.
   */
  @NonNull
  public static ActivityHostVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout parameters for the
    // root, while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.activity_host_voice, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the layout makes bind throw, so this method either returns a complete
    // binding or throws.
    return bind(root);
  }

  @NonNull
  public static ActivityHostVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, so the return below is skipped and id
    // keeps the first id that was not found. For example, if message_list is missing, the lookups
    // for room_owner_layout, room_owner_video_layout and userCount never run, and the error names
    // message_list.
    missingId: {
      id = R.id.host_in_bottom_layout;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id.
      LiveBottomButtonLayout hostInBottomLayout = rootView.findViewById(id);
      if (hostInBottomLayout == null) {
        break missingId;
      }

      id = R.id.host_in_room_name;
      AppCompatTextView hostInRoomName = rootView.findViewById(id);
      if (hostInRoomName == null) {
        break missingId;
      }

      id = R.id.host_in_top_participant_layout;
      RelativeLayout hostInTopParticipantLayout = rootView.findViewById(id);
      if (hostInTopParticipantLayout == null) {
        break missingId;
      }

      id = R.id.live_host_in_owner_mute_icon;
      AppCompatImageView liveHostInOwnerMuteIcon = rootView.findViewById(id);
      if (liveHostInOwnerMuteIcon == null) {
        break missingId;
      }

      id = R.id.live_host_in_owner_name;
      AppCompatTextView liveHostInOwnerName = rootView.findViewById(id);
      if (liveHostInOwnerName == null) {
        break missingId;
      }

      id = R.id.live_host_in_owner_voice_indicate;
      VoiceIndicateGifView liveHostInOwnerVoiceIndicate = rootView.findViewById(id);
      if (liveHostInOwnerVoiceIndicate == null) {
        break missingId;
      }

      id = R.id.live_host_in_seat_layout;
      LiveMultiHostSeatVoiceLayout liveHostInSeatLayout = rootView.findViewById(id);
      if (liveHostInSeatLayout == null) {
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

      id = R.id.room_owner_layout;
      RelativeLayout roomOwnerLayout = rootView.findViewById(id);
      if (roomOwnerLayout == null) {
        break missingId;
      }

      id = R.id.room_owner_video_layout;
      FrameLayout roomOwnerVideoLayout = rootView.findViewById(id);
      if (roomOwnerVideoLayout == null) {
        break missingId;
      }

      id = R.id.userCount;
      AppCompatTextView userCount = rootView.findViewById(id);
      if (userCount == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups have succeeded; a root of another
      // type throws ClassCastException here.
      return new ActivityHostVoiceBinding((RelativeLayout) rootView, hostInBottomLayout,
          hostInRoomName, hostInTopParticipantLayout, liveHostInOwnerMuteIcon, liveHostInOwnerName,
          liveHostInOwnerVoiceIndicate, liveHostInSeatLayout, lottie, lottieHeart, messageEditLayout,
          messageList, roomOwnerLayout, roomOwnerVideoLayout, userCount);
    }
    // Converts the numeric id to its full package:type/entry resource name, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
