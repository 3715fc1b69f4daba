/*
 * Holds references to the parts of the live_room_dialog_single_button layout: a title, a message,
 * a text area, a divider and one positive button under a RelativeLayout root. Both inflate
 * overloads end in bind, which finds every view once in a fixed order and either builds the
 * binding or throws naming the first absent one.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class LiveRoomDialogSingleButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View dialogDivider;

  @NonNull
  public final AppCompatTextView dialogMessage;

  @NonNull
  public final AppCompatTextView dialogPositiveButton;

  @NonNull
  public final LinearLayout dialogTextArea;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Private; only bind creates instances, after all five views have been found.
   */
  private LiveRoomDialogSingleButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull View dialogDivider, @NonNull AppCompatTextView dialogMessage,
      @NonNull AppCompatTextView dialogPositiveButton, @NonNull LinearLayout dialogTextArea,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogDivider = dialogDivider;
    this.dialogMessage = dialogMessage;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTextArea = dialogTextArea;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attachToParent set to true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.live_room_dialog_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDialogSingleButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The first null ends the block. If only dialog_text_area is missing, the divider, message and
    // button checks pass and the error names dialog_text_area.
    missingId: {
      id = R.id.dialog_divider;
      View dialogDivider = rootView.findViewById(id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      // The assignment casts to AppCompatTextView, so a different view type with this id throws
      // ClassCastException.
      AppCompatTextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      AppCompatTextView dialogPositiveButton = rootView.findViewById(id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_text_area;
      LinearLayout dialogTextArea = rootView.findViewById(id);
      if (dialogTextArea == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a RelativeLayout.
      return new LiveRoomDialogSingleButtonBinding((RelativeLayout) rootView, dialogDivider,
          dialogMessage, dialogPositiveButton, dialogTextArea, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
