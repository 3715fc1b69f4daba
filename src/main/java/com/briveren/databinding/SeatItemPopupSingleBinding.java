/*
 * Binds the seat_item_popup_single layout: a RelativeLayout root holding one AppCompatTextView
 * option and an UpTriangleView. inflate always reaches bind, which looks up the option first, then
 * the triangle, and throws on the first id it cannot find.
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
import com.briveren.utilsAgora.UpTriangleView;

public final class SeatItemPopupSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView seatItemDialogOp1;

  @NonNull
  public final UpTriangleView seatItemPopupTriangle;

  private SeatItemPopupSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView seatItemDialogOp1,
      @NonNull UpTriangleView seatItemPopupTriangle) {
    this.rootView = rootView;
    this.seatItemDialogOp1 = seatItemDialogOp1;
    this.seatItemPopupTriangle = seatItemPopupTriangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatItemPopupSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatItemPopupSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but never attached by the inflater; attachment
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.seat_item_popup_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatItemPopupSingleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.seat_item_dialog_op1;
      AppCompatTextView seatItemDialogOp1 = rootView.findViewById(id);
      if (seatItemDialogOp1 == null) {
        // Jumps past the constructor call with id still equal to R.id.seat_item_dialog_op1, so a
        // missing option is reported even if the triangle is missing too.
        break missingId;
      }

      id = R.id.seat_item_popup_triangle;
      UpTriangleView seatItemPopupTriangle = rootView.findViewById(id);
      if (seatItemPopupTriangle == null) {
        break missingId;
      }

      // The cast fails if the root view is not a RelativeLayout.
      return new SeatItemPopupSingleBinding((RelativeLayout) rootView, seatItemDialogOp1,
          seatItemPopupTriangle);
    }
    // getResourceName turns id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
