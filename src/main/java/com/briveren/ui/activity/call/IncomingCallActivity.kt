/*
 * Runs a one-to-one video call in the channel and with the peer uid named by the intent. onCreate
 * makes the user a broadcaster, shows the local video and joins the RTC channel, using the numeric
 * user id as uid. The engine callbacks add the peer's video when that uid joins and close the
 * screen when it goes offline. Gifts go out over the socket service and come in through EventBus
 * while the screen is started; both paths play the animation in ivGift.
 */
package com.briveren.ui.activity.call

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.databinding.ActivityIncomingCallBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.ui.fragment.gifts.GiftBottomSheet
import com.briveren.utils.Constant
import io.agora.rtc.IRtcEngineEventHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * An in-call video screen (extras key-calling-channel and key-calling-peer): the peer's video in
 * the large frame and the user's own in the small one, mute, camera switch, gifts and hang-up. The
 * call ends when either side hangs up.
 */
class IncomingCallActivity : BaseDuoCallActivity(), View.OnClickListener {
    private lateinit var binding: ActivityIncomingCallBinding
    private val giftBottomSheet = GiftBottomSheet()
    private var channel: String? = null
    private var peerUid = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_incoming_call)
        channel = intent.getStringExtra(Constant.KEY_CALLING_CHANNEL)
        // A missing or non-numeric peer id becomes 0, and the join and offline callbacks act only
        // for that uid.
        peerUid = intent.getStringExtra(Constant.KEY_CALLING_PEER)?.toIntOrNull() ?: 0
        listOf(binding.btnCall, binding.btnMute, binding.btnSwitchCamera, binding.btnGift)
            .forEach { it.setOnClickListener(this) }
        // Activated means the microphone is live. The first tap calls muteLocalAudioStream(true)
        // and clears the flag; the next tap unmutes.
        binding.btnMute.isActivated = true

        // config().userId must parse as an Int, or toInt throws before the channel is joined.
        val uid = config().userId.toInt()
        rtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
        setVideoConfiguration()
        binding.localVideoViewContainer.addView(setupVideo(uid, true))
        joinRtcChannel(channel, "", uid)
        (application as GlamProjectApp).socketServiceInstance()?.giftListener(channel)
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        if (uid == peerUid) {
            // Engine callbacks arrive off the UI thread, so the view is added on it.
            runOnUiThread { binding.remoteVideoViewContainer.addView(setupVideo(uid, false)) }
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        if (uid == peerUid) {
            runOnUiThread { finish() }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnCall -> finish()
            R.id.btnMute -> {
                rtcEngine().muteLocalAudioStream(binding.btnMute.isActivated)
                binding.btnMute.isActivated = !binding.btnMute.isActivated
            }
            R.id.btnSwitchCamera -> rtcEngine().switchCamera()
            R.id.btnGift -> giftBottomSheet.show(supportFragmentManager, giftBottomSheet.tag)
        }
    }

    /** The gift sheet's choice: sent to the peer over the socket, and played here. */
    fun animationStart(file: String, giftId: String, price: String?) {
        giftBottomSheet.dismiss()
        val me = preference.userDetail!!._id
        // The recipient is whichever of the two fixed call ids is not this user's _id.
        val to = JSONObject().put("userId", if (me == Constant.CALLER_ID) Constant.CALLEE_ID else Constant.CALLER_ID)
        val gift = JSONObject().put("roomType", Constant.Single).put("roomId", channel)
            .put("giftId", giftId).put("authToken", preference.userToken).put("giftUrl", file)
            .put("to", JSONArray().put(to))
        (application as GlamProjectApp).socketServiceInstance()?.giftInfo(gift)
        lottiePlay(file, binding.ivGift)
    }

    override fun finish() {
        super.finish()
        // Hang-up, the peer going offline and Back all end in finish, so each of them leaves the
        // RTC channel.
        leaveChannel()
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so gifts that arrive while the screen is
        // hidden are not played.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftExchange(event: GiftExchange) {
        lottiePlay(event.fileName, binding.ivGift)
    }

    /** A gift that reached this call (the file or URL of its animation). */
    class GiftExchange(@JvmField var fileName: String)
}
