/*
 * Holds typed references to the six views of the bottom_sheet_gift layout, among them a TabLayout
 * with a ViewPager, a user spinner and a send button, and declares no bindable variables. Factory
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * ones that call inflateInternal or bind with R.layout.bottom_sheet_gift. The protected
 * constructor receives the views after a subclass has resolved them.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.briveren.R;
import com.google.android.material.tabs.TabLayout;

public abstract class BottomSheetGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout linearSend;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final Spinner spinnerUser;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view parameter is stored in the same-named final field, so a caller must pass the views
   * in this order; the two LinearLayout arguments would swap silently.
   */
  protected BottomSheetGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, LinearLayout linearSend, LinearLayout llBottomSheet, Spinner spinnerUser,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.linearSend = linearSend;
    this.llBottomSheet = llBottomSheet;
    this.spinnerUser = spinnerUser;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BottomSheetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_gift and returns the binding the library associates with it; with
    // attachToRoot false, root supplies layout parameters only.
    return ViewDataBinding.<BottomSheetGiftBinding>inflateInternal(inflater, R.layout.bottom_sheet_gift, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<BottomSheetGiftBinding>inflateInternal(inflater, R.layout.bottom_sheet_gift, null, false, component);
  }

  public static BottomSheetGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from bottom_sheet_gift and casts it to
    // this type.
    return (BottomSheetGiftBinding)bind(component, view, R.layout.bottom_sheet_gift);
  }
}
