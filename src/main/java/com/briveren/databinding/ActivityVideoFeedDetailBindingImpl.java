/*
 * Keeps the like icon and the like and comment counters of activity_video_feed_detail in step with
 * the bound feed item, after locating every view once at construction. Pending work is a
 * dirty-flag bit mask guarded by synchronizing on the binding. setModel sets bit 0x1 and
 * invalidateAll sets 0x8, and both then call requestRebind. The library later runs
 * executeBindings, which snapshots and clears the mask and writes to views only when bit 0x1 or
 * 0x8 was set.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.briveren.R;

public class ActivityVideoFeedDetailBindingImpl extends ActivityVideoFeedDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 4 to 13; slots 1 to 3 are not listed because those
        // views carry binding expressions and are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.linear_btn, 7);
        sViewsWithIds.put(R.id.ivMessage, 8);
        sViewsWithIds.put(R.id.ivWhatsApp, 9);
        sViewsWithIds.put(R.id.rvCommentList, 10);
        sViewsWithIds.put(R.id.rl_add_comment, 11);
        sViewsWithIds.put(R.id.etComments, 12);
        sViewsWithIds.put(R.id.btnAddComment, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots: slot 0 is the root ConstraintLayout, slots 1 to 3 are the
        // expression-bound views, and slots 4 to 13 are the id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVideoFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags of the expression-bound views and the root; setRootTag then
        // stores this binding on the root so it can be found from that view later.
        this.ivLikes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.tvDetailComment.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills the views even without a model: the
        // ic_like_heart drawable and the text 0 in both counters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable ids: 3 = model, 1 = index, 2 = itemClickListener
        if (3 == variableId) {
            setModel((com.briveren.modelClasses.responseModel.FeedListModel.Feed) variable);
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

    /**
     * Stores the model before setting bit 0x1 so the scheduled pass reads the new value;
     * notifyPropertyChanged(3) reports variable id 3 to property listeners.
     */
    public void setModel(@Nullable com.briveren.modelClasses.responseModel.FeedListModel.Feed Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the index without setting a dirty bit or requesting a rebind, so no view refresh
     * follows from this call.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    public void setItemClickListener(@Nullable com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setModel arriving during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCommentCount = null;
        boolean modelIsLiked = false;
        int modelCommentCount1 = 0;
        com.briveren.modelClasses.responseModel.FeedListModel.Feed model = mModel;
        java.lang.String modelLikeCount = null;
        android.graphics.drawable.Drawable modelIsLikedIvLikesAndroidDrawableIcSelectedHeartIvLikesAndroidDrawableIcLikeHeart = null;
        int modelLikeCount1 = 0;

        // Example: a model with commentCount 12, likeCount 5 and isLiked true yields the
        // ic_selected_heart drawable and the texts 5 and 12; each count becomes a String by
        // concatenation with an empty string.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.commentCount
                    modelCommentCount1 = model.getCommentCount();
                    // read model.isLiked
                    modelIsLiked = model.isLiked();
                    // read model.likeCount
                    modelLikeCount1 = model.getLikeCount();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsLiked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (model.commentCount) + ("")
                modelCommentCount = (modelCommentCount1) + ("");

                // read model.isLiked ? @drawable/ic_selected_heart : @drawable/ic_like_heart
                modelIsLikedIvLikesAndroidDrawableIcSelectedHeartIvLikesAndroidDrawableIcLikeHeart = ((modelIsLiked) ? (AppCompatResources.getDrawable(ivLikes.getContext(), R.drawable.ic_selected_heart)) : (AppCompatResources.getDrawable(ivLikes.getContext(), R.drawable.ic_like_heart)));

                // read (model.likeCount) + ("")
                modelLikeCount = (modelLikeCount1) + ("");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // ivLikes takes the heart drawable, textView2 the like count and tvDetailComment the
            // comment count.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLikes, modelIsLikedIvLikesAndroidDrawableIcSelectedHeartIvLikesAndroidDrawableIcLikeHeart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailComment, modelCommentCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
