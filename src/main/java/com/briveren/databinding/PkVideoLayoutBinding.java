/*
 * Gives typed access to the views of the pk_video_layout resource. The inflate overloads inflate
 * that layout and hand its root to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first ID it cannot find; otherwise it passes every view to the
 * private constructor. The root must be a RelativeLayout and is stored both as the root and as
 * pkHostPkLayout, so those two fields hold the same view. All view fields are final, so a binding
 * stays tied to the view tree it was built from.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class PkVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pkHostPkLayout;

  @NonNull
  public final LinearLayout pkHostPkProgressLayout;

  @NonNull
  public final LinearLayout pkHostRemainingTimeLayout;

  @NonNull
  public final AppCompatTextView pkHostRemainingTimeText;

  @NonNull
  public final LinearLayout pkHostVideoLayout;

  @NonNull
  public final RelativeLayout pkHostVideoLayoutContainer;

  @NonNull
  public final RelativeLayout pkHostVideoLayoutLeftContainer;

  @NonNull
  public final FrameLayout pkHostVideoLayoutRight;

  @NonNull
  public final RelativeLayout pkHostVideoLayoutRightContainer;

  @NonNull
  public final AppCompatTextView pkProgressLeftText;

  @NonNull
  public final AppCompatTextView pkProgressRightText;

  @NonNull
  public final AppCompatImageView pkVideoLayoutEnterOtherRoomBtn;

  @NonNull
  public final AppCompatTextView pkVideoLayoutOtherHostName;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked to be
   * non-null.
   */
  private PkVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pkHostPkLayout, @NonNull LinearLayout pkHostPkProgressLayout,
      @NonNull LinearLayout pkHostRemainingTimeLayout,
      @NonNull AppCompatTextView pkHostRemainingTimeText, @NonNull LinearLayout pkHostVideoLayout,
      @NonNull RelativeLayout pkHostVideoLayoutContainer,
      @NonNull RelativeLayout pkHostVideoLayoutLeftContainer,
      @NonNull FrameLayout pkHostVideoLayoutRight,
      @NonNull RelativeLayout pkHostVideoLayoutRightContainer,
      @NonNull AppCompatTextView pkProgressLeftText, @NonNull AppCompatTextView pkProgressRightText,
      @NonNull AppCompatImageView pkVideoLayoutEnterOtherRoomBtn,
      @NonNull AppCompatTextView pkVideoLayoutOtherHostName) {
    this.rootView = rootView;
    this.pkHostPkLayout = pkHostPkLayout;
    this.pkHostPkProgressLayout = pkHostPkProgressLayout;
    this.pkHostRemainingTimeLayout = pkHostRemainingTimeLayout;
    this.pkHostRemainingTimeText = pkHostRemainingTimeText;
    this.pkHostVideoLayout = pkHostVideoLayout;
    this.pkHostVideoLayoutContainer = pkHostVideoLayoutContainer;
    this.pkHostVideoLayoutLeftContainer = pkHostVideoLayoutLeftContainer;
    this.pkHostVideoLayoutRight = pkHostVideoLayoutRight;
    this.pkHostVideoLayoutRightContainer = pkHostVideoLayoutRightContainer;
    this.pkProgressLeftText = pkProgressLeftText;
    this.pkProgressRightText = pkProgressRightText;
    this.pkVideoLayoutEnterOtherRoomBtn = pkVideoLayoutEnterOtherRoomBtn;
    this.pkVideoLayoutOtherHostName = pkVideoLayoutOtherHostName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout root rather than
    // the parent, while the parent can still supply layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.pk_video_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return PkVideoLayoutBinding.bind(root);
  }

  @NonNull
  public static PkVideoLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the break leaves it set to that
    // ID, which the error message then names.
    int id;
    // Each lookup assigns id first and breaks out of this labeled block on null, so the return at
    // the end is reached only when all twelve lookups succeed.
    missingId: {
      // Casting first means a root that is not a RelativeLayout fails with ClassCastException
      // before any ID lookup happens.
      RelativeLayout pkHostPkLayout = (RelativeLayout) rootView;

      id = R.id.pk_host_pk_progress_layout;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth of the layout.
      LinearLayout pkHostPkProgressLayout = rootView.findViewById(R.id.pk_host_pk_progress_layout);
      if (pkHostPkProgressLayout == null) {
        break missingId;
      }

      id = R.id.pk_host_remaining_time_layout;
      LinearLayout pkHostRemainingTimeLayout = rootView.findViewById(R.id.pk_host_remaining_time_layout);
      if (pkHostRemainingTimeLayout == null) {
        break missingId;
      }

      id = R.id.pk_host_remaining_time_text;
      AppCompatTextView pkHostRemainingTimeText = rootView.findViewById(R.id.pk_host_remaining_time_text);
      if (pkHostRemainingTimeText == null) {
        break missingId;
      }

      id = R.id.pk_host_video_layout;
      LinearLayout pkHostVideoLayout = rootView.findViewById(R.id.pk_host_video_layout);
      if (pkHostVideoLayout == null) {
        break missingId;
      }

      id = R.id.pk_host_video_layout_container;
      RelativeLayout pkHostVideoLayoutContainer = rootView.findViewById(R.id.pk_host_video_layout_container);
      if (pkHostVideoLayoutContainer == null) {
        break missingId;
      }

      id = R.id.pk_host_video_layout_left_container;
      RelativeLayout pkHostVideoLayoutLeftContainer = rootView.findViewById(R.id.pk_host_video_layout_left_container);
      if (pkHostVideoLayoutLeftContainer == null) {
        break missingId;
      }

      id = R.id.pk_host_video_layout_right;
      FrameLayout pkHostVideoLayoutRight = rootView.findViewById(R.id.pk_host_video_layout_right);
      if (pkHostVideoLayoutRight == null) {
        break missingId;
      }

      id = R.id.pk_host_video_layout_right_container;
      RelativeLayout pkHostVideoLayoutRightContainer = rootView.findViewById(R.id.pk_host_video_layout_right_container);
      if (pkHostVideoLayoutRightContainer == null) {
        break missingId;
      }

      id = R.id.pk_progress_left_text;
      AppCompatTextView pkProgressLeftText = rootView.findViewById(R.id.pk_progress_left_text);
      if (pkProgressLeftText == null) {
        break missingId;
      }

      id = R.id.pk_progress_right_text;
      AppCompatTextView pkProgressRightText = rootView.findViewById(R.id.pk_progress_right_text);
      if (pkProgressRightText == null) {
        break missingId;
      }

      id = R.id.pk_video_layout_enter_other_room_btn;
      AppCompatImageView pkVideoLayoutEnterOtherRoomBtn = rootView.findViewById(R.id.pk_video_layout_enter_other_room_btn);
      if (pkVideoLayoutEnterOtherRoomBtn == null) {
        break missingId;
      }

      id = R.id.pk_video_layout_other_host_name;
      AppCompatTextView pkVideoLayoutOtherHostName = rootView.findViewById(R.id.pk_video_layout_other_host_name);
      if (pkVideoLayoutOtherHostName == null) {
        break missingId;
      }

      return new PkVideoLayoutBinding((RelativeLayout) rootView, pkHostPkLayout,
          pkHostPkProgressLayout, pkHostRemainingTimeLayout, pkHostRemainingTimeText,
          pkHostVideoLayout, pkHostVideoLayoutContainer, pkHostVideoLayoutLeftContainer,
          pkHostVideoLayoutRight, pkHostVideoLayoutRightContainer, pkProgressLeftText,
          pkProgressRightText, pkVideoLayoutEnterOtherRoomBtn, pkVideoLayoutOtherHostName);
    }
    // Example: if pk_host_video_layout_right is absent, id still holds
    // R.id.pk_host_video_layout_right, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
