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
import com.briveren.modelClasses.responseModel.GiftResponseModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for row_gift: one gift of the gift sheet with its animation and title. Its model is
 * GiftResponseModel.Gift.
 */
public abstract class RowGiftBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivGift;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass setters; each getter returns null until its setter ran.
   */
  @Bindable
  protected GiftResponseModel.Gift mModel;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  /**
   * Views come in field-name order, which the subclass follows when it casts its slots.
   */
  protected RowGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivGift, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable GiftResponseModel.Gift model);

  @Nullable
  public GiftResponseModel.Gift getModel() {
    return mModel;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItemClickListener(
      @Nullable GenericAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public GenericAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static RowGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGiftBinding>inflateInternal(inflater, R.layout.row_gift, root, attachToRoot, component);
  }

  @NonNull
  public static RowGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowGiftBinding>inflateInternal(inflater, R.layout.row_gift, null, false, component);
  }

  public static RowGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_gift layout for this cast to hold.
    return (RowGiftBinding)bind(component, view, R.layout.row_gift);
  }
}
