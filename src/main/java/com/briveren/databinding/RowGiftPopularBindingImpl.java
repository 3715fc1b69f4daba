/*
 * Binds one popular gift row. It feeds a gift's animation source, title, bean count and selected
 * marker into five views, and it hands clicks on the row, with the row index and the gift, to an
 * item click listener. The setters store a value, set a bit in a dirty mask guarded by the object
 * lock and request a rebind. executeBindings then takes and clears the mask and updates only the
 * views tied to changed bits. The index and the listener never reach a view: the click handler
 * reads both when the click arrives.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Serves as the Listener for its own click wrapper, so row clicks are routed into
 * _internalCallbackOnClick.
 */
public class RowGiftPopularBindingImpl extends RowGiftPopularBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot-2 view whose visibility tracks the gift's selected state.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Slot-4 text view that shows the bean count wrapped as "(n Beans)".
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Root click wrapper. It is created in the constructor and set on the root in the first full
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public RowGiftPopularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views map to slots 0 to 4. The null tables mean there are no includes and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowGiftPopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so the model is read only when a setter marks it dirty.
        // Slots 1 and 3 fill the base class's public fields.
        super(bindingComponent, root, 0
            , (com.briveren.gift.LottieAnimationViewEx) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivGiftPopular.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        // Clears each mapped view's tag and then tags the root with this binding.
        setRootTag(root);
        // listeners
        mCallback71 = new com.briveren.generated.callback.OnClickListener(this, 1);
        // Runs after the views and the callback exist, because the first pass uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit 0x8. That bit satisfies both the 0x9
                // and the 0x8 tests later.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = model, 1 = index, 2 = itemClickListener
        if (3 == variableId) {
            setModel((com.briveren.modelClasses.responseModel.GiftResponseModel.Gift) variable);
        }
        else if (1 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setItemClickListener((com.briveren.adapter.GenericAdapter.OnItemClickListener) variable);
        }
        else {
            // An id outside 1 to 3 is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.briveren.modelClasses.responseModel.GiftResponseModel.Gift Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The property id 3 matches the setVariable
            // mapping.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is set but never tested during binding. Only the click handler uses the
            // index.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is likewise untested during binding, because the listener is fetched per
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
        // Taking and zeroing the mask together under the lock means a concurrent setter's bit
        // lands in the next pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briveren.modelClasses.responseModel.GiftResponseModel.Gift model = mModel;
        java.lang.Integer index = mIndex;
        java.lang.String textViewAndroidTextModelBeans = null;
        boolean modelIsSelected = false;
        java.lang.String modelTitle = null;
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean modelUrlIsEmpty = false;
        int viewVISIBLEViewGONE = 0;
        java.lang.String openParenModelBeans = null;
        java.lang.String modelUrl = null;
        java.lang.String modelImage = null;


        // Runs when the model was set (0x1) or when everything was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {


                // A null model keeps the defaults: null url and null title, not selected.
                if (model != null) {
                    // read model.url
                    modelUrl = model.getUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.is_selected
                    modelIsSelected = model.is_selected();
                    // read model.beans
                    textViewAndroidTextModelBeans = model.getBeans();
                }
            // Marks the chosen branch of each choice. Only 0x80 is tested afterward.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The url counts as empty only when it is non-null and has zero length. A null url
                // keeps the flag false.
                if (modelUrl != null) {
                    // read model.url.isEmpty()
                    modelUrlIsEmpty = modelUrl.isEmpty();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelUrlIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.is_selected ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((modelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read "(" + model.beans
                openParenModelBeans = ("(" + textViewAndroidTextModelBeans);


                // read "(" + model.beans + " Beans)"
                textViewAndroidTextModelBeans = (openParenModelBeans + " Beans)");
        }

        // The image is read only on the empty-url branch. For example, url "" sets 0x80, so this
        // block fetches the image that replaces the url below.
        if (((dirtyFlags & 0x80L) != 0)) {



                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // fall back to the static image when the animation url is empty
            if (modelUrlIsEmpty) {
                modelUrl = modelImage;
            }
            com.briveren.adapter.DataBindingAdapter.setSrcLot(this.ivGiftPopular, modelUrl);
            // Example: is_selected true makes slot 2 VISIBLE and false makes it GONE. Beans "120"
            // becomes "(120 Beans)".
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textViewAndroidTextModelBeans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // Bit 0x8 appears only after invalidateAll, so the listener is set in the constructor's
        // pass and again on any later full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

                this.mboundView0.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // model
        com.briveren.modelClasses.responseModel.GiftResponseModel.Gift model = mModel;
        // index
        java.lang.Integer index = mIndex;
        // itemClickListener
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // A null listener means the click does nothing. Because the check happens here, a listener
        // set later works without any rebind.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {












            // Hands over the clicked view with the current index and model, either of which may
            // still be null.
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
        flag 4 (0x10L): model.is_selected ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.is_selected ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.url.isEmpty() ? model.image : model.url
        flag 7 (0x80L): model.url.isEmpty() ? model.image : model.url
    flag mapping end*/
}
