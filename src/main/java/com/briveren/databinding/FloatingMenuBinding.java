/*
 * Declares the data-binding base for the floating_menu layout, exposing a FloatingActionsMenu and
 * three FloatingActionButton fields. It carries no bindable variables, so it only offers typed
 * view access; FloatingMenuBindingImpl fills the fields through the protected constructor. The
 * no-component inflate and bind overloads pass DataBindingUtil's default component to their
 * deprecated counterparts, which do the actual inflating or binding.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.briveren.R;

public abstract class FloatingMenuBinding extends ViewDataBinding {
  public final FloatingActionButton fabCamera;

  public final FloatingActionButton fabGallery;

  public final FloatingActionButton fabVideo;

  public final FloatingActionsMenu famNewsFeed;

  protected FloatingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCamera, FloatingActionButton fabGallery, FloatingActionButton fabVideo,
      FloatingActionsMenu famNewsFeed) {
    // _localFieldCount is passed straight to ViewDataBinding; FloatingMenuBindingImpl passes 0,
    // since it has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCamera = fabCamera;
    this.fabGallery = fabGallery;
    this.fabVideo = fabVideo;
    this.famNewsFeed = famNewsFeed;
  }

  @NonNull
  public static FloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatingMenuBinding>inflateInternal(inflater, R.layout.floating_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is the inflated layout,
    // left detached.
    return ViewDataBinding.<FloatingMenuBinding>inflateInternal(inflater, R.layout.floating_menu, null, false, component);
  }

  public static FloatingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated floating_menu view; the cast narrows the library's result to this
    // type.
    return (FloatingMenuBinding)bind(component, view, R.layout.floating_menu);
  }
}
