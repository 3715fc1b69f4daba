package com.briveren.ui.activity.call

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.briveren.R
import com.briveren.databinding.ActivityIncomingCallPreviewBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.utils.BriveRenPreferences
import com.briveren.utils.Constant
import com.bumptech.glide.Glide
import com.ncorti.slidetoact.SlideToActView
import io.agora.rtm.RemoteInvitation

/**
 * The ringing screen of an incoming call, with the extras of a "voiceCallStart" push: who calls,
 * a tap on the ringing icon answers (the call opens), a slide declines.
 */
class IncomingCallPreviewActivity : BaseDuoCallActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityIncomingCallPreviewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_incoming_call_preview)
        binding.presenter = this
        showCaller(binding.tvMatchingInfo, binding.ivMatchedUser, binding.ivMine)
        binding.slideReject.onSlideCompleteListener = declineOnSlide(this)
    }

    /** The ringing icon: answers. */
    override fun onClick(view: View) {
        answerCall(this, intent.extras)
        finish()
    }

    /** Already ringing: the invitation is kept for the answer. */
    override fun onRemoteInvitationReceived(invitation: RemoteInvitation) {
    }
}

/** Shows who calls (name and picture, from the extras) and the user's own picture. */
internal fun Activity.showCaller(info: TextView, caller: ImageView, mine: ImageView) {
    info.text = getString(R.string.call_incoming, intent.getStringExtra("userName"))
    Glide.with(this).load(imageUrl(intent.getStringExtra("userProfileImage"))).into(caller)
    Glide.with(this).load(imageUrl(BriveRenPreferences(this).userDetail?.profileImage)).into(mine)
}

private fun imageUrl(path: String?): String? =
    if (path.isNullOrEmpty() || path.startsWith("http")) path else Constant.Image_Base_URL + path

/** A completed slide declines the call and closes the ringing screen. */
internal fun declineOnSlide(activity: Activity) = object : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        BaseDuoCallActivity.declineCall()
        activity.finish()
    }
}
