/*
 * Binds one product row from the item_product layout, with three text views for beans, discounted
 * price and price. It carries a ProductModel, a click listener of GenericAdapter's type and the
 * row index as @Bindable variables that the layout's expressions read. Static inflate and bind
 * methods pass R.layout.item_product and a binding component to ViewDataBinding. The returned
 * concrete subclass implements the three setters, and the getters return the stored fields, which
 * stay null until set.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.base.ProductModel;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvDiscounted;

  @NonNull
  public final TextView tvPrice;

  /**
   * Product shown in this row; layout expressions read it, and it is null until setModel runs.
   */
  @Bindable
  protected ProductModel mModel;

  /**
   * Listener the row's click expressions can call, typed from GenericAdapter.
   */
  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  /**
   * Boxed so the row position can be null before setIndex runs.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Forwards component, root and local field count to ViewDataBinding, then keeps the three text
   * views found in the inflated row.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBeans, TextView tvDiscounted, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBeans = tvBeans;
    this.tvDiscounted = tvDiscounted;
    this.tvPrice = tvPrice;
  }

  /**
   * Each setter is abstract; the concrete subclass stores the value and schedules a rebind, and
   * null is accepted.
   */
  public abstract void setModel(@Nullable ProductModel model);

  @Nullable
  public ProductModel getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable GenericAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public GenericAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * Uses the default component; when attachToRoot is true the row is added to root, so root must
   * be non-null.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_product; the cast in the component overload depends
   * on that layout.
   */
  @NonNull
  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
