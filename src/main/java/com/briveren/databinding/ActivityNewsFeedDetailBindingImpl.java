/*
 * Fills a feed-post detail screen from a single FeedListModel.Feed held in mModel. The
 * constructors capture 27 views, strip their lookup tags and call invalidateAll, which, like
 * setModel, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock. When bit 0x1 (model) or 0x8 (all) is set, it reads the model
 * and its first poster, derives texts, a heart drawable and two visibilities, and pushes them all
 * to the views. Index and click listener are only stored and never start a rebind.
 */
package com.briveren.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briveren.R;
import com.briveren.adapter.DataBindingAdapter;
import com.briveren.modelClasses.responseModel.FeedListModel;

import java.util.List;

public class ActivityNewsFeedDetailBindingImpl extends ActivityNewsFeedDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.card_image_slider, 16);
        sViewsWithIds.put(R.id.linearlikes, 17);
        sViewsWithIds.put(R.id.divider5, 18);
        sViewsWithIds.put(R.id.linear, 19);
        sViewsWithIds.put(R.id.ivMessage, 20);
        sViewsWithIds.put(R.id.ivWhatsApp, 21);
        sViewsWithIds.put(R.id.ivExpand, 22);
        sViewsWithIds.put(R.id.rvCommentList, 23);
        sViewsWithIds.put(R.id.rl_add_comment, 24);
        sViewsWithIds.put(R.id.et_comment, 25);
        sViewsWithIds.put(R.id.btnAddComment, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewsFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, one slot for each index from 0 to 26 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNewsFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange returning false. Each cast
        // must match the view type at that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[25]
            , (com.smarteist.autoimageslider.SliderView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on each of the 13 views this binding writes to, once the array holds
        // them.
        this.circleImageView.setTag(null);
        this.imageSlider.setTag(null);
        this.ivFollow.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLiked.setTag(null);
        this.textView2.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvDetailComment.setTag(null);
        this.tvLikes.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit so the first executeBindings fills every view even before any model is
        // set. With a null model, the defaults apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is the all bit and covers 0x1:
                // executeBindings tests both together with the mask 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setModel or invalidateAll until executeBindings clears the flags.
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
     * The only setter that marks the binding dirty. Bit 0x1 makes the next executeBindings rebuild
     * every bound view, and notifyPropertyChanged(3) reports the change under the model's id.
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
     * Stores the value only. No dirty bit or rebind follows, and executeBindings does not read it.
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
        // Takes the bits and zeroes them in one locked step. A setModel that arrives during the
        // view updates therefore sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: counts are 0, strings and lists are null,
        // and liked and following are false.
        int modelCommentCount = 0;
        java.lang.String modelProfileImage = null;
        List<FeedListModel.Feed.PostedBy> modelPostedBy = null;
        java.lang.String stringValueOfModelCommentCount = null;
        java.lang.String modelCreatedAtLocal = null;
        int modelLikeCount = 0;
        java.lang.String stringValueOfModelLikeCount = null;
        java.lang.String stringValueOfModelComment = null;
        List<FeedListModel.Feed.Media> modelMedia = null;
        List<FeedListModel.Feed.Like> modelLike = null;
        Drawable likeDrawable = null;
        boolean modelIsLiked = false;
        boolean likeCountIsZero = false;
        FeedListModel.Feed model = mModel;
        int followVisibility = 0;
        FeedListModel.Feed.PostedBy firstPostedBy = null;
        java.lang.String modelName = null;
        boolean postedByFollowing = false;
        int likesVisibility = 0;
        java.lang.String commentCountLabel = null;
        java.lang.String modelComment = null;

        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    modelCommentCount = model.getCommentCount();
                    modelCreatedAtLocal = model.getCreatedAtLocal();
                    modelComment = model.getComment();
                    modelLikeCount = model.getLikeCount();
                    modelLike = model.getLike();
                    modelMedia = model.getMedia();
                    modelIsLiked = model.isLiked();
                    modelPostedBy = model.getPostedBy();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsLiked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Concatenation turns a null comment into the text null and a count of 7 into "7".
                stringValueOfModelCommentCount = ("") + (modelCommentCount);
                stringValueOfModelComment = ("") + (modelComment);
                stringValueOfModelLikeCount = ("") + (modelLikeCount);
                // With a like count of 0, likeCountIsZero makes the likes view INVISIBLE below; a
                // count of 3 leaves it VISIBLE.
                likeCountIsZero = (modelLikeCount) == (0);
                // Picks the filled heart when the post is liked and the outline heart otherwise,
                // both loaded through ivLike's context.
                likeDrawable = ((modelIsLiked) ? (AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_selected_heart)) : (AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_like_heart)));
            if((dirtyFlags & 0x9L) != 0) {
                if(likeCountIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // first entry of model.postedBy, null when the list is null or empty
                firstPostedBy = getFromList(modelPostedBy, 0);
                // A comment count of 5 gives "Comments (5)", while tvDetailComment gets the bare
                // "5".
                commentCountLabel = ("Comments (") + (modelCommentCount) + (")");
                // INVISIBLE hides the likes view but keeps its space in the layout.
                likesVisibility = ((likeCountIsZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // With no first poster, following stays false, so the follow icon shows and the
                // name and profile image stay null.
                if (firstPostedBy != null) {
                    postedByFollowing = firstPostedBy.getFollowing();
                    modelProfileImage = firstPostedBy.getProfileImage();
                    modelName = firstPostedBy.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(postedByFollowing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // GONE removes the follow icon entirely, including its space, when the viewer
                // already follows the poster.
                followVisibility = ((postedByFollowing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Images, the media slider, the liked-by list and the date go through the app's
            // DataBindingAdapter; the rest go through the stock text and image adapters. All share
            // the same 0x9 test, so every view is refreshed together.
            DataBindingAdapter.setSrc(this.circleImageView, modelProfileImage);
            DataBindingAdapter.setSrc(this.imageSlider, modelMedia);
            this.ivFollow.setVisibility(followVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, likeDrawable);
            DataBindingAdapter.setBindRecycler(this.rvLiked, modelLike);
            TextViewBindingAdapter.setText(this.textView2, stringValueOfModelLikeCount);
            TextViewBindingAdapter.setText(this.textView6, modelName);
            TextViewBindingAdapter.setText(this.textView7, stringValueOfModelComment);
            DataBindingAdapter.setDateFormat(this.textView8, modelCreatedAtLocal);
            TextViewBindingAdapter.setText(this.tvCommentCount, commentCountLabel);
            TextViewBindingAdapter.setText(this.tvDetailComment, stringValueOfModelCommentCount);
            this.tvLikes.setVisibility(likesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
