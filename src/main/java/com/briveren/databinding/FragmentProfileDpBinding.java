/*
 * Holds typed references to the ten views of the fragment_profile_dp layout, and offers static
 * factories that either inflate that layout or attach to a copy that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to its deprecated twin. That twin passes R.layout.fragment_profile_dp to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for the bind pair. The class is
 * abstract, so the object returned is always a subclass, which supplies the views through the
 * protected constructor. Each field is therefore set exactly once and never reassigned.
 */
package com.briveren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileDpBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDone;
    @NonNull
    public final Button btnFemale;
    @NonNull
    public final Button btnMale;
    @NonNull
    public final Button btnSkip;
    @NonNull
    public final CircleImageView civProfile;
    @NonNull
    public final Guideline guidelineV50;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView ivPicker;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView tvInstruction;

    /**
     * A subclass passes in the views it found in the inflated tree. _localFieldCount tells the
     * superclass how many observable fields it must track.
     */
    protected FragmentProfileDpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnDone, Button btnFemale, Button btnMale, Button btnSkip, CircleImageView civProfile,
        Guideline guidelineV50, ImageView imageView5, ImageView ivPicker, TextView textView13,
        TextView tvInstruction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnFemale = btnFemale;
        this.btnMale = btnMale;
        this.btnSkip = btnSkip;
        this.civProfile = civProfile;
        this.guidelineV50 = guidelineV50;
        this.imageView5 = imageView5;
        this.ivPicker = ivPicker;
        this.textView13 = textView13;
        this.tvInstruction = tvInstruction;
    }

    @NonNull
    public static FragmentProfileDpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileDpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Every inflate path ends here. The layout id is fixed, so callers cannot inflate a
        // different layout into this type.
        return ViewDataBinding.<FragmentProfileDpBinding>inflateInternal(inflater, R.layout.fragment_profile_dp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileDpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileDpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileDpBinding>inflateInternal(inflater, R.layout.fragment_profile_dp, null, false, component);
    }

    @NonNull
    public static FragmentProfileDpBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_profile_dp layout, because the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileDpBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProfileDpBinding)bind(component, view, R.layout.fragment_profile_dp);
    }
}
