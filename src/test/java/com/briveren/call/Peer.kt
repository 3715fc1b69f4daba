package com.briveren.call

import android.content.ContextWrapper
import com.briveren.duocall.utils.RtcUtils
import com.briveren.waitUntil
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtm.ErrorInfo
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClient
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The other user of a call, played by the test as its own device would: an RTM client logged in
 * under the account's user id (whose call events and RTC events are recorded by name), and an RTC
 * engine of its own that joins a channel under that id.
 */
class Peer(val account: JSONObject) {
    val user: JSONObject = account.getJSONObject("user")
    val userId: String = user.getString("userId")
    val events = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    val rtm: RtmClient = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "peer", null)
    private var engine: RtcEngine? = null

    init {
        rtm.rtmCallManager.setEventListener(Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(RtmCallEventListener::class.java)) { _, method, args ->
            events.add(method.name to args.orEmpty().toList()); null } as RtmCallEventListener)
        rtm.login(null, userId, null)
    }

    /** The arguments of the first event of that name, once it has come. */
    fun await(name: String): List<Any?> {
        waitUntil { events.any { it.first == name } }
        return events.first { it.first == name }.second
    }

    fun invitation() = await("onRemoteInvitationReceived")[0] as RemoteInvitation

    /** Joins the channel with video, under the user id as uid; the users it sees are recorded. */
    fun join(channel: String) {
        engine?.release()
        engine = RtcEngine.create(ContextWrapper(RuntimeEnvironment.getApplication()), "peer",
            object : IRtcEngineEventHandler() {
                override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
                    events.add("onFirstRemoteVideoDecoded" to listOf(uid))
                }

                override fun onUserOffline(uid: Int, reason: Int) {
                    events.add("onUserOffline" to listOf(uid))
                }
            }).apply { enableVideo(); joinChannel(null, channel, "", userId.toInt()) }
    }

    fun leave() = engine?.leaveChannel()

    /** Whether RTM has that user online now. */
    fun online(peerId: String): Boolean {
        var online: Boolean? = null
        rtm.queryPeersOnlineStatus(setOf(peerId), object : ResultCallback<Map<String, Boolean>> {
            override fun onSuccess(status: Map<String, Boolean>) { online = status[peerId] }
            override fun onFailure(error: ErrorInfo) {}
        })
        waitUntil { online != null }
        return online!!
    }

    /** Starts a call to the callee and invites it into the call's channel, as the caller's app does. */
    fun call(callee: JSONObject) {
        val callId = startCall(account, callee)
        rtm.rtmCallManager.sendLocalInvitation(rtm.rtmCallManager.createLocalInvitation(callee.user("userId")).apply {
            channelId = RtcUtils.channelName(callId)
            content = JSONObject().put("callId", callId).put("callerId", user.getString("_id"))
                .put("name", user.getString("name")).put("profileImage", "user/default.png").toString()
        }, null)
    }

    fun close() {
        engine?.release()
        rtm.logout(null)
    }
}

/** The data at the reference now, as a listener gets it. */
fun read(ref: DatabaseReference): DataSnapshot {
    var snapshot: DataSnapshot? = null
    ref.addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(data: DataSnapshot) { snapshot = data }
        override fun onCancelled(error: DatabaseError) {}
    })
    waitUntil { snapshot != null }
    return snapshot!!
}

/** A field of the account's user. */
fun JSONObject.user(key: String): String = getJSONObject("user").getString(key)

/** Starts a one-to-one call record from the caller to the callee, as the caller's app does; its id. */
fun startCall(caller: JSONObject, callee: JSONObject): String = com.briveren.TestServer.call("POST", "call/init",
    JSONObject().put("action", "start").put("type", "single")
        .put("to", org.json.JSONArray().put(JSONObject().put("userId", callee.user("_id")))),
    caller.getString("authToken")).getJSONObject("object").getJSONObject("call").getString("_id")
