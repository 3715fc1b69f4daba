/*
 * Wraps the live_bottom_button_layout layout, whose root must be a RelativeLayout. It exposes four
 * action image views (gift, heart, message and more) and a message input hint text view. The
 * inflate methods inflate detached, attach by hand when asked, and then call bind. bind looks the
 * five views up in a fixed order and either builds the binding or throws for the first view that
 * is missing.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class LiveBottomButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView liveBottomBtnGift;

  @NonNull
  public final AppCompatImageView liveBottomBtnHeart;

  @NonNull
  public final AppCompatImageView liveBottomBtnMessage;

  @NonNull
  public final AppCompatImageView liveBottomBtnMore;

  @NonNull
  public final AppCompatTextView liveBottomMessageInputHint;

  private LiveBottomButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView liveBottomBtnGift,
      @NonNull AppCompatImageView liveBottomBtnHeart,
      @NonNull AppCompatImageView liveBottomBtnMessage,
      @NonNull AppCompatImageView liveBottomBtnMore,
      @NonNull AppCompatTextView liveBottomMessageInputHint) {
    this.rootView = rootView;
    this.liveBottomBtnGift = liveBottomBtnGift;
    this.liveBottomBtnHeart = liveBottomBtnHeart;
    this.liveBottomBtnMessage = liveBottomBtnMessage;
    this.liveBottomBtnMore = liveBottomBtnMore;
    this.liveBottomMessageInputHint = liveBottomMessageInputHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs; any attaching happens next.
    View root = inflater.inflate(R.layout.live_bottom_button_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomButtonLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block breaks it holds the id of the view that was
    // not found.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the
    // exception. For example, if gift and heart are found but live_bottom_btn_message is absent,
    // id equals R.id.live_bottom_btn_message, and that single name is reported.
    missingId: {
      id = R.id.live_bottom_btn_gift;
      AppCompatImageView liveBottomBtnGift = rootView.findViewById(id);
      if (liveBottomBtnGift == null) {
        break missingId;
      }

      id = R.id.live_bottom_btn_heart;
      AppCompatImageView liveBottomBtnHeart = rootView.findViewById(id);
      if (liveBottomBtnHeart == null) {
        break missingId;
      }

      id = R.id.live_bottom_btn_message;
      AppCompatImageView liveBottomBtnMessage = rootView.findViewById(id);
      if (liveBottomBtnMessage == null) {
        break missingId;
      }

      id = R.id.live_bottom_btn_more;
      AppCompatImageView liveBottomBtnMore = rootView.findViewById(id);
      if (liveBottomBtnMore == null) {
        break missingId;
      }

      id = R.id.live_bottom_message_input_hint;
      AppCompatTextView liveBottomMessageInputHint = rootView.findViewById(id);
      if (liveBottomMessageInputHint == null) {
        break missingId;
      }

      // Reached only after all five views were found; the cast requires the root view to be a
      // RelativeLayout.
      return new LiveBottomButtonLayoutBinding((RelativeLayout) rootView, liveBottomBtnGift,
          liveBottomBtnHeart, liveBottomBtnMessage, liveBottomBtnMore, liveBottomMessageInputHint);
    }
    // getResourceName converts the numeric id into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
