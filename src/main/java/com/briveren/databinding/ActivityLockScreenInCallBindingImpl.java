/*
 * Binds the lock-screen in-call layout to a LockScreenInCallActivity presenter. The constructor
 * collects the layout's views into an indexed array, passes them to the parent binding, creates
 * one click callback and schedules a first rebind. setPresenter, or setVariable with id 4, stores
 * the presenter and marks it dirty. mDirtyFlags is read and written under this object's lock and
 * is consumed by executeBindings. The only binding applied attaches the callback to
 * ivInComingCall, and each click goes through _internalCallbackOnClick to the presenter, if one is
 * set.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briveren.R;

public class ActivityLockScreenInCallBindingImpl extends ActivityLockScreenInCallBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 of the bindings array come from these ids. Slot 0 is the root, and slot 1
        // (ivInComingCall) has no id entry, so mapBindings fills it from the view's binding tag.
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.tvMatchingInfo, 3);
        sViewsWithIds.put(R.id.ivMine, 4);
        sViewsWithIds.put(R.id.ivMatchedUser, 5);
        sViewsWithIds.put(R.id.slideReject, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback16;

    public ActivityLockScreenInCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLockScreenInCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.ncorti.slidetoact.SlideToActView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.ivInComingCall.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.briveren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which is the bit executeBindings tests before it attaches
                // the listener.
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
        // 4 is the presenter's variable id, the same id passed to notifyPropertyChanged; any other
        // id returns false.
        if (4 == variableId) {
            setPresenter((com.briveren.ui.activity.call.LockScreenInCallActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.briveren.ui.activity.call.LockScreenInCallActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings do nothing. The click path reads mPresenter when
            // the click happens, so a new presenter takes effect without a rebind.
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
            // The flags are copied and cleared under the lock, so changes made during binding set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briveren.ui.activity.call.LockScreenInCallActivity presenter = mPresenter;
        // This is true only after invalidateAll; for example, a dirtyFlags value of 0x1 from
        // setPresenter skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivInComingCall.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.briveren.ui.activity.call.LockScreenInCallActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // If no presenter is set, the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
