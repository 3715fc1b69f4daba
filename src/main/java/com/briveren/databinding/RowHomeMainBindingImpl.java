/*
 * Binds one user row of a home list to its views. The setters store a variable, set its dirty bit
 * (0x1 model, 0x2 index, 0x4 click listener, 0x8 full refresh) and ask for a rebind.
 * executeBindings takes and clears those bits under the lock, reads the user's profile image, name
 * and currentStatus, and derives more bits in a local copy. Those bits chain the case-insensitive
 * status checks into a title text, title and tint colours, and a status icon with its visibility.
 * Clicks on the card go through one callback object to _internalCallbackOnClick, which reads the
 * model, index and listener when the click happens.
 */
package com.briveren.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briveren.R;
import com.briveren.adapter.DataBindingAdapter;

/**
 * Implements the callback Listener so the OnClickListener built in the constructor can pass clicks
 * back to _internalCallbackOnClick with source id 1.
 */
public class RowHomeMainBindingImpl extends RowHomeMainBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to fixed slots 6 to 9 of the
        // bindings array; the tagged, bound views fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlDetails, 6);
        sViewsWithIds.put(R.id.test3, 7);
        sViewsWithIds.put(R.id.test1, 8);
        sViewsWithIds.put(R.id.test2, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowHomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the inflated root using the view tags and
        // sViewsWithIds; a null sIncludes means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the count of observed fields, which matches onFieldChange having
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to locate the bound views during mapping.
        this.ivHome.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView2.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatusTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.briveren.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback51 is assigned, because the first binding pass attaches that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough for a full rebind, since every view
                // write in executeBindings is gated on a mask that contains 0x8 (0x9 or 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; executeBindings resets the field to 0 when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 maps to the model, 1 to the index and 2 to the click listener; any other id returns
        // false and leaves the binding untouched.
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.briveren.modelClasses.responseModel.HomeDetailModel.User) variable);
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

    public void setModel(@Nullable com.briveren.modelClasses.responseModel.HomeDetailModel.User Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings tests this bit together with 0x8 (mask 0x9) before it re-reads the
            // user.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Triggers a pass, but no view reads the index; the value is only used when the click
            // callback fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Like the index, the listener is read only at click time, so this bit causes no view
            // write.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications from fields never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset under the lock, so a setter called during binding schedules a fresh pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briveren.modelClasses.responseModel.HomeDetailModel.User model = mModel;
        java.lang.Integer index = mIndex;
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // Nonzero when the model changed or a full refresh was requested; only then are
        // model-derived values computed.
        long modelDirty = dirtyFlags & 0x9L;
        boolean modelCurrentStatusEqualsPk = false;
        java.lang.String modelName;
        java.lang.String modelCurrentStatus;
        boolean modelNameEmpty;
        boolean modelCurrentStatusEqualsGroupVoice;
        boolean modelCurrentStatusEqualsOnline;
        java.lang.String modelProfileImage;
        if (modelDirty != 0) {
            if (model != null) {
                // read model.profileImage, model.name, model.currentStatus
                modelProfileImage = model.getProfileImage();
                modelName = model.getName();
                modelCurrentStatus = model.getCurrentStatus();
            }
            else {
                modelCurrentStatus = null;
                modelProfileImage = null;
                modelName = null;
            }
            if (modelName != null) {
                // A null name is not treated as empty, so it later gives a null display name
                // rather than the fallback text.
                modelNameEmpty = modelName.isEmpty();
            }
            else {
                modelNameEmpty = false;
            }
            if (modelDirty != 0) {
                if (modelNameEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if (modelCurrentStatus != null) {
                // The comparisons ignore case, e.g. a status of "ONLINE" matches "online".
                modelCurrentStatusEqualsGroupVoice = modelCurrentStatus.equalsIgnoreCase("groupVoice");
                modelCurrentStatusEqualsOnline = modelCurrentStatus.equalsIgnoreCase("online");
            }
            else {
                modelCurrentStatusEqualsGroupVoice = false;
                modelCurrentStatusEqualsOnline = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (modelCurrentStatusEqualsGroupVoice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Every status that is not groupVoice sets 0x100000000, which later opens the
            // groupVideo check and the icon chain.
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelCurrentStatusEqualsGroupVoice) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // Splits the status into online (0x20000, 0x80000, 0x800000, 0x80000000) and not
            // online (0x10000, 0x40000, 0x400000, 0x40000000). The union of the not-online bits is
            // 0x40450000, the mask of the offline check below.
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelCurrentStatusEqualsOnline) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        else {
            modelCurrentStatus = null;
            modelName = null;
            modelProfileImage = null;
            modelCurrentStatusEqualsGroupVoice = false;
            modelNameEmpty = false;
            modelCurrentStatusEqualsOnline = false;
        }

        boolean modelCurrentStatusEqualsOffline;
        int statusTitleColor;
        int statusTintColor;
        // Entered only for statuses other than online. For online, the offline flag stays false
        // and both colours stay 0 until they are set to green below.
        if ((dirtyFlags & 0x40450000L) != 0) {
                if (model != null) {
                    // read model.currentStatus
                    modelCurrentStatus = model.getCurrentStatus();
                }
                if (modelCurrentStatus != null) {
                    // read model.currentStatus.equalsIgnoreCase("offline")
                    modelCurrentStatusEqualsOffline = modelCurrentStatus.equalsIgnoreCase("offline");
                }
                else {
                    modelCurrentStatusEqualsOffline = false;
                }
            // Each bit pair routes on offline. Offline sets 0x80, 0x200, 0x800 and 0x20000000000,
            // and any other status sets 0x40, 0x100, 0x400 and 0x10000000000. 0x100 and 0x400 then
            // open the busy checks.
            if((dirtyFlags & 0x400000L) != 0) {
                if(modelCurrentStatusEqualsOffline) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(modelCurrentStatusEqualsOffline) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(modelCurrentStatusEqualsOffline) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                if(modelCurrentStatusEqualsOffline) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // Example: the status "offline" gives brownMedium for the title, and any other
            // non-online status gives red.
            if ((dirtyFlags & 0x400000L) != 0) {
                // read model.currentStatus.equalsIgnoreCase("offline") ? @color/brownMedium : @color/red
                statusTitleColor = ((modelCurrentStatusEqualsOffline) ? (getColorFromResource(tvStatusTitle, R.color.brownMedium)) : (getColorFromResource(tvStatusTitle, R.color.red)));
            }
            else {
                statusTitleColor = 0;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                // read model.currentStatus.equalsIgnoreCase("offline") ? @color/brownMedium : @color/red
                statusTintColor = ((modelCurrentStatusEqualsOffline) ? (getColorFromResource(tvStatus, R.color.brownMedium)) : (getColorFromResource(tvStatus, R.color.red)));
            }
            else {
                statusTintColor = 0;
            }
        }
        else {
            modelCurrentStatusEqualsOffline = false;
            statusTitleColor = 0;
            statusTintColor = 0;
        }

        // Example: name "" gives "MitUser", name "abc" gives "abc", and a null name or null model
        // gives null.
        long nameDirty = dirtyFlags & 0x9L;
        // read model.name.isEmpty() ? "MitUser" : model.name
        java.lang.String displayName = (nameDirty != 0) ? ((modelNameEmpty) ? ("MitUser") : (modelName)) : null;
        if (nameDirty != 0) {
            // online status is always shown in green
            if (modelCurrentStatusEqualsOnline) {
                statusTitleColor = getColorFromResource(tvStatusTitle, R.color.green);
            }
            if (modelCurrentStatusEqualsOnline) {
                statusTintColor = getColorFromResource(tvStatus, R.color.green);
            }
        }
        else {
            statusTitleColor = 0;
            statusTintColor = 0;
        }

        int goneVisibility = View.GONE;
        boolean modelCurrentStatusEqualsBusy;
        int busyVisibility;
        // 0x500 is set only for statuses that are neither online nor offline, so this block
        // decides between busy and the rest.
        if ((dirtyFlags & 0x500L) != 0) {
            if (model != null) {
                modelCurrentStatus = model.getCurrentStatus();
            }
            long busyTextDirty = dirtyFlags & 0x400L;
            if (busyTextDirty != 0) {
                if (modelCurrentStatus != null) {
                    // read model.currentStatus.equalsIgnoreCase("Busy")
                    modelCurrentStatusEqualsBusy = modelCurrentStatus.equalsIgnoreCase("Busy");
                }
                else {
                    modelCurrentStatusEqualsBusy = false;
                }
                if (busyTextDirty != 0) {
                    if (modelCurrentStatusEqualsBusy) {
                            // A status that is not busy sets 0x10000000, which opens the
                            // groupVoice check further down and continues the chain.
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            else {
                modelCurrentStatusEqualsBusy = false;
            }
            long busyVisibilityDirty = dirtyFlags & 0x100L;
            if (busyVisibilityDirty != 0) {
                boolean modelCurrentStatusEqualsBusyLower;
                if (modelCurrentStatus != null) {
                    // read model.currentStatus.equalsIgnoreCase("busy")
                    modelCurrentStatusEqualsBusyLower = modelCurrentStatus.equalsIgnoreCase("busy");
                }
                else {
                    modelCurrentStatusEqualsBusyLower = false;
                }
                if (busyVisibilityDirty != 0) {
                    if (modelCurrentStatusEqualsBusyLower) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read model.currentStatus.equalsIgnoreCase("busy") ? View.GONE : View.VISIBLE
                busyVisibility = (modelCurrentStatusEqualsBusyLower) ? (View.GONE) : (View.VISIBLE);
            }
            else {
                busyVisibility = 0;
            }
        }
        else {
            modelCurrentStatusEqualsBusy = false;
            busyVisibility = 0;
        }
        // Offline statuses skip the busy block and leave busyVisibility at 0, which is
        // View.VISIBLE; this step then hides the icon for them.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (modelCurrentStatusEqualsOffline) {
                busyVisibility = View.GONE;
            }
        }
        else {
            busyVisibility = 0;
        }
        // read model.currentStatus.equalsIgnoreCase("online") ? View.GONE : busyVisibility
        int statusIconVisibility = ((dirtyFlags & 0x9L) != 0) ? ((!modelCurrentStatusEqualsOnline) ? (busyVisibility) : (goneVisibility)) : 0;

        long groupVoiceDirty = dirtyFlags & 0x10000000L;
        // Reached for statuses that are not online, offline or busy. A status that is not
        // groupVoice sets 0x10, which opens the groupVideo text check.
        if (groupVoiceDirty != 0) {
            if (model != null) {
                modelCurrentStatus = model.getCurrentStatus();
            }
            if (modelCurrentStatus != null) {
                // read model.currentStatus.equalsIgnoreCase("groupVoice")
                modelCurrentStatusEqualsGroupVoice = modelCurrentStatus.equalsIgnoreCase("groupVoice");
            }
            if (groupVoiceDirty != 0) {
                if (modelCurrentStatusEqualsGroupVoice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelCurrentStatusEqualsGroupVoice) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }

        boolean modelCurrentStatusEqualsGroupVideo;
        // A status that is not groupVideo sets 0x1000 for the text path and 0x4000 for the icon
        // path, and both lead on to the broadcast check.
        if ((dirtyFlags & 0x100000010L) != 0) {
                if (model != null) {
                    // read model.currentStatus
                    modelCurrentStatus = model.getCurrentStatus();
                }
                if (modelCurrentStatus != null) {
                    // read model.currentStatus.equalsIgnoreCase("groupVideo")
                    modelCurrentStatusEqualsGroupVideo = modelCurrentStatus.equalsIgnoreCase("groupVideo");
                }
                else {
                    modelCurrentStatusEqualsGroupVideo = false;
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(modelCurrentStatusEqualsGroupVideo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x100000000L) != 0) {
                if(modelCurrentStatusEqualsGroupVideo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            modelCurrentStatusEqualsGroupVideo = false;
        }

        boolean modelCurrentStatusEqualsBroadcast;
        if ((dirtyFlags & 0x5000L) != 0) {
                    if (model != null) {
                        modelCurrentStatus = model.getCurrentStatus();
                    }
                    if (modelCurrentStatus != null) {
                        // read model.currentStatus.equalsIgnoreCase("broadcast")
                        modelCurrentStatusEqualsBroadcast = modelCurrentStatus.equalsIgnoreCase("broadcast");
                    }
                    else {
                        modelCurrentStatusEqualsBroadcast = false;
                    }
        if((dirtyFlags & 0x4000L) != 0) {
            if(modelCurrentStatusEqualsBroadcast) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x1000L) != 0) {
            if(modelCurrentStatusEqualsBroadcast) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
        }
        }
        else {
            modelCurrentStatusEqualsBroadcast = false;
        }

        Drawable statusIconDrawable;
        java.lang.String statusText;
        // Last step of the chain, for statuses that matched none of the earlier names. "pk" gives
        // "PK" with the pk icon; anything else gives "Single" with the single-call icon.
        if ((dirtyFlags & 0x4000100000L) != 0) {
            if (modelCurrentStatus != null) {
                // read model.currentStatus.equalsIgnoreCase("pk")
                modelCurrentStatusEqualsPk = modelCurrentStatus.equalsIgnoreCase("pk");
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (modelCurrentStatusEqualsPk) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (modelCurrentStatusEqualsPk) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            statusIconDrawable = ((dirtyFlags & 0x100000L) != 0) ? AppCompatResources.getDrawable(mboundView5.getContext(), (modelCurrentStatusEqualsPk) ? (R.drawable.ic_pk_icon) : (R.drawable.ic_single_call)) : null;
            statusText = ((dirtyFlags & 0x4000000000L) != 0) ? ((modelCurrentStatusEqualsPk) ? ("PK") : ("Single")) : null;
        }
        else {
            statusIconDrawable = null;
            statusText = null;
        }
        // Each step below overwrites the icon or text only for its own status; an else branch
        // nulls the value when this status never set that step's bit.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (modelCurrentStatusEqualsBroadcast) {
                statusIconDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_video_live);
            }
        }
        else {
            statusIconDrawable = null;
        }
        // Example: for "broadcast" the text is "Live", and it is kept because none of the later
        // steps match; the icon is set to ic_video_live just above.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (modelCurrentStatusEqualsBroadcast) {
                statusText = "Live";
            }
        }
        else {
            statusText = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (modelCurrentStatusEqualsGroupVideo) {
                statusText = "Video chat";
            }
        }
        else {
            statusText = null;
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (modelCurrentStatusEqualsGroupVideo) {
                statusIconDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_group_user_icon);
            }
        }
        else {
            statusIconDrawable = null;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (modelCurrentStatusEqualsGroupVoice) {
                statusText = "Chat Party";
            }
        }
        else {
            statusText = null;
        }
        long bindDirty = dirtyFlags & 0x9L;
        // Example: for "groupVoice" the earlier steps leave the icon null, and this step sets it
        // to ic_mic_chat while the text becomes "Chat Party".
        if (bindDirty != 0) {
            if (modelCurrentStatusEqualsGroupVoice) {
                statusIconDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_mic_chat);
            }
        }
        else {
            statusIconDrawable = null;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (modelCurrentStatusEqualsBusy) {
                statusText = "Busy";
            }
        }
        else {
            statusText = null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (modelCurrentStatusEqualsOffline) {
                statusText = "Offline";
            }
        }
        else {
            statusText = null;
        }
        // read model.currentStatus.equalsIgnoreCase("online") ? "Online" : statusText
        java.lang.String statusTitleText = (bindDirty != 0) ? ((modelCurrentStatusEqualsOnline) ? ("Online") : (statusText)) : null;

        // Every row view is written only when the model changed or a full refresh ran.
        if (bindDirty != 0) {
            DataBindingAdapter.setSrc(this.ivHome, modelProfileImage);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, statusIconDrawable);
            this.mboundView5.setVisibility(statusIconVisibility);
            DataBindingAdapter.showName(this.textView2, displayName);
            TextViewBindingAdapter.setText(this.tvStatusTitle, statusTitleText);
            this.tvStatusTitle.setTextColor(statusTitleColor);
            // setBackgroundTintList exists from API 21, so on older platforms the tint is not
            // applied.
            if(getBuildSdkInt()>= 21) {
                this.tvStatus.setBackgroundTintList(Converters.convertColorToColorStateList(statusTintColor));
            }
        }
        // Attached only on a full refresh. The callback reads the model, index and listener when
        // clicked, so changing them needs no listener update.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.briveren.modelClasses.responseModel.HomeDetailModel.User model = mModel;
        // index
        java.lang.Integer index = mIndex;
        // itemClickListener
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Nothing happens without a listener. The index and model can be null and are passed as
        // they are at click time.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClick(callbackArg_0, index, model);
        }
    }
}
