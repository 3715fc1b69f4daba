/*
 * Declares the data-binding base for the fragment_create layout, holding fifteen views as final
 * fields: a Button, a ConstraintLayout, an EditText, three RadioButtons and a RadioGroup, a
 * RecyclerView, a DatePicker, four TextViews and two plain Views. Nothing here is bindable, so the
 * class offers only typed view access. A subclass supplies the views through the protected
 * constructor, which stores them in order. The component-free inflate and bind overloads route
 * DataBindingUtil's default component to the deprecated overloads that call into ViewDataBinding.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.R;

public abstract class FragmentCreateBinding extends ViewDataBinding {
  public final Button btnStart;

  public final ConstraintLayout clTimeDate;

  public final View divider2;

  public final EditText etUserId;

  public final RadioButton rbFifteen;

  public final RadioButton rbFive;

  public final RadioButton rbTen;

  public final RadioGroup rgPk;

  public final RecyclerView rvSearchUser;

  public final DatePicker simpleDatePicker;

  public final TextView textView15;

  public final TextView tvDate;

  public final TextView tvSearch;

  public final TextView tvTime;

  public final View view;

  /**
   * The fifteen views arrive in alphabetical field order. Swapping two arguments of the same type,
   * such as rbFive and rbTen, would still compile but wire the wrong view to each field.
   */
  protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, ConstraintLayout clTimeDate, View divider2, EditText etUserId,
      RadioButton rbFifteen, RadioButton rbFive, RadioButton rbTen, RadioGroup rgPk,
      RecyclerView rvSearchUser, DatePicker simpleDatePicker, TextView textView15, TextView tvDate,
      TextView tvSearch, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.clTimeDate = clTimeDate;
    this.divider2 = divider2;
    this.etUserId = etUserId;
    this.rbFifteen = rbFifteen;
    this.rbFive = rbFive;
    this.rbTen = rbTen;
    this.rgPk = rgPk;
    this.rvSearchUser = rvSearchUser;
    this.simpleDatePicker = simpleDatePicker;
    this.textView15 = textView15;
    this.tvDate = tvDate;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
    this.view = view;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent overload below, and both name
    // R.layout.fragment_create.
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, null, false, component);
  }

  public static FragmentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_create; the layout ID tells ViewDataBinding
    // which binding to build.
    return (FragmentCreateBinding)bind(component, view, R.layout.fragment_create);
  }
}
