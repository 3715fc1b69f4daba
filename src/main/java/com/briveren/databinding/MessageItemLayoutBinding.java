/*
 * Binds the message_item_layout layout, a RelativeLayout root holding one text view, and exposes
 * the root both through getRoot and as liveMessageItemLayout. bind performs one lookup and throws
 * naming the text id if that view is absent.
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

public final class MessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout liveMessageItemLayout;

  @NonNull
  public final AppCompatTextView liveMessageItemText;

  private MessageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout liveMessageItemLayout,
      @NonNull AppCompatTextView liveMessageItemText) {
    this.rootView = rootView;
    this.liveMessageItemLayout = liveMessageItemLayout;
    this.liveMessageItemText = liveMessageItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // Taken from the root without a lookup. A root of another type throws ClassCastException
      // here, before any missing-view check.
      RelativeLayout liveMessageItemLayout = (RelativeLayout) rootView;

      id = R.id.live_message_item_text;
      AppCompatTextView liveMessageItemText = rootView.findViewById(id);
      if (liveMessageItemText == null) {
        break missingId;
      }

      return new MessageItemLayoutBinding((RelativeLayout) rootView, liveMessageItemLayout,
          liveMessageItemText);
    }
    // The only break follows the text lookup, so id always names live_message_item_text when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
