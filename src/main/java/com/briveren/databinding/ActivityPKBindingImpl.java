/*
 * Connects the PK battle screen's 26 views, several of them app and library custom views, to typed
 * fields once, at construction, and runs only empty bind passes afterwards. The constructor maps
 * the tree into a 26-slot array through sViewsWithIds and passes the typed slots to the parent
 * binding. It then clears the root tag and requests the first pass. Because no expression is
 * bound, that pass and every later one only reset mDirtyFlags, which hasPendingBindings reads
 * under the same lock.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

/**
 * Binding for activity_p_k (a PK battle). No variables: PKActivity finds its views itself, and the
 * gift and heart buttons call its public handlers through android:onClick.
 */
public class ActivityPKBindingImpl extends ActivityPKBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has an id and no expression; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers drive the parent's arguments: clBottom at slot 16 is the first view passed,
        // cast to ConstraintLayout, while guidelineV50 at slot 1 goes fourth as a Guideline.
        sViewsWithIds.put(R.id.guidelineV50, 1);
        sViewsWithIds.put(R.id.clHeader, 2);
        sViewsWithIds.put(R.id.live_name_space_layout, 3);
        sViewsWithIds.put(R.id.live_name_board_icon, 4);
        sViewsWithIds.put(R.id.live_room_name, 5);
        sViewsWithIds.put(R.id.live_room_count, 6);
        sViewsWithIds.put(R.id.iv_plus_image, 7);
        sViewsWithIds.put(R.id.rvUsers, 8);
        sViewsWithIds.put(R.id.rlVideoGrid, 9);
        sViewsWithIds.put(R.id.live_pk, 10);
        sViewsWithIds.put(R.id.tvTimer, 11);
        sViewsWithIds.put(R.id.linear_progress, 12);
        sViewsWithIds.put(R.id.tv_gift_user1, 13);
        sViewsWithIds.put(R.id.tv_gift_user2, 14);
        sViewsWithIds.put(R.id.message_list, 15);
        sViewsWithIds.put(R.id.clBottom, 16);
        sViewsWithIds.put(R.id.guidelineVer50, 17);
        sViewsWithIds.put(R.id.clMessageType, 18);
        sViewsWithIds.put(R.id.ivMessage, 19);
        sViewsWithIds.put(R.id.inputEditText, 20);
        sViewsWithIds.put(R.id.ivGift, 21);
        sViewsWithIds.put(R.id.ivLove, 22);
        sViewsWithIds.put(R.id.ivShare, 23);
        sViewsWithIds.put(R.id.lottieHeart, 24);
        sViewsWithIds.put(R.id.lottie, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the slot array in the this(...) argument, since the delegating call must come first.
     */
    public ActivityPKBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root and 25 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPKBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered; live_pk (slot 10) and message_list
        // (slot 15) are cast to the app's own view classes, so changing either view's type in the
        // layout makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.briveren.ui.activity.pk.VideoPKGridContainer) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (com.briveren.utilsAgora.LiveRoomMessageList) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag located it as slot 0 during mapping and is cleared afterwards.
        this.mboundView0.setTag(null);
        // Lets a lookup from the root view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it overwrites the all-ones start value, so the first pass
                // sees exactly one dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any id, though no variable exists to receive the value.
        boolean variableSet = true;
        // The layout declares no variables, so nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This takes the same lock as invalidateAll, so a bit set while it runs is either cleared
        // here or kept for the next pass.
        synchronized(this) {
            // There are no expressions, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
