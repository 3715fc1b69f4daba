/*
 * Binds one feed post row from a Feed model. The model fills the poster's avatar and name, an
 * image slider of the post's media, the caption, the post time, the like and comment counts and
 * the list of likers. It also sets a liked or unliked heart and decides whether the follow button
 * and the likes strip are shown. Setters store variables and set bits in mDirtyFlags;
 * executeBindings takes the bits under the lock and recomputes every model-derived value together
 * when the model bit or the full-invalidate bit is set. Six tappable views share one item-click
 * listener, and each tap passes the tapped view with the current index and model so the listener
 * can tell the sources apart.
 */
package com.briveren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.briveren.R;

/**
 * Owns the root ConstraintLayout and six click callbacks; the bound and id-only views are handed
 * to the superclass constructor and used through its fields.
 */
public class RowFeedsBindingImpl extends RowFeedsBinding implements com.briveren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 15 to 20, so mapBindings still
        // finds the card, likes label, dividers, bottom bar and expand icon for the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 15);
        sViewsWithIds.put(R.id.tvLikes, 16);
        sViewsWithIds.put(R.id.divider5, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.ivExpand, 19);
        sViewsWithIds.put(R.id.divider, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback field carries this binding and a source id set in the constructor; the id
     * comes back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public RowFeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots in all: 0 to 14 for views with bound values, 15 to 20 for the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RowFeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the RowFeedsBinding constructor parameters exactly; local
        // field count 0 means no observable child fields are watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (com.smarteist.autoimageslider.SliderView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the views carrying bound values; the id-only views in slots 15
        // to 20 are left untouched.
        this.circleImageView.setTag(null);
        this.imageSlider.setTag(null);
        this.ivFollow.setTag(null);
        this.ivLike.setTag(null);
        this.ivMessage.setTag(null);
        this.ivWhatsApp.setTag(null);
        this.linearlikes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLiked.setTag(null);
        this.textView10.setTag(null);
        this.textView2.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.tvSlider.setTag(null);
        setRootTag(root);
        // Source ids as wired in executeBindings: ivFollow 1, tvSlider 2, linearlikes 3, ivLike 4,
        // ivMessage 5, ivWhatsApp 6.
        mCallback87 = new com.briveren.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.briveren.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.briveren.generated.callback.OnClickListener(this, 6);
        mCallback88 = new com.briveren.generated.callback.OnClickListener(this, 4);
        mCallback89 = new com.briveren.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.briveren.generated.callback.OnClickListener(this, 1);
        // Runs last because the first rebind uses the view fields and all six callbacks created
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0x9 test for view values and the 0x8 test for click
                // listeners, so it forces a complete pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the index and listener bits that drive no view, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3, 1 and 2 change nothing and return false.
        boolean variableSet = true;
        // 3 = model, 1 = index, 2 = itemClickListener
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

    @Override
    public void setModel(@Nullable com.briveren.modelClasses.responseModel.FeedListModel.Feed Model) {
        // The field is written before the flag is raised, so the rebind reads the new model after
        // taking the flags.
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
            // Bit 0x2 is never tested in executeBindings; the index is only read when one of the
            // six views is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 updates no view either; the listener is read at tap time.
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
        // Snapshot and clear in one locked step, so a setter racing with the binding schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briveren.modelClasses.responseModel.FeedListModel.Feed Model = mModel;
        java.util.List<com.briveren.modelClasses.responseModel.FeedListModel.Feed.Like> ModelLike = null;
        android.graphics.drawable.Drawable ModelIsLikedIvLikeAndroidDrawableIcSelectedHeartIvLikeAndroidDrawableIcLikeHeart = null;
        com.briveren.modelClasses.responseModel.FeedListModel.Feed.PostedBy ModelPostedByIndex0 = null;
        int ModelLikeCount = 0;
        java.lang.String ModelPostedByProfileImage = null;
        java.lang.String ModelCreatedAtLocal = null;
        int ModelCommentCount = 0;
        java.util.List<com.briveren.modelClasses.responseModel.FeedListModel.Feed.PostedBy> ModelPostedBy = null;
        java.lang.String stringValueOfModelLikeCount = null;
        boolean ModelPostedByFollowing = false;
        boolean ModelIsLiked = false;
        java.lang.String ModelComment = null;
        java.lang.String stringValueOfModelComment = null;
        java.lang.String stringValueOfModelCommentCount = null;
        java.lang.String ModelPostedByName = null;
        boolean ModelLikeCountInt0 = false;
        java.util.List<com.briveren.modelClasses.responseModel.FeedListModel.Feed.Media> ModelMedia = null;
        java.lang.Integer Index = mIndex;
        int IvFollowAndroidVisibilityGone = 0;
        int ModelLikeCountInt0ViewINVISIBLEViewVISIBLE = 0;
        com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener = mItemClickListener;

        // When the model is null the defaults stand: counts 0, not liked and no poster, so the
        // likes strip turns INVISIBLE, the follow button VISIBLE, the heart shows ic_like_heart
        // and the comment count reads "0".
        if ((dirtyFlags & 0x9L) != 0) {



                // All eight model reads happen together, so every view below reflects the same
                // model state.
                if (Model != null) {
                    // read model.commentCount
                    ModelCommentCount = Model.getCommentCount();
                    // read model.createdAtLocal
                    ModelCreatedAtLocal = Model.getCreatedAtLocal();
                    // read model.comment
                    ModelComment = Model.getComment();
                    // read model.likeCount
                    ModelLikeCount = Model.getLikeCount();
                    // read model.like
                    ModelLike = Model.getLike();
                    // read model.media
                    ModelMedia = Model.getMedia();
                    // read model.isLiked
                    ModelIsLiked = Model.isLiked();
                    // read model.postedBy
                    ModelPostedBy = Model.getPostedBy();
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(ModelIsLiked) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read "" + model.commentCount
                stringValueOfModelCommentCount = "" + ModelCommentCount;
                // read "" + model.comment
                stringValueOfModelComment = "" + ModelComment;
                // read "" + model.likeCount
                stringValueOfModelLikeCount = "" + ModelLikeCount;
                // read model.likeCount == 0
                ModelLikeCountInt0 = (ModelLikeCount) == (0);


                // read model.isLiked ? @drawable/ic_selected_heart : @drawable/ic_like_heart
                ModelIsLikedIvLikeAndroidDrawableIcSelectedHeartIvLikeAndroidDrawableIcLikeHeart = ModelIsLiked ? AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_selected_heart) : AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_like_heart);


                if((dirtyFlags & 0x9L) != 0) {
                    if(ModelLikeCountInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // Only the first postedBy entry is used; if the list is absent or has no first
                // entry, following stays false and the poster name and avatar stay null.
                if (ModelPostedBy != null) {
                    // read model.postedBy[0]
                    ModelPostedByIndex0 = getFromList(ModelPostedBy, 0);
                }


                // read model.likeCount == 0 ? View.INVISIBLE : View.VISIBLE
                ModelLikeCountInt0ViewINVISIBLEViewVISIBLE = (ModelLikeCountInt0) ? (View.INVISIBLE) : (View.VISIBLE);


                // following, profile image and name all come from that single first poster.
                if (ModelPostedByIndex0 != null) {
                    // read model.postedBy[0].following
                    ModelPostedByFollowing = ModelPostedByIndex0.getFollowing();
                    // read model.postedBy[0].profileImage
                    ModelPostedByProfileImage = ModelPostedByIndex0.getProfileImage();
                    // read model.postedBy[0].name
                    ModelPostedByName = ModelPostedByIndex0.getName();
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(ModelPostedByFollowing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // Both branches compute the same choice: a followed poster gets GONE, which
                // removes the follow button from the layout, and an unfollowed or missing poster
                // gets VISIBLE.
                if((dirtyFlags & 0x9L) != 0) {
                    if(ModelPostedByFollowing) {


                            // read model.postedBy[0].following ? View.GONE : View.VISIBLE
                            IvFollowAndroidVisibilityGone = (ModelPostedByFollowing) ? (View.GONE) : (View.VISIBLE);
                    }
                    else {


                            // read model.postedBy[0].following ? View.GONE : View.VISIBLE
                            IvFollowAndroidVisibilityGone = (ModelPostedByFollowing) ? (View.GONE) : (View.VISIBLE);
                    }
                }
        }
        // Example: likeCount 0 makes linearlikes INVISIBLE, which keeps its space in the layout;
        // likeCount 3 makes it VISIBLE and puts "3" in textView2.
        if ((dirtyFlags & 0x9L) != 0) {

            // The poster's image string and the post's media list go to two overloads of the
            // project's DataBindingAdapter.setSrc, one for the avatar and one for the slider.
            com.briveren.adapter.DataBindingAdapter.setSrc(this.circleImageView, ModelPostedByProfileImage);
            com.briveren.adapter.DataBindingAdapter.setSrc(this.imageSlider, ModelMedia);
            // Uses the visibility worked out from the first poster's following flag above.
            this.ivFollow.setVisibility(IvFollowAndroidVisibilityGone);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ModelIsLikedIvLikeAndroidDrawableIcSelectedHeartIvLikeAndroidDrawableIcLikeHeart);
            this.linearlikes.setVisibility(ModelLikeCountInt0ViewINVISIBLEViewVISIBLE);
            // The likers list, possibly null, is handed to DataBindingAdapter.setBindRecycler for
            // rvLiked.
            com.briveren.adapter.DataBindingAdapter.setBindRecycler(this.rvLiked, ModelLike);
            // textView10 shows the comment count and textView2 the like count, both turned into
            // text by string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, stringValueOfModelCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, stringValueOfModelLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, ModelPostedByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, stringValueOfModelComment);
            // createdAtLocal is passed as stored to DataBindingAdapter.setDateFormat, which sets
            // textView8.
            com.briveren.adapter.DataBindingAdapter.setDateFormat(this.textView8, ModelCreatedAtLocal);
        }
        // The callbacks are final and never change, so they are attached only on a full
        // invalidation; a model update leaves them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivFollow.setOnClickListener(mCallback85);
            this.ivLike.setOnClickListener(mCallback88);
            this.ivMessage.setOnClickListener(mCallback89);
            this.ivWhatsApp.setOnClickListener(mCallback90);
            this.linearlikes.setOnClickListener(mCallback87);
            this.tvSlider.setOnClickListener(mCallback86);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.briveren.modelClasses.responseModel.FeedListModel.Feed Model = mModel;
        // index
        java.lang.Integer Index = mIndex;
        // itemClickListener
        com.briveren.adapter.GenericAdapter.OnItemClickListener ItemClickListener = mItemClickListener;



        // All six cases make the same call; the listener can tell follow, slider, likes strip,
        // heart, message and WhatsApp taps apart only by the view passed in, and any other source
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // itemClickListener != null
                boolean ItemClickListenerJavaLangObjectNull = false;
                // itemClickListener != null
                ItemClickListenerJavaLangObjectNull = (ItemClickListener) != (null);
                // With no listener set, a tap on the follow button does nothing; the same holds in
                // every case below.
                if (ItemClickListenerJavaLangObjectNull) {
                    ItemClickListener.onItemClick(callbackArg_0, Index, Model);
                }
                break;
            }
            case 2: {
                // itemClickListener != null
                boolean ItemClickListenerJavaLangObjectNull = false;
                // itemClickListener != null
                ItemClickListenerJavaLangObjectNull = (ItemClickListener) != (null);
                if (ItemClickListenerJavaLangObjectNull) {
                    // Slider-text tap; the tvSlider view is passed as the source.
                    ItemClickListener.onItemClick(callbackArg_0, Index, Model);
                }
                break;
            }
            case 3: {
                // itemClickListener != null
                boolean ItemClickListenerJavaLangObjectNull = false;
                // itemClickListener != null
                ItemClickListenerJavaLangObjectNull = (ItemClickListener) != (null);
                if (ItemClickListenerJavaLangObjectNull) {
                    // Likes-strip tap; it only fires when the strip can be seen, since a zero like
                    // count makes it INVISIBLE.
                    ItemClickListener.onItemClick(callbackArg_0, Index, Model);
                }
                break;
            }
            case 4: {
                // itemClickListener != null
                boolean ItemClickListenerJavaLangObjectNull = false;
                // itemClickListener != null
                ItemClickListenerJavaLangObjectNull = (ItemClickListener) != (null);
                if (ItemClickListenerJavaLangObjectNull) {
                    // Heart tap; the liked state is not changed here, only reported to the
                    // listener along with the model.
                    ItemClickListener.onItemClick(callbackArg_0, Index, Model);
                }
                break;
            }
            case 5: {
                // itemClickListener != null
                boolean ItemClickListenerJavaLangObjectNull = false;
                // itemClickListener != null
                ItemClickListenerJavaLangObjectNull = (ItemClickListener) != (null);
                if (ItemClickListenerJavaLangObjectNull) {
                    // Message-icon tap, reported the same way.
                    ItemClickListener.onItemClick(callbackArg_0, Index, Model);
                }
                break;
            }
            case 6: {
                // itemClickListener != null
                boolean ItemClickListenerJavaLangObjectNull = false;
                // itemClickListener != null
                ItemClickListenerJavaLangObjectNull = (ItemClickListener) != (null);
                if (ItemClickListenerJavaLangObjectNull) {
                    // WhatsApp-icon tap, reported the same way.
                    ItemClickListener.onItemClick(callbackArg_0, Index, Model);
                }
                break;
            }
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
        flag 4 (0x10L): model.likeCount == 0 ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): model.likeCount == 0 ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): model.postedBy[0].following ? View.GONE : View.VISIBLE
        flag 7 (0x80L): model.postedBy[0].following ? View.GONE : View.VISIBLE
        flag 8 (0x100L): model.isLiked ? @drawable/ic_selected_heart : @drawable/ic_like_heart
        flag 9 (0x200L): model.isLiked ? @drawable/ic_selected_heart : @drawable/ic_like_heart
    flag mapping end*/
}
