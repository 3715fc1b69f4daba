/*
 * Keeps final references to the views of the activity_profile layout, along with a bindable
 * ProfileActivity presenter, so callers can reach each view directly instead of looking it up. The
 * static inflate and bind factories all pass through the ViewDataBinding base class. Because this
 * class is abstract, what they return is always an instance of a concrete subclass, which passes
 * the located views into the protected constructor. The presenter lives in mPresenter and is read
 * back through getPresenter, while the subclass supplies setPresenter. The view fields are
 * assigned once at construction, so each binding stays tied to one view tree.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.activity.profile.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  @NonNull
  public final View divider17;

  @NonNull
  public final View divider18;

  @NonNull
  public final View divider19;

  @NonNull
  public final ImageView ivAddMoment;

  @NonNull
  public final ImageView ivAddStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEarning;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivHelpSupport;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMyBadge;

  @NonNull
  public final ImageView ivMyBag;

  @NonNull
  public final ImageView ivMyInvite;

  @NonNull
  public final ImageView ivMyPeople;

  @NonNull
  public final ImageView ivMyRoom;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivTopUp;

  @NonNull
  public final ImageView ivVIP;

  @NonNull
  public final LinearLayout llFollower;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvBeansCount;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvHelpSupport;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvMyRoom;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ProfileActivity mPresenter;

  /**
   * Receives views the subclass has already located and stores them in the public final fields.
   * _localFieldCount tells the base class how many observable local fields it has to track.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfile, View divider, View divider11, View divider12, View divider13,
      View divider14, View divider15, View divider16, View divider17, View divider18,
      View divider19, ImageView ivAddMoment, ImageView ivAddStatus, ImageView ivBack,
      ImageView ivEarning, ImageView ivEditProfile, ImageView ivHelpSupport, ImageView ivLevel,
      ImageView ivMyBadge, ImageView ivMyBag, ImageView ivMyInvite, ImageView ivMyPeople,
      ImageView ivMyRoom, ImageView ivSetting, ImageView ivStore, ImageView ivTask,
      ImageView ivTopUp, ImageView ivVIP, LinearLayout llFollower, LinearLayout llFollowing,
      LinearLayout llayout, TextView textView22, TextView textView23, TextView textView24,
      TextView tvBag, TextView tvBeansCount, TextView tvCountryName, TextView tvFollower,
      TextView tvFollowerCount, TextView tvFollowing, TextView tvFollowingCount,
      TextView tvHelpSupport, TextView tvMoment, TextView tvMyRoom, TextView tvUserId,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfile = civProfile;
    this.divider = divider;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider17 = divider17;
    this.divider18 = divider18;
    this.divider19 = divider19;
    this.ivAddMoment = ivAddMoment;
    this.ivAddStatus = ivAddStatus;
    this.ivBack = ivBack;
    this.ivEarning = ivEarning;
    this.ivEditProfile = ivEditProfile;
    this.ivHelpSupport = ivHelpSupport;
    this.ivLevel = ivLevel;
    this.ivMyBadge = ivMyBadge;
    this.ivMyBag = ivMyBag;
    this.ivMyInvite = ivMyInvite;
    this.ivMyPeople = ivMyPeople;
    this.ivMyRoom = ivMyRoom;
    this.ivSetting = ivSetting;
    this.ivStore = ivStore;
    this.ivTask = ivTask;
    this.ivTopUp = ivTopUp;
    this.ivVIP = ivVIP;
    this.llFollower = llFollower;
    this.llFollowing = llFollowing;
    this.llayout = llayout;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.tvBag = tvBag;
    this.tvBeansCount = tvBeansCount;
    this.tvCountryName = tvCountryName;
    this.tvFollower = tvFollower;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
    this.tvHelpSupport = tvHelpSupport;
    this.tvMoment = tvMoment;
    this.tvMyRoom = tvMyRoom;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  public abstract void setPresenter(@Nullable ProfileActivity presenter);

  @Nullable
  public ProfileActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates a new activity_profile view tree with the default binding component. root supplies
   * layout parameters for the top view, and when attachToRoot is true the tree is also added to
   * root.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id R.layout.activity_profile to the base class, which inflates it and
   * returns a binding typed to this class. component is handed on for any binding adapters it
   * provides.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no parent-derived layout parameters and is not
   * attached. The caller places getRoot() itself.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same null parent and false attach flag as the one-argument form, but with a component
   * supplied by the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated, such as one installed by setContentView. view must be
   * the top view of an activity_profile layout, and the default component is used.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class match view against activity_profile. The base result is then
   * cast to this type.
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
