/*
 * Holds typed references to the views of the activity_v_i_p layout and one bindable presenter of
 * type VIPActivity, with static factories that either inflate that layout or attach to a view tree
 * that is already inflated. Every factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin. That twin's
 * inflateInternal or bind call is the one point where a binding object is created. The concrete
 * subclass supplies setPresenter and fills the view fields through the protected constructor.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.activity.profile.VIPActivity;

public abstract class ActivityVIPBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvBeansPerMonth;

  @NonNull
  public final TextView tvPrivileged;

  /**
   * Backing field for the presenter variable; getPresenter returns null until a subclass, through
   * setPresenter or otherwise, stores a presenter here.
   */
  @Bindable
  protected VIPActivity mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * objects from it; the five view arguments must already be resolved from the inflated tree,
   * since the fields are final and marked non-null.
   */
  protected ActivityVIPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivVip, ConstraintLayout toolbarLayout, TextView tvBeansPerMonth,
      TextView tvPrivileged) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivVip = ivVip;
    this.toolbarLayout = toolbarLayout;
    this.tvBeansPerMonth = tvBeansPerMonth;
    this.tvPrivileged = tvPrivileged;
  }

  public abstract void setPresenter(@NonNull VIPActivity presenter);

  @Nullable
  public VIPActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityVIPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVIPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_v_i_p through the library, which returns the binding instance matched to
    // that layout; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityVIPBinding>inflateInternal(inflater, R.layout.activity_v_i_p, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVIPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVIPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVIPBinding>inflateInternal(inflater, R.layout.activity_v_i_p, null, false, component);
  }

  public static ActivityVIPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVIPBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVIPBinding)bind(component, view, R.layout.activity_v_i_p);
  }
}
