/*
 * Concrete binding for floating_menu that resolves its views once and then has nothing to update.
 * The public constructor asks mapBindings for four slots, with sViewsWithIds placing each button's
 * ID at a fixed index, and the private constructor casts those slots into the base class fields.
 * mDirtyFlags, guarded by synchronized blocks, tracks pending work: invalidateAll sets it to 1 and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

public class FloatingMenuBindingImpl extends FloatingMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indices chosen here decide the casts below: fab_camera goes to slot 1, fab_video to
        // slot 2 and fab_gallery to slot 3.
        sViewsWithIds.put(R.id.fab_camera, 1);
        sViewsWithIds.put(R.id.fab_video, 2);
        sViewsWithIds.put(R.id.fab_gallery, 3);
    }

    public FloatingMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FloatingMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Slots are passed out of index order because the
        // base constructor takes camera, gallery, video, so bindings[3] becomes fabGallery and
        // bindings[2] becomes fabVideo.
        super(bindingComponent, root, 0
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[0]
            );
        // The tag on famNewsFeed is cleared, then setRootTag records this binding on root.
        // invalidateAll marks everything dirty so that the first rebind runs.
        this.famNewsFeed.setTag(null);
        setRootTag(root);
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
