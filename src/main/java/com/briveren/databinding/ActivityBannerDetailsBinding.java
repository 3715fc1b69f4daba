/*
 * Gives typed access to the four id-referenced views of activity_banner_details: a
 * ConstraintLayout, a TextView and two ImageViews. inflate creates a fresh tree from the layout
 * and bind wraps one already inflated. ActivityBannerDetailsBindingImpl is the subclass that fills
 * these fields. It has no variables, so the binding only supplies views and never writes values
 * into them.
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

import com.briveren.R;

public abstract class ActivityBannerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * ActivityBannerDetailsBindingImpl calls this with _localFieldCount 0, because the layout
   * observes no fields.
   */
  protected ActivityBannerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBanner, ConstraintLayout toolbarLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBannerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so none of the inflate overloads can produce any other layout.
    return ViewDataBinding.<ActivityBannerDetailsBinding>inflateInternal(inflater, R.layout.activity_banner_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerDetailsBinding>inflateInternal(inflater, R.layout.activity_banner_details, null, false, component);
  }

  public static ActivityBannerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_banner_details; a view inflated from
    // another layout does not map to this class.
    return (ActivityBannerDetailsBinding)bind(component, view, R.layout.activity_banner_details);
  }
}
