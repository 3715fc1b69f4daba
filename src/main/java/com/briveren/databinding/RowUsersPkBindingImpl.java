/*
 * Implements RowUsersPkBinding by tracking pending work in mDirtyFlags: bit 0x1 marks a new model
 * and bit 0x2 a full invalidation. setModel and invalidateAll each set their bit under the lock
 * and request a rebind. executeBindings then takes and clears the flags and, if either bit was
 * set, passes the model's profile image, or null, to DataBindingAdapter.setSrc for ivUser.
 */
package com.briveren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowUsersPkBindingImpl extends RowUsersPkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowUsersPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 gives mapBindings one slot, which the private constructor reads as ivUser.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowUsersPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[0]
            );
        this.ivUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than ORing them in; executeBindings tests 0x1
                // and 0x2 together, so either bit refreshes ivUser.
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
        // 3 is the binding id of the "model" variable
        if (3 == variableId) {
            setModel((com.briveren.base.TempUser) variable);
        }
        else {
            // Any id other than 3 is ignored and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.briveren.base.TempUser Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a model set before the first pass still gets a
            // full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setModel that arrives mid-pass sets a fresh bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        com.briveren.base.TempUser model = mModel;
        java.lang.String modelProfileImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.profileImage
                    modelProfileImage = model.getProfileImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.briveren.adapter.DataBindingAdapter.setSrc(this.ivUser, modelProfileImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
