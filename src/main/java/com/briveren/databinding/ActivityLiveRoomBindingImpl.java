/*
 * Gathers the 22 views with ids on the live broadcast screen into ActivityLiveRoomBinding fields,
 * from the VideoBroadCastContainer and room header to the message list, input row and two Lottie
 * animations. The static table maps each id to a slot, and mapBindings fills a 23-entry array from
 * the inflated tree. The private constructor then casts each entry into the base class in that
 * class's parameter order. With no variables, the only state is mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets one flag and schedules a pass, and executeBindings clears it.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

/**
 * Binding for activity_live_room (a live broadcast). No variables: LiveAgoraActivity finds its views
 * itself, and the gift, heart, share and exit buttons call its public handlers through android:onClick.
 */
public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The highest slot here is 22, one below the 23 passed to mapBindings. Adding a view means a
     * new slot, a larger count and a matching cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has an id and no expression; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.live_broadcast, 2);
        sViewsWithIds.put(R.id.live_room_top_layout, 3);
        sViewsWithIds.put(R.id.live_name_space_layout, 4);
        sViewsWithIds.put(R.id.live_name_board_icon, 5);
        sViewsWithIds.put(R.id.live_room_name, 6);
        sViewsWithIds.put(R.id.live_room_count, 7);
        sViewsWithIds.put(R.id.iv_plus_image, 8);
        sViewsWithIds.put(R.id.live_user_layout, 9);
        sViewsWithIds.put(R.id.live_user_icon, 10);
        sViewsWithIds.put(R.id.ivDelete, 11);
        sViewsWithIds.put(R.id.message_list, 12);
        sViewsWithIds.put(R.id.clBottom, 13);
        sViewsWithIds.put(R.id.guidelineVer50, 14);
        sViewsWithIds.put(R.id.clMessageType, 15);
        sViewsWithIds.put(R.id.ivMessage, 16);
        sViewsWithIds.put(R.id.inputEditText, 17);
        sViewsWithIds.put(R.id.ivGift, 18);
        sViewsWithIds.put(R.id.ivLove, 19);
        sViewsWithIds.put(R.id.ivShare, 20);
        sViewsWithIds.put(R.id.lottieHeart, 21);
        sViewsWithIds.put(R.id.lottie, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root and 22 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the base class's, not slot order: clBottom (slot 13) and
        // clMessageType (slot 15) come first, and the message list in slot 12 is last, cast to
        // LiveRoomMessageList. The three CircleImageView casts (slots 5, 10 and 11) and the custom
        // container in slot 2 must match the layout's widget types, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (com.briveren.broadcast.ui.VideoBroadCastContainer) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.briveren.utilsAgora.LiveRoomMessageList) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, since only the flag write needs guarding; requestRebind schedules
        // executeBindings rather than running the pass inline.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings. A flag set after this clear
        // survives for the next pass instead of being overwritten mid-update.
        synchronized(this) {
            // There are no expressions, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
