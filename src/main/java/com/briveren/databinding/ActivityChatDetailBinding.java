/*
 * Holds typed references to the views of activity_chat_detail plus one bindable variable, a
 * ChatDetailActivity kept as the presenter. The static inflate and bind factories create or wrap a
 * view tree for that layout and return the subclass mapped to it. That subclass must implement
 * setPresenter, because it is abstract here, so it decides how a new presenter reaches the views.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.R;
import com.briveren.ui.activity.chat.ChatDetailActivity;

public abstract class ActivityChatDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView45;

  @NonNull
  public final ConstraintLayout constraintLayout42;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCallMe;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSend;

  /**
   * Playback is driven through the LottieAnimationView API; nothing here starts or stops it.
   */
  @NonNull
  public final LottieAnimationView lottie;

  /**
   * A RecyclerView shows no items until a caller gives it a layout manager and an adapter; neither
   * is set here.
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvCallMe;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ChatDetailActivity mPresenter;

  /**
   * Only views are passed in; mPresenter is left null and is filled in later through setPresenter.
   */
  protected ActivityChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView45, ConstraintLayout constraintLayout42, EditText inputEditText,
      ImageView ivBack, ImageView ivCallMe, ImageView ivGift, ImageView ivSend,
      LottieAnimationView lottie, RecyclerView rvChat, ConstraintLayout toolbarLayout,
      TextView tvCallMe, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView45 = cardView45;
    this.constraintLayout42 = constraintLayout42;
    this.inputEditText = inputEditText;
    this.ivBack = ivBack;
    this.ivCallMe = ivCallMe;
    this.ivGift = ivGift;
    this.ivSend = ivSend;
    this.lottie = lottie;
    this.rvChat = rvChat;
    this.toolbarLayout = toolbarLayout;
    this.tvCallMe = tvCallMe;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract; the concrete binding decides how a new presenter is stored and applied to the views.
   */
  public abstract void setPresenter(@Nullable ChatDetailActivity presenter);

  @Nullable
  public ChatDetailActivity getPresenter() {
    // Returns null until setPresenter has been called with a non-null value.
    return mPresenter;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces an activity_chat_detail tree.
    return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, null, false, component);
  }

  public static ActivityChatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_chat_detail tree.
    return (ActivityChatDetailBinding)bind(component, view, R.layout.activity_chat_detail);
  }
}
