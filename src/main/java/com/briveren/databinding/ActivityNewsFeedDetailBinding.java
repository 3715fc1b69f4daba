/*
 * Holds the news-feed detail layout's found views as public final fields, along with the three
 * bindable variables. Writing those variables is left to the abstract setters of a subclass, while
 * the getters only read the protected fields, so each returns null until something stores a value.
 * Instances come from two routes: the static inflate methods, which inflate the layout, or bind,
 * which wraps a view already inflated. Both routes end in ViewDataBinding, which picks the
 * concrete binding class from R.layout.activity_news_feed_detail.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
 * Binding for activity_news_feed_detail, the detail screen of an image post. Its expressions read
 * the post (model); index and itemClickListener are only stored.
 */
public abstract class ActivityNewsFeedDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so it keeps pointing
   * at the same view for the life of the binding.
   */
  @NonNull
  public final Button btnAddComment;

  @NonNull
  public final CardView cardImageSlider;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView ivBack;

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
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearlikes;

  @NonNull
  public final RelativeLayout rlAddComment;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvLiked;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDetailComment;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The post shown: poster, text, date, media, likes and comment count.
   */
  @Bindable
  protected FeedListModel.Feed mModel;

  /**
   * Boxed Integer rather than int, so it stays null until a subclass setter writes it.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  /**
   * The views arrive already found, in this order; the subclass passes them by position.
   */
  protected ActivityNewsFeedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddComment, CardView cardImageSlider,
      CircleImageView circleImageView, View divider5, EditText etComment, SliderView imageSlider,
      ImageView ivBack, ImageView ivExpand, ImageView ivFollow, ImageView ivLike,
      ImageView ivMessage, ImageView ivWhatsApp, LinearLayout linear, LinearLayout linearlikes,
      RelativeLayout rlAddComment, RecyclerView rvCommentList, RecyclerView rvLiked,
      TextView textView2, TextView textView6, TextView textView7, TextView textView8,
      Toolbar toolbar, TextView tvCommentCount, TextView tvDetailComment, TextView tvLikes,
      TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable values to track; it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddComment = btnAddComment;
    this.cardImageSlider = cardImageSlider;
    this.circleImageView = circleImageView;
    this.divider5 = divider5;
    this.etComment = etComment;
    this.imageSlider = imageSlider;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivMessage = ivMessage;
    this.ivWhatsApp = ivWhatsApp;
    this.linear = linear;
    this.linearlikes = linearlikes;
    this.rlAddComment = rlAddComment;
    this.rvCommentList = rvCommentList;
    this.rvLiked = rvLiked;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvCommentCount = tvCommentCount;
    this.tvDetailComment = tvDetailComment;
    this.tvLikes = tvLikes;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so storing mModel is up to the subclass; getModel returns null until some subclass
   * setter has written it.
   */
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

  public abstract void setItemClickListener(@Nullable GenericAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public GenericAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout params
   * and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the non-deprecated overload above funnels into
   * it with the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsFeedDetailBinding>inflateInternal(inflater, R.layout.activity_news_feed_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsFeedDetailBinding>inflateInternal(inflater, R.layout.activity_news_feed_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_news_feed_detail; the layout id passed at the end
   * decides which binding class is built around it.
   */
  public static ActivityNewsFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsFeedDetailBinding)bind(component, view, R.layout.activity_news_feed_detail);
  }
}
