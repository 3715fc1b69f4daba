/*
 * Holds typed references to the views of the fragment_video_chat layout, plus a presenter variable
 * that the layout's binding expressions read: a camera preview, three guidelines, several image
 * views and a linear layout. Callers get an instance only through the static inflate and bind
 * methods. Each of these hands the fragment_video_chat layout id to ViewDataBinding, with either
 * the component passed in or DataBindingUtil's default. The concrete subclass that ViewDataBinding
 * returns supplies setPresenter. The view fields are final and are set once in the constructor, so
 * they always point at the views of the tree that was bound.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.camerakit.CameraKitView;
import com.briveren.R;
import com.briveren.ui.fragment.livechat.VideoChatFragment;

public abstract class FragmentVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final CameraKitView cameraKitView;

  @NonNull
  public final Guideline guidelineV28;

  @NonNull
  public final Guideline guidelineV33;

  @NonNull
  public final Guideline guidelineV66;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llChangeAv;

  @Bindable
  protected VideoChatFragment mPresenter;

  /**
   * Passes the binding component, root view and count of observed local fields straight to
   * ViewDataBinding, then keeps each view reference; the views must already belong to the inflated
   * tree rooted at _root.
   */
  protected FragmentVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraKitView cameraKitView, Guideline guidelineV28, Guideline guidelineV33,
      Guideline guidelineV66, ImageView imageView10, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      ImageView iv1, ImageView ivClose, LinearLayout llChangeAv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraKitView = cameraKitView;
    this.guidelineV28 = guidelineV28;
    this.guidelineV33 = guidelineV33;
    this.guidelineV66 = guidelineV66;
    this.imageView10 = imageView10;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.llChangeAv = llChangeAv;
  }

  /**
   * Abstract because storing the presenter and scheduling a rebind happen in the concrete
   * subclass; a null presenter is accepted.
   */
  public abstract void setPresenter(@Nullable VideoChatFragment presenter);

  @Nullable
  public VideoChatFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Supplies DataBindingUtil's default component; with attachToRoot true the inflated view is
   * added to root, which then must be non-null.
   */
  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_video_chat through inflateInternal using the given component, which
   * may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoChatBinding>inflateInternal(inflater, R.layout.fragment_video_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoChatBinding>inflateInternal(inflater, R.layout.fragment_video_chat, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_video_chat instead of inflating a new
   * one; the cast in the two-argument form relies on the view coming from that layout.
   */
  @NonNull
  public static FragmentVideoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoChatBinding)bind(component, view, R.layout.fragment_video_chat);
  }
}
