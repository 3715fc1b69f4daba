/*
 * Lists one user's friends: onCreate observes friendListResponse before calling friendListAPI with
 * the userId extra. Each successful answer installs a new FriendAdapter. Unlike the follower
 * screens, it uses its own inner adapter, which fills each row_friend_list view by hand in
 * onBindViewHolder. The same adapter starts UserDetailActivity from the row's click listener.
 * Being an inner class, the adapter reaches the enclosing activity as this@FriendListActivity for
 * the Intent and startActivity.
 */
package com.briveren.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briveren.R
import com.briveren.adapter.DataBindingAdapter
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseActivity
import com.briveren.databinding.ActivityFriendListBinding
import com.briveren.databinding.RowFriendListBinding
import com.briveren.modelClasses.responseModel.FollowerResponse
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.viewModels.ProfileViewModel

/**
 * The friends (users followed both ways) of the user named by the "userId" extra (an _id); a tap
 * opens that friend's profile. The row_friend_list rows bind no variables, so they are filled here.
 */
class FriendListActivity : BaseActivity() {
    private lateinit var binding: ActivityFriendListBinding
    private lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_list)
        binding.ivBack.setOnClickListener { finish() }
        binding.rvFriendList.layoutManager = LinearLayoutManager(this)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // A null response shows the generic error and a false status shows the server's message.
        // Neither case touches the list or the empty text.
        profileViewModel.friendListResponse.observe(this, Observer<JsonObjectResponse<FollowerResponse>?> { response ->
            if (response == null) {
                toast(R.string.something_went_wrong)
                return@Observer
            }
            if (!response.status) {
                toast(response.message)
                return@Observer
            }
            // An absent object or friends list becomes an empty list, which shows tvEmpty.
            val list = response.`object`?.friends ?: emptyList()
            binding.rvFriendList.adapter = FriendAdapter(list)
            binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        })
        profileViewModel.friendListAPI(intent.getStringExtra("userId"))
    }

    /**
     * Keeps the list it was built with and never changes it. A new response builds a new adapter
     * instead of updating this one.
     */
    private inner class FriendAdapter(private val list: List<FollowerResponse.Follower>) :
        RecyclerView.Adapter<FriendAdapter.Holder>() {

        inner class Holder(val row: RowFriendListBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RowFriendListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Reads the entry's nested userId object, not a string. The level is shown as "Lv" plus
         * its value, e.g. level 3 gives "Lv3".
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = list[position].userId
            /**
             * Called directly because the row has no bound variables to route the image through.
             */
            DataBindingAdapter.setSrc(holder.row.imageView11, user.profileImage)
            holder.row.textView11.text = user.name
            holder.row.textView12.text = "Lv" + user.level
            /**
             * A new listener is set on every bind, so a recycled row opens the user it now shows,
             * not the one it showed before.
             */
            holder.row.root.setOnClickListener {
                startActivity(Intent(this@FriendListActivity, UserDetailActivity::class.java).putExtra("userId", user._id))
            }
        }

        /**
         * Matches the size of the list given at construction.
         */
        override fun getItemCount() = list.size
    }
}
