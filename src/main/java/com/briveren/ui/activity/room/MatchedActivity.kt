/*
 * Listens to this user's pending random-match request in the database and draws the asker's name
 * and picture from it. The two buttons only write requestStatus; the same listener then sees the
 * change and closes the screen.
 */
package com.briveren.ui.activity.room

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.adapter.DataBindingAdapter
import com.briveren.base.BaseActivity
import com.briveren.base.RandomUser
import com.briveren.databinding.ActivityMatchedBinding
import com.briveren.utils.Constant
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/**
 * The receiving side of a random-match request: the request under random/<my userId>/Receiver
 * shows who asks; the call button accepts it (requestStatus 1, the asker then calls) and "continue
 * matching" refuses it (requestStatus 2). The screen closes once the request is no longer pending
 * (answered, timed out or withdrawn).
 */
class MatchedActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMatchedBinding
    /**
     * Set in onCreate only when a userId is stored. While it is null, answer and onDestroy do
     * nothing.
     */
    private var requestRef: DatabaseReference? = null

    private val requestListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val request = if (snapshot.exists()) snapshot.getValue(RandomUser::class.java) else null
            // Fires on attach and on every change. A missing or unreadable node, or status 1 or 2
            // after an answer, finishes the screen; only 0 keeps it open.
            if (request == null || request.requestStatus != 0) {
                finish()
                return
            }
            binding.tvMatchingInfo.text = request.callerName + " wants to meet you"
            DataBindingAdapter.setSrc(binding.ivMatchedUser, request.CallerProfileImage)
        }

        override fun onCancelled(error: DatabaseError) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_matched)
        binding.presenter = this
        DataBindingAdapter.setSrc(binding.ivMine, preference.getUserDetail()?.profileImage)

        val userId = preference.getUserDetail()?.userId
        // Without a userId there is no request path, so the screen closes before listening.
        if (userId.isNullOrEmpty()) {
            finish()
            return
        }
        requestRef = GlamProjectApp.database.child(Constant.Random).child(userId).child("Receiver")
        requestRef!!.addValueEventListener(requestListener)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivCall -> answer(1)
            R.id.tvContMatching -> answer(2)
        }
    }

    private fun answer(requestStatus: Int) {
        // Writes only the status field and keeps the rest of the request.
        requestRef?.child("requestStatus")?.setValue(requestStatus)
    }

    override fun onDestroy() {
        // Detached before destruction so later changes to the request no longer reach this screen.
        requestRef?.removeEventListener(requestListener)
        super.onDestroy()
    }
}
