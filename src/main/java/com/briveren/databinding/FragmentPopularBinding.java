/*
 * Exposes the fragment_popular layout through a single view field, the RecyclerView
 * rvGiftsPopular, with no presenter variable. The inflate overloads create the tree and the
 * binding together, and bind wraps an existing tree. Every route reaches ViewDataBinding with this
 * layout's id.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.R;

public abstract class FragmentPopularBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGiftsPopular;

  /**
   * Stores the list view; the component, root and count of observed fields go to the superclass.
   */
  protected FragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGiftsPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGiftsPopular = rvGiftsPopular;
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null; it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopularBinding>inflateInternal(inflater, R.layout.fragment_popular, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentPopularBinding>inflateInternal(inflater, R.layout.fragment_popular, null, false, component);
  }

  public static FragmentPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_popular tree; the general binding is cast to this class.
    return (FragmentPopularBinding)bind(component, view, R.layout.fragment_popular);
  }
}
