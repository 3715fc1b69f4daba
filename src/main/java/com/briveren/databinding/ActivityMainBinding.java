/*
 * Declares the data binding for activity_main, with one final field for each view that has an id,
 * plus a bindable MainActivity presenter. Subclasses supply setPresenter, and getPresenter returns
 * the stored field. Callers get an instance from inflate, which inflates R.layout.activity_main,
 * or from bind, which wraps a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivNewsFeed;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvPk;

  @Bindable
  protected MainActivity mPresenter;

  /**
   * Each view arrives already typed and is only stored here, so the constructor does no lookups.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout containerMain, ImageView ivChat, ImageView ivHome,
      ImageView ivLive, ImageView ivNewsFeed, ImageView ivProfile, ImageView ivSearch,
      SwitchCompat mSwitch, ConstraintLayout toolbarLayout, TextView tvPk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.containerMain = containerMain;
    this.ivChat = ivChat;
    this.ivHome = ivHome;
    this.ivLive = ivLive;
    this.ivNewsFeed = ivNewsFeed;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.mSwitch = mSwitch;
    this.toolbarLayout = toolbarLayout;
    this.tvPk = tvPk;
  }

  /**
   * Left to subclasses, which decide how a new presenter is stored and applied to the views.
   */
  public abstract void setPresenter(@Nullable MainActivity presenter);

  @Nullable
  public MainActivity getPresenter() {
    // Returns null until a presenter has been set.
    return mPresenter;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    // root may be null; when attachToRoot is true, the inflated view is added under root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, unused);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // Always inflates without a parent and leaves the view detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, unused);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object unused) {
    // The cast assumes view is the root of an activity_main layout.
    return (ActivityMainBinding)bind(unused, view, R.layout.activity_main);
  }
}
