/*
 * Exposes the views of the activity_video_feed_detail layout, among them an ExoPlayer PlayerView,
 * a comment list with its input and a like icon, together with three bindable variables: a feed
 * item, an index and an item click listener. The getters return the protected backing fields. The
 * setters are abstract, so the concrete subclass decides which variable changes mark bindings
 * dirty and trigger a view refresh. All static factories end in inflateInternal or bind with
 * R.layout.activity_video_feed_detail, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.modelClasses.responseModel.FeedListModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityVideoFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddComment;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlAddComment;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDetailComment;

  /**
   * Feed item whose like state and like and comment counts the subclass renders into the views;
   * null until a model is stored.
   */
  @Bindable
  protected FeedListModel.Feed mModel;

  /**
   * Boxed Integer so the variable can stay null before any index is assigned.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  /**
   * Each view argument is assigned to the same-named final field; the subclass decides which
   * inflated view fills each position, so its call must follow this parameter order.
   */
  protected ActivityVideoFeedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddComment, EditText etComments, ImageView ivBack,
      ImageView ivLikes, ImageView ivMessage, ImageView ivWhatsApp, LinearLayout linearBtn,
      PlayerView playerView, ProgressBar progressbar, RelativeLayout rlAddComment,
      RecyclerView rvCommentList, TextView textView2, TextView tvDetailComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddComment = btnAddComment;
    this.etComments = etComments;
    this.ivBack = ivBack;
    this.ivLikes = ivLikes;
    this.ivMessage = ivMessage;
    this.ivWhatsApp = ivWhatsApp;
    this.linearBtn = linearBtn;
    this.playerView = playerView;
    this.progressbar = progressbar;
    this.rlAddComment = rlAddComment;
    this.rvCommentList = rvCommentList;
    this.textView2 = textView2;
    this.tvDetailComment = tvDetailComment;
  }

  /**
   * Abstract so the subclass decides whether storing a model also sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setModel(@NonNull FeedListModel.Feed model);

  @Nullable
  public FeedListModel.Feed getModel() {
    return mModel;
  }

  public abstract void setIndex(@NonNull Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItemClickListener(@NonNull GenericAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public GenericAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ActivityVideoFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for this layout id through the library; with attachToRoot true the
    // inflated view is also added to root.
    return ViewDataBinding.<ActivityVideoFeedDetailBinding>inflateInternal(inflater, R.layout.activity_video_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoFeedDetailBinding>inflateInternal(inflater, R.layout.activity_video_feed_detail, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from activity_video_feed_detail, using the
   * default component.
   */
  public static ActivityVideoFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFeedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoFeedDetailBinding)bind(component, view, R.layout.activity_video_feed_detail);
  }
}
