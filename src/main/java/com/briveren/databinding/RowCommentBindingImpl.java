/*
 * Fills a row_comment row from a Comment: the name and comment text go straight into their
 * TextViews, and the level is shown as "Lv " plus the level string. Setting the model marks a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits under a
 * lock and pushes the values to the views. Views are located once by mapBindings and kept in the
 * fields set by the superclass.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowCommentBindingImpl extends RowCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RowCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the inflated tree, and the private constructor reads
        // them by index: 0 is the root layout, 1 the level, 2 the name and 3 the comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvComment.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces whatever bits were set, including
                // the all-ones starting value, with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the model; any other id is rejected by returning false.
        if (3 == variableId) {
            setModel((com.briveren.base.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.briveren.base.Comment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briveren.base.Comment model = mModel;
        java.lang.String modelComment = null;
        java.lang.String modelLevelLvModelLevel = null;
        java.lang.String modelName = null;
        java.lang.String modelLevel = null;

        // Mask 0x3 covers both the model bit and the full-rebind bit, so either one recomputes all
        // three strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all reads are skipped: comment and name stay null and the
                // level line becomes "Lv null". A level of "5" gives "Lv 5".
                if (model != null) {
                    // read model.comment
                    modelComment = model.getComment();
                    // read model.level
                    modelLevel = model.getLevel();
                    // read model.name
                    modelName = model.getName();
                }


                // read Lv + (model.level)
                modelLevelLvModelLevel = "Lv " + (modelLevel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, modelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, modelLevelLvModelLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
