package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one row_date row: the avatar of the feed's first poster. A click on the row goes to the
 * item listener with the current index and model.
 * Dirty bits: 0x1 model, 0x2 index, 0x4 click listener, 0x8 full rebind.
 */
public class RowDateBindingImpl extends RowDateBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is bound by expression, so no id-only lookup map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root, 1 bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.circleImageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setModel((com.briveren.modelClasses.responseModel.FeedListModel.Feed) variable);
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
    public void setModel(@Nullable com.briveren.modelClasses.responseModel.FeedListModel.Feed Model) {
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
        com.briveren.modelClasses.responseModel.FeedListModel.Feed model = mModel;
        java.util.List<com.briveren.modelClasses.responseModel.FeedListModel.Feed.PostedBy> modelPostedBy = null;
        com.briveren.modelClasses.responseModel.FeedListModel.Feed.PostedBy modelPostedByIndex0 = null;
        java.lang.String modelPostedByProfileImage = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.postedBy
                    modelPostedBy = model.getPostedBy();
                }
                if (modelPostedBy != null) {
                    // read model.postedBy[0]
                    modelPostedByIndex0 = getFromList(modelPostedBy, 0);
                }
                if (modelPostedByIndex0 != null) {
                    // read model.postedBy[0].profileImage
                    modelPostedByProfileImage = modelPostedByIndex0.getProfileImage();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.briveren.adapter.DataBindingAdapter.setSrc(this.circleImageView, modelPostedByProfileImage);
        }
        // Only a full invalidation attaches the click listener; the callback reads index and model
        // at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.briveren.modelClasses.responseModel.FeedListModel.Feed model = mModel;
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
