/*
 * Holds the view references and bindable variables of the row_chat layout, and creates instances
 * through static inflate and bind factories. Each factory overload without a component fills in
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which hands the
 * layout id R.layout.row_chat to ViewDataBinding. The three variables are written only by subclass
 * setters and read back through plain getters, so any click or display logic lives in a subclass.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.modelClasses.responseModel.ChatResponseModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for row_chat: one chat message shown either on the receiver side (clReceiver) or on the
 * sender side, with the avatar, text and time of each side. Its model is ChatResponseModel.Chat.
 */
public abstract class RowChatBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final CircleImageView civProfileSender;

  @NonNull
  public final ConstraintLayout clReceiver;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageSender;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSender;

  /**
   * Written only through the subclass setters; each getter returns null until its setter ran.
   */
  @Bindable
  protected ChatResponseModel.Chat mModel;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  /**
   * Views come in field-name order, which the subclass follows when it casts its slots.
   */
  protected RowChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardView1, CircleImageView civProfile,
      CircleImageView civProfileSender, ConstraintLayout clReceiver, TextView tvMessage,
      TextView tvMessageSender, TextView tvTime, TextView tvTimeSender) {
    // The superclass call must run first in any Java constructor; the local field count is passed
    // through so the base class can size its observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.civProfile = civProfile;
    this.civProfileSender = civProfileSender;
    this.clReceiver = clReceiver;
    this.tvMessage = tvMessage;
    this.tvMessageSender = tvMessageSender;
    this.tvTime = tvTime;
    this.tvTimeSender = tvTimeSender;
  }

  /**
   * A subclass must store the value in mModel, since getModel reads only that field.
   */
  public abstract void setModel(@Nullable ChatResponseModel.Chat model);

  @Nullable
  public ChatResponseModel.Chat getModel() {
    return mModel;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * Passing null here leaves a row with no one to receive clicks.
   */
  public abstract void setItemClickListener(
      @Nullable GenericAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public GenericAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowChatBinding>inflateInternal(inflater, R.layout.row_chat, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<RowChatBinding>inflateInternal(inflater, R.layout.row_chat, null, false, component);
  }

  public static RowChatBinding bind(@NonNull View view) {
    // Works only on a view inflated from row_chat; the deprecated overload does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_chat layout for this cast to hold.
    return (RowChatBinding)bind(component, view, R.layout.row_chat);
  }
}
