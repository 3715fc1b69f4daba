/*
 * Declares typed, final references to the views of the activity_live_room layout on top of
 * ViewDataBinding from the data binding library. The class is abstract, so its static inflate and
 * bind methods delegate to ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.activity_live_room, and the library supplies the concrete binding mapped to that
 * layout. The plain overloads pass DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones accept an explicit binding component.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.R;
import com.briveren.broadcast.ui.VideoBroadCastContainer;
import com.briveren.utilsAgora.LiveRoomMessageList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMessageType;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guidelineVer50;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final CircleImageView ivDelete;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPlusImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final VideoBroadCastContainer liveBroadcast;

  @NonNull
  public final CircleImageView liveNameBoardIcon;

  @NonNull
  public final RelativeLayout liveNameSpaceLayout;

  @NonNull
  public final TextView liveRoomCount;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final RelativeLayout liveRoomTopLayout;

  @NonNull
  public final CircleImageView liveUserIcon;

  @NonNull
  public final RelativeLayout liveUserLayout;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final LiveRoomMessageList messageList;

  /**
   * Protected, so only a subclass can create an instance; _localFieldCount is forwarded to
   * ViewDataBinding, which uses it to size its tracking of observable fields referenced by layout
   * expressions.
   */
  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clMessageType, FrameLayout frameLayout,
      Guideline guidelineVer50, EditText inputEditText, CircleImageView ivDelete, ImageView ivGift,
      ImageView ivLove, ImageView ivMessage, ImageView ivPlusImage, ImageView ivShare,
      VideoBroadCastContainer liveBroadcast, CircleImageView liveNameBoardIcon,
      RelativeLayout liveNameSpaceLayout, TextView liveRoomCount, TextView liveRoomName,
      RelativeLayout liveRoomTopLayout, CircleImageView liveUserIcon,
      RelativeLayout liveUserLayout, LottieAnimationView lottie, LottieAnimationView lottieHeart,
      LiveRoomMessageList messageList) {
    // Java requires the superclass constructor to run first; the root view passed here is the one
    // ViewDataBinding later returns from getRoot.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clMessageType = clMessageType;
    this.frameLayout = frameLayout;
    this.guidelineVer50 = guidelineVer50;
    this.inputEditText = inputEditText;
    this.ivDelete = ivDelete;
    this.ivGift = ivGift;
    this.ivLove = ivLove;
    this.ivMessage = ivMessage;
    this.ivPlusImage = ivPlusImage;
    this.ivShare = ivShare;
    this.liveBroadcast = liveBroadcast;
    this.liveNameBoardIcon = liveNameBoardIcon;
    this.liveNameSpaceLayout = liveNameSpaceLayout;
    this.liveRoomCount = liveRoomCount;
    this.liveRoomName = liveRoomName;
    this.liveRoomTopLayout = liveRoomTopLayout;
    this.liveUserIcon = liveUserIcon;
    this.liveUserLayout = liveUserLayout;
    this.lottie = lottie;
    this.lottieHeart = lottieHeart;
    this.messageList = messageList;
  }

  /**
   * Forwards root and attachToRoot unchanged and fills in the default binding component.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID and binds the result; the explicit type argument
    // fixes the return type to this class.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated component overload with the default component, so the layout is
    // inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachment mean the returned binding's root is not placed in any view
    // group.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_live_room, using the default component.
   */
  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast; the
    // layout ID tells the library which binding class to build for the view.
    return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
  }
}
