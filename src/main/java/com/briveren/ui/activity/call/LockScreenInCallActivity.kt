package com.briveren.ui.activity.call

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briveren.R
import com.briveren.databinding.ActivityLockScreenInCallBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.utils.turnScreenOffAndKeyguardOn
import com.briveren.utils.turnScreenOnAndKeyguardOff
import io.agora.rtm.RemoteInvitation

/**
 * The ringing screen over the lock screen: it turns the screen on and shows over the keyguard;
 * a tap on the ringing icon answers, a slide declines.
 */
class LockScreenInCallActivity : BaseDuoCallActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        turnScreenOnAndKeyguardOff()
        val binding: ActivityLockScreenInCallBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_lock_screen_in_call)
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

    override fun onDestroy() {
        turnScreenOffAndKeyguardOn()
        super.onDestroy()
    }
}
