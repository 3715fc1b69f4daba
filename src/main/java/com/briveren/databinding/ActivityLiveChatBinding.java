/*
 * Holds typed references to ten views of the activity_live_chat layout, among them a FrameLayout,
 * a Button, a plain View, three image views and four text views. It also carries an observable
 * presenter of type LiveChatActivity. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). setPresenter is abstract, so a
 * subclass handles writing mPresenter, and getPresenter only reads it.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.activity.live.LiveChatActivity;

public abstract class ActivityLiveChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlLiveChat;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView ivGroupVideo;

  @NonNull
  public final ImageView ivGroupVoice;

  @NonNull
  public final ImageView ivLiveVideo;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvApplyOfficial;

  @Bindable
  protected LiveChatActivity mPresenter;

  protected ActivityLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FlLiveChat, Button btnStart, View divider5, ImageView ivGroupVideo,
      ImageView ivGroupVoice, ImageView ivLiveVideo, TextView textView2, TextView textView8,
      TextView textView9, TextView tvApplyOfficial) {
    // The superclass receives the root and the number of observable local fields; all ten views
    // are then fixed in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlLiveChat = FlLiveChat;
    this.btnStart = btnStart;
    this.divider5 = divider5;
    this.ivGroupVideo = ivGroupVideo;
    this.ivGroupVoice = ivGroupVoice;
    this.ivLiveVideo = ivLiveVideo;
    this.textView2 = textView2;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvApplyOfficial = tvApplyOfficial;
  }

  public abstract void setPresenter(@Nullable LiveChatActivity presenter);

  @Nullable
  public LiveChatActivity getPresenter() {
    // May return null when setPresenter has not stored a value, because the field starts unset.
    return mPresenter;
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_live_chat under root; only with attachToRoot true is the view added to
    // root.
    return ViewDataBinding.<ActivityLiveChatBinding>inflateInternal(inflater, R.layout.activity_live_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityLiveChatBinding>inflateInternal(inflater, R.layout.activity_live_chat, null, false, component);
  }

  public static ActivityLiveChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_live_chat inflation for the cast to this type to
    // hold.
    return (ActivityLiveChatBinding)bind(component, view, R.layout.activity_live_chat);
  }
}
