/*
 * Binds one follower row. It fills a profile image and three text views from the follower's nested
 * user record, and it forwards taps on the whole row to an item click listener along with the row
 * index and model. Each setter stores its variable, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and writes only the
 * views whose inputs changed. Index and listener never reach any view, so they are read fresh each
 * time the row is tapped.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

public class RowFollowerBindingImpl extends RowFollowerBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 5 and 6 carry no binding expressions, so mapBindings finds them by id and stores
        // them in these slots of the bindings array.
        sViewsWithIds.put(R.id.llBadge, 5);
        sViewsWithIds.put(R.id.imageView12, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback72;

    /**
     * Bits: 0x1 model, 0x2 index, 0x4 item click listener, 0x8 full rebind. The invalidateAll call
     * in the constructor replaces this all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowFollowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four views with expressions at 1 to 4, and the two
        // id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowFollowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag drops the marker that mapBindings used to locate this view.
        this.imageView11.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.briveren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone is enough: every mask that
                // executeBindings tests includes that bit.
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
            setModel((com.briveren.modelClasses.responseModel.FollowerResponse.Follower) variable);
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
    public void setModel(@Nullable com.briveren.modelClasses.responseModel.FollowerResponse.Follower Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the image and all three texts. The lock keeps
            // this update from racing the snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new index only changes what the next
            // tap reports.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No mask tests bit 0x4 either, because the listener is looked up only when the row is
            // tapped.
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
        // Reading and clearing the flags under one lock means a setter that runs during binding
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briveren.modelClasses.responseModel.FollowerResponse.Follower model = mModel;
        java.lang.Integer index = mIndex;
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String modelUserIdProfileImage = null;
        com.briveren.modelClasses.responseModel.FollowerResponse.Follower.UserId modelUserId = null;
        java.lang.String modelUserIdLevelPlusModelUserId = null;
        java.lang.String modelUserIdLastLoginPlusModelUserId = null;
        int modelUserIdLevel = 0;
        java.lang.String modelUserIdLastLogin = null;
        java.lang.String modelUserIdName = null;

        // 0x9 means the model changed or a full rebind is due. With a null model or null userId,
        // level stays 0 and lastLogin stays null, giving "Lv0" and "last online:null". Level 12
        // with lastLogin "2h" gives "Lv12" and "last online:2h".
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.userId
                    modelUserId = model.getUserId();
                }

                if (modelUserId != null) {
                    // read model.userId.level
                    modelUserIdLevel = modelUserId.getLevel();
                    // read model.userId.lastLogin
                    modelUserIdLastLogin = modelUserId.getLastLogin();
                    // read model.userId.name
                    modelUserIdName = modelUserId.getName();
                    // read model.userId.profileImage
                    modelUserIdProfileImage = modelUserId.getProfileImage();
                }

                // read ("Lv") + (model.userId.level)
                modelUserIdLevelPlusModelUserId = "Lv" + modelUserIdLevel;
                // read ("last online:") + (model.userId.lastLogin)
                modelUserIdLastLoginPlusModelUserId = "last online:" + modelUserIdLastLogin;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Name and image may be null here when model or userId is null, and the adapters
            // receive that null.
            com.briveren.adapter.DataBindingAdapter.setSrc(this.imageView11, modelUserIdProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, modelUserIdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, modelUserIdLevelPlusModelUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, modelUserIdLastLoginPlusModelUserId);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, because the callback object never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.briveren.modelClasses.responseModel.FollowerResponse.Follower model = mModel;
        // index
        java.lang.Integer index = mIndex;
        // itemClickListener
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // mModel and mIndex are read at tap time, so the latest values are reported. With no
        // listener the tap is ignored.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClick(callbackArg_0, index, model);
        }
    }
}
