/*
 * Lists the users one user follows. The view model's followingListResponse is observed first, then
 * followingListAPI is called with the userId extra. Each successful answer builds a fresh
 * GenericAdapter over row_follower rows, the same row the follower list uses. A tap comes back to
 * onItemClick, which opens that user's profile.
 */
package com.briveren.ui.activity.user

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
import com.briveren.databinding.ActivityFollowingListBinding
import com.briveren.modelClasses.responseModel.FollowerResponse
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.viewModels.ProfileViewModel

/** The users followed by the user named by the "userId" extra (an _id); a tap opens that user's profile. */
class FollowingListActivity : BaseActivity(), GenericAdapter.OnItemClickListener<FollowerResponse.Follower> {
    private lateinit var binding: ActivityFollowingListBinding
    private lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_following_list)
        binding.ivBack.setOnClickListener { finish() }
        binding.rvFollowing.layoutManager = LinearLayoutManager(this)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // On a null response or a false status only a toast is shown, so the list and empty text
        // keep their earlier state.
        profileViewModel.followingListResponse.observe(this, Observer<JsonObjectResponse<FollowerResponse>?> { response ->
            if (response == null) {
                toast(R.string.something_went_wrong)
                return@Observer
            }
            if (!response.status) {
                toast(response.message)
                return@Observer
            }
            // The answer's followings field is read here, not followers, even though the model
            // class is shared. If it is absent, the list counts as empty.
            val list = response.`object`?.followings ?: emptyList()
            binding.rvFollowing.adapter = GenericAdapter(list, this, R.layout.row_follower)
            binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        })
        // Called after the observer exists so the response is not missed. An absent extra reaches
        // the API call as null.
        profileViewModel.followingListAPI(intent.getStringExtra("userId"))
    }

    override fun onItemClick(view: View?, position: Int, item: FollowerResponse.Follower) {
        // Opens the profile with the followed user's nested _id, under the "userId" key this
        // screen also takes.
        startActivity(Intent(this, UserDetailActivity::class.java).putExtra("userId", item.userId._id))
    }
}
