/*
 * Gives typed access to the views of the row_search_user layout and holds the three variables its
 * bindings read: a HomeDetailModel.User, a GenericAdapter.OnItemClickListener and an Integer
 * index. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones that take one, which inflate R.layout.row_search_user through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. The setters
 * are abstract, so a concrete subclass decides how setting a variable leads to a rebind; the
 * getters only read the protected fields.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.modelClasses.responseModel.HomeDetailModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivUserPK;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  /**
   * Nothing in this class assigns it; getModel returns null until the subclass's setModel stores a
   * value.
   */
  @Bindable
  protected HomeDetailModel.User mModel;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  @Bindable
  protected Integer mIndex;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is kept unchanged in
   * its public final field, so the constructor does no lookups of its own.
   */
  protected RowSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView11, ImageView imageView12, ImageView ivUserPK,
      ConstraintLayout layoutUser, LinearLayout llBadge, TextView textView11, TextView textView12,
      TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.ivUserPK = ivUserPK;
    this.layoutUser = layoutUser;
    this.llBadge = llBadge;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
  }

  public abstract void setModel(@Nullable HomeDetailModel.User model);

  @Nullable
  public HomeDetailModel.User getModel() {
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
  public static RowSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so callers that need another component must
    // use the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSearchUserBinding>inflateInternal(inflater, R.layout.row_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row comes back detached, with no parent layout params
    // applied to its root.
    return ViewDataBinding.<RowSearchUserBinding>inflateInternal(inflater, R.layout.row_search_user, null, false, component);
  }

  public static RowSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for view against R.layout.row_search_user; the cast
    // requires that binding to be a RowSearchUserBinding.
    return (RowSearchUserBinding)bind(component, view, R.layout.row_search_user);
  }
}
