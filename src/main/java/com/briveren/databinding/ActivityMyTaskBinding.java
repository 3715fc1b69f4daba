/*
 * Declares the data binding for activity_my_task, which exposes a NestedScrollView, two
 * ConstraintLayouts, image views, several LinearLayouts and text views, plus a bindable
 * MyTaskActivity presenter. Each view field is assigned once in the constructor. setPresenter is
 * left to subclasses, and getPresenter returns the stored value. The short inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent(), and the deprecated ones call
 * inflateInternal or bind with R.layout.activity_my_task.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.activity.profile.MyTaskActivity;

public abstract class ActivityMyTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLucky;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llSendGift;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvTasks;

  /**
   * A bindable presenter field that stays null until a subclass's setPresenter stores one.
   */
  @Bindable
  protected MyTaskActivity mPresenter;

  protected ActivityMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivBack, ImageView ivLucky, LinearLayout llReview,
      LinearLayout llRow1, LinearLayout llRow2, LinearLayout llSendGift, LinearLayout llSendMessage,
      NestedScrollView nsv, ConstraintLayout toolbarLayout, TextView tvClaim, TextView tvTasks) {
    // The parent keeps _bindingComponent and _root, and this constructor only stores the views
    // passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivBack = ivBack;
    this.ivLucky = ivLucky;
    this.llReview = llReview;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llSendGift = llSendGift;
    this.llSendMessage = llSendMessage;
    this.nsv = nsv;
    this.toolbarLayout = toolbarLayout;
    this.tvClaim = tvClaim;
    this.tvTasks = tvTasks;
  }

  /**
   * Subclasses define how setting a presenter updates the bound views.
   */
  public abstract void setPresenter(@Nullable MyTaskActivity presenter);

  @Nullable
  public MyTaskActivity getPresenter() {
    // May be null if no presenter has been set.
    return mPresenter;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    // A null root is allowed; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityMyTaskBinding>inflateInternal(inflater, R.layout.activity_my_task, root, attachToRoot, unused);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // Uses a null parent and attachToRoot false, so the inflated view is not attached.
    return ViewDataBinding.<ActivityMyTaskBinding>inflateInternal(inflater, R.layout.activity_my_task, null, false, unused);
  }

  public static ActivityMyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTaskBinding bind(@NonNull View view, @Nullable Object unused) {
    // The cast holds only for a view whose layout is activity_my_task.
    return (ActivityMyTaskBinding)bind(unused, view, R.layout.activity_my_task);
  }
}
