/*
 * Holds typed references to the views of the activity_p_k layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory that
 * takes no component passes the default data-binding component to the overload that does, and that
 * overload hands the layout resource to ViewDataBinding. The constructor only stores each view
 * reference once. The class is abstract, so callers get instances only through these factories.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.R;
import com.briveren.ui.activity.pk.VideoPKGridContainer;
import com.briveren.utilsAgora.LiveRoomMessageList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is final and set only in the constructor, so a binding keeps the same view
 * objects for its whole life, and each is declared non-null.
 */
public abstract class ActivityPKBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RelativeLayout clHeader;

  @NonNull
  public final ConstraintLayout clMessageType;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final Guideline guidelineVer50;

  @NonNull
  public final EditText inputEditText;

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
  public final LinearLayout linearProgress;

  @NonNull
  public final CircleImageView liveNameBoardIcon;

  @NonNull
  public final ConstraintLayout liveNameSpaceLayout;

  /**
   * livePk is typed as the app's own VideoPKGridContainer rather than a platform widget, so the
   * view in the layout must be of that class for this field to receive it.
   */
  @NonNull
  public final VideoPKGridContainer livePk;

  @NonNull
  public final TextView liveRoomCount;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final LiveRoomMessageList messageList;

  @NonNull
  public final RelativeLayout rlVideoGrid;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvGiftUser1;

  @NonNull
  public final TextView tvGiftUser2;

  @NonNull
  public final TextView tvTimer;

  /**
   * Views arrive by position after _localFieldCount, so callers must keep exactly this order;
   * swapping two arguments of the same type, such as the ImageViews or the two Guidelines, would
   * still compile but put the wrong view in a field.
   */
  protected ActivityPKBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, RelativeLayout clHeader, ConstraintLayout clMessageType,
      Guideline guidelineV50, Guideline guidelineVer50, EditText inputEditText, ImageView ivGift,
      ImageView ivLove, ImageView ivMessage, ImageView ivPlusImage, ImageView ivShare,
      LinearLayout linearProgress, CircleImageView liveNameBoardIcon,
      ConstraintLayout liveNameSpaceLayout, VideoPKGridContainer livePk, TextView liveRoomCount,
      TextView liveRoomName, LottieAnimationView lottie, LottieAnimationView lottieHeart,
      LiveRoomMessageList messageList, RelativeLayout rlVideoGrid, RecyclerView rvUsers,
      TextView tvGiftUser1, TextView tvGiftUser2, TextView tvTimer) {
    // The component, root view and number of observable local fields go to ViewDataBinding before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clMessageType = clMessageType;
    this.guidelineV50 = guidelineV50;
    this.guidelineVer50 = guidelineVer50;
    this.inputEditText = inputEditText;
    this.ivGift = ivGift;
    this.ivLove = ivLove;
    this.ivMessage = ivMessage;
    this.ivPlusImage = ivPlusImage;
    this.ivShare = ivShare;
    this.linearProgress = linearProgress;
    this.liveNameBoardIcon = liveNameBoardIcon;
    this.liveNameSpaceLayout = liveNameSpaceLayout;
    this.livePk = livePk;
    this.liveRoomCount = liveRoomCount;
    this.liveRoomName = liveRoomName;
    this.lottie = lottie;
    this.lottieHeart = lottieHeart;
    this.messageList = messageList;
    this.rlVideoGrid = rlVideoGrid;
    this.rvUsers = rvUsers;
    this.tvGiftUser1 = tvGiftUser1;
    this.tvGiftUser2 = tvGiftUser2;
    this.tvTimer = tvTimer;
  }

  /**
   * Uses whatever component is installed as the DataBindingUtil default, which may be null.
   */
  @NonNull
  public static ActivityPKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_p_k through ViewDataBinding; with attachToRoot true the new view is
   * added to root, otherwise root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityPKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPKBinding>inflateInternal(inflater, R.layout.activity_p_k, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned binding's root is detached and the caller must add it to a
   * view tree.
   */
  @NonNull
  public static ActivityPKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPKBinding>inflateInternal(inflater, R.layout.activity_p_k, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_p_k instead of inflating a new one.
   */
  @NonNull
  public static ActivityPKBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPKBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base binding type for the layout id, so the
    // result is cast to this class.
    return (ActivityPKBinding)bind(component, view, R.layout.activity_p_k);
  }
}
