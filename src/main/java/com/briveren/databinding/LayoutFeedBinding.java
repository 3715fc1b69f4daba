/*
 * Gives typed access to the layout_feed layout: a RecyclerView for the feed and the
 * SwipeRefreshLayout around it. It declares no binding variables, so it has no setters or getters,
 * only the two view fields. Instances come from static inflate and bind methods. These pass
 * R.layout.layout_feed and either the given or the default component to ViewDataBinding, which
 * returns the concrete subclass.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briveren.R;

public abstract class LayoutFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and keeps the list and
   * refresh container found in that root.
   */
  protected LayoutFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFeed, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeed = rvFeed;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Supplies DataBindingUtil's default component; when attachToRoot is true, root must be non-null
   * to receive the view.
   */
  @NonNull
  public static LayoutFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedBinding>inflateInternal(inflater, R.layout.layout_feed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no container layout params.
   */
  @NonNull
  public static LayoutFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedBinding>inflateInternal(inflater, R.layout.layout_feed, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_feed; the cast in the component overload relies on
   * that layout.
   */
  @NonNull
  public static LayoutFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFeedBinding)bind(component, view, R.layout.layout_feed);
  }
}
