/*
 * Holds the three fragment_dash_board views that code reaches, plus static factories for the
 * binding. inflate builds the view tree through inflateInternal and returns its binding, while
 * bind attaches a binding to a root that already exists. Overloads without a component pass
 * DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briveren.R;

/**
 * Binding for fragment_dash_board: the pull-to-refresh grid of home users and the random-match
 * button. The layout declares no variables; DashBoardFragment sets its own listeners.
 */
public abstract class FragmentDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout homeSwipe;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvRandomMatched;

  /**
   * The three view parameters follow field-name order, which FragmentDashBoardBindingImpl matches
   * when it passes slots 1, 2 and 3.
   */
  protected FragmentDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout homeSwipe, RecyclerView rvHome, TextView tvRandomMatched) {
    // The parent stores the root and keeps the local field count, which the subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSwipe = homeSwipe;
    this.rvHome = rvHome;
    this.tvRandomMatched = tvRandomMatched;
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so both paths share one implementation; the default component can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dash_board and returns the binding created for
    // its root.
    return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, null, false, component);
  }

  public static FragmentDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_dash_board layout for this cast to hold.
    return (FragmentDashBoardBinding)bind(component, view, R.layout.fragment_dash_board);
  }
}
