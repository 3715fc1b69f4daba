/*
 * Declares the data binding for the row_pk layout, holding its constraint container, two
 * CircleImageViews, a guideline and three TextViews as final fields. It declares an index, an item
 * click listener and a PkListResponseModel.Lists model as bindable variables; the getters read the
 * stored fields, and the setters are left abstract. The static inflate and bind overloads resolve
 * R.layout.row_pk through ViewDataBinding, using the default component unless one is passed in.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.modelClasses.responseModel.PkListResponseModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowPkBinding extends ViewDataBinding {

  public final ConstraintLayout clPkMatched;

  public final CircleImageView cvPk;

  public final CircleImageView cvPk2;

  public final Guideline guidelineVer50;

  public final TextView tvDateTime;

  public final TextView tvPkName1;

  public final TextView tvPkName2;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected GenericAdapter.OnItemClickListener mItemClickListener;

  @Bindable
  protected PkListResponseModel.Lists mModel;

  protected RowPkBinding(Object param1, View param2, int param3,ConstraintLayout
      clPkMatched,CircleImageView cvPk,CircleImageView cvPk2,Guideline guidelineVer50,TextView
      tvDateTime,TextView tvPkName1,TextView tvPkName2) {
    // param3 is the count of observed fields handed to ViewDataBinding.
    super(param1, param2, param3);
    // The views arrive already resolved from the inflated layout; this constructor only stores
    // them.
    this.clPkMatched = clPkMatched;
    this.cvPk = cvPk;
    this.cvPk2 = cvPk2;
    this.guidelineVer50 = guidelineVer50;
    this.tvDateTime = tvDateTime;
    this.tvPkName1 = tvPkName1;
    this.tvPkName2 = tvPkName2;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItemClickListener(@Nullable GenericAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public GenericAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setModel(@Nullable PkListResponseModel.Lists model);

  @Nullable
  public PkListResponseModel.Lists getModel() {
    return mModel;
  }

  @NonNull
  public static RowPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_pk and returns the binding created for that layout.
    return ViewDataBinding.<RowPkBinding>inflateInternal(inflater, R.layout.row_pk, root, attachToRoot, component);
  }

  @NonNull
  public static RowPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row is not attached anywhere.
    return ViewDataBinding.<RowPkBinding>inflateInternal(inflater, R.layout.row_pk, null, false, component);
  }

  public static RowPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from row_pk and casts the result to this type.
    return (RowPkBinding)bind(component, view, R.layout.row_pk);
  }
}
