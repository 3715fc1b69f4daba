/*
 * Robolectric tests of going live and of the single-host broadcast room, from the host's side and
 * from a viewer's side. The host path runs from MainActivity's live icon through
 * LivePrepareActivity's Start into LiveAgoraActivity. The viewer path opens the room from a home
 * entry through DashBoardFragment.onItemClick. The other side of each room is played by the test:
 * it writes presence under broadcast/<hostId>/users in Firebase, sends chat from a second RTM
 * client (rtmUser), sends gifts over its own socket.io connection and publishes video from a
 * second RtcEngine. Results are read back on the server through homeEntry and beans.
 */
package com.briveren.live

import android.Manifest
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.TestServer
import com.briveren.agora.rtm.model.ChatMessage
import com.briveren.base.TempUser
import com.briveren.broadcast.activities.LiveAgoraActivity
import com.briveren.giveBeans
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.official.ApplyHostActivity
import com.briveren.ui.fragment.gifts.GiftBottomSheet
import com.briveren.ui.fragment.home.DashBoardFragment
import com.briveren.ui.fragment.home.HomeFragment
import com.briveren.utils.Constant
import com.briveren.utilsAgora.CameraTextureView
import com.briveren.utilsAgora.live.LivePrepareActivity
import com.briveren.waitUntil
import com.google.gson.Gson
import io.agora.capture.video.camera.CameraVideoChannel
import io.agora.capture.video.camera.VideoModule
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.net.URI
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/** Going live (LivePrepareActivity) and the single-host broadcast room (LiveAgoraActivity). */
@RunWith(RobolectricTestRunner::class)
class GoLiveTest {
    /**
     * The application all screens and permission grants in this class use.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The three permissions the go-live screen asks for, in this order; the denial test compares
     * the order exactly.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @After
    fun logOutOfRtm() = (app as GlamProjectApp).rtmClient().logout(null)

    @Test
    fun userGoesLiveFromMainAndSeesTheRoomWithCameraAndOneOnline() {
        val room = goLive(newAccount("Lina"))
        // The first child of live_broadcast being a SurfaceView shows that the host's camera is
        // rendered in the room.
        assertTrue(room.get().findViewById<ViewGroup>(R.id.live_broadcast)!!.getChildAt(0) is SurfaceView)
        waitUntil { text(room.get(), R.id.live_room_count) == "1 Online" }
        // Runs the room through the rest of its lifecycle so its resources are released before the
        // next test.
        room.pause().stop().destroy()
    }

    @Test
    fun hostSeesAViewerArriveChatAndGiveThenEndsTheBroadcastOnTheServer() {
        val host = newAccount("Hugo")
        // The host's _id names both the Firebase broadcast node and the RTM channel used below.
        val hostId = host.getJSONObject("user").getString("_id")
        val room = goLive(host)
        // The viewer's app: its presence in the room, a chat line over RTM, a gift over the socket.
        val viewer = newAccount("Vera")
        val viewerUser = viewer.getJSONObject("user")
        // The presence key is <hostId>_<viewer _id>, and a status of true counts the viewer in, so
        // the room's count goes from 1 to 2.
        GlamProjectApp.database.child("broadcast").child(hostId).child("users").child(hostId + "_" + viewerUser.getString("_id"))
            .setValue(TempUser(viewerUser.getString("userId"), viewerUser.getString("_id"), "Vera", status = true))
        waitUntil { text(room.get(), R.id.live_room_count) == "2 Online" }
        // Joins the host's channel as the viewer's userId; the empty lambda ignores incoming
        // messages.
        val rtm = rtmUser(viewerUser.getString("userId"), hostId) {}
        // The chat line is a ChatMessage serialized with Gson and sent as a channel message with
        // no result callback.
        rtm.second.sendMessage(rtm.first.createMessage(Gson().toJson(ChatMessage(viewerUser.getString("userId"), "1", "Vera", "hello host", "MSG_1"))), null)
        // texts gathers every text under the message list, so the check passes wherever in a row
        // the line appears.
        waitUntil { texts(room.get().findViewById(R.id.message_list)!!).contains("hello host") }
        // 100 beans let the viewer pay for the first gift.
        giveBeans(viewer, 100)
        val gift = TestServer.call("GET", "gift/list", token = viewer.getString("authToken")).getJSONObject("object")
            .getJSONArray("categories").getJSONObject(0).getJSONArray("gifts").getJSONObject(0)
        val socket = socket(viewer.getString("authToken"))
        // The giftInfo event names the broadcast room by the host's _id and the receiver by the
        // host's _id. The room shows the gift by loading a Lottie composition.
        socket.emit("giftInfo", JSONObject().put("roomType", "broadcast").put("roomId", hostId).put("giftId", gift.getString("_id"))
            .put("authToken", viewer.getString("authToken")).put("giftUrl", gift.getString("url"))
            .put("to", JSONArray().put(JSONObject().put("userId", hostId))))
        waitUntil { room.get().findViewById<LottieAnimationView>(R.id.lottie)!!.composition != null }
        // The host leaves: a confirmation, then the call is stopped on the server.
        room.get().onBackPressed()
        // The latest dialog must be the owner's end-of-broadcast confirmation, identified by its
        // message text.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.end_live_streaming_message_owner), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(room.get().isFinishing)
        // Once the call is stopped, the server's home entry for the host goes from broadcasting
        // back to "online".
        waitUntil { homeEntry(viewer, host).currentStatus == "online" }
        socket.disconnect()
        rtm.first.logout(null)
        room.pause().stop().destroy()
    }

    @Test
    fun viewerOpensALiveHostFromHomeSeesTheVideoChatsGivesAGiftAndLeavesTheHostLive() {
        val host = newAccount("Hedy", host = true)
        val hostUser = host.getJSONObject("user")
        val hostId = hostUser.getString("_id")
        // The host's app: live on the server, its camera in the RTC channel, its RTM and socket.
        val token = liveOnServer(host)
        val engine = RtcEngine.create(ContextWrapper(app), "host", null)
        engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        engine.enableVideo()
        engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        // The engine publishes in the channel named by the host's _id, with the host's userId as
        // its uid, so the viewer's room can show remote video.
        engine.joinChannel(token, hostId, null, hostUser.getString("userId").toInt())
        // The host's own presence uses the key <hostId>_<hostId>; with the viewer's entry the
        // count becomes 2.
        GlamProjectApp.database.child("broadcast").child(hostId).child("users").child(hostId + "_" + hostId)
            .setValue(TempUser(hostUser.getString("userId"), hostId, "Hedy", status = true))
        // RTM and socket callbacks arrive on other threads, so thread-safe lists collect what they
        // deliver.
        val chat = CopyOnWriteArrayList<String>()
        val rtm = rtmUser(hostUser.getString("userId"), hostId) { chat.add(it) }
        val gifts = CopyOnWriteArrayList<String>()
        val socket = socket(host.getString("authToken"))
        socket.on("gift") { gifts.add(it[0].toString()) }
        // Subscribes the host's socket to gifts of the room keyed by its _id.
        socket.emit("giftListener", JSONObject().put("roomId", hostId))

        val viewer = newAccount("Vito")
        giveBeans(viewer, 100)
        val room = openFromHome(viewer, host)
        val activity = room.get()
        waitUntil { activity.findViewById<ViewGroup>(R.id.live_broadcast)!!.getChildAt(0) is SurfaceView }
        waitUntil { text(activity, R.id.live_room_count) == "2 Online" }
        val input = activity.findViewById<EditText>(R.id.inputEditText)!!
        input.setText("hi Hedy")
        // IME_ACTION_DONE on the input sends the chat line to the channel.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { chat.any { it.contains("hi Hedy") } }
        sendGift(activity)
        waitUntil { gifts.isNotEmpty() }
        // The server balance must have dropped below the 100 given.
        assertTrue(beans(viewer) < 100)
        activity.findViewById<View>(R.id.ivLove)!!.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lottieHeart)!!.visibility)
        // The viewer leaves; the host stays live.
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(activity.isFinishing)
        // The leave request's response arrives asynchronously; the sleep and idle let it post any
        // toast before the check.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.getTextOfLatestToast() != app.getString(R.string.something_went_wrong))
        // Only the viewer left, so the server still lists the host as "broadcast".
        assertEquals("broadcast", homeEntry(viewer, host).currentStatus)
        engine.leaveChannel()
        socket.disconnect()
        rtm.first.logout(null)
        room.pause().stop().destroy()
    }

    @Test
    fun deniedPermissionsCloseTheGoLiveScreenWithAMessage() {
        TestServer.use()
        signIn(app, newAccount("Dora"))
        val prepare = Robolectric.buildActivity(LivePrepareActivity::class.java).setup().get()
        // The prepare screen asks for all three permissions at once when it is created.
        assertEquals(permissions.toList(), shadowOf(prepare).lastRequestedPermission.requestedPermissions.toList())
        // Answers request code 1 with all three permissions denied.
        prepare.onRequestPermissionsResult(1, permissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        assertEquals(app.getString(R.string.need_necessary_permissions), ShadowToast.getTextOfLatestToast())
        assertTrue(prepare.isFinishing)
    }

    @Test
    fun goLiveScreenSwitchesModesLeavesWithConfirmationAndOffersToApplyAsHost() {
        TestServer.use()
        signIn(app, newAccount("Mona"))
        // With the permissions granted, the prepare screen starts the camera at once.
        shadowOf(app).grantPermissions(*permissions)
        val prepare = Robolectric.buildActivity(LivePrepareActivity::class.java).setup().get()
        // Video channel 0 of VideoModule is the camera channel whose capture state the mode
        // switches change.
        val camera = VideoModule.instance().getVideoChannel(0) as CameraVideoChannel
        assertTrue(camera.hasCaptureStarted())
        prepare.findViewById<View>(R.id.ivGroupVoice)!!.performClick()
        assertEquals(View.VISIBLE, prepare.findViewById<View>(R.id.clPreviewMultiVoice)!!.visibility)
        assertEquals(View.GONE, prepare.findViewById<View>(R.id.clPreviewSingle)!!.visibility)
        // Group voice hides the single preview and stops camera capture; going back to live video
        // starts it again.
        assertFalse(camera.hasCaptureStarted())
        prepare.findViewById<View>(R.id.ivLiveVideo)!!.performClick()
        assertEquals(View.VISIBLE, prepare.findViewById<View>(R.id.clPreviewSingle)!!.visibility)
        assertTrue(camera.hasCaptureStarted())
        prepare.findViewById<View>(R.id.ivClose)!!.performClick()
        // Close only asks for confirmation; the screen finishes after the positive button.
        assertFalse(prepare.isFinishing)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(prepare.isFinishing)
        prepare.findViewById<View>(R.id.tvApplyOfficial)!!.performClick()
        assertEquals(ApplyHostActivity::class.java.name, shadowOf(prepare).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGiftBeyondTheBalanceOffersBeansInstead() {
        val host = newAccount("Gina", host = true)
        liveOnServer(host)
        val viewer = newAccount("Gus")
        // One bean leaves the viewer short of the first gift's price, which this test relies on.
        giveBeans(viewer, 1)
        val room = openFromHome(viewer, host)
        sendGift(room.get())
        // A dialog holding btnYes is the offer to buy beans.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnYes) != null }
        // The server balance stays at 1, so no gift was paid for.
        assertEquals(1, beans(viewer))
        room.pause().stop().destroy()
    }

    /** From MainActivity's live icon through the go-live screen's Start to the room it opens. */
    private fun goLive(account: JSONObject): ActivityController<LiveAgoraActivity> {
        TestServer.use()
        signIn(app, account)
        shadowOf(app).grantPermissions(*permissions)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ivLive)!!.performClick()
        val prepare = Robolectric.buildActivity(LivePrepareActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(prepare.findViewById<ViewGroup>(R.id.local_preview_layout)!!.getChildAt(0) is CameraTextureView)
        prepare.findViewById<View>(R.id.ivCamera)!!.performClick()
        val id = account.getJSONObject("user").getString("_id")
        // Reading Constant.channelName can throw until it is set, so a failure counts as not yet
        // set; the test waits for the prepare screen to set it to the user's _id.
        waitUntil { runCatching { Constant.channelName }.getOrNull() == id }
        prepare.findViewById<View>(R.id.btnStart)!!.performClick()
        // Start opens the room only after its own work finishes, so the test waits for the intent.
        waitUntil { shadowOf(prepare).peekNextStartedActivity() != null }
        val intent = shadowOf(prepare).nextStartedActivity
        assertEquals(LiveAgoraActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LiveAgoraActivity::class.java, intent).setup()
    }

    /** The host goes live as its app does: a token for its channel, then the call started. */
    private fun liveOnServer(host: JSONObject): String {
        val user = host.getJSONObject("user")
        // The token names the user's userId as uid, so the test's RtcEngine must join with that
        // same uid.
        val token = TestServer.call("GET", "call/token?channelName=${user.getString("_id")}&uid=${user.getString("userId")}&role=publisher",
            token = host.getString("authToken")).getJSONObject("object").getString("token")
        TestServer.call("POST", "call/init", JSONObject().put("action", "start").put("type", "broadcast").put("agoraToken", token),
            host.getString("authToken"))
        return token
    }

    /** The viewer taps the live host's tile in MainActivity's home grid; the room it opens. */
    private fun openFromHome(viewer: JSONObject, host: JSONObject): ActivityController<LiveAgoraActivity> {
        TestServer.use()
        signIn(app, viewer)
        shadowOf(app).grantPermissions(*permissions)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single fails if MainActivity holds more or fewer than one HomeFragment; the first
        // DashBoardFragment handles the click.
        val dash = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<DashBoardFragment>().first()
        // Calls the tile handler directly with no view, position 0 and the server's entry for the
        // host, without scrolling the grid.
        dash.onItemClick(null, 0, homeEntry(viewer, host))
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(LiveAgoraActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    /** Opens the gift sheet, picks its first gift and sends it. */
    private fun sendGift(activity: LiveAgoraActivity) {
        activity.findViewById<View>(R.id.ivGift)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<GiftBottomSheet>().single()
        val pager = sheet.requireView().findViewById<ViewGroup>(R.id.view_pager)!!
        // Waits until the pager's first page is a RecyclerView with at least one laid-out gift.
        waitUntil { (pager.getChildAt(0) as? RecyclerView)?.getChildAt(0) != null }
        (pager.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        sheet.requireView().findViewById<View>(R.id.btnSend)!!.performClick()
    }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /**
     * Walks the view tree depth first: a TextView gives its text, a ViewGroup its children's texts
     * joined by spaces, any other view an empty string.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** Another user's socket to the server, connected. */
    private fun socket(token: String): Socket {
        // forceNew gives this user its own connection instead of a shared one; the token goes in
        // the handshake's auth map.
        val socket = IO.socket(URI.create(TestServer.url), IO.Options().apply {
            forceNew = true
            auth = Collections.singletonMap("token", token)
        })
        socket.connect()
        waitUntil { socket.connected() }
        return socket
    }
}
