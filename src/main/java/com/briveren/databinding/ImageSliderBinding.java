/*
 * Binds one slide of the image_slider layout, with an image view and a delete image view. It holds
 * three @Bindable variables that the layout's expressions read: the image Uri, the slide's
 * position and a click listener of GenericAdapter's type. Static inflate and bind methods create
 * instances by passing R.layout.image_slider and a binding component to ViewDataBinding. The
 * concrete subclass returned implements the three setters.
 */
package com.briveren.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;

public abstract class ImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  /**
   * Uri of the image for this slide; getModel returns null until setModel stores one.
   */
  @Bindable
  protected Uri mModel;

  /**
   * Boxed Integer rather than int, so the position can be null before setIndex is called.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Listener of GenericAdapter's type that the layout's click expressions can call; null until
   * set.
   */
  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  protected ImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  /**
   * Each abstract setter is implemented by the concrete subclass, which stores the value in the
   * matching field and schedules a rebind; nulls are accepted.
   */
  public abstract void setModel(@Nullable Uri model);

  @Nullable
  public Uri getModel() {
    return mModel;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItemClickListener(@Nullable GenericAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public GenericAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot true needs a non-null root to attach
   * to.
   */
  @NonNull
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageSliderBinding>inflateInternal(inflater, R.layout.image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageSliderBinding>inflateInternal(inflater, R.layout.image_slider, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from image_slider; the cast in the component overload
   * relies on that layout.
   */
  @NonNull
  public static ImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageSliderBinding)bind(component, view, R.layout.image_slider);
  }
}
