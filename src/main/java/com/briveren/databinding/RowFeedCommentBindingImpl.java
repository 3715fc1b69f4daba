/*
 * Fills a row_feed_comment card from a CommentListModel.Comment and forwards taps on the like icon
 * to the adapter's item-click listener. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under a lock, and it
 * updates the views only when the model bit or the full-rebind bit is set. The index and listener
 * are not shown in any view: _internalCallbackOnClick reads them, together with the model, at tap
 * time, so changing them needs no rebind of the views.
 */
package com.briveren.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;
import com.briveren.modelClasses.responseModel.CommentListModel;

import java.util.List;

public class RowFeedCommentBindingImpl extends RowFeedCommentBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    /**
     * Wraps this binding with source id 1, so a tap on ivLike comes back through
     * _internalCallbackOnClick with that id.
     */
    @NonNull
    private final View.OnClickListener mCallback1;

    public RowFeedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views, and the constructor reads them by index: 0 is the card, 1
        // the avatar, 2 the name, 3 the like count, 4 the like icon and 5 the comment text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowFeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.circleImageView.setTag(null);
        this.ivLike.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.textView7.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to attach to
        // ivLike.
        mCallback1 = new com.briveren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit; it replaces the initial all-ones value and is
                // the only bit that attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // The ids are 3 for the model, 1 for the index and 2 for the item-click listener; any
        // other id returns false so the caller knows it was not set here.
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
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is in no view mask of executeBindings, so this rebind leaves the views as
            // they are; the new index is used at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 likewise updates no view; the listener is looked up when ivLike is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during binding
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briveren.modelClasses.responseModel.CommentListModel.Comment model = mModel;
        java.lang.Integer index = mIndex;
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String modelCommentJavaLangObjectNull = null;
        boolean modelLiked = false;
        Drawable modelLikedDrawableIvLikeAndroidRIcLikeHeartIvLikeAndroidRIcSelectedHeart = null;
        java.lang.String modelLikeCountJavaLangObjectNull = null;
        java.lang.String modelProfileImage = null;
        java.lang.String modelName = null;

        // Mask 0x9 is the model bit plus the full-rebind bit, and either one recomputes every
        // displayed value.
        if ((dirtyFlags & 0x9L) != 0) {
                java.lang.String modelComment = null;
                List<CommentListModel.CommentBy> modelCommentBy = null;
                int modelLikeCount = 0;
                CommentListModel.CommentBy modelCommentByFirst = null;

                // With a null model, liked stays false and likeCount stays 0, so the row shows the
                // empty heart, "0", "null" as comment text and an empty name.
                if (model != null) {
                    // read model.liked
                    modelLiked = model.isLiked();
                    // read model.comment
                    modelComment = model.getComment();
                    // read model.commentBy
                    modelCommentBy = model.getCommentBy();
                    // read model.likeCount
                    modelLikeCount = model.getLikeCount();
                }
                // Liked selects ic_selected_heart and otherwise ic_like_heart, each loaded through
                // AppCompatResources with ivLike's context. The count becomes text by
                // concatenation, so 12 becomes "12".
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelLiked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read (model.liked) ? (@drawable/ic_selected_heart) : (@drawable/ic_like_heart)
            modelLikedDrawableIvLikeAndroidRIcLikeHeartIvLikeAndroidRIcSelectedHeart = ((modelLiked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_selected_heart)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_like_heart)));
            // read (model.likeCount) + ("")
            modelLikeCountJavaLangObjectNull = (modelLikeCount) + ("");


                // read (model.comment) + ("")
                modelCommentJavaLangObjectNull = (modelComment) + ("");

                // first entry of model.commentBy
                if (modelCommentBy != null) {
                    // getFromList returns null for an index beyond the list, so an empty commentBy
                    // list leaves the name and profile image null; only the first commenter is
                    // shown.
                    modelCommentByFirst = getFromList(modelCommentBy, 0);
                }
                if (modelCommentByFirst != null) {
                    modelName = modelCommentByFirst.getName();
                    modelProfileImage = modelCommentByFirst.getProfileImage();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setSrc receives the first commenter's profile image string, which may be null.
            com.briveren.adapter.DataBindingAdapter.setSrc(this.circleImageView, modelProfileImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, modelLikedDrawableIvLikeAndroidRIcLikeHeartIvLikeAndroidRIcSelectedHeart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, modelCommentJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, modelLikeCountJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
        }
        // Only a full rebind attaches the listener, because mCallback1 never changes; later model
        // updates leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivLike.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at tap time, so the callback sees the latest model, index and listener
        // rather than those of the last binding pass.
        com.briveren.adapter.GenericAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        com.briveren.modelClasses.responseModel.CommentListModel.Comment model = mModel;
        java.lang.Integer index = mIndex;
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A tap with no listener set is ignored. Otherwise the tapped view, the possibly null
        // index and the model go to onItemClick.
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, model);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
