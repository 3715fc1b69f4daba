/*
 * Abstract base binding for the row_feeds layout. It holds public final references to its twenty
 * views and three bindable values: a FeedListModel.Feed, an Integer index and a GenericAdapter
 * click listener. The static inflate and bind factories resolve R.layout.row_feeds through
 * ViewDataBinding and return the concrete binding for that layout. That concrete class supplies
 * the three abstract setters, and the getters here only read the protected fields.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.modelClasses.responseModel.FeedListModel;

import com.smarteist.autoimageslider.SliderView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for row_feeds: one post of the news feed with the poster, the media slider, the text,
 * likes and comments. Its model is FeedListModel.Feed.
 */
public abstract class RowFeedsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider5;

  /**
   * This field holds the SliderView from the autoimageslider library that sits in the post's
   * layout.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final LinearLayout linearlikes;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvLiked;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvSlider;

  /**
   * Written only through the subclass setters; each getter returns null until its setter ran.
   */
  @Bindable
  protected FeedListModel.Feed mModel;

  /**
   * The index is boxed as an Integer, so it can be null when no position has been set.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  /**
   * Views come in field-name order, which the subclass follows when it casts its slots.
   */
  protected RowFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircleImageView circleImageView, View divider, View divider5,
      SliderView imageSlider, ImageView ivExpand, ImageView ivFollow, ImageView ivLike,
      ImageView ivMessage, ImageView ivWhatsApp, LinearLayout linearlikes, LinearLayout llBottom,
      RecyclerView rvLiked, TextView textView10, TextView textView2, TextView textView6,
      TextView textView7, TextView textView8, TextView tvLikes, TextView tvSlider) {
    // The local field count passed up is the number of observable fields the concrete binding
    // watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.circleImageView = circleImageView;
    this.divider = divider;
    this.divider5 = divider5;
    this.imageSlider = imageSlider;
    this.ivExpand = ivExpand;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivMessage = ivMessage;
    this.ivWhatsApp = ivWhatsApp;
    this.linearlikes = linearlikes;
    this.llBottom = llBottom;
    this.rvLiked = rvLiked;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvLikes = tvLikes;
    this.tvSlider = tvSlider;
  }

  public abstract void setModel(@Nullable FeedListModel.Feed model);

  @Nullable
  public FeedListModel.Feed getModel() {
    // Returns the stored reference as is, or null before any model has been set.
    return mModel;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    // Returns null until an index is set; callers that unbox it must handle that case.
    return mIndex;
  }

  public abstract void setItemClickListener(
      @Nullable GenericAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public GenericAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Delegates with DataBindingUtil's default component so callers need not supply one.
   */
  @NonNull
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.row_feeds under root and attaches it only when attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFeedsBinding>inflateInternal(inflater, R.layout.row_feeds, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated detached, so a parent's layout params are not
   * applied at inflation.
   */
  @NonNull
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot set to false leaves attaching the view to the caller.
    return ViewDataBinding.<RowFeedsBinding>inflateInternal(inflater, R.layout.row_feeds, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static RowFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The protected ViewDataBinding.bind looks up the binding for this layout id and view; this
   * method narrows the result to RowFeedsBinding.
   */
  @Deprecated
  public static RowFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_feeds layout for this cast to hold.
    return (RowFeedsBinding)bind(component, view, R.layout.row_feeds);
  }
}
