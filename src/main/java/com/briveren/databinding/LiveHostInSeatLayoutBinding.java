/*
 * Binds the live_host_in_seat_layout layout, a LinearLayout holding six seat items, and exposes
 * each seat as its own LiveHostInSeatItemBinding rather than as a raw view. bind finds each seat
 * container by id, in order from seat 1 to seat 6, and binds its inner views right away. As a
 * result, a seat with a missing child throws from the item's bind before the later seats are
 * checked. Both inflate overloads end in bind.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class LiveHostInSeatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose getRoot is the view found under live_host_seat_item_1.
   */
  @NonNull
  public final LiveHostInSeatItemBinding liveHostSeatItem1;

  @NonNull
  public final LiveHostInSeatItemBinding liveHostSeatItem2;

  @NonNull
  public final LiveHostInSeatItemBinding liveHostSeatItem3;

  @NonNull
  public final LiveHostInSeatItemBinding liveHostSeatItem4;

  @NonNull
  public final LiveHostInSeatItemBinding liveHostSeatItem5;

  @NonNull
  public final LiveHostInSeatItemBinding liveHostSeatItem6;

  /**
   * Private; bind supplies six item bindings that have each already completed their own lookups.
   */
  private LiveHostInSeatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LiveHostInSeatItemBinding liveHostSeatItem1,
      @NonNull LiveHostInSeatItemBinding liveHostSeatItem2,
      @NonNull LiveHostInSeatItemBinding liveHostSeatItem3,
      @NonNull LiveHostInSeatItemBinding liveHostSeatItem4,
      @NonNull LiveHostInSeatItemBinding liveHostSeatItem5,
      @NonNull LiveHostInSeatItemBinding liveHostSeatItem6) {
    this.rootView = rootView;
    this.liveHostSeatItem1 = liveHostSeatItem1;
    this.liveHostSeatItem2 = liveHostSeatItem2;
    this.liveHostSeatItem3 = liveHostSeatItem3;
    this.liveHostSeatItem4 = liveHostSeatItem4;
    this.liveHostSeatItem5 = liveHostSeatItem5;
    this.liveHostSeatItem6 = liveHostSeatItem6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHostInSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHostInSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand here, so a true attachToParent requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.live_host_in_seat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHostInSeatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // There are two failure paths. A missing seat container breaks out and is reported by id
    // below. A seat that is present but missing a child throws from LiveHostInSeatItemBinding.bind
    // with that child's id, for example host_in_seat_item_nickname, not the seat's id.
    missingId: {
      id = R.id.live_host_seat_item_1;
      View liveHostSeatItem1 = rootView.findViewById(id);
      if (liveHostSeatItem1 == null) {
        break missingId;
      }
      // The found view is passed in as the item's root, so it must be a SquareRelativeLayout, or
      // the item's cast throws.
      LiveHostInSeatItemBinding binding_liveHostSeatItem1 = LiveHostInSeatItemBinding.bind(liveHostSeatItem1);

      id = R.id.live_host_seat_item_2;
      View liveHostSeatItem2 = rootView.findViewById(id);
      if (liveHostSeatItem2 == null) {
        break missingId;
      }
      LiveHostInSeatItemBinding binding_liveHostSeatItem2 = LiveHostInSeatItemBinding.bind(liveHostSeatItem2);

      id = R.id.live_host_seat_item_3;
      View liveHostSeatItem3 = rootView.findViewById(id);
      if (liveHostSeatItem3 == null) {
        break missingId;
      }
      LiveHostInSeatItemBinding binding_liveHostSeatItem3 = LiveHostInSeatItemBinding.bind(liveHostSeatItem3);

      id = R.id.live_host_seat_item_4;
      View liveHostSeatItem4 = rootView.findViewById(id);
      if (liveHostSeatItem4 == null) {
        break missingId;
      }
      LiveHostInSeatItemBinding binding_liveHostSeatItem4 = LiveHostInSeatItemBinding.bind(liveHostSeatItem4);

      id = R.id.live_host_seat_item_5;
      View liveHostSeatItem5 = rootView.findViewById(id);
      if (liveHostSeatItem5 == null) {
        break missingId;
      }
      LiveHostInSeatItemBinding binding_liveHostSeatItem5 = LiveHostInSeatItemBinding.bind(liveHostSeatItem5);

      id = R.id.live_host_seat_item_6;
      View liveHostSeatItem6 = rootView.findViewById(id);
      if (liveHostSeatItem6 == null) {
        break missingId;
      }
      LiveHostInSeatItemBinding binding_liveHostSeatItem6 = LiveHostInSeatItemBinding.bind(liveHostSeatItem6);

      // The root cast requires a LinearLayout at the top of the layout.
      return new LiveHostInSeatLayoutBinding((LinearLayout) rootView, binding_liveHostSeatItem1,
          binding_liveHostSeatItem2, binding_liveHostSeatItem3, binding_liveHostSeatItem4,
          binding_liveHostSeatItem5, binding_liveHostSeatItem6);
    }
    // id holds the seat container that was absent, such as live_host_seat_item_4 if seats 1 to 3
    // bound successfully.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
