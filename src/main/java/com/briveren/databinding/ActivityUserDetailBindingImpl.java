/*
 * Connects the user detail screen's views to a UserDetailActivity presenter, so that taps on seven
 * views reach its onClick. mapBindings gathers 31 views into slots. The private constructor passes
 * them to the base class, tags the seven clickable ones, creates one shared click callback and
 * forces a full pass. That pass, run by executeBindings under flag 0x2, attaches the callback to
 * all seven views. setPresenter only stores the presenter and raises flag 0x1, and each click
 * reads whatever presenter is stored at that moment.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

/**
 * Binds activity_user_detail and hands clicks on ivBack, the counts (llFollower, llFollowing,
 * llFriend) and the bottom bar (llFollow, llTextMe, llCallMe) to the presenter's onClick.
 */
public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must line up with the indices cast in the private constructor. For
     * example, tvBeansShow at 30 is the TextView passed as the nineteenth view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, in the slots after the root (slot 0) and the
        // clickable views (slots 1-7).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollAbout, 8);
        sViewsWithIds.put(R.id.civProfile, 9);
        sViewsWithIds.put(R.id.tvUsername, 10);
        sViewsWithIds.put(R.id.tvGenderAge, 11);
        sViewsWithIds.put(R.id.tvUserLevel, 12);
        sViewsWithIds.put(R.id.tvUserId, 13);
        sViewsWithIds.put(R.id.tvCountry, 14);
        sViewsWithIds.put(R.id.tvFollowerCount, 15);
        sViewsWithIds.put(R.id.divider1, 16);
        sViewsWithIds.put(R.id.tvFollowingCount, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.ivNext, 19);
        sViewsWithIds.put(R.id.divider11, 20);
        sViewsWithIds.put(R.id.ivStartQuot, 21);
        sViewsWithIds.put(R.id.tvBio, 22);
        sViewsWithIds.put(R.id.ivEndQuot, 23);
        sViewsWithIds.put(R.id.ivExpand, 24);
        sViewsWithIds.put(R.id.divider3, 25);
        sViewsWithIds.put(R.id.ivFollowPlus, 26);
        sViewsWithIds.put(R.id.tvFollow, 27);
        sViewsWithIds.put(R.id.view, 28);
        sViewsWithIds.put(R.id.view1, 29);
        sViewsWithIds.put(R.id.tvBeansShow, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root, 7 clickable views and 23 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has work to do.
        // ivBack is read from slot 1 and the clickable LinearLayouts from slots 2 to 7, places
        // mapBindings filled from their binding tags rather than from sViewsWithIds.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        // Clearing the binding tags of the root and the clickable views leaves them as ordinary
        // views once they have been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.llFollower.setTag(null);
        this.llFollowing.setTag(null);
        this.llFriend.setTag(null);
        this.llFollow.setTag(null);
        this.llTextMe.setTag(null);
        this.llCallMe.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners: one callback serves every clickable view; onClick tells them apart by id.
        mCallback1 = new com.briveren.generated.callback.OnClickListener(this, 1);
        // Runs last so the callback already exists when the scheduled full pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone stands for a full pass. Setting it also drops any pending 0x1,
                // which the pass would not act on anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the flags start at all ones, until a pass clears them.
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
            setPresenter((com.briveren.ui.activity.profile.UserDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.briveren.ui.activity.profile.UserDetailActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x2 in place, so a presenter set before the first pass does not
            // cancel the listener setup.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the presenter's id, as in setVariable, so observers of that property are notified.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets a change made during the pass mark
        // the binding dirty again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set on the full pass only; a click reads the presenter of that moment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.llFollower.setOnClickListener(mCallback1);
            this.llFollowing.setOnClickListener(mCallback1);
            this.llFriend.setOnClickListener(mCallback1);
            this.llFollow.setOnClickListener(mCallback1);
            this.llTextMe.setOnClickListener(mCallback1);
            this.llCallMe.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mPresenter once into a local means a presenter cleared between the null check
        // and the call cannot cause a NullPointerException. sourceId is not consulted, since every
        // view shares callback 1.
        com.briveren.ui.activity.profile.UserDetailActivity presenter = mPresenter;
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
