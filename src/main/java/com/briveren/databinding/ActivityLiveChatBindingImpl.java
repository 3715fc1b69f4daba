package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

/**
 * Binds activity_live_chat and hands clicks on the three room types (ivLiveVideo, ivGroupVideo,
 * ivGroupVoice), btnStart and tvApplyOfficial to the presenter's onClick.
 */
public class ActivityLiveChatBindingImpl extends ActivityLiveChatBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression, in the slots after the root (slot 0) and the
        // clickable views (slots 1-5).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.FlLiveChat, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.divider5, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLiveChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, 5 clickable views and 5 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLiveChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivLiveVideo.setTag(null);
        this.ivGroupVideo.setTag(null);
        this.ivGroupVoice.setTag(null);
        this.btnStart.setTag(null);
        this.tvApplyOfficial.setTag(null);
        setRootTag(root);
        // listeners: one callback serves every clickable view; onClick tells them apart by id.
        mCallback1 = new com.briveren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setPresenter((com.briveren.ui.activity.live.LiveChatActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.briveren.ui.activity.live.LiveChatActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set on the full pass only; a click reads the presenter of that moment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLiveVideo.setOnClickListener(mCallback1);
            this.ivGroupVideo.setOnClickListener(mCallback1);
            this.ivGroupVoice.setOnClickListener(mCallback1);
            this.btnStart.setOnClickListener(mCallback1);
            this.tvApplyOfficial.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.briveren.ui.activity.live.LiveChatActivity presenter = mPresenter;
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
