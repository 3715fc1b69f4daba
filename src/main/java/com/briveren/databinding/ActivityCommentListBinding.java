/*
 * Declares typed handles to the comment-list screen's views and the static factories that produce
 * a binding for R.layout.activity_comment_list. Callers either inflate a new view tree or bind one
 * that already exists. The non-deprecated overloads fill in the default binding component and
 * forward to the deprecated ones, which hand the work to ViewDataBinding so that the concrete
 * subclass is created. The four public fields are final and set once in the constructor, so they
 * keep pointing at the same views for the life of the binding.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.R;

public abstract class ActivityCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only a subclass can call this; it passes in the views it resolved from the inflated tree, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvComment, ConstraintLayout toolbarLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvComment = rvComment;
    this.toolbarLayout = toolbarLayout;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Preferred entry point; it adds nothing but the default component from DataBindingUtil before
   * delegating.
   */
  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater,
   *   ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; attachToRoot decides
    // whether the new tree is added under root.
    return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so this behaves the same as the deprecated overload with
    // DataBindingUtil's default passed explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated on its own and not attached,
    // so the caller must add the binding's root view to a container itself.
    return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, null, false, component);
  }

  public static ActivityCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view; the cast relies on
    // that lookup returning a subclass of this type.
    return (ActivityCommentListBinding)bind(component, view, R.layout.activity_comment_list);
  }
}
