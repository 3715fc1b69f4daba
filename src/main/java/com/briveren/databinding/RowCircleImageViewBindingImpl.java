package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one liker avatar of a feed post: circleImageView shows the profile image of the like's user.
 * The layout declares only the model variable, so the row is not clickable. Dirty bits: 0x1
 * model, 0x2 full rebind.
 */
public class RowCircleImageViewBindingImpl extends RowCircleImageViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowCircleImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and circleImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowCircleImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.circleImageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the id of the "model" variable; index and itemClickListener are not declared here.
        if (3 == variableId) {
            setModel((com.briveren.modelClasses.responseModel.FeedListModel.Feed.Like) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.briveren.modelClasses.responseModel.FeedListModel.Feed.Like Model) {
        this.mModel = Model;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.briveren.modelClasses.responseModel.FeedListModel.Feed.Like model = mModel;
        com.briveren.modelClasses.responseModel.FeedListModel.Feed.Like.UserId modelUserId = null;
        java.lang.String modelUserIdProfileImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.userId
                    modelUserId = model.getUserId();
                }
                if (modelUserId != null) {
                    // read model.userId.profileImage
                    modelUserIdProfileImage = modelUserId.getProfileImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.briveren.adapter.DataBindingAdapter.setSrcLike(this.circleImageView, modelUserIdProfileImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
