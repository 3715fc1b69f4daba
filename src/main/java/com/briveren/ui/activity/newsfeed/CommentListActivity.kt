/*
 * Loads a post's comments into a list the adapter shares, asking for the next page each time a
 * page arrives until the server's total is reached, and likes or unlikes one comment at a time.
 * Both replies come through FeedViewModel LiveData observed here. A reply already held when the
 * screen is created is skipped, so a recreated screen starts again from page 1 into its empty
 * list.
 */
package com.briveren.ui.activity.newsfeed

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.apiservices.response.BaseResponse
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseActivity
import com.briveren.databinding.ActivityCommentListBinding
import com.briveren.modelClasses.responseModel.CommentListModel
import com.briveren.viewModels.FeedViewModel

/**
 * All comments of one post (extra "id" = the post's _id), loaded page after page; a row's heart
 * likes or unlikes that comment.
 */
class CommentListActivity : BaseActivity(), GenericAdapter.OnItemClickListener<Any> {

    private lateinit var binding: ActivityCommentListBinding
    private lateinit var newsFeedModel: FeedViewModel
    private lateinit var id: String
    /**
     * The same list object is handed to the adapter, so rows appear once items are added here and
     * notifyDataSetChanged is called.
     */
    private val comments = ArrayList<CommentListModel.Comment>()
    private var page = 1
    /**
     * The comment whose like request is in flight. While it is set, further heart taps are
     * ignored, and the like reply is applied to it.
     */
    private var likedComment: CommentListModel.Comment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list)
        newsFeedModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        id = intent.getStringExtra("id")!!
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = GenericAdapter(comments as ArrayList<Any>, this, R.layout.row_feed_comment)
        binding.ivBack.setOnClickListener { finish() }

        // LiveData hands an observer its current value at once. Remembering that value lets the
        // old reply be ignored instead of appended again.
        val staleReply = newsFeedModel.commentListResponse.value
        newsFeedModel.commentListResponse.observe(this, Observer<JsonObjectResponse<CommentListModel>?> {
            if (staleReply != null && it === staleReply) return@Observer
            when {
                it == null -> toast(R.string.something_went_wrong)
                it.status -> {
                    val received = it.getObject().comments
                    comments.addAll(received)
                    binding.rvComment.adapter!!.notifyDataSetChanged()
                    binding.tvEmpty.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE
                    // An empty page stops the chain even below total. With a total of 45 and pages
                    // of 20, 20 < 45 asks for page 2, 40 < 45 asks for page 3, and 45 stops.
                    if (received.isNotEmpty() && comments.size < it.getObject().total) {
                        page++
                        newsFeedModel.commentListAPI(id, page)
                    }
                }
                else -> toast(it.message)
            }
        })
        newsFeedModel.commentLikeResponse.observe(this, Observer<JsonObjectResponse<BaseResponse>?> {
            // A reply with no pending tap is ignored. Clearing the field first lets the next tap
            // send a request.
            val comment = likedComment ?: return@Observer
            likedComment = null
            when {
                it == null -> toast(R.string.something_went_wrong)
                it.status -> {
                    comment.likeCount += if (comment.isLiked) -1 else 1
                    comment.isLiked = !comment.isLiked
                    binding.rvComment.adapter!!.notifyDataSetChanged()
                }
            }
        })
        newsFeedModel.commentListAPI(id, page)
    }

    override fun onItemClick(view: View?, position: Int, item: Any) {
        if (view?.id == R.id.ivLike && likedComment == null) {
            likedComment = item as CommentListModel.Comment
            newsFeedModel.commentLikeAPI(item._id)
        }
    }
}
