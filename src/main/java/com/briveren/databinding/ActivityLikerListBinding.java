/*
 * Gives typed access to four views of the activity_liker_list layout: an image view, a
 * RecyclerView, a ConstraintLayout and a text view, with no bindable variables. Each inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.R;

public abstract class ActivityLikerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLikers;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvEmpty;

  protected ActivityLikerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvLikers, ConstraintLayout toolbarLayout, TextView tvEmpty) {
    // The count of observable local fields comes from the subclass; the four view fields are final
    // and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvLikers = rvLikers;
    this.toolbarLayout = toolbarLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityLikerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the result comes back
    // typed as this binding.
    return ViewDataBinding.<ActivityLikerListBinding>inflateInternal(inflater, R.layout.activity_liker_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, which suits callers that add it
    // themselves.
    return ViewDataBinding.<ActivityLikerListBinding>inflateInternal(inflater, R.layout.activity_liker_list, null, false, component);
  }

  public static ActivityLikerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_liker_list inflation for the cast to this type to
    // succeed.
    return (ActivityLikerListBinding)bind(component, view, R.layout.activity_liker_list);
  }
}
