/*
 * Holds the fifteen views of the fragment_register_user layout and a bindable presenter reference
 * of type RegisterUserFragment. The static inflate and bind factories reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_register_user.
 * The overloads without a component first look up DataBindingUtil's default component. The class
 * is abstract: a subclass passes in the views through the protected constructor and implements
 * setPresenter. getPresenter only reads the stored field.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.fragment.auth.RegisterUserFragment;
import com.hbb20.CountryCodePicker;

public abstract class FragmentRegisterUserBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFemale;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnMale;
    @NonNull
    public final CountryCodePicker ccpCountryName;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final EditText etNickName;
    @NonNull
    public final LinearLayout llCountry;
    @NonNull
    public final Spinner spinnerYear;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvID;
    @NonNull
    public final View view;
    @Bindable
    protected RegisterUserFragment mPresenter;

    /**
     * The views arrive in the same order as the fields are declared. Swapping two arguments of the
     * same type, such as the three dividers, would still compile but bind the wrong views.
     */
    protected FragmentRegisterUserBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnFemale, Button btnLogin, Button btnMale,
        CountryCodePicker ccpCountryName, View divider2, View divider3, View divider4,
        EditText etNickName, LinearLayout llCountry, Spinner spinnerYear, TextView textView,
        TextView textView5, TextView tvAge, TextView tvID, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFemale = btnFemale;
        this.btnLogin = btnLogin;
        this.btnMale = btnMale;
        this.ccpCountryName = ccpCountryName;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.etNickName = etNickName;
        this.llCountry = llCountry;
        this.spinnerYear = spinnerYear;
        this.textView = textView;
        this.textView5 = textView5;
        this.tvAge = tvAge;
        this.tvID = tvID;
        this.view = view;
    }

    /**
     * The subclass stores the value in mPresenter and decides how expressions that depend on it
     * are refreshed. null is accepted.
     */
    public abstract void setPresenter(@Nullable RegisterUserFragment presenter);

    @Nullable
    public RegisterUserFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. False only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterUserBinding>inflateInternal(inflater, R.layout.fragment_register_user, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterUserBinding>inflateInternal(inflater, R.layout.fragment_register_user, null, false, component);
    }

    @NonNull
    public static FragmentRegisterUserBinding bind(@NonNull View view) {
        // This method is static, so the parameter view is unrelated to the instance field of the
        // same name. It must be the root of a fragment_register_user layout, because the result is
        // cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRegisterUserBinding)bind(component, view, R.layout.fragment_register_user);
    }
}
