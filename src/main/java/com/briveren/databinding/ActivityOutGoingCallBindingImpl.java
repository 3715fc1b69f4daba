/*
 * Connects the outgoing-call screen's views to typed fields once, at construction, and after that
 * runs only empty bind passes. The constructor walks the view tree into a 20-slot array, using
 * sViewsWithIds to place each view that has an id, then hands the typed slots to the parent
 * binding. It then sets a dirty bit and requests a pass. executeBindings clears the bits without
 * touching any view, so hasPendingBindings is true from construction until that first pass.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

/**
 * Binding for activity_out_going_call: the calling view (voiceCallView) and the in-call video view
 * (rlInCallView). No variables.
 */
public class ActivityOutGoingCallBindingImpl extends ActivityOutGoingCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; for example btnCall goes to slot 8, which
     * the private constructor passes first to the parent as an ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has an id and no expression; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlInCallView, 1);
        sViewsWithIds.put(R.id.remoteVideoViewContainer, 2);
        sViewsWithIds.put(R.id.iconPadding, 3);
        sViewsWithIds.put(R.id.localVideoViewContainer, 4);
        sViewsWithIds.put(R.id.logRecyclerView, 5);
        sViewsWithIds.put(R.id.controlPanel, 6);
        sViewsWithIds.put(R.id.btnMute, 7);
        sViewsWithIds.put(R.id.btnCall, 8);
        sViewsWithIds.put(R.id.btnSwitchCamera, 9);
        sViewsWithIds.put(R.id.btnGift, 10);
        sViewsWithIds.put(R.id.voiceCallView, 11);
        sViewsWithIds.put(R.id.ivBackground, 12);
        sViewsWithIds.put(R.id.ivMine, 13);
        sViewsWithIds.put(R.id.ivMatchedUser, 14);
        sViewsWithIds.put(R.id.tvMatchingInfo, 15);
        sViewsWithIds.put(R.id.tvSayHello, 16);
        sViewsWithIds.put(R.id.slideReject, 17);
        sViewsWithIds.put(R.id.ivGift, 18);
        sViewsWithIds.put(R.id.lottie, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The mapped array is built inside the this(...) argument because a delegating constructor
     * call must be the first statement.
     */
    public ActivityOutGoingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root and 19 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOutGoingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched; each cast must match the type of the
        // view found at that slot, or construction ends in a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (io.agora.uikit.logger.LoggerRecyclerView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ncorti.slidetoact.SlideToActView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Slot 0 was found by its layout tag rather than by an id; the tag is cleared once mapping
        // is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running one now.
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

    /**
     * The result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so nothing is stored.
        return variableSet;
    }

    /**
     * With zero observed fields, no change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This uses the same lock as invalidateAll, so a request made during a pass is either
        // cleared by it or left set for the next pass.
        synchronized(this) {
            // There are no expressions, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
