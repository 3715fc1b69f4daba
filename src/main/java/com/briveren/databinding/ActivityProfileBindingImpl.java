/*
 * Connects the profile screen's 46 views to typed fields and routes taps on nine of them to the
 * ProfileActivity presenter. The constructor maps the tree into 47 slots: the nine clickable views
 * are found by their binding tags and the rest by id through sViewsWithIds. It then creates one
 * shared click callback and requests a full pass. That first pass, marked by dirty bit 0x2,
 * attaches the callback to all nine views; setPresenter only stores the presenter and sets bit
 * 0x1, which no pass acts on. Each click reads mPresenter at that moment and forwards the view to
 * its onClick, or does nothing while it is null.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

/**
 * Binds activity_profile and hands clicks on ivBack, ivSetting, ivEditProfile, llFollower,
 * llFollowing, ivVIP, ivStore, ivTask and ivTopUp to the presenter's onClick.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, in the slots after the root (slot 0) and the
        // clickable views (slots 1-9).
        sViewsWithIds = new android.util.SparseIntArray();
        // civProfile takes slot 10, the first free slot after the clickable views, and is the
        // first view handed to the parent, as a CircleImageView.
        sViewsWithIds.put(R.id.civProfile, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.tvUserId, 12);
        sViewsWithIds.put(R.id.tvCountryName, 13);
        sViewsWithIds.put(R.id.llayout, 14);
        sViewsWithIds.put(R.id.tvFollowerCount, 15);
        sViewsWithIds.put(R.id.tvFollower, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.tvFollowingCount, 18);
        sViewsWithIds.put(R.id.tvFollowing, 19);
        sViewsWithIds.put(R.id.divider11, 20);
        sViewsWithIds.put(R.id.ivLevel, 21);
        sViewsWithIds.put(R.id.divider12, 22);
        sViewsWithIds.put(R.id.ivMyBadge, 23);
        sViewsWithIds.put(R.id.ivMyInvite, 24);
        sViewsWithIds.put(R.id.ivMyPeople, 25);
        sViewsWithIds.put(R.id.ivAddStatus, 26);
        sViewsWithIds.put(R.id.divider13, 27);
        sViewsWithIds.put(R.id.textView22, 28);
        sViewsWithIds.put(R.id.tvBeansCount, 29);
        sViewsWithIds.put(R.id.divider14, 30);
        sViewsWithIds.put(R.id.ivEarning, 31);
        sViewsWithIds.put(R.id.textView23, 32);
        sViewsWithIds.put(R.id.divider15, 33);
        sViewsWithIds.put(R.id.ivMyBag, 34);
        sViewsWithIds.put(R.id.tvBag, 35);
        sViewsWithIds.put(R.id.divider16, 36);
        sViewsWithIds.put(R.id.ivMyRoom, 37);
        sViewsWithIds.put(R.id.tvMyRoom, 38);
        sViewsWithIds.put(R.id.divider17, 39);
        sViewsWithIds.put(R.id.ivAddMoment, 40);
        sViewsWithIds.put(R.id.tvMoment, 41);
        sViewsWithIds.put(R.id.divider18, 42);
        sViewsWithIds.put(R.id.ivHelpSupport, 43);
        sViewsWithIds.put(R.id.tvHelpSupport, 44);
        sViewsWithIds.put(R.id.divider19, 45);
        sViewsWithIds.put(R.id.textView24, 46);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The slot array is built inside the this(...) argument because the delegating call has to be
     * the first statement.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 slots: the root, 9 clickable views and 37 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched; slots 4 and 5 are cast to LinearLayout
        // while the other click targets are ImageViews, and any cast that no longer matches the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The nine clickable views carried binding tags that were used to find them while mapping;
        // each tag is cleared here, like the root's.
        this.ivBack.setTag(null);
        this.ivSetting.setTag(null);
        this.ivEditProfile.setTag(null);
        this.llFollower.setTag(null);
        this.llFollowing.setTag(null);
        this.ivVIP.setTag(null);
        this.ivStore.setTag(null);
        this.ivTask.setTag(null);
        this.ivTopUp.setTag(null);
        // Stores the binding on the root view so a lookup from it returns this instance.
        setRootTag(root);
        // listeners: one callback serves every clickable view; onClick tells them apart by id.
        mCallback1 = new com.briveren.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before this call, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit 0x2, replacing the all-ones start value; the
                // listeners are attached when that bit is seen.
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
        // 4 is the id of "presenter"; any other id is not part of this layout.
        if (4 == variableId) {
            // A value of any other type makes this cast throw ClassCastException; null passes and
            // clears the presenter.
            setPresenter((com.briveren.ui.activity.profile.ProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.briveren.ui.activity.profile.ProfileActivity Presenter) {
        // The new value takes effect on the next click without a rebind, since the listener reads
        // this field each time.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone gives an empty pass: for example 0x1 & 0x2 is 0, so executeBindings
            // attaches nothing and only clears the flags. If set before the first pass, the flags
            // are 0x3 and the listeners are attached once.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that variable id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means bits set during the rest of this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set on the full pass only; a click reads the presenter of that moment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.ivSetting.setOnClickListener(mCallback1);
            this.ivEditProfile.setOnClickListener(mCallback1);
            this.llFollower.setOnClickListener(mCallback1);
            this.llFollowing.setOnClickListener(mCallback1);
            this.ivVIP.setOnClickListener(mCallback1);
            this.ivStore.setOnClickListener(mCallback1);
            this.ivTask.setOnClickListener(mCallback1);
            this.ivTopUp.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call see the same value even if
        // setPresenter runs in between.
        com.briveren.ui.activity.profile.ProfileActivity presenter = mPresenter;
        // A click before any presenter is set is dropped.
        if (presenter != null) {
            presenter.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
