/*
 * Gives typed access to the RecyclerView rvHome of the fragment_special layout, along with static
 * factories that inflate or bind that layout. Overloads without a component fetch
 * DataBindingUtil's default component. The deprecated overloads pass R.layout.fragment_special to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Because the class is abstract, a
 * subclass builds each instance and passes rvHome to the protected constructor.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.R;

public abstract class FragmentSpecialBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHome;

    /**
     * The superclass must be initialised before rvHome is stored, because Java requires the super
     * call first.
     */
    protected FragmentSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHome = rvHome;
    }

    @NonNull
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses between adding the view to root and only taking root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSpecialBinding>inflateInternal(inflater, R.layout.fragment_special, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSpecialBinding>inflateInternal(inflater, R.layout.fragment_special, null, false, component);
    }

    @NonNull
    public static FragmentSpecialBinding bind(@NonNull View view) {
        // The view passed in must be the root of a fragment_special layout, because the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSpecialBinding)bind(component, view, R.layout.fragment_special);
    }
}
