/*
 * Declares the binding surface for the popular gift row: two public view handles, three bindable
 * inputs (gift, item click listener and row index) with their getters, and static ways to inflate
 * or bind the row_gift_popular layout. The setters are abstract, so a subclass decides how each
 * change reaches the views, while each getter returns the stored field. Every inflate and bind
 * path ends in the framework's inflateInternal or bind call with the same layout id.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.gift.LottieAnimationViewEx;
import com.briveren.modelClasses.responseModel.GiftResponseModel;

public abstract class RowGiftPopularBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationViewEx ivGiftPopular;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GiftResponseModel.Gift mModel;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  @Bindable
  protected Integer mIndex;

  /**
   * The subclass calls this with views it has already resolved from the inflated layout.
   */
  protected RowGiftPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationViewEx ivGiftPopular, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftPopular = ivGiftPopular;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable GiftResponseModel.Gift model);

  @Nullable
  public GiftResponseModel.Gift getModel() {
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
  public static RowGiftPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, because the four-argument form is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGiftPopularBinding>inflateInternal(inflater, R.layout.row_gift_popular, root, attachToRoot, component);
  }

  @NonNull
  public static RowGiftPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<RowGiftPopularBinding>inflateInternal(inflater, R.layout.row_gift_popular, null, false, component);
  }

  public static RowGiftPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGiftPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from row_gift_popular.
    return (RowGiftPopularBinding)bind(component, view, R.layout.row_gift_popular);
  }
}
