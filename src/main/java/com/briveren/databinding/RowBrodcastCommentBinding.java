/*
 * Declares the data-binding class for the row_brodcast_comment layout, holding three TextViews and
 * no bindable variables. The constructor only stores the views handed to it; finding them is left
 * to the caller. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.row_brodcast_comment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RowBrodcastCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order is tvComment, tvLevel, tvName, so callers must pass the views in that
   * order and not in layout order.
   */
  protected RowBrodcastCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvComment, TextView tvLevel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @NonNull
  public static RowBrodcastCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBrodcastCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBrodcastCommentBinding>inflateInternal(inflater, R.layout.row_brodcast_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowBrodcastCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBrodcastCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root receives no parent layout params.
    return ViewDataBinding.<RowBrodcastCommentBinding>inflateInternal(inflater, R.layout.row_brodcast_comment, null, false, component);
  }

  public static RowBrodcastCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBrodcastCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBrodcastCommentBinding)bind(component, view, R.layout.row_brodcast_comment);
  }
}
