/*
 * Binds the answered video call screen into ActivityIncomingCallBinding fields: the remote and
 * local video containers, the call controls and two Lottie views. mapBindings fills 13 slots from
 * the id table, and the private constructor passes them all, the root slot included, to the base
 * class. No data flows in, so the lock-guarded mDirtyFlags only records whether a scheduled pass
 * is still pending.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

/**
 * Binding for activity_incoming_call (the video call after it was answered). No variables; the
 * root is activityVideoChatView.
 */
public class ActivityIncomingCallBindingImpl extends ActivityIncomingCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * btnMute, btnCall, btnSwitchCamera and btnGift sit in slots 7 to 10. The id table and the
     * casts in the constructor must agree, so moving an id here means updating its bindings index
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has an id and no expression; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remoteVideoViewContainer, 1);
        sViewsWithIds.put(R.id.iconPadding, 2);
        sViewsWithIds.put(R.id.localVideoViewContainer, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.logRecyclerView, 5);
        sViewsWithIds.put(R.id.controlPanel, 6);
        sViewsWithIds.put(R.id.btnMute, 7);
        sViewsWithIds.put(R.id.btnCall, 8);
        sViewsWithIds.put(R.id.btnSwitchCamera, 9);
        sViewsWithIds.put(R.id.btnGift, 10);
        sViewsWithIds.put(R.id.ivGift, 11);
        sViewsWithIds.put(R.id.lottie, 12);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root and 12 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes straight to the base class as activityVideoChatView instead of into a
        // separate root field. Slots 11 (ivGift) and 12 (lottie) are both cast to
        // LottieAnimationView, and remoteVideoViewContainer in slot 1 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (io.agora.uikit.logger.LoggerRecyclerView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // There is no mboundView0 here, so the root's layout tag is cleared through the base field
        // before setRootTag attaches this binding to it.
        this.activityVideoChatView.setTag(null);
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
        // The layout declares no variables, so nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was told of 0 observed fields, so no change notification reaches this
        // method, and it returns false without checking anything.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
