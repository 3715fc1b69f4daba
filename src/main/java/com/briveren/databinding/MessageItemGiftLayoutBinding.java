/*
 * Binds the message_item_gift_layout layout and exposes its gift icon, its text, and the
 * RelativeLayout root again under a second field. bind checks the icon, then the text, and throws
 * naming whichever one is absent first.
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

public final class MessageItemGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView liveMessageGiftIcon;

  /**
   * This is the same object as getRoot(), because bind takes it from the root rather than through
   * a lookup.
   */
  @NonNull
  public final RelativeLayout liveMessageItemLayout;

  @NonNull
  public final AppCompatTextView liveMessageItemText;

  private MessageItemGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView liveMessageGiftIcon,
      @NonNull RelativeLayout liveMessageItemLayout,
      @NonNull AppCompatTextView liveMessageItemText) {
    this.rootView = rootView;
    this.liveMessageGiftIcon = liveMessageGiftIcon;
    this.liveMessageItemLayout = liveMessageItemLayout;
    this.liveMessageItemText = liveMessageItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.message_item_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemGiftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // If both the icon and the text are missing, only live_message_gift_icon is reported, because
    // the icon is checked first.
    missingId: {
      id = R.id.live_message_gift_icon;
      AppCompatImageView liveMessageGiftIcon = rootView.findViewById(id);
      if (liveMessageGiftIcon == null) {
        break missingId;
      }

      // This step does no lookup and does not change id. Its only failure is a ClassCastException
      // when the root is not a RelativeLayout.
      RelativeLayout liveMessageItemLayout = (RelativeLayout) rootView;

      id = R.id.live_message_item_text;
      AppCompatTextView liveMessageItemText = rootView.findViewById(id);
      if (liveMessageItemText == null) {
        break missingId;
      }

      return new MessageItemGiftLayoutBinding((RelativeLayout) rootView, liveMessageGiftIcon,
          liveMessageItemLayout, liveMessageItemText);
    }
    // Here id is either live_message_gift_icon or live_message_item_text, and getResourceName
    // turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
