/*
 * Loads the users who like a post into a list the adapter shares, requesting the next page each
 * time one arrives until the server's total is reached. Any tap on a row opens that user's
 * profile. A reply the ViewModel already held before observing is skipped, so a recreated screen
 * reloads from page 1.
 */
package com.briveren.ui.activity.newsfeed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseActivity
import com.briveren.databinding.ActivityLikerListBinding
import com.briveren.modelClasses.responseModel.FollowerResponse
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.viewModels.FeedViewModel

/**
 * The users who like one post (extra "_id" = the post's _id), loaded page after page; a row opens
 * that user's profile.
 */
class FeedLikerListActivity : BaseActivity(), GenericAdapter.OnItemClickListener<Any> {

    private lateinit var binding: ActivityLikerListBinding
    private lateinit var newsFeedModel: FeedViewModel
    private lateinit var id: String
    private val likers = ArrayList<FollowerResponse.Follower>()
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_liker_list)
        newsFeedModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        // A missing "_id" extra throws here, so callers must pass it.
        id = intent.getStringExtra("_id")!!
        binding.rvLikers.layoutManager = LinearLayoutManager(this)
        binding.rvLikers.adapter = GenericAdapter(likers as ArrayList<Any>, this, R.layout.row_follower)
        binding.ivBack.setOnClickListener { finish() }

        val stale = newsFeedModel.likerListResponse.value
        newsFeedModel.likerListResponse.observe(this, Observer<JsonObjectResponse<FollowerResponse>?> {
            // Skips the reply that LiveData replays on registration if it was there before this
            // observer, so it is not appended twice.
            if (it != null && it === stale) return@Observer
            when {
                it == null -> toast(R.string.something_went_wrong)
                it.status -> {
                    val received = it.getObject().likers
                    likers.addAll(received)
                    binding.rvLikers.adapter!!.notifyDataSetChanged()
                    binding.tvEmpty.visibility = if (likers.isEmpty()) View.VISIBLE else View.GONE
                    // Stops on an empty page or once the list holds total entries. With 30 likers
                    // in pages of 20, page 2 is asked for after 20, and none after 30.
                    if (received.isNotEmpty() && likers.size < it.getObject().total) {
                        page++
                        newsFeedModel.likerListAPI(id, page)
                    }
                }
                else -> toast(it.message)
            }
        })
        newsFeedModel.likerListAPI(id, page)
    }

    override fun onItemClick(view: View?, position: Int, item: Any) {
        // Any click the adapter reports for a row opens the profile of that liker's userId._id.
        startActivity(Intent(this, UserDetailActivity::class.java)
            .putExtra("userId", (item as FollowerResponse.Follower).userId._id))
    }
}
