/*
 * Connects the profile-edit screen's 26 views to typed fields and sends taps on seven of them to
 * the ProfileEditActivity presenter. The constructor maps the tree into 27 slots, the seven
 * clickable views by their binding tags and the others by id. It then builds one shared click
 * callback and requests a full pass. That pass, flagged by bit 0x2, gives all seven views the
 * callback; setPresenter only stores the presenter and sets bit 0x1, so swapping presenters never
 * re-attaches listeners. A click reads the current presenter and forwards the tapped view, or is
 * ignored while none is set.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

/**
 * Binds activity_profile_edit and hands clicks on ivBack, tvSave, ivPicker, ivNameEdit, ivCopy,
 * ivGender and tvIntroName to the presenter's onClick.
 */
public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, in the slots after the root (slot 0) and the
        // clickable views (slots 1-7).
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbarLayout takes slot 8, the first after the clickable views; civProfile at slot 11
        // is the first view passed to the parent, as a CircleImageView.
        sViewsWithIds.put(R.id.toolbarLayout, 8);
        sViewsWithIds.put(R.id.tvPk, 9);
        sViewsWithIds.put(R.id.cl, 10);
        sViewsWithIds.put(R.id.civProfile, 11);
        sViewsWithIds.put(R.id.tvNickHint, 12);
        sViewsWithIds.put(R.id.tvNickName, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.tvIdHint, 15);
        sViewsWithIds.put(R.id.tvID, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.tvGenderHint, 18);
        sViewsWithIds.put(R.id.tvGenderName, 19);
        sViewsWithIds.put(R.id.divider2, 20);
        sViewsWithIds.put(R.id.tvRegionHint, 21);
        sViewsWithIds.put(R.id.tvRegionName, 22);
        sViewsWithIds.put(R.id.ivRegion, 23);
        sViewsWithIds.put(R.id.divider3, 24);
        sViewsWithIds.put(R.id.tvIntroHint, 25);
        sViewsWithIds.put(R.id.divider4, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The slot array is computed in the this(...) argument, since a delegating constructor call
     * must come first.
     */
    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root, 7 clickable views and 19 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Among the clickable slots, 2 and 7 are cast to
        // TextView and 1 and 3-6 to ImageView, and any cast that disagrees with the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each clickable view's binding tag is cleared once mapping has used it to fill its slot.
        this.ivBack.setTag(null);
        this.tvSave.setTag(null);
        this.ivPicker.setTag(null);
        this.ivNameEdit.setTag(null);
        this.ivCopy.setTag(null);
        this.ivGender.setTag(null);
        this.tvIntroName.setTag(null);
        // Lets a lookup from the root view return this binding.
        setRootTag(root);
        // listeners: one callback serves every clickable view; onClick tells them apart by id.
        mCallback1 = new com.briveren.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before this call, so the first pass has the callback to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set, replacing the all-ones start value.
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
        // 4 is the id of "presenter"; any other id is not part of this layout.
        if (4 == variableId) {
            // Any other type fails this cast with ClassCastException; null is accepted and clears
            // the presenter.
            setPresenter((com.briveren.ui.activity.profile.ProfileEditActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.briveren.ui.activity.profile.ProfileEditActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // For example, a later setPresenter gives flags 0x1, and 0x1 & 0x2 is 0, so the pass
            // leaves the listeners alone and only clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change observers of id 4.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing under the lock keeps bits that arrive later for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set on the full pass only; a click reads the presenter of that moment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.tvSave.setOnClickListener(mCallback1);
            this.ivPicker.setOnClickListener(mCallback1);
            this.ivNameEdit.setOnClickListener(mCallback1);
            this.ivCopy.setOnClickListener(mCallback1);
            this.ivGender.setOnClickListener(mCallback1);
            this.tvIntroName.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // One read into a local keeps the null check and the call on the same object.
        com.briveren.ui.activity.profile.ProfileEditActivity presenter = mPresenter;
        // A click before any presenter is set is dropped.
        if (presenter != null) {
            presenter.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
