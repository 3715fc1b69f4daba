/*
 * Binds one comment row from a Comment model. The model fills the author avatar, the author name,
 * the comment text, the like count and a liked or unliked heart, and a tap on the heart goes to an
 * item-click listener. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, and it updates the
 * views only when the model bit or the full-invalidate bit is set. A tap reads the current model,
 * index and listener when it happens, so changing the index or the listener needs no view update.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.briveren.R;

/**
 * Owns the root layout and the single heart-tap callback; the five bound views are handed to the
 * superclass constructor and used through its fields.
 */
public class RowFeedVideoCommentBindingImpl extends RowFeedVideoCommentBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public RowFeedVideoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 view slots, 0 to 5, from the tagged views under root; there are no
        // included layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowFeedVideoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters: 1 is the avatar, 5 the heart, 3 the
        // comment text, 4 the like count and 2 the name; local field count 0 means no observable
        // child fields are watched.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.circleImageView.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView7.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        mCallback61 = new com.briveren.generated.callback.OnClickListener(this, 1);
        // Runs last because the first rebind it schedules uses ivLike and mCallback61, which are
        // both set just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone passes both the 0x9 test for view values
                // and the 0x8 test for the click listener in executeBindings, so it forces a
                // complete pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the index and listener bits that drive no view; they stay
            // set until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3, 1 and 2 change nothing and return false, so a caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        // 3 = model, 1 = index, 2 = itemClickListener
        if (3 == variableId) {
            setModel((com.briveren.modelClasses.responseModel.CommentListModel.Comment) variable);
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

    @Override
    public void setModel(@Nullable com.briveren.modelClasses.responseModel.CommentListModel.Comment Model) {
        // The field is written before the flag is raised, so the rebind, which reads mModel after
        // taking the flags, sees this value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that variable id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the new index only matters when the
            // heart is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // As with the index, bit 0x4 updates no view; the listener is looked up at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched (local field count 0), so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a setter that runs during binding sets bits in
        // the cleared field and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModelLikeCount = 0;
        java.lang.String ModelCommentByProfileImage = null;
        java.lang.String stringValueOfModelLikeCount = null;
        android.graphics.drawable.Drawable ModelIsLikedIvLikeAndroidDrawableIcSelectedHeartIvLikeAndroidDrawableIcLikeHeartWhite = null;
        java.lang.String stringValueOfModelComment = null;
        java.lang.String ModelCommentByName = null;
        boolean ModelIsLiked = false;
        java.lang.String ModelComment = null;
        com.briveren.modelClasses.responseModel.CommentListModel.Comment Model = mModel;
        com.briveren.modelClasses.responseModel.CommentListModel.CommentBy ModelCommentByIndex0 = null;
        java.util.List<com.briveren.modelClasses.responseModel.CommentListModel.CommentBy> ModelCommentBy = null;
        java.lang.Integer Index = mIndex;
        com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener = mItemClickListener;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model the defaults stand: not liked, like count 0, comment null and
                // no author, so the heart shows ic_like_heart_white and the count reads "0".
                if (Model != null) {
                    // read model.isLiked
                    ModelIsLiked = Model.isLiked();
                    // read model.comment
                    ModelComment = Model.getComment();
                    // read model.commentBy
                    ModelCommentBy = Model.getCommentBy();
                    // read model.likeCount
                    ModelLikeCount = Model.getLikeCount();
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(ModelIsLiked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.isLiked ? @drawable/ic_selected_heart : @drawable/ic_like_heart_white
                ModelIsLikedIvLikeAndroidDrawableIcSelectedHeartIvLikeAndroidDrawableIcLikeHeartWhite = ModelIsLiked ? AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_selected_heart) : AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_like_heart_white);
                // read "" + model.comment
                stringValueOfModelComment = "" + ModelComment;
                // read "" + model.likeCount
                stringValueOfModelLikeCount = "" + ModelLikeCount;


                // Only the first commentBy entry is used; when the list is absent or has no first
                // entry, name and profile image stay null and reach tvName and setSrc as null.
                if (ModelCommentBy != null) {
                    // read model.commentBy[0]
                    ModelCommentByIndex0 = getFromList(ModelCommentBy, 0);
                }


                if (ModelCommentByIndex0 != null) {
                    // read model.commentBy[0].name
                    ModelCommentByName = ModelCommentByIndex0.getName();
                    // read model.commentBy[0].profileImage
                    ModelCommentByProfileImage = ModelCommentByIndex0.getProfileImage();
                }
        }
        // Example: isLiked true and likeCount 12 give ic_selected_heart on ivLike and "12" in
        // tvLikeCount; string concatenation always yields a non-null String for the comment text.
        if ((dirtyFlags & 0x9L) != 0) {

            // The profile image string goes unchanged to the project's DataBindingAdapter.setSrc
            // for the round avatar.
            com.briveren.adapter.DataBindingAdapter.setSrc(this.circleImageView, ModelCommentByProfileImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ModelIsLikedIvLikeAndroidDrawableIcSelectedHeartIvLikeAndroidDrawableIcLikeHeartWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, stringValueOfModelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, stringValueOfModelLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ModelCommentByName);
        }
        // The listener is attached only on a full invalidation, because mCallback61 is final and
        // never changes; a model update leaves it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivLike.setOnClickListener(mCallback61);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time, so the listener gets the latest model and index even if no
        // rebind has run since they were set.
        com.briveren.modelClasses.responseModel.CommentListModel.Comment Model = mModel;
        java.lang.Integer Index = mIndex;
        com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener = mItemClickListener;
        // ItemClickListener != null
        boolean ItemClickListenerJavaLangObjectNull = false;

        ItemClickListenerJavaLangObjectNull = (ItemClickListener) != (null);
        // With no listener set, a tap does nothing.
        if (ItemClickListenerJavaLangObjectNull) {
            ItemClickListener.onItemClick(callbackArg_0, Index, Model);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x8 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isLiked ? @drawable/ic_selected_heart : @drawable/ic_like_heart_white
        flag 5 (0x20L): model.isLiked ? @drawable/ic_selected_heart : @drawable/ic_like_heart_white
    flag mapping end*/
}
