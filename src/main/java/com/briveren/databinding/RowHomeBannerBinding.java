/*
 * Abstract base binding for the row_home_banner layout. It holds the banner ImageView and title
 * TextView, plus three bindable values: a HomeDetailModel.Banner, an index and a GenericAdapter
 * click listener. The concrete class supplies the setters, and the static inflate and bind
 * factories create or attach it through R.layout.row_home_banner. It declares no getters, so the
 * three values can only be read from subclasses or from this package.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.modelClasses.responseModel.HomeDetailModel;

/**
 * Binding for row_home_banner: one banner of the home list (its image and title); a tap reports it.
 */
public abstract class RowHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeDetailModel.Banner mModel;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  /**
   * The views arrive in the order ivBanner then tvTitle; the concrete class passes its slots 1 and
   * 2 in that order.
   */
  protected RowHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable HomeDetailModel.Banner model);

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setItemClickListener(@Nullable GenericAdapter.OnItemClickListener itemClickListener);

  @NonNull
  public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeBannerBinding>inflateInternal(inflater, R.layout.row_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeBannerBinding>inflateInternal(inflater, R.layout.row_home_banner, null, false, component);
  }

  /**
   * Wraps an already inflated banner row using the default component.
   */
  public static RowHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_home_banner layout for this cast to hold.
    return (RowHomeBannerBinding)bind(component, view, R.layout.row_home_banner);
  }
}
