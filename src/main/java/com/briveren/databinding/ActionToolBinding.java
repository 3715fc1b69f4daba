/*
 * Binds the action_tool layout: a LinearLayout root holding a RecyclerView and a title text view.
 * Both inflate and bind end in either a fully populated instance or an exception naming the absent
 * view.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class ActionToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveRoomActionSheetToolRecycler;

  @NonNull
  public final AppCompatTextView liveRoomActionSheetToolTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActionToolBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveRoomActionSheetToolRecycler,
      @NonNull AppCompatTextView liveRoomActionSheetToolTitle) {
    this.rootView = rootView;
    this.liveRoomActionSheetToolRecycler = liveRoomActionSheetToolRecycler;
    this.liveRoomActionSheetToolTitle = liveRoomActionSheetToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.action_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, the last assigned id identifies the missing view; the title is checked after the
    // recycler.
    missingId: {
      id = R.id.live_room_action_sheet_tool_recycler;
      RecyclerView liveRoomActionSheetToolRecycler = rootView.findViewById(id);
      if (liveRoomActionSheetToolRecycler == null) {
        break missingId;
      }

      id = R.id.live_room_action_sheet_tool_title;
      AppCompatTextView liveRoomActionSheetToolTitle = rootView.findViewById(id);
      if (liveRoomActionSheetToolTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ActionToolBinding((LinearLayout) rootView, liveRoomActionSheetToolRecycler,
          liveRoomActionSheetToolTitle);
    }
    // Turns the numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
