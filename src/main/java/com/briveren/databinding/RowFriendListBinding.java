/*
 * Gives typed access to the three views of the friend-list row: a circular image and two text
 * views. Every inflate and bind helper ends in the base class's inflateInternal or bind with
 * R.layout.row_friend_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so there are no setters
 * or getters.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;

public abstract class RowFriendListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imageView11;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the
   * implementation passes 0.
   */
  protected RowFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView imageView11, TextView textView11,
      TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  @NonNull
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_friend_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFriendListBinding>inflateInternal(inflater, R.layout.row_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_friend_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFriendListBinding>inflateInternal(inflater, R.layout.row_friend_list, null, false, component);
  }

  public static RowFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_friend_list layout.
    return (RowFriendListBinding)bind(component, view, R.layout.row_friend_list);
  }
}
