/*
 * Gives typed access to the fragment_voice_chat layout, which exposes only a close image view, and
 * carries a presenter variable that the layout's expressions read. Instances come from the static
 * inflate and bind methods. These pass the fragment_voice_chat layout id to ViewDataBinding
 * together with the given or default binding component. The subclass that ViewDataBinding creates
 * implements setPresenter.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.fragment.livechat.VoiceChatFragment;

public abstract class FragmentVoiceChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @Bindable
  protected VoiceChatFragment mPresenter;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and keeps the close
   * button found in that root.
   */
  protected FragmentVoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  /**
   * Implemented by the concrete subclass, which stores the presenter and requests a rebind; null
   * clears it.
   */
  public abstract void setPresenter(@Nullable VoiceChatFragment presenter);

  @Nullable
  public VoiceChatFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component; attachToRoot true adds the result to root, so root must then be
   * non-null.
   */
  @NonNull
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceChatBinding>inflateInternal(inflater, R.layout.fragment_voice_chat, root, attachToRoot, component);
  }

  /**
   * Inflates detached, without a parent, so no container layout params apply.
   */
  @NonNull
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceChatBinding>inflateInternal(inflater, R.layout.fragment_voice_chat, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_voice_chat; the cast in the component overload
   * assumes that layout.
   */
  @NonNull
  public static FragmentVoiceChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceChatBinding)bind(component, view, R.layout.fragment_voice_chat);
  }
}
