/*
 * Declares the data-binding class for row_chat_list: two CircleImageViews, three TextViews and the
 * bindable variables model, itemClickListener and index. The setters are abstract, for a subclass
 * to implement, and the getters return the protected fields as last set. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.row_chat_list. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(); the ones that take a
 * component are deprecated.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.modelClasses.responseModel.ChatResponseModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowChatListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final CircleImageView imageView4;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  /**
   * The model type is ChatResponseModel.Chats, not the ChatResponseModel.Chat type that
   * RowChatBindingImpl takes, so the two row bindings cannot receive the same model object.
   */
  @Bindable
  protected ChatResponseModel.Chats mModel;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  /**
   * A boxed Integer, so it is null before a value is set; getIndex returns it unchanged.
   */
  @Bindable
  protected Integer mIndex;

  protected RowChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView, CircleImageView imageView4, TextView textView11, TextView textView12,
      TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
  }

  public abstract void setModel(@Nullable ChatResponseModel.Chats model);

  @Nullable
  public ChatResponseModel.Chats getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable GenericAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public GenericAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatListBinding>inflateInternal(inflater, R.layout.row_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root receives no parent layout params.
    return ViewDataBinding.<RowChatListBinding>inflateInternal(inflater, R.layout.row_chat_list, null, false, component);
  }

  public static RowChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from row_chat_list; the layout id tells the lookup
    // which binding to build.
    return (RowChatListBinding)bind(component, view, R.layout.row_chat_list);
  }
}
