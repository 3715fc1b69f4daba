package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

/**
 * Binds one scheduled PK: both players' avatars and names and the start time. clPkMatched is the
 * root; a click on it goes to the item listener with the current index and model.
 * Dirty bits: 0x1 model, 0x2 index, 0x4 click listener, 0x8 full rebind.
 */
public class RowPkBindingImpl extends RowPkBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression take the slots after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineVer50, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, 5 bound views and 1 id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.clPkMatched.setTag(null);
        this.cvPk.setTag(null);
        this.cvPk2.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvPkName1.setTag(null);
        this.tvPkName2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.briveren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers every view: the model views test 0x9 and the listener 0x8.
                mDirtyFlags = 0x8L;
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
        // 3: model, 1: index, 2: itemClickListener
        if (3 == variableId) {
            setModel((com.briveren.modelClasses.responseModel.PkListResponseModel.Lists) variable);
        }
        else if (1 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setItemClickListener((com.briveren.adapter.GenericAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.briveren.modelClasses.responseModel.PkListResponseModel.Lists Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
            // Flags are taken and cleared under the lock, so a setter racing with this pass marks
            // a fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briveren.modelClasses.responseModel.PkListResponseModel.Lists model = mModel;
        com.briveren.modelClasses.responseModel.PkListResponseModel.Lists.From modelFrom = null;
        com.briveren.modelClasses.responseModel.PkListResponseModel.Lists.To modelTo = null;
        java.lang.String modelStartLocal = null;
        java.lang.String modelFromProfileImage = null;
        java.lang.String modelFromName = null;
        java.lang.String modelToProfileImage = null;
        java.lang.String modelToName = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.from
                    modelFrom = model.getFrom();
                    // read model.to
                    modelTo = model.getTo();
                    // read model.startLocal
                    modelStartLocal = model.getStartLocal();
                }
                if (modelFrom != null) {
                    // read model.from.profileImage
                    modelFromProfileImage = modelFrom.getProfileImage();
                    // read model.from.name
                    modelFromName = modelFrom.getName();
                }
                if (modelTo != null) {
                    // read model.to.profileImage
                    modelToProfileImage = modelTo.getProfileImage();
                    // read model.to.name
                    modelToName = modelTo.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.briveren.adapter.DataBindingAdapter.setSrc(this.cvPk, modelFromProfileImage);
            com.briveren.adapter.DataBindingAdapter.setSrc(this.cvPk2, modelToProfileImage);
            com.briveren.adapter.DataBindingAdapter.utcToLocalTimePK(this.tvDateTime, modelStartLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkName1, modelFromName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkName2, modelToName);
        }
        // Only a full invalidation attaches the click listener; the callback reads index and model
        // at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clPkMatched.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.briveren.modelClasses.responseModel.PkListResponseModel.Lists model = mModel;
        // index
        java.lang.Integer index = mIndex;
        // itemClickListener
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        // With no listener set, a click does nothing.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(callbackArg_0, index, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
