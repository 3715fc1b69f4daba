/*
 * One confirmation dialog leads to a single server request for an online host, with nobody
 * skipped. The reply either keeps the user in the room with a message or becomes the one-entry
 * candidate list that the matching screen reads from the companion field. The reply's observer is
 * attached on the first start only and handles every later reply too.
 */
package com.briveren.ui.activity.room

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.briveren.R
import com.briveren.adapter.DataBindingAdapter
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseActivity
import com.briveren.base.RandomUserConnect
import com.briveren.databinding.ActivityRoomBinding
import com.briveren.databinding.DialogRandomBinding
import com.briveren.databinding.DialogRoomBinding
import com.briveren.modelClasses.requestModel.RandomRequestModel
import com.briveren.modelClasses.responseModel.RandomResponseModel
import com.briveren.viewModels.HomeViewModel

/**
 * The random-match room. Start matching (confirmed in dialog_random) asks the server for a first
 * online host, keeps it in randomUserConnect and opens OneToOneMatchingActivity. Back asks before
 * leaving (dialog_room).
 */
class RoomActivity : BaseActivity() {

    /**
     * Shared across the process and replaced as a whole on each good reply, so it holds only the
     * latest candidate.
     */
    companion object {
        /** The candidates the matching screen starts with. */
        var randomUserConnect = RandomUserConnect()
    }

    private lateinit var binding: ActivityRoomBinding
    private lateinit var homeViewModel: HomeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding.btnStartMatch.setOnClickListener { confirmStart() }
    }

    private fun confirmStart() {
        val dialogBinding = DialogRandomBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        DataBindingAdapter.setSrc(dialogBinding.civProfile, preference.getUserDetail()?.profileImage)
        dialogBinding.tvSure.text = "Start matching with someone online now?"
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnYes.setOnClickListener {
            dialog.dismiss()
            startMatching()
        }
        dialog.show()
    }

    /** The first candidate: an online host; none left leaves the user in the room. */
    private fun startMatching() {
        val request = RandomRequestModel()
        request.role = "host"
        request.currentStatus = "online"
        // The skip list is empty, as this is the first candidate and nobody has been passed over
        // yet.
        request.skipUsers = ArrayList()
        homeViewModel.randomMatchedAPI(request)
        // The request is sent each time, but the observer is added only once. On a second start
        // this returns, and the earlier observer takes the reply.
        if (homeViewModel.randomMatchedResponse.hasActiveObservers()) return
        homeViewModel.randomMatchedResponse.observe(this,
            Observer<JsonObjectResponse<RandomResponseModel>?> {
                if (it == null) {
                    toast(R.string.something_went_wrong)
                    return@Observer
                }
                if (!it.status) {
                    toast(it.message)
                    return@Observer
                }
                val user = it.`object`?.user
                // A good reply without a user _id means no host is free, and the user stays in the
                // room.
                if (user?._id == null) {
                    toast("No one is available for matching right now")
                    return@Observer
                }
                // Keeps the match's _id, userId, name, country, age and picture as the only entry.
                randomUserConnect = RandomUserConnect(
                    arrayListOf(
                        RandomUserConnect.SkipUsers(
                            user._id, user.userId, user.name, user.country, user.age, user.profileImage
                        )
                    )
                )
                startActivity(Intent(this, OneToOneMatchingActivity::class.java))
            })
    }

    /**
     * Back never leaves directly: only Yes in dialog_room finishes the screen, and Cancel keeps
     * it.
     */
    override fun onBackPressed() {
        val dialogBinding = DialogRoomBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnYes.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }
}
