/*
 * Looks up the views of the seat_item_popup_multi layout once and holds them as fields: a
 * RelativeLayout root, three AppCompatTextView options and an UpTriangleView. Both inflate
 * overloads end in bind, which finds each view by id in a fixed order. It then either builds the
 * binding or throws an exception naming the first id it could not find.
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

public final class SeatItemPopupMultiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView seatItemDialogOp1;

  @NonNull
  public final AppCompatTextView seatItemDialogOp2;

  @NonNull
  public final AppCompatTextView seatItemDialogOp3;

  @NonNull
  public final UpTriangleView seatItemPopupTriangle;

  private SeatItemPopupMultiBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView seatItemDialogOp1, @NonNull AppCompatTextView seatItemDialogOp2,
      @NonNull AppCompatTextView seatItemDialogOp3, @NonNull UpTriangleView seatItemPopupTriangle) {
    this.rootView = rootView;
    this.seatItemDialogOp1 = seatItemDialogOp1;
    this.seatItemDialogOp2 = seatItemDialogOp2;
    this.seatItemDialogOp3 = seatItemDialogOp3;
    this.seatItemPopupTriangle = seatItemPopupTriangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatItemPopupMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatItemPopupMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it; adding is done separately below.
    View root = inflater.inflate(R.layout.seat_item_popup_multi, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatItemPopupMultiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.seat_item_dialog_op1;
      AppCompatTextView seatItemDialogOp1 = rootView.findViewById(id);
      if (seatItemDialogOp1 == null) {
        break missingId;
      }

      id = R.id.seat_item_dialog_op2;
      AppCompatTextView seatItemDialogOp2 = rootView.findViewById(id);
      if (seatItemDialogOp2 == null) {
        // Leaves the labeled block with id still set to this lookup: with op1 present and op2
        // absent, id is R.id.seat_item_dialog_op2 and the message names that resource.
        break missingId;
      }

      id = R.id.seat_item_dialog_op3;
      AppCompatTextView seatItemDialogOp3 = rootView.findViewById(id);
      if (seatItemDialogOp3 == null) {
        break missingId;
      }

      id = R.id.seat_item_popup_triangle;
      UpTriangleView seatItemPopupTriangle = rootView.findViewById(id);
      if (seatItemPopupTriangle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root fails this cast with a
      // ClassCastException.
      return new SeatItemPopupMultiBinding((RelativeLayout) rootView, seatItemDialogOp1,
          seatItemDialogOp2, seatItemDialogOp3, seatItemPopupTriangle);
    }
    // Reached only through a break, so id is always the id that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
