package com.briveren.live

import android.content.ContextWrapper
import com.briveren.TestServer
import com.briveren.modelClasses.responseModel.HomeDetailModel
import com.briveren.waitUntil
import com.google.gson.Gson
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmMessage
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

// The other users of the live rooms' tests, played by the test through the stand-ins.

/** Another user's RTM client, in the room's channel; the messages it gets go to onChat. */
fun rtmUser(userId: String, channelId: String, onChat: (String) -> Unit): Pair<RtmClient, RtmChannel> {
    val client = RtmClient.createInstance(ContextWrapper(RuntimeEnvironment.getApplication()), "rtm", null)
    var joined = false
    client.login(null, userId, null)
    val channel = client.createChannel(channelId, object : RtmChannelListener {
        override fun onMemberCountUpdated(memberCount: Int) {}
        override fun onAttributesUpdated(attributeList: MutableList<RtmChannelAttribute>?) {}
        override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember?) = onChat(message.text)
        override fun onMemberJoined(member: RtmChannelMember?) {}
        override fun onMemberLeft(member: RtmChannelMember?) {}
    })
    channel.join(object : ResultCallback<Void> {
        override fun onSuccess(v: Void?) { joined = true }
        override fun onFailure(e: ErrorInfo?) {}
    })
    waitUntil { joined }
    return client to channel
}

/** The home list's entry of the host, as the account sees it. */
fun homeEntry(account: JSONObject, host: JSONObject): HomeDetailModel.User {
    val id = host.getJSONObject("user").getString("_id")
    val users = TestServer.call("GET", "home/list?search=" + host.getJSONObject("user").getString("userId"),
        token = account.getString("authToken")).getJSONObject("object").getJSONArray("users")
    val entry = (0 until users.length()).map { users.getJSONObject(it) }.single { it.getString("_id") == id }
    return Gson().fromJson(entry.toString(), HomeDetailModel.User::class.java)
}

/** The beans the account holds on the server. */
fun beans(account: JSONObject) =
    TestServer.call("GET", "call/beans", token = account.getString("authToken")).getJSONObject("object").getInt("beans")
