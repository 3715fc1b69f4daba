/*
 * Declares the data-binding class for the row_base layout: one TextView plus three bindable
 * variables, model, itemClickListener and index. The setters are abstract and left to a concrete
 * subclass, while the getters return the protected fields directly. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.row_base. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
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
import com.briveren.modelClasses.responseModel.UserDetailModel;

public abstract class RowBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBase;

  /**
   * Written by the subclass setter; getModel returns it as stored, which is null before anything
   * is set.
   */
  @Bindable
  protected UserDetailModel mModel;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  @Bindable
  protected Integer mIndex;

  protected RowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBase = tvBase;
  }

  public abstract void setModel(@Nullable UserDetailModel model);

  @Nullable
  public UserDetailModel getModel() {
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

  @NonNull
  public static RowBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBaseBinding>inflateInternal(inflater, R.layout.row_base, root, attachToRoot, component);
  }

  @NonNull
  public static RowBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowBaseBinding>inflateInternal(inflater, R.layout.row_base, null, false, component);
  }

  public static RowBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_base; the layout id tells the
    // lookup which binding to build.
    return (RowBaseBinding)bind(component, view, R.layout.row_base);
  }
}
