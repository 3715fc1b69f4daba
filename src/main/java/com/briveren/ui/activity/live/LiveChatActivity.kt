package com.briveren.ui.activity.live

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briveren.R
import com.briveren.base.BaseActivity
import com.briveren.databinding.ActivityLiveChatBinding
import com.briveren.ui.activity.official.ApplyHostActivity
import com.briveren.ui.fragment.livechat.VideoChatFragment
import com.briveren.ui.fragment.livechat.VoiceChatFragment
import com.briveren.utilsAgora.live.LivePrepareActivity

/**
 * A go-live chooser: Live and Video chat show the camera (VideoChatFragment), Chat party the voice
 * panel (VoiceChatFragment). Start hands on to the go-live screen, which opens the rooms; a user who
 * is not a host can apply to become an official host.
 */
class LiveChatActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLiveChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_chat)
        binding.presenter = this
        if (preference.getIsHost()) {
            binding.tvApplyOfficial.visibility = View.GONE
            binding.divider5.visibility = View.GONE
        }
        if (savedInstanceState == null) {
            replaceFragment(R.id.FlLiveChat, VideoChatFragment())
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivLiveVideo, R.id.ivGroupVideo -> replaceFragment(R.id.FlLiveChat, VideoChatFragment())
            R.id.ivGroupVoice -> replaceFragment(R.id.FlLiveChat, VoiceChatFragment())
            R.id.btnStart -> {
                startActivity(Intent(this, LivePrepareActivity::class.java))
                finish()
            }
            R.id.tvApplyOfficial -> {
                startActivity(Intent(this, ApplyHostActivity::class.java))
                finish()
            }
        }
    }
}
