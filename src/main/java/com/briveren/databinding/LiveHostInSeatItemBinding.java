/*
 * Holds direct references to the eleven named views of one live_host_in_seat_item layout, whose
 * root is a SquareRelativeLayout. These are text views for id and nickname, a FrameLayout for
 * video, voice widgets, a blocked icon, and an operation area with an icon and text. Both inflate
 * overloads end in bind, which finds each required view once in a fixed order and either
 * constructs the binding or throws naming the first absent view. LiveHostInSeatLayoutBinding calls
 * bind once per seat, so one broken seat item stops binding of the whole seat layout.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;
import com.briveren.utilsAgora.SquareRelativeLayout;
import com.briveren.utilsAgora.VoiceIndicateGifView;

public final class LiveHostInSeatItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatTextView hostInSeatItemId;

  @NonNull
  public final AppCompatTextView hostInSeatItemNickname;

  @NonNull
  public final FrameLayout hostInSeatItemVideoLayout;

  @NonNull
  public final VoiceIndicateGifView hostInSeatItemVoiceIndicate;

  @NonNull
  public final AppCompatImageView hostInSeatItemVoiceStateIcon;

  @NonNull
  public final AppCompatImageView seatItemBlocked;

  @NonNull
  public final LinearLayout seatItemOperation;

  @NonNull
  public final AppCompatImageView seatItemOperationIcon;

  @NonNull
  public final LinearLayout seatItemOperationLayout;

  @NonNull
  public final AppCompatTextView seatItemOperationText;

  @NonNull
  public final AppCompatImageView seatItemOwnerPopupBtn;

  /**
   * Private, so bind is the only source of instances, and all twelve arguments arrive already
   * checked non-null.
   */
  private LiveHostInSeatItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatTextView hostInSeatItemId,
      @NonNull AppCompatTextView hostInSeatItemNickname,
      @NonNull FrameLayout hostInSeatItemVideoLayout,
      @NonNull VoiceIndicateGifView hostInSeatItemVoiceIndicate,
      @NonNull AppCompatImageView hostInSeatItemVoiceStateIcon,
      @NonNull AppCompatImageView seatItemBlocked, @NonNull LinearLayout seatItemOperation,
      @NonNull AppCompatImageView seatItemOperationIcon,
      @NonNull LinearLayout seatItemOperationLayout,
      @NonNull AppCompatTextView seatItemOperationText,
      @NonNull AppCompatImageView seatItemOwnerPopupBtn) {
    this.rootView = rootView;
    this.hostInSeatItemId = hostInSeatItemId;
    this.hostInSeatItemNickname = hostInSeatItemNickname;
    this.hostInSeatItemVideoLayout = hostInSeatItemVideoLayout;
    this.hostInSeatItemVoiceIndicate = hostInSeatItemVoiceIndicate;
    this.hostInSeatItemVoiceStateIcon = hostInSeatItemVoiceStateIcon;
    this.seatItemBlocked = seatItemBlocked;
    this.seatItemOperation = seatItemOperation;
    this.seatItemOperationIcon = seatItemOperationIcon;
    this.seatItemOperationLayout = seatItemOperationLayout;
    this.seatItemOperationText = seatItemOperationText;
    this.seatItemOwnerPopupBtn = seatItemOwnerPopupBtn;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    // Returns the same SquareRelativeLayout reference that bind received, so changes made through
    // it apply to the displayed view.
    return rootView;
  }

  @NonNull
  public static LiveHostInSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHostInSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but attaching is always
    // done by hand. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_host_in_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHostInSeatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Eleven lookups run in declaration order, and each one ends the block on null with id left at
    // that view. If nickname and video are both absent, only host_in_seat_item_nickname is
    // reported, because the search stops there.
    missingId: {
      id = R.id.host_in_seat_item_id;
      AppCompatTextView hostInSeatItemId = rootView.findViewById(id);
      if (hostInSeatItemId == null) {
        break missingId;
      }

      id = R.id.host_in_seat_item_nickname;
      AppCompatTextView hostInSeatItemNickname = rootView.findViewById(id);
      if (hostInSeatItemNickname == null) {
        break missingId;
      }

      id = R.id.host_in_seat_item_video_layout;
      FrameLayout hostInSeatItemVideoLayout = rootView.findViewById(id);
      if (hostInSeatItemVideoLayout == null) {
        break missingId;
      }

      id = R.id.host_in_seat_item_voice_indicate;
      // The assignment casts the found view, so a view with this id but a different type throws
      // ClassCastException instead of the missing-view error.
      VoiceIndicateGifView hostInSeatItemVoiceIndicate = rootView.findViewById(id);
      if (hostInSeatItemVoiceIndicate == null) {
        break missingId;
      }

      id = R.id.host_in_seat_item_voice_state_icon;
      AppCompatImageView hostInSeatItemVoiceStateIcon = rootView.findViewById(id);
      if (hostInSeatItemVoiceStateIcon == null) {
        break missingId;
      }

      id = R.id.seat_item_blocked;
      AppCompatImageView seatItemBlocked = rootView.findViewById(id);
      if (seatItemBlocked == null) {
        break missingId;
      }

      id = R.id.seat_item_operation;
      LinearLayout seatItemOperation = rootView.findViewById(id);
      if (seatItemOperation == null) {
        break missingId;
      }

      id = R.id.seat_item_operation_icon;
      AppCompatImageView seatItemOperationIcon = rootView.findViewById(id);
      if (seatItemOperationIcon == null) {
        break missingId;
      }

      id = R.id.seat_item_operation_layout;
      LinearLayout seatItemOperationLayout = rootView.findViewById(id);
      if (seatItemOperationLayout == null) {
        break missingId;
      }

      id = R.id.seat_item_operation_text;
      AppCompatTextView seatItemOperationText = rootView.findViewById(id);
      if (seatItemOperationText == null) {
        break missingId;
      }

      id = R.id.seat_item_owner_popup_btn;
      AppCompatImageView seatItemOwnerPopupBtn = rootView.findViewById(id);
      if (seatItemOwnerPopupBtn == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a SquareRelativeLayout; otherwise it
      // throws ClassCastException.
      return new LiveHostInSeatItemBinding((SquareRelativeLayout) rootView, hostInSeatItemId,
          hostInSeatItemNickname, hostInSeatItemVideoLayout, hostInSeatItemVoiceIndicate,
          hostInSeatItemVoiceStateIcon, seatItemBlocked, seatItemOperation, seatItemOperationIcon,
          seatItemOperationLayout, seatItemOperationText, seatItemOwnerPopupBtn);
    }
    // This line is reached only through a break, so id names the lookup that returned null.
    // getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
