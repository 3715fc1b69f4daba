/*
 * Gives data-binding access to the row_feed_comment layout: a CircleImageView, a like ImageView
 * and three TextViews, plus bindable variables for a CommentListModel.Comment, its row index and a
 * GenericAdapter.OnItemClickListener. The abstract setters leave it to a subclass to push those
 * values into the views and route clicks; the getters return the stored fields. Instances come
 * from inflate, which inflates row_feed_comment, or from bind, which wraps a view already inflated
 * from it. The overloads without a component forward DataBindingUtil's default to the deprecated
 * variants.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.modelClasses.responseModel.CommentListModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowFeedCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView ivLike;

  /**
   * RowFeedCommentBindingImpl writes the comment text into this view.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected CommentListModel.Comment mModel;

  /**
   * Null until setIndex stores a value, which a boxed Integer allows.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * RowFeedCommentBindingImpl passes 0.
   */
  protected RowFeedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, ImageView ivLike, TextView textView7, TextView tvLikeCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.ivLike = ivLike;
    this.textView7 = textView7;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable CommentListModel.Comment model);

  @Nullable
  public CommentListModel.Comment getModel() {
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
  public static RowFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowFeedCommentBinding>inflateInternal(inflater, R.layout.row_feed_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and returns the row unattached.
    return ViewDataBinding.<RowFeedCommentBinding>inflateInternal(inflater, R.layout.row_feed_comment, null, false, bindingComponent);
  }

  public static RowFeedCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeedCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for a view that is the root of a row_feed_comment layout, as the cast requires.
    return (RowFeedCommentBinding)bind(bindingComponent, view, R.layout.row_feed_comment);
  }
}
