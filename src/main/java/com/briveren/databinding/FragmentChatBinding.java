/*
 * Declares the data-binding base for the fragment_chat layout and exposes its views as final
 * fields: a SwipeRefreshLayout, a ConstraintLayout, two CircleImageViews, a RecyclerView and four
 * TextViews. The class has no bindable variables, so instances only provide typed access. Each
 * field is assigned once in the protected constructor, which a concrete subclass calls. The
 * inflate and bind overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated versions, which call ViewDataBinding to inflate or bind the layout.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briveren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  public final SwipeRefreshLayout chatSwipe;

  public final ConstraintLayout clSystem;

  public final CircleImageView imageView;

  public final CircleImageView imageView4;

  public final RecyclerView rvChatList;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView14;

  public final TextView tvEmpty;

  /**
   * The argument order must match the field order used in the subclass call. All nine views are
   * stored without null checks, unlike the dialog bindings, whose bind throws on a missing view.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout chatSwipe, ConstraintLayout clSystem, CircleImageView imageView,
      CircleImageView imageView4, RecyclerView rvChatList, TextView textView11, TextView textView12,
      TextView textView14, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSwipe = chatSwipe;
    this.clSystem = clSystem;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.rvChatList = rvChatList;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; the returned binding still refers
    // to the inflated layout's views.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for this view, and the cast
    // narrows the result.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
