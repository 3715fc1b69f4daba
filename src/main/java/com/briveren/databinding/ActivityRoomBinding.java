/*
 * Keeps final references to the six views of the activity_room layout that have ids: a start
 * button, two images and three text views. No bindable variable is declared here. The static
 * factories inflate the layout or wrap an existing tree through the ViewDataBinding base class,
 * and because this class is abstract, what they return is always a concrete subclass. That
 * subclass passes the located views into the protected constructor.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;

public abstract class ActivityRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartMatch;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivWorld;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvRealInteraction;

  /**
   * Called by the subclass with views already pulled from the layout. Each one is assigned once to
   * its final field, and _localFieldCount is forwarded to the base class.
   */
  protected ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartMatch, ImageView imageView20, ImageView ivWorld, TextView textView25,
      TextView textView26, TextView tvRealInteraction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartMatch = btnStartMatch;
    this.imageView20 = imageView20;
    this.ivWorld = ivWorld;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvRealInteraction = tvRealInteraction;
  }

  /**
   * Uses the default component. root supplies layout parameters for the top view, and the tree is
   * attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, null, false, component);
  }

  /**
   * view must be the top view of an already inflated activity_room layout. The default component
   * is used.
   */
  public static ActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base call is keyed by R.layout.activity_room, and its result is cast to this type.
   */
  @Deprecated
  public static ActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomBinding)bind(component, view, R.layout.activity_room);
  }
}
