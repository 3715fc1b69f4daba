/*
 * Connects the profile-picture layout's ten id-bearing views, among them a CircleImageView, a
 * Guideline and four buttons, to the parent binding's fields under a ConstraintLayout root.
 * Construction walks the inflated tree once through mapBindings, hands the views over in the
 * parent's order and queues a rebind. With no variables or expressions, every rebind just resets
 * mDirtyFlags to zero.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

/**
 * Binding for fragment_profile_dp: profile picture, picker, gender buttons, done and skip. The
 * layout declares no variables, so every view is found by its id.
 */
public class FragmentProfileDpBindingImpl extends FragmentProfileDpBinding {

    /**
     * Stays null because the layout has no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below carry an id and no expression.
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 holds the CircleImageView and index 6 the Guideline; changing an index here
        // without the matching cast below makes construction fail with a ClassCastException.
        sViewsWithIds.put(R.id.textView13, 1);
        sViewsWithIds.put(R.id.civProfile, 2);
        sViewsWithIds.put(R.id.ivPicker, 3);
        sViewsWithIds.put(R.id.imageView5, 4);
        sViewsWithIds.put(R.id.tvInstruction, 5);
        sViewsWithIds.put(R.id.guidelineV50, 6);
        sViewsWithIds.put(R.id.btnMale, 7);
        sViewsWithIds.put(R.id.btnFemale, 8);
        sViewsWithIds.put(R.id.btnDone, 9);
        sViewsWithIds.put(R.id.btnSkip, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileDpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root must be a ConstraintLayout, or this cast fails while the binding is built.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the field starts
        // with every bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs updating, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
