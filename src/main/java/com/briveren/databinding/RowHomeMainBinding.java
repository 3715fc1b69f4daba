/*
 * Declares the binding for a home list row built from row_home_main. It holds eight public view
 * handles, one of them a Lottie animation view, and three bindable inputs: a user model, an item
 * click listener and a row index. The setters are abstract, so a subclass applies each change to
 * the views, while each getter returns the stored field. All static inflate and bind methods lead
 * into the framework with the row_home_main layout id, optionally inside a parent ViewGroup.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.modelClasses.responseModel.HomeDetailModel;

public abstract class RowHomeMainBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final LottieAnimationView test1;

  @NonNull
  public final TextView test2;

  @NonNull
  public final ImageView test3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * The last user passed to setModel. It stays null until a model is set.
   */
  @Bindable
  protected HomeDetailModel.User mModel;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  /**
   * Row position supplied by the caller. It is nullable because it is boxed.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The views arrive already resolved, in the order the fields are declared. Several arguments
   * share a type, such as the four TextViews, so swapping two of them would compile yet fill the
   * wrong field.
   */
  protected RowHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHome, RelativeLayout rlDetails, LottieAnimationView test1, TextView test2,
      ImageView test3, TextView textView2, TextView tvStatus, TextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.rlDetails = rlDetails;
    this.test1 = test1;
    this.test2 = test2;
    this.test3 = test3;
    this.textView2 = textView2;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
  }

  public abstract void setModel(@Nullable HomeDetailModel.User model);

  @Nullable
  public HomeDetailModel.User getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(
      @Nullable GenericAdapter.OnItemClickListener itemClickListener);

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
  public static RowHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params and
    // the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeMainBinding>inflateInternal(inflater, R.layout.row_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<RowHomeMainBinding>inflateInternal(inflater, R.layout.row_home_main, null, false, component);
  }

  public static RowHomeMainBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from row_home_main, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeMainBinding)bind(component, view, R.layout.row_home_main);
  }
}
