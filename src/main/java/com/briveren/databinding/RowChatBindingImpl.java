/*
 * Concrete binding for the row_chat layout, which shows a message on a receiver side or a sender
 * side. The public constructor lets mapBindings fill an eleven-slot view array; the private one
 * passes the typed views to RowChatBinding and keeps two ConstraintLayouts of its own. setModel
 * marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x8. executeBindings reads and
 * clears these flags under a lock, then pushes model values into the views through
 * DataBindingAdapter and TextViewBindingAdapter. setIndex and setItemClickListener only store
 * their values.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

public class RowChatBindingImpl extends RowChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two IDs fill slots 9 and 10, the last of the eleven slots passed to mapBindings.
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.cardView1, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public RowChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.civProfile.setTag(null);
        this.civProfileSender.setTag(null);
        this.clReceiver.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessageSender.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeSender.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set here, but executeBindings tests both 0x8 and 0x9, so a full
                // invalidate refreshes the fixed images as well as the model-driven views.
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
        // variable ids: 3 = model, 1 = index, 2 = itemClickListener
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.briveren.modelClasses.responseModel.ChatResponseModel.Chat) variable);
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

    public void setModel(@Nullable com.briveren.modelClasses.responseModel.ChatResponseModel.Chat Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 covers every model-derived view; the flag is set before the rebind request
            // so that the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same id that setVariable maps to model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * No dirty bit is set and no rebind is requested here, so a new index alone does not make
     * executeBindings run again.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    public void setItemClickListener(@Nullable com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a setModel that arrives during the
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTo = null;
        // The model is read once into a local, so one pass works on a single model even if
        // setModel runs meanwhile.
        com.briveren.modelClasses.responseModel.ChatResponseModel.Chat model = mModel;
        java.lang.String modelCreatedAtLocal = null;
        java.lang.String modelMessage = null;
        java.lang.String modelFrom = null;

        // 0x9 is 0x1 | 0x8. Example: after construction the flags are 0x8, so both blocks run,
        // with null strings if no model is set yet; after only setModel the flags are 0x1, so the
        // images are skipped. A null model leaves all four strings null, and they are still passed
        // on below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.to
                    modelTo = model.getTo();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.createdAtLocal
                    modelCreatedAtLocal = model.getCreatedAtLocal();
                    // read model.from
                    modelFrom = model.getFrom();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The string arguments are constants, so these calls run only on a full invalidate,
            // not on model changes.
            com.briveren.adapter.DataBindingAdapter.chatImage(this.civProfile, "receiver");
            com.briveren.adapter.DataBindingAdapter.chatImage(this.civProfileSender, "sender");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // clReceiver follows model.from and mboundView5 follows model.to; each pair of message
            // and time views gets the same value, one for each side.
            com.briveren.adapter.DataBindingAdapter.visibilityGlam(this.clReceiver, modelFrom);
            com.briveren.adapter.DataBindingAdapter.visibilityGlam(this.mboundView5, modelTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, modelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageSender, modelMessage);
            com.briveren.adapter.DataBindingAdapter.setDateFormat(this.tvTime, modelCreatedAtLocal);
            com.briveren.adapter.DataBindingAdapter.setDateFormat(this.tvTimeSender, modelCreatedAtLocal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
