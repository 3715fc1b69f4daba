/*
 * Exposes the one CircleImageView, ivUser, of the row_users_pk layout and holds the TempUser model
 * its bindings read. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to those that take one, which inflate or bind against R.layout.row_users_pk. setModel is
 * abstract, leaving it to the subclass to decide how a new model reaches the view.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.base.TempUser;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowUsersPkBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUser;

  /**
   * getModel returns this field as it is; it stays null until the subclass's setModel assigns it.
   */
  @Bindable
  protected TempUser mModel;

  protected RowUsersPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
  }

  public abstract void setModel(@Nullable TempUser model);

  @Nullable
  public TempUser getModel() {
    return mModel;
  }

  @NonNull
  public static RowUsersPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUsersPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUsersPkBinding>inflateInternal(inflater, R.layout.row_users_pk, root, attachToRoot, component);
  }

  @NonNull
  public static RowUsersPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUsersPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root where it is
    // needed.
    return ViewDataBinding.<RowUsersPkBinding>inflateInternal(inflater, R.layout.row_users_pk, null, false, component);
  }

  public static RowUsersPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUsersPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for view to be a RowUsersPkBinding.
    return (RowUsersPkBinding)bind(component, view, R.layout.row_users_pk);
  }
}
