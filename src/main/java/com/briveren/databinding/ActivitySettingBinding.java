/*
 * Keeps final references to the views of the activity_setting layout, including the toolbar
 * container and the text rows, along with a bindable SettingActivity presenter. Inflating or
 * binding goes through the ViewDataBinding base class keyed by R.layout.activity_setting. What
 * comes back is always a concrete subclass, because this class is abstract. That subclass passes
 * the located views to the protected constructor and implements setPresenter, while getPresenter
 * reads the stored field.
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
import com.briveren.ui.activity.setting.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView scrollAbout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Presenter that layout expressions can reach. It is null by field default until a subclass
   * stores one, and getPresenter returns it unchanged.
   */
  @Bindable
  protected SettingActivity mPresenter;

  /**
   * Only a subclass calls this, passing views in field order. Each is assigned once, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView scrollAbout, ConstraintLayout toolbarLayout,
      TextView tvCheckUpdate, TextView tvFaq, TextView tvLogout, TextView tvPk,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.scrollAbout = scrollAbout;
    this.toolbarLayout = toolbarLayout;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvFaq = tvFaq;
    this.tvLogout = tvLogout;
    this.tvPk = tvPk;
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setPresenter(@Nullable SettingActivity presenter);

  @Nullable
  public SettingActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default component. root supplies layout parameters for the top view, and the
   * tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the caller's component, so the caller must
   * place getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * view must be the top view of an activity_setting layout that is already inflated. The default
   * component is used, and the base result is cast to this type.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
