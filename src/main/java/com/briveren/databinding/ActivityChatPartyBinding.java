/*
 * Exposes the single id-referenced view of activity_chat_party, an ImageView named ivCross,
 * through a typed field. The inflate factories create the layout's view tree and the bind
 * factories wrap an existing one, all keyed on R.layout.activity_chat_party.
 * ActivityChatPartyBindingImpl is the subclass that fills the field.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;

public abstract class ActivityChatPartyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  /**
   * ActivityChatPartyBindingImpl passes _localFieldCount 0 and the ImageView it found at slot 1.
   */
  protected ActivityChatPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
  }

  @NonNull
  public static ActivityChatPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Non-deprecated overloads forward here with DataBindingUtil's default component.
    return ViewDataBinding.<ActivityChatPartyBinding>inflateInternal(inflater, R.layout.activity_chat_party, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatPartyBinding>inflateInternal(inflater, R.layout.activity_chat_party, null, false, component);
  }

  public static ActivityChatPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_chat_party tree.
    return (ActivityChatPartyBinding)bind(component, view, R.layout.activity_chat_party);
  }
}
