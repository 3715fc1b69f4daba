/*
 * Gives typed access to three views of the fragment_store layout: a ConstraintLayout (tabsLayout),
 * a TabLayout (tabs) and a ViewPager (viewPager). Static factories inflate or bind
 * R.layout.fragment_store through ViewDataBinding.inflateInternal and ViewDataBinding.bind. The
 * shorter overloads first fetch DataBindingUtil's default component. The class is abstract, so a
 * subclass always supplies the three views through the protected constructor.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.briveren.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentStoreBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ConstraintLayout tabsLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The arguments follow field declaration order (tabs, tabsLayout, viewPager), not the order
     * the views appear in the layout. A subclass must pass them in this order.
     */
    protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabs, ConstraintLayout tabsLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.tabsLayout = tabsLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. False uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent, leaving the caller to add the view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view) {
        // view must be the root of a fragment_store layout, because the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
    }
}
