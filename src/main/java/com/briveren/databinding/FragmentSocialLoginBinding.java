/*
 * Holds typed references to the ten views of the fragment_social_login layout and a bindable
 * presenter of type SocialLoginFragment. The static factories inflate or bind
 * R.layout.fragment_social_login through ViewDataBinding.inflateInternal and ViewDataBinding.bind.
 * The overloads without a component fetch DataBindingUtil's default one first. The class is
 * abstract: a subclass fills the view fields through the protected constructor and implements
 * setPresenter. getPresenter is a plain read of mPresenter.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.ui.fragment.auth.SocialLoginFragment;

public abstract class FragmentSocialLoginBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final Guideline guidelineV50;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivMobile;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView tvFacebook;
    @NonNull
    public final TextView tvGoogle;
    @Bindable
    protected SocialLoginFragment mPresenter;

    /**
     * Each view is assigned once, to the final field with the same name. Several arguments share a
     * type (two Views, three ImageViews, four TextViews), so their order is what keeps them apart.
     */
    protected FragmentSocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, View divider1, Guideline guidelineV50, ImageView imageView, ImageView ivMobile,
        ImageView ivUser, TextView textView3, TextView textView4, TextView tvFacebook,
        TextView tvGoogle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.divider1 = divider1;
        this.guidelineV50 = guidelineV50;
        this.imageView = imageView;
        this.ivMobile = ivMobile;
        this.ivUser = ivUser;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvFacebook = tvFacebook;
        this.tvGoogle = tvGoogle;
    }

    /**
     * The subclass is responsible for storing the value and scheduling any refresh of the views
     * that depend on it. null is allowed.
     */
    public abstract void setPresenter(@Nullable SocialLoginFragment presenter);

    @Nullable
    public SocialLoginFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. With true, the new view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSocialLoginBinding>inflateInternal(inflater, R.layout.fragment_social_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the returned view has no parent layout parameters until the
        // caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSocialLoginBinding>inflateInternal(inflater, R.layout.fragment_social_login, null, false, component);
    }

    @NonNull
    public static FragmentSocialLoginBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_social_login layout, since the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSocialLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSocialLoginBinding)bind(component, view, R.layout.fragment_social_login);
    }
}
