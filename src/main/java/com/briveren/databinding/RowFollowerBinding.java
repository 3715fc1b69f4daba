/*
 * Declares the view handles and bindable variables of the follower row layout, along with the
 * factory methods that inflate or bind it. Subclasses implement the three abstract setters, and
 * the getters return the protected fields those setters fill. Every inflate and bind overload ends
 * in a ViewDataBinding call for R.layout.row_follower, and the shorter overloads first supply
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.modelClasses.responseModel.FollowerResponse;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Subclasses own the binding logic; this type only fixes the public views and the bindable
 * variables.
 */
public abstract class RowFollowerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  /**
   * Model, listener and index stay null until their setters run, and the getters return them as
   * they are.
   */
  @Bindable
  protected FollowerResponse.Follower mModel;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  @Bindable
  protected Integer mIndex;

  /**
   * The concrete binding supplies each view after mapping the layout; they are stored once and
   * never reassigned.
   */
  protected RowFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView11, ImageView imageView12, LinearLayout llBadge,
      TextView textView11, TextView textView12, TextView textView14) {
    // The local field count tells the base class how many observable fields the subclass may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.llBadge = llBadge;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
  }

  public abstract void setModel(@Nullable FollowerResponse.Follower model);

  @Nullable
  public FollowerResponse.Follower getModel() {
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
  public static RowFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated row is not added to root, but root can still supply
    // layout parameters.
    return ViewDataBinding.<RowFollowerBinding>inflateInternal(inflater, R.layout.row_follower, root, attachToRoot, component);
  }

  @NonNull
  public static RowFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must add the returned binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFollowerBinding>inflateInternal(inflater, R.layout.row_follower, null, false, component);
  }

  public static RowFollowerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_follower instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is typed as ViewDataBinding and is cast to this layout's binding type.
    return (RowFollowerBinding)bind(component, view, R.layout.row_follower);
  }
}
