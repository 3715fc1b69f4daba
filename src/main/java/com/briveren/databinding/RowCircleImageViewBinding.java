/*
 * Holds the data-binding handle for the row_circle_image_view layout: one CircleImageView plus a
 * bindable FeedListModel.Feed.Like model. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Subclasses implement setModel, so how the like reaches the image view is
 * decided there.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.modelClasses.responseModel.FeedListModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowCircleImageViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @Bindable
  protected FeedListModel.Feed.Like mModel;

  protected RowCircleImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
  }

  public abstract void setModel(@Nullable FeedListModel.Feed.Like model);

  @Nullable
  public FeedListModel.Feed.Like getModel() {
    return mModel;
  }

  @NonNull
  public static RowCircleImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCircleImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the row is inflated against root for its layout params but not added
    // to it, leaving the caller to attach the row.
    return ViewDataBinding.<RowCircleImageViewBinding>inflateInternal(inflater, R.layout.row_circle_image_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCircleImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCircleImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowCircleImageViewBinding>inflateInternal(inflater, R.layout.row_circle_image_view, null, false, bindingComponent);
  }

  public static RowCircleImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCircleImageViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an inflated row_circle_image_view layout.
    return (RowCircleImageViewBinding)bind(bindingComponent, view, R.layout.row_circle_image_view);
  }
}
