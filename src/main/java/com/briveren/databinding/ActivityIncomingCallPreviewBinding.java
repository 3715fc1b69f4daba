/*
 * Holds typed references to the six views of the activity_incoming_call_preview layout, along with
 * an observable presenter of type IncomingCallPreviewActivity. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Writing the presenter is left abstract, so a subclass decides how setPresenter stores it, while
 * getPresenter only reads the shared mPresenter field.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.activity.call.IncomingCallPreviewActivity;
import com.ncorti.slidetoact.SlideToActView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityIncomingCallPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final GifImageView ivInComingCall;

  @NonNull
  public final CircleImageView ivMatchedUser;

  @NonNull
  public final CircleImageView ivMine;

  @NonNull
  public final SlideToActView slideReject;

  @NonNull
  public final TextView tvMatchingInfo;

  @Bindable
  protected IncomingCallPreviewActivity mPresenter;

  protected ActivityIncomingCallPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackground, GifImageView ivInComingCall,
      CircleImageView ivMatchedUser, CircleImageView ivMine, SlideToActView slideReject,
      TextView tvMatchingInfo) {
    // The superclass receives the root view and the count of observable local fields it must
    // track; the view fields below are final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivInComingCall = ivInComingCall;
    this.ivMatchedUser = ivMatchedUser;
    this.ivMine = ivMine;
    this.slideReject = slideReject;
    this.tvMatchingInfo = tvMatchingInfo;
  }

  public abstract void setPresenter(@Nullable IncomingCallPreviewActivity presenter);

  @Nullable
  public IncomingCallPreviewActivity getPresenter() {
    // Returns null until a subclass has stored a presenter, since the field starts unset.
    return mPresenter;
  }

  @NonNull
  public static ActivityIncomingCallPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers without a custom component get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent and returns the binding cast to this type; with
    // attachToRoot false the view is created but not added to root.
    return ViewDataBinding.<ActivityIncomingCallPreviewBinding>inflateInternal(inflater, R.layout.activity_incoming_call_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomingCallPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays unattached and takes no layout
    // params from any parent.
    return ViewDataBinding.<ActivityIncomingCallPreviewBinding>inflateInternal(inflater, R.layout.activity_incoming_call_preview, null, false, component);
  }

  public static ActivityIncomingCallPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomingCallPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the view has to come from activity_incoming_call_preview for
    // the cast to this type to hold.
    return (ActivityIncomingCallPreviewBinding)bind(component, view, R.layout.activity_incoming_call_preview);
  }
}
