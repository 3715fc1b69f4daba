/*
 * Keeps final references to the views of the activity_profile_edit layout, along with a bindable
 * ProfileEditActivity presenter. The layout's two ConstraintLayout containers are held alongside
 * its text and image views. Inflating or binding goes through the ViewDataBinding base class with
 * the fixed layout id, and what comes back is always a concrete subclass, because this class is
 * abstract. That subclass hands the located views to the protected constructor and implements
 * setPresenter, while getPresenter only reads the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.activity.profile.ProfileEditActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivPicker;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvGenderHint;

  @NonNull
  public final TextView tvGenderName;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvIdHint;

  @NonNull
  public final TextView tvIntroHint;

  @NonNull
  public final TextView tvIntroName;

  @NonNull
  public final TextView tvNickHint;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvRegionHint;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvSave;

  /**
   * Presenter that layout expressions can reach. It is null by field default until a subclass
   * assigns it, and getPresenter hands it back unchanged.
   */
  @Bindable
  protected ProfileEditActivity mPresenter;

  /**
   * Called only by a subclass, which passes views it has already found. The arguments arrive in
   * the same order as the fields, and each is assigned once. _localFieldCount sizes the base
   * class's tracking of observable fields.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfile, ConstraintLayout cl, View divider, View divider1, View divider2,
      View divider3, View divider4, ImageView ivBack, ImageView ivCopy, ImageView ivGender,
      ImageView ivNameEdit, ImageView ivPicker, ImageView ivRegion,
      ConstraintLayout toolbarLayout, TextView tvGenderHint, TextView tvGenderName, TextView tvID,
      TextView tvIdHint, TextView tvIntroHint, TextView tvIntroName, TextView tvNickHint,
      TextView tvNickName, TextView tvPk, TextView tvRegionHint, TextView tvRegionName,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfile = civProfile;
    this.cl = cl;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivGender = ivGender;
    this.ivNameEdit = ivNameEdit;
    this.ivPicker = ivPicker;
    this.ivRegion = ivRegion;
    this.toolbarLayout = toolbarLayout;
    this.tvGenderHint = tvGenderHint;
    this.tvGenderName = tvGenderName;
    this.tvID = tvID;
    this.tvIdHint = tvIdHint;
    this.tvIntroHint = tvIntroHint;
    this.tvIntroName = tvIntroName;
    this.tvNickHint = tvNickHint;
    this.tvNickName = tvNickName;
    this.tvPk = tvPk;
    this.tvRegionHint = tvRegionHint;
    this.tvRegionName = tvRegionName;
    this.tvSave = tvSave;
  }

  public abstract void setPresenter(@Nullable ProfileEditActivity presenter);

  /**
   * Only reads mPresenter. It returns null when no presenter has been stored.
   */
  @Nullable
  public ProfileEditActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component. When attachToRoot is true, the new tree is added to root, and
   * either way root supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class inflates R.layout.activity_profile_edit and returns the binding typed as this
   * class. component is passed on for binding adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container or
   * set it as the content view.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, with a null parent and a false attach flag, except that the
   * caller chooses the component.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  /**
   * For a tree that is already inflated. view must be the top view of an activity_profile_edit
   * layout, and the default component is used.
   */
  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base call matches view against the activity_profile_edit layout id. Its result is then
   * cast to this type.
   */
  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
