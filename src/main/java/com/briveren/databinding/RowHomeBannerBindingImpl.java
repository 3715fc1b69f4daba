/*
 * Concrete binding for the row_home_banner layout. Each setter stores its value, ORs a dirty bit
 * under the lock, notifies that property's id and requests a rebind. executeBindings later takes
 * and clears the bits and redraws only what they cover. A model change or a full invalidation
 * pushes the image and title into the views, but only a full invalidation attaches the click
 * callback, which reads the listener, index and model at click time.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one banner row: image (through the app:src adapter) and title; a tap on the row reports it
 * to the click listener. Dirty bits 0x1 model, 0x2 index, 0x4 click listener, 0x8 full rebind.
 */
public class RowHomeBannerBindingImpl extends RowHomeBannerBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    /**
     * With no includes and no id-only views, mapBindings fills only the three tagged slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared after mapping, and setRootTag then records this
        // binding on the root.
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.briveren.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, so every view field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, yet 0x8 lies inside both masks that
                // executeBindings tests: 0x8 & 0x9 = 0x8 and 0x8 & 0x8 = 0x8. Every view is
                // therefore rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until an executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 1 and 2 belong to model, index and itemClickListener; any other id returns false,
        // and a value of the wrong type fails at the cast.
        if (3 == variableId) {
            setModel((com.briveren.modelClasses.responseModel.HomeDetailModel.Banner) variable);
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

    public void setModel(@Nullable com.briveren.modelClasses.responseModel.HomeDetailModel.Banner Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear about the model change before the rebind request is
        // made.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Bit 0x2 falls in neither 0x9 nor 0x8, so setting only the index redraws no view. A later
        // click still sees the new value because the callback reads mIndex when the click happens.
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // Bit 0x4 also touches no view; the already attached callback picks up the new listener on
        // the next click.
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
            // The flags are taken and reset while the lock is held, so a setter running during
            // this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briveren.modelClasses.responseModel.HomeDetailModel.Banner model = mModel;
        java.lang.String modelImage = null;
        java.lang.String modelTitle = null;
        // The 0x9 mask catches a model change (0x1) or a full rebind (0x8). For example, after
        // setModel alone the flags are 0x1: 0x1 & 0x9 = 1, so the image and title update, while
        // 0x1 & 0x8 = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null model leaves modelImage and modelTitle null, so both adapters are called with
            // null.
            if (model != null) {
                // read model.image, model.title
                modelImage = model.getImage();
                modelTitle = model.getTitle();
            }
            com.briveren.adapter.DataBindingAdapter.setSrc(this.ivBanner, modelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // Only a full invalidation attaches mCallback1, and the same callback object is reused on
        // every such pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The row reports itself with its index and banner; without a listener the tap does nothing.
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // The index and model are read when the tap happens, not when the row was bound, so the
        // listener gets the latest values set.
        java.lang.Integer index = mIndex;
        com.briveren.modelClasses.responseModel.HomeDetailModel.Banner model = mModel;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(callbackArg_0, index, model);
        }
    }
}
