/*
 * Binds the action_tool_item layout, exposing its icon image and name text under a LinearLayout
 * root. inflate feeds the new root to bind, which returns the binding only when both views are
 * found.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class ActionToolItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView liveRoomActionSheetToolItemIcon;

  @NonNull
  public final AppCompatTextView liveRoomActionSheetToolItemName;

  /**
   * Reached only from bind, so neither view field is ever null.
   */
  private ActionToolItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView liveRoomActionSheetToolItemIcon,
      @NonNull AppCompatTextView liveRoomActionSheetToolItemName) {
    this.rootView = rootView;
    this.liveRoomActionSheetToolItemIcon = liveRoomActionSheetToolItemIcon;
    this.liveRoomActionSheetToolItemName = liveRoomActionSheetToolItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it shapes the root's layout params, even though attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.action_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionToolItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is looked up before the name. Whichever lookup first returns null leaves its id in
    // id for the error message.
    missingId: {
      id = R.id.live_room_action_sheet_tool_item_icon;
      AppCompatImageView liveRoomActionSheetToolItemIcon = rootView.findViewById(id);
      if (liveRoomActionSheetToolItemIcon == null) {
        break missingId;
      }

      id = R.id.live_room_action_sheet_tool_item_name;
      AppCompatTextView liveRoomActionSheetToolItemName = rootView.findViewById(id);
      if (liveRoomActionSheetToolItemName == null) {
        break missingId;
      }

      // Casting a root that is not a LinearLayout throws ClassCastException.
      return new ActionToolItemBinding((LinearLayout) rootView, liveRoomActionSheetToolItemIcon,
          liveRoomActionSheetToolItemName);
    }
    // getResourceName converts the id, and the message reads as the fixed prefix followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
