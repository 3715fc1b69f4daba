/*
 * Shows one feed post, passed in as a serialized Feed under the "data" extra, and lets the user
 * like it, comment on it, like comments, share it and open related screens. onCreate binds the
 * Feed to the layout, wires the click handlers and loads the first page of comments through
 * FeedViewModel. Results arrive through LiveData observers that update the in-memory model, the
 * comment list and the views. Every back path returns the possibly changed Feed to the caller
 * under "model" with RESULT_OK, and a return from the comment screen under request code 1051
 * reloads the comments.
 */
package com.briveren.ui.activity.newsfeed

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.apiservices.response.BaseResponse
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.databinding.ActivityNewsFeedDetailBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.in_app.shareIntent
import com.briveren.modelClasses.requestModel.AddCommentRequest
import com.briveren.modelClasses.responseModel.CommentListModel
import com.briveren.modelClasses.responseModel.CommentListModel.Comment
import com.briveren.modelClasses.responseModel.FeedListModel.Feed
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.utils.Constant
import com.briveren.viewModels.FeedViewModel
import java.io.Serializable

class ImageFeedDetailActivity : BaseDuoCallActivity() {

    private lateinit var binding: ActivityNewsFeedDetailBinding
    lateinit var newsFeedModel: FeedViewModel
    private lateinit var mAdapter: GenericAdapter<Any>
    /**
     * The post on display; like and comment handlers change it in place, so its counts reach the
     * caller on exit.
     */
    lateinit var model: Feed
    /**
     * Current page of comments; a successful load replaces it, and comment-like results search it
     * by id.
     */
    var commentArray: List<Comment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_feed_detail)
        // ViewModelProvider scoped to this activity hands back the same FeedViewModel across
        // configuration changes, so its LiveData keeps its last values.
        if (!::newsFeedModel.isInitialized) {
            newsFeedModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        }
        // Throws if the extra is absent or is not a Feed.
        model = intent.getSerializableExtra("data") as Feed
        binding.model = model
        binding.rvCommentList.layoutManager = LinearLayoutManager(this)
        binding.rvCommentList.setHasFixedSize(true)

        binding.ivBack.setOnClickListener {
            // Reuses the launching intent as result data, so the caller gets the updated like and
            // comment counts.
            var intent = getIntent()
            intent.putExtra("model", model as Serializable)
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.btnAddComment.setOnClickListener {
            addComment()
        }

        binding.ivLike.setOnClickListener {
            // Passes the state from before the tap so the observer can work out the new one, e.g.
            // likeCount 5 with isLiked true becomes 4 and not liked.
            callLikeAPI(model.likeCount, model._id, model.isLiked)
        }

        fetchCommentList()

        binding.ivFollow.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    UserDetailActivity::class.java
                ).putExtra("userId", model.postedBy[0]._id)
            )
        }

        binding.ivExpand.setOnClickListener {
            // Started without a request code, so returning from here does not reload comments,
            // unlike the 1051 launches below.
            startActivity(Intent(this, CommentListActivity::class.java).putExtra("id", model._id))
        }
        binding.linearlikes.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    FeedLikerListActivity::class.java
                ).putExtra("_id", model._id)
            )
        }

        binding.ivMessage.setOnClickListener {
            // Request code 1051 is matched in onActivityResult to reload the comment list.
            startActivityForResult(
                Intent(this, CommentListActivity::class.java).putExtra("id", model._id),1051
            )
        }

        binding.tvCommentCount.setOnClickListener {
            startActivityForResult(
                Intent(this, CommentListActivity::class.java).putExtra("id", model._id),1051
            )
        }


        binding.ivWhatsApp.setOnClickListener {
            shareIntent()
        }

        // The root must hold focus for its key listener to receive the back key.
        binding.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                    // Reacting only to ACTION_UP handles one press once, and delegating to ivBack
                    // sends the same result as the arrow.
                    if (event.action === KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        binding.ivBack.performClick()
                        return true
                    }
                    return false
                }
            })
        }
    }

    /**
     * Requests page 1. The observer is attached only while none is active, so later calls only
     * fire the request and the existing observer handles the new value.
     */
    private fun fetchCommentList() {
        commentArray = ArrayList()
        newsFeedModel.commentListAPI(model._id, 1)

        if (!newsFeedModel.getCommentListResponse().hasActiveObservers()) {
            newsFeedModel.getCommentListResponse()
                .observe(this, object : Observer<JsonObjectResponse<CommentListModel?>?> {
                    override fun onChanged(it: JsonObjectResponse<CommentListModel?>?) {
                        if (it == null) {
                            toast(R.string.something_went_wrong)
                            return
                        }
                        if (it.status) {
                            // Throws if a successful response carries no object.
                            commentArray = it.`object`!!.comments
                            binding.tvCommentCount.text =
                                "Comments (${commentArray.size})"
                            // A new adapter is built on each load, so the rows always show the
                            // latest commentArray.
                            mAdapter = GenericAdapter(
                                commentArray as ArrayList<Any>,
                                this@ImageFeedDetailActivity,
                                R.layout.row_feed_comment
                            )
                            binding.rvCommentList.adapter = mAdapter
                            mAdapter.notifyDataSetChanged()
                        } else {
                            toast(it.message)
                        }
                    }
                })
        }
    }

    /**
     * Whitespace is trimmed, and an empty comment returns after the keyboard is hidden without
     * sending a request.
     */
    private fun addComment() {
        val trim: String = binding.etComment.text.trim().toString()
        Constant.hideKeyboard(this)
        if (trim.isEmpty()) {
            return
        }
        val addCommentRequest = AddCommentRequest()
        addCommentRequest.onEntity = "newsFeed"
        addCommentRequest.comment = trim
        addCommentRequest.entityId = model._id

        newsFeedModel.addCommentFeed(addCommentRequest)

        // As with the comment list, one observer serves every later addComment call.
        if (!newsFeedModel.getAddCommentResponse().hasActiveObservers()) {
            newsFeedModel.getAddCommentResponse()
                .observe(this, object : Observer<JsonObjectResponse<BaseResponse?>?> {
                    override fun onChanged(t: JsonObjectResponse<BaseResponse?>?) {
                        if (t == null) {
                            toast(R.string.something_went_wrong)
                            return
                        }
                        if (t.status) {
                            binding.etComment.setText("")
                            // Counts locally instead of reading from the response, e.g.
                            // commentCount 3 shows 4 and is stored as 4, and then the list is
                            // reloaded.
                            binding.tvDetailComment.text = (model.commentCount + 1).toString()
                            model.commentCount = (model.commentCount + 1)
                            fetchCommentList()
                        }
                    }
                })
        }
    }


    /**
     * Only taps on a row's like icon are handled.
     */
    override fun onItemClick(view: View?, position: Int, item: Any) {
        // A null view has a null id, so it is ignored like any tap outside the like icon.
        if (view?.id == R.id.ivLike) {
            item as Comment
            callCommentLikeAPI(item.likeCount, item._id, item.isLiked)
        }
    }

    /**
     * Clears earlier observers and snapshots the current value first. LiveData replays its last
     * value to a new observer, so the identity check skips that replay and only the response to
     * this request is applied.
     */
    private fun callLikeAPI(likeCount: Int, feedId: String, isliked: Boolean) {
        val likeResponse = newsFeedModel.getFeedLikeResponse()
        likeResponse.removeObservers(this)
        val staleLike = likeResponse.value
        newsFeedModel.feedLikeAPI(feedId)
        likeResponse
            .observe(this, object : Observer<JsonObjectResponse<Feed?>?> {
                override fun onChanged(it: JsonObjectResponse<Feed?>?) {
                    if (staleLike != null && it === staleLike) {
                        return
                    }
                    if (it == null) {
                        toast(R.string.something_went_wrong)
                        return
                    }
                    if (it.status) {
                        // Flips from the state captured at tap time, e.g. likeCount 2 with isliked
                        // false gives 3 and liked.
                        model.likeCount = if (isliked) likeCount - 1 else likeCount + 1
                        model.isLiked = (!isliked)
                        if (model.isLiked == true) {
                            binding.ivLike.setImageResource(R.drawable.ic_selected_heart)
                        } else {
                            binding.ivLike.setImageResource(R.drawable.ic_like_heart)
                        }
                        binding.textView2.text = model.likeCount.toString()
                    }
                }
            })
    }

    /**
     * Follows the same replay-skipping pattern as callLikeAPI, applied to one comment.
     */
    private fun callCommentLikeAPI(likeCount: Int, commentId: String, isliked: Boolean) {
        val commentLikeResponse = newsFeedModel.getCommentLikeResponse()
        commentLikeResponse.removeObservers(this)
        val staleCommentLike = commentLikeResponse.value
        newsFeedModel.commentLikeAPI(commentId)
        commentLikeResponse
            .observe(this, object : Observer<JsonObjectResponse<BaseResponse?>?> {
                override fun onChanged(it: JsonObjectResponse<BaseResponse?>?) {
                    if (staleCommentLike != null && it === staleCommentLike) {
                        return
                    }
                    if (it == null) {
                        toast(R.string.something_went_wrong)
                        return
                    }
                    if (it.status) {
                        // Looks the comment up by id, since a reload may replace commentArray.
                        val comment = commentArray.find { c -> c._id == commentId } ?: return
                        comment.likeCount =
                            if (isliked) likeCount - 1 else likeCount + 1
                        comment.isLiked = (!isliked)
                        // The found comment is the same object the adapter holds after a load, so
                        // a redraw shows the new count.
                        binding.rvCommentList.adapter!!.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Does the same as the back arrow, so system back also returns the updated model.
     */
    override fun onBackPressed() {
        var intent = getIntent()
        intent.putExtra("model", model as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return under 1051 reloads, whatever the result code, because comments may have been
        // added or liked there.
        if (1051==requestCode){
            commentArray = ArrayList()
            fetchCommentList()
        }
    }


}
