/*
 * Declares the binding for a gift-category row whose only view is a title. It has three bindable
 * variables: the gift model, an item click listener and the row index. Each getter returns its
 * protected field, which the subclass setters assign before they request a rebind. Every inflate
 * and bind helper resolves to R.layout.row_gift_category. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.briveren.modelClasses.responseModel.GiftResponseModel;

public abstract class RowGiftCategoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GiftResponseModel.Gift mModel;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  @Bindable
  protected Integer mIndex;

  protected RowGiftCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mModel so that getModel returns it.
   */
  public abstract void setModel(@Nullable GiftResponseModel.Gift model);

  @Nullable
  public GiftResponseModel.Gift getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(
      @Nullable GenericAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public GenericAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Integer instead of int, so null is a valid value for getIndex to return.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static RowGiftCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_gift_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowGiftCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the row is added to root.
    return ViewDataBinding.<RowGiftCategoryBinding>inflateInternal(inflater, R.layout.row_gift_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowGiftCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_gift_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowGiftCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a row that is not attached to any container.
    return ViewDataBinding.<RowGiftCategoryBinding>inflateInternal(inflater, R.layout.row_gift_category, null, false, component);
  }

  public static RowGiftCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowGiftCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_gift_category layout.
    return (RowGiftCategoryBinding)bind(component, view, R.layout.row_gift_category);
  }
}
