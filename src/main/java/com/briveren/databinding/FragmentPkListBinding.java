/*
 * Binds the fragment_pk_list layout: a SwipeRefreshLayout root holding a RecyclerView, a Button
 * and a TextView named tvEmpty, plus an optional PkListFragment presenter. The static factories
 * create or attach the binding through ViewDataBinding with this layout's id. A concrete subclass
 * implements setPresenter, which fills mPresenter for getPresenter to read.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briveren.R;
import com.briveren.ui.fragment.pk.PkListFragment;

public abstract class FragmentPkListBinding extends ViewDataBinding {
  /**
   * This is the layout's root view; FragmentPkListBindingImpl passes its bindings[0] here and
   * clears its tag.
   */
  @NonNull
  public final SwipeRefreshLayout PkSwipe;

  @NonNull
  public final RecyclerView rvPKList;

  @NonNull
  public final Button tvCreatePk;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Stays null until setPresenter stores a fragment; getPresenter returns whatever was last
   * stored.
   */
  @Bindable
  protected PkListFragment mPresenter;

  /**
   * Only stores the four views; the component, root and count of observed fields go to the
   * superclass.
   */
  protected FragmentPkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout PkSwipe, RecyclerView rvPKList, Button tvCreatePk, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PkSwipe = PkSwipe;
    this.rvPKList = rvPKList;
    this.tvCreatePk = tvCreatePk;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setPresenter(@Nullable PkListFragment presenter);

  @Nullable
  public PkListFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, which is null if none was set, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPkListBinding>inflateInternal(inflater, R.layout.fragment_pk_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the tree is built standalone.
    return ViewDataBinding.<FragmentPkListBinding>inflateInternal(inflater, R.layout.fragment_pk_list, null, false, component);
  }

  public static FragmentPkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPkListBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from fragment_pk_list; the general result is cast to this
    // class.
    return (FragmentPkListBinding)bind(component, view, R.layout.fragment_pk_list);
  }
}
