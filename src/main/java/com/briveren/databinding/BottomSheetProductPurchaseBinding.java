/*
 * Wraps the bottom_sheet_product_purchase layout, whose root must be a RelativeLayout, and exposes
 * its recycler_product list; both inflate overloads end in bind, which resolves the list by id.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briveren.R;

public final class BottomSheetProductPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerProduct;

  private BottomSheetProductPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerProduct) {
    this.rootView = rootView;
    this.recyclerProduct = recyclerProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProductPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is done separately; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_product_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup fall through to a single error path, with id still
    // holding the resource that was searched for.
    missingId: {
      id = R.id.recycler_product;
      RecyclerView recyclerProduct = rootView.findViewById(id);
      if (recyclerProduct == null) {
        break missingId;
      }

      return new BottomSheetProductPurchaseBinding((RelativeLayout) rootView, recyclerProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName, so a layout that lacks
    // the list reports which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
