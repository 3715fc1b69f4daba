/*
 * Shows the stored user right away on each resume, then asks the server for the same user. A good
 * reply replaces the stored user and redraws from it, so the screen draws only from preferences.
 * Taps open the edit, store, VIP, task, top-up and setting screens or the follower lists.
 */
package com.briveren.ui.activity.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.briveren.R
import com.briveren.adapter.DataBindingAdapter
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.databinding.ActivityProfileBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.modelClasses.responseModel.UserDetailModel
import com.briveren.ui.activity.setting.SettingActivity
import com.briveren.ui.activity.user.FollowerListActivity
import com.briveren.ui.activity.user.FollowingListActivity
import com.briveren.viewModels.ProfileViewModel

/**
 * The signed-in user's own profile: avatar, name, id, country, counts and beans, refreshed from the
 * server each time it shows, and the entries to the profile's screens.
 */
class ProfileActivity : BaseDuoCallActivity(), View.OnClickListener {
    private lateinit var binding: ActivityProfileBinding
    private lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        binding.presenter = this
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // Registered once in onCreate. Each profileAPI call started in onResume lands here: a null
        // reply shows a generic error and a failed status shows the server's message.
        profileViewModel.profileResponse.observe(this, Observer<JsonObjectResponse<UserDetailModel>?> { response ->
            if (response == null) {
                toast(R.string.something_went_wrong)
                return@Observer
            }
            if (response.status) {
                // Saved before drawing, because showUser reads only the preference, not this
                // reply.
                preference.userDetail = response.`object`?.user
                showUser()
            } else {
                toast(response.message)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        showUser()
        // The cache is drawn first so the screen is filled while the request runs. Without a
        // stored _id, no request is sent.
        preference.userDetail?._id?.let { profileViewModel.profileAPI(it) }
    }

    private fun showUser() {
        // Nothing is drawn without a stored user, so the views stay as they were.
        val user = preference.userDetail ?: return
        DataBindingAdapter.setSrc(binding.civProfile, user.profileImage)
        binding.tvUserName.text = user.name
        // The shown ID is user.userId, while the follower and following screens get user._id.
        binding.tvUserId.text = "ID: " + user.userId
        binding.tvCountryName.text = user.country
        binding.tvFollowerCount.text = user.followerCount.toString()
        binding.tvFollowingCount.text = user.followingCount.toString()
        binding.tvBeansCount.text = user.beans
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> finish()
            R.id.ivEditProfile -> startActivity(Intent(this, ProfileEditActivity::class.java))
            R.id.ivStore -> startActivity(Intent(this, StoreActivity::class.java))
            R.id.ivVIP -> startActivity(Intent(this, VIPActivity::class.java))
            R.id.ivTask -> startActivity(Intent(this, MyTaskActivity::class.java))
            R.id.ivTopUp -> startActivity(Intent(this, TopUpActivity::class.java))
            R.id.ivSetting -> startActivity(Intent(this, SettingActivity::class.java))
            // Both lists open only when a user is stored, and they receive its _id as the userId
            // extra.
            R.id.llFollower -> preference.userDetail?.let {
                startActivity(Intent(this, FollowerListActivity::class.java).putExtra("userId", it._id))
            }
            R.id.llFollowing -> preference.userDetail?.let {
                startActivity(Intent(this, FollowingListActivity::class.java).putExtra("userId", it._id))
            }
        }
    }
}
