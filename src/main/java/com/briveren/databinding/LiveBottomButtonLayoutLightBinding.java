/*
 * Holds direct references to the views of the live_bottom_button_layout_light layout, which are
 * four image views and a text view under a RelativeLayout root. Both inflate overloads end in
 * bind. bind looks up each required view once, in a fixed order, and either builds the binding or
 * throws an error that names the first view it could not find.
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

public final class LiveBottomButtonLayoutLightBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private LiveBottomButtonLayoutLightBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView liveBottomBtnGift, @NonNull AppCompatImageView liveBottomBtnHeart,
      @NonNull AppCompatImageView liveBottomBtnMessage, @NonNull AppCompatImageView liveBottomBtnMore,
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
  public static LiveBottomButtonLayoutLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomButtonLayoutLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params, and attaching is done by hand
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.live_bottom_button_layout_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomButtonLayoutLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The first lookup that returns null breaks out of the block, and id still holds that lookup's
    // id. For example, if only the heart button is absent, the gift check passes and the error
    // ends in id/live_bottom_btn_heart.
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LiveBottomButtonLayoutLightBinding((RelativeLayout) rootView, liveBottomBtnGift,
          liveBottomBtnHeart, liveBottomBtnMessage, liveBottomBtnMore, liveBottomMessageInputHint);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
