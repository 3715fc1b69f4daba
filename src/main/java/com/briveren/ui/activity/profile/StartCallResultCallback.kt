package com.briveren.ui.activity.profile

import com.briveren.R
import com.briveren.duocall.utils.RtcUtils
import com.briveren.utils.Constant
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

/**
 * The answer to UserDetailActivity's online check of the peer (peerId, its RTM id): online, the
 * call's Caller and Receiver nodes are written and the peer is invited; offline, "<name> is not
 * online".
 */
class StartCallResultCallback(
    private val activity: UserDetailActivity,
    private val peerId: String,
    private val name: String
) : ResultCallback<Map<String, Boolean>> {

    override fun onSuccess(statusMap: Map<String, Boolean>?) {
        activity.runOnUiThread {
            if (statusMap?.get(peerId) == true) {
                Constant.CALLER_ID = activity.preference.userDetail!!._id
                Constant.CALLEE_ID = activity.id
                activity.makeUserOnlineFirebase()
                activity.gotoCallingInterface(peerId, RtcUtils.channelName(Constant.callId), Constant.ROLE_CALLER)
            } else {
                activity.toast("$name is not online")
            }
        }
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        activity.runOnUiThread { activity.toast(R.string.something_went_wrong) }
    }
}
