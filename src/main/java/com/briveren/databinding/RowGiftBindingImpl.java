/*
 * Binds one gift row. A Lottie view shows the gift's url, or its image when the url is empty; a
 * title and a beans count are shown as text; and a highlight view is visible only for a selected
 * gift. The setters for model, index and item click listener store the value, set a dirty bit and
 * request a rebind. executeBindings takes a snapshot of the bits and updates the views when the
 * model changed or a full rebind is due. A tap on the row root passes the view, index and model to
 * whichever listener is set at tap time.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowGiftBindingImpl extends RowGiftBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five views through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private final android.view.View.OnClickListener mCallback69;

    /**
     * Bits: 0x1 model, 0x2 index, 0x4 listener, 0x8 full rebind. executeBindings ORs its branch
     * bits 0x10 to 0x80 only into its local copy.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, animation view at 1, highlight view at 2, title at 3, beans text
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivGift.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.briveren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every block in executeBindings, because each mask tested
                // there includes that bit.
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
            setModel((com.briveren.modelClasses.responseModel.GiftResponseModel.Gift) variable);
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
    public void setModel(@Nullable com.briveren.modelClasses.responseModel.GiftResponseModel.Gift Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 makes the next pass recompute the animation source, the highlight and both
        // texts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so the index matters only when a tap is
            // reported.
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
        java.lang.Integer index;
        java.lang.String stringValueOfModelBeans = null;
        java.lang.String modelUrlIfModelGiftUrlIsEmptyModelImage = null;
        boolean modelIsSelected = false;
        boolean modelGiftUrlIsEmpty = false;
        java.lang.String modelUrl = null;
        java.lang.String modelTitle = null;
        int modelIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String modelBeans = null;
        // Reading and clearing under one lock lets a setter that runs during binding keep its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briveren.modelClasses.responseModel.GiftResponseModel.Gift model = mModel;
        index = mIndex;
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        // Runs when the model changed (0x1) or a full rebind is due (0x8). Beans "50" gives "(50
        // Beans)". With a null model every value keeps its default, so the highlight is GONE and
        // the text reads "(null Beans)".
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.url
                    modelUrl = model.getUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.is_selected
                    modelIsSelected = model.is_selected();
                    // read model.beans
                    modelBeans = model.getBeans();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null url does not count as empty: modelGiftUrlIsEmpty stays false, and no
                // image fallback happens.
                if (modelUrl != null) {
                    // read model.url.empty
                    modelGiftUrlIsEmpty = modelUrl.isEmpty();
                }
            // Bit 0x80 records the empty-url case so that model.getImage() is read only when its
            // value will be used.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelGiftUrlIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ((model.is_selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                modelIsSelectedViewVISIBLEViewGONE = ((modelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read ("(") + (model.beans) + (" Beans)")
                stringValueOfModelBeans = "(" + modelBeans + " Beans)";
        }
        // Example: url "" sets 0x80, so the image is read here and later takes the url's place.
        // Url "gift.json" leaves 0x80 clear, and the url is kept.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.image
                    modelUrlIfModelGiftUrlIsEmptyModelImage = model.getImage();
                }
        }

        // Picks the source for setSrcLot: the image when the url is empty, otherwise the url
        // itself, which can still be null.
        if ((dirtyFlags & 0x9L) != 0) {

                // read model.url.empty ? model.image : model.url
                modelUrl = ((modelGiftUrlIsEmpty) ? (modelUrlIfModelGiftUrlIsEmptyModelImage) : (modelUrl));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.briveren.adapter.DataBindingAdapter.setSrcLot(this.ivGift, modelUrl);
            // VISIBLE only while model.is_selected() returns true, otherwise GONE.
            this.mboundView2.setVisibility(modelIsSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfModelBeans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, because the callback object never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.briveren.modelClasses.responseModel.GiftResponseModel.Gift model = mModel;
        // index
        java.lang.Integer index = mIndex;
        // itemClickListener
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // Fields are read at tap time, so a tap reports the latest index and model. Without a
        // listener the tap does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClick(callbackArg_0, index, model);
        }
    }
}
