package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;

/**
 * Binding for row_earning. No code looks up a view of this layout or sets a variable on it, so it
 * holds only its root view.
 */
public abstract class RowEarningBinding extends ViewDataBinding {

  protected RowEarningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEarningBinding>inflateInternal(inflater, R.layout.row_earning, root, attachToRoot, component);
  }

  @NonNull
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEarningBinding>inflateInternal(inflater, R.layout.row_earning, null, false, component);
  }

  public static RowEarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_earning layout for this cast to hold.
    return (RowEarningBinding)bind(component, view, R.layout.row_earning);
  }
}
