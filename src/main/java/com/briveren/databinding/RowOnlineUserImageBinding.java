/*
 * Declares the data binding for the row_online_user_image layout, which holds a CircleImageView
 * and a bindable TempUser. The static inflate and bind overloads pass that layout resource to
 * ViewDataBinding, which returns the concrete binding that implements setModel.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.base.TempUser;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowOnlineUserImageBinding extends ViewDataBinding {

  public final CircleImageView circleImageView;

  @Bindable
  protected TempUser mModel;

  protected RowOnlineUserImageBinding(Object param1, View param2, int param3,CircleImageView
      circleImageView) {
    // param3 is the count of observed fields passed to ViewDataBinding.
    super(param1, param2, param3);
    this.circleImageView = circleImageView;
  }

  public abstract void setModel(@Nullable TempUser model);

  @Nullable
  public TempUser getModel() {
    return mModel;
  }

  @NonNull
  public static RowOnlineUserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOnlineUserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOnlineUserImageBinding>inflateInternal(inflater, R.layout.row_online_user_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowOnlineUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOnlineUserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Inflates with no parent, so the row is not attached anywhere.
    return ViewDataBinding.<RowOnlineUserImageBinding>inflateInternal(inflater, R.layout.row_online_user_image, null, false, component);
  }

  public static RowOnlineUserImageBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from row_online_user_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOnlineUserImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOnlineUserImageBinding)bind(component, view, R.layout.row_online_user_image);
  }
}
