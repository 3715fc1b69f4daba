/*
 * Exposes fourteen final view handles for the earnings screen, including a header, a card, a list,
 * and text views for income, help, info, gift figures and today, week, month and year labels.
 * Static inflate and bind factories tie these handles to R.layout.activity_earning through
 * ViewDataBinding. The non-deprecated overloads only fill in DataBindingUtil's default component
 * and forward to the deprecated overloads, which do the actual inflation or lookup. A subclass
 * supplies the resolved views through the protected constructor, and the fields never change after
 * that.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.R;

/**
 * Abstract: instances come only from the inflate and bind factories, which return a concrete
 * subclass chosen by ViewDataBinding.
 */
public abstract class ActivityEarningBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvEarning;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftEarning;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
   * in exactly this position: ten of them are TextView, so a misplaced argument would still
   * compile but would point a field such as tvWeek at the wrong view.
   */
  protected ActivityEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clHeader, ImageView ivBack, RecyclerView rvEarning,
      ConstraintLayout toolbarLayout, TextView tvGift, TextView tvGiftEarning, TextView tvHelp,
      TextView tvIncome, TextView tvInfo, TextView tvMonth, TextView tvToday, TextView tvWeek,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.rvEarning = rvEarning;
    this.toolbarLayout = toolbarLayout;
    this.tvGift = tvGift;
    this.tvGiftEarning = tvGiftEarning;
    this.tvHelp = tvHelp;
    this.tvIncome = tvIncome;
    this.tvInfo = tvInfo;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the four-argument overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater,
   *   ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_earning and returns its binding; attachToRoot
    // decides whether the tree is added under root.
    return ViewDataBinding.<ActivityEarningBinding>inflateInternal(inflater, R.layout.activity_earning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must place the binding's root view
    // in a container.
    return ViewDataBinding.<ActivityEarningBinding>inflateInternal(inflater, R.layout.activity_earning, null, false, component);
  }

  public static ActivityEarningBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view; the cast assumes the
    // result is a subclass of this type.
    return (ActivityEarningBinding)bind(component, view, R.layout.activity_earning);
  }
}
