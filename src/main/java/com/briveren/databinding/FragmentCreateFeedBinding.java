/*
 * Declares the four views that fragment_create_feed exposes and the static entry points that
 * create its binding. The inflate overloads hand R.layout.fragment_create_feed to inflateInternal,
 * while the bind overloads wrap a root that is already inflated. Each overload without a component
 * argument fills in DataBindingUtil's default component.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.R;

/**
 * Binding for fragment_create_feed: the back button, the post text, the list of chosen media and
 * the submit button. The layout declares no variables; CreateFeedFragment sets its own listeners.
 */
public abstract class FragmentCreateFeedBinding extends ViewDataBinding {
  /**
   * Each view is final and public: the subclass constructor sets it once and callers read it
   * directly.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBitmaps;

  /**
   * Parameters run in field-name order, and the subclass must pass its slot views in exactly this
   * order.
   */
  protected FragmentCreateFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etFeedText, ImageView ivBack, RecyclerView rvBitmaps) {
    // Passes the local field count straight through; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etFeedText = etFeedText;
    this.ivBack = ivBack;
    this.rvBitmaps = rvBitmaps;
  }

  @NonNull
  public static FragmentCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, which the called overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout params, and with attachToRoot true the new view is also
    // added to it.
    return ViewDataBinding.<FragmentCreateFeedBinding>inflateInternal(inflater, R.layout.fragment_create_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FragmentCreateFeedBinding>inflateInternal(inflater, R.layout.fragment_create_feed, null, false, component);
  }

  public static FragmentCreateFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_create_feed layout for this cast to hold.
    return (FragmentCreateFeedBinding)bind(component, view, R.layout.fragment_create_feed);
  }
}
