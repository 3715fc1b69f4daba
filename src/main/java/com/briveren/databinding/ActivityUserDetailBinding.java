/*
 * Exposes thirty views of the activity_user_detail layout as typed fields, plus a bindable
 * UserDetailActivity presenter, built on ViewDataBinding. Instances come only from the static
 * inflate and bind methods. All of these pass R.layout.activity_user_detail to ViewDataBinding,
 * and they fall back to DataBindingUtil.getDefaultComponent() when no component is given. The
 * presenter is written through the abstract setPresenter and read back through getPresenter.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.activity.profile.UserDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEndQuot;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFollowPlus;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivStartQuot;

  @NonNull
  public final LinearLayout llCallMe;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollower;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llTextMe;

  /**
   * Typed as NestedScrollView from androidx.core, so the view can scroll nested inside another
   * scrolling parent.
   */
  @NonNull
  public final NestedScrollView scrollAbout;

  @NonNull
  public final TextView tvBeansShow;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @Bindable
  protected UserDetailActivity mPresenter;

  /**
   * The super call passes the component, root and _localFieldCount to ViewDataBinding before any
   * field is assigned, as Java requires; the thirty view arguments are then stored as given, in
   * declaration order.
   */
  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfile, View divider1, View divider11, View divider2, View divider3,
      ImageView ivBack, ImageView ivEndQuot, ImageView ivExpand, ImageView ivFollowPlus,
      ImageView ivNext, ImageView ivStartQuot, LinearLayout llCallMe, LinearLayout llFollow,
      LinearLayout llFollower, LinearLayout llFollowing, LinearLayout llFriend,
      LinearLayout llTextMe, NestedScrollView scrollAbout, TextView tvBeansShow, TextView tvBio,
      TextView tvCountry, TextView tvFollow, TextView tvFollowerCount, TextView tvFollowingCount,
      TextView tvGenderAge, TextView tvUserId, TextView tvUserLevel, TextView tvUsername, View view,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfile = civProfile;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivBack = ivBack;
    this.ivEndQuot = ivEndQuot;
    this.ivExpand = ivExpand;
    this.ivFollowPlus = ivFollowPlus;
    this.ivNext = ivNext;
    this.ivStartQuot = ivStartQuot;
    this.llCallMe = llCallMe;
    this.llFollow = llFollow;
    this.llFollower = llFollower;
    this.llFollowing = llFollowing;
    this.llFriend = llFriend;
    this.llTextMe = llTextMe;
    this.scrollAbout = scrollAbout;
    this.tvBeansShow = tvBeansShow;
    this.tvBio = tvBio;
    this.tvCountry = tvCountry;
    this.tvFollow = tvFollow;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvGenderAge = tvGenderAge;
    this.tvUserId = tvUserId;
    this.tvUserLevel = tvUserLevel;
    this.tvUsername = tvUsername;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Declared without a body, so any instance must come from a subclass that implements it.
   */
  public abstract void setPresenter(@Nullable UserDetailActivity presenter);

  @Nullable
  public UserDetailActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Supplies the default component and delegates to the four-argument overload, so this layout is
   * inflated in one place for callers that give a root.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_user_detail into root, attaches it only when attachToRoot
    // is true, and returns it typed by the explicit type argument.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which uses no root and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attaching off, the binding's root starts with no parent.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
  }

  public static ActivityUserDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_detail; the layout id tells
    // ViewDataBinding which binding to build.
    return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
  }
}
