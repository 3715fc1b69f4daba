/*
 * Provides the data-binding handle for the row_date layout, with one CircleImageView and three
 * bindable variables: a FeedListModel.Feed model, the row index and a
 * GenericAdapter.OnItemClickListener. Each variable has an abstract setter for a subclass to
 * implement and a getter that returns the stored field. Rows are built by inflate, which inflates
 * row_date, or by bind, which wraps an existing row_date view. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones.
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
import com.briveren.adapter.GenericAdapter;
import com.briveren.modelClasses.responseModel.FeedListModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowDateBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @Bindable
  protected FeedListModel.Feed mModel;

  /**
   * This is a boxed Integer, so an unset index stays null rather than 0.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Null until setItemClickListener stores a listener; getItemClickListener returns it unchanged.
   */
  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  protected RowDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
  }

  public abstract void setModel(@Nullable FeedListModel.Feed model);

  @Nullable
  public FeedListModel.Feed getModel() {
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
  public static RowDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowDateBinding>inflateInternal(inflater, R.layout.row_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, and returns the detached row.
    return ViewDataBinding.<RowDateBinding>inflateInternal(inflater, R.layout.row_date, null, false, bindingComponent);
  }

  public static RowDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated row_date layout.
    return (RowDateBinding)bind(bindingComponent, view, R.layout.row_date);
  }
}
