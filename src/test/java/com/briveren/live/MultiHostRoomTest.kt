/*
 * Robolectric tests of the multi-host video and voice rooms, with the app as the room's owner
 * (openAsOwner) or as a viewer (openFromHome). The other users act by writing the room's Firebase
 * nodes under Constant.callType/Constant.callId (room()), through RtmPeer and rtcPeer in
 * Constant.channelName, and through hostStartsRoom, which creates a room on the server and in
 * Firebase. These helpers read the Constant fields at call time, so they work only after the app
 * or hostStartsRoom has set them. Every room controller, RTM client and RTC engine is recorded in
 * a list that tearDown ends after each test. Firebase values are checked through value(), which
 * reads them back with read.
 */
package com.briveren.live

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.TestServer
import com.briveren.base.Owner
import com.briveren.base.TempUser
import com.briveren.base.UserGiftModel
import com.briveren.call.read
import com.briveren.call.user
import com.briveren.giveBeans
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.fragment.gifts.GiftBottomSheet
import com.briveren.ui.fragment.home.DashBoardFragment
import com.briveren.utils.BriveRenPreferences
import com.briveren.utils.Constant
import com.briveren.utilsAgora.live.LivePrepareActivity
import com.briveren.utilsAgora.protocol.model.model.SeatInfo
import com.briveren.waitUntil
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import io.agora.capture.video.camera.CameraVideoChannel
import io.agora.capture.video.camera.VideoModule
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtm.RtmClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The multi-host video and voice rooms (issue 12). The app is the owner or a viewer; the other
 * users are the test's: they write the room's Firebase nodes as the app does, talk over a second
 * RTM client in the room's channel and watch with a second RTC engine.
 */
@RunWith(RobolectricTestRunner::class)
class MultiHostRoomTest {
    /**
     * A getter, so the application is fetched on each use rather than once when the test object is
     * created.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers of the rooms open() built; tearDown pauses, stops and destroys each.
     */
    private val rooms = ArrayList<ActivityController<out Activity>>()
    private val rtmClients = ArrayList<RtmClient>()
    private val rtcPeers = ArrayList<RtcEngine>()

    /**
     * Each test starts with the test server and the three permissions the rooms need.
     */
    @Before
    fun setUp() {
        TestServer.use()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        // Rooms are ended first, then RTM clients are logged out, then RTC engines are released.
        rooms.forEach { it.pause().stop().destroy() }
        rtmClients.forEach { it.logout(null) }
        rtcPeers.forEach { it.release() }
    }

    @Test
    fun ownerOpensAVideoRoomFromMainWhereAViewerSeesThemOverRtcAndRtm() {
        val owner = newAccount("Olga", host = true)
        val room = openAsOwner(owner, R.id.ivGroupVideo)

        assertEquals("Olga", room.text(R.id.live_host_in_owner_name))
        assertEquals(true, value(room("Owner", "status")))
        // A new room holds six seat nodes.
        assertEquals(6, (value(room("Seats")) as Map<*, *>).size)
        (1..6).forEach { assertEquals("Invite", seat(room, it).text(R.id.seat_item_operation_text)) }
        val viewer = newAccount("Vera")
        val seen = rtcPeer(viewer.user("userId").toInt())
        // The second engine joins with the viewer's uid and waits until it sees the owner's uid
        // broadcasting.
        waitUntil { owner.user("userId").toInt() in seen }
        // A chat command sent over RTM shows in the room as "<name>: <message>".
        RtmPeer(viewer.user("userId")).send("""{"cmd":"chat","data":{"fromUserId":"${viewer.user("userId")}","fromUserName":"Vera","message":"Hi"}}""")
        waitUntil { "Vera: Hi" in lines(room) }
    }

    @Test
    fun viewerOpensAVoiceRoomFromAHomeTileAndTakesTheSeatTheOwnerInvitesThemTo() {
        val host = newAccount("Hana", host = true)
        hostStartsRoom(host, "groupVoice")
        val viewer = newAccount("Vic")
        val room = openFromHome(viewer, host)
        // RtmPeer reads Constant.channelName, which the opened room sets, so it is created after
        // openFromHome.
        val owner = RtmPeer(host.user("userId"))
        val seen = rtcPeer(host.user("userId").toInt())

        assertEquals("1 Online", room.text(R.id.userCount))
        // Viewers see Join on empty seats; the more button stays hidden until they are seated.
        assertEquals("Join", seat(room, 2).text(R.id.seat_item_operation_text))
        assertEquals(View.GONE, room.findViewById<View>(R.id.live_bottom_btn_more)!!.visibility)
        seat(room, 1).findViewById<View>(R.id.seat_item_operation_layout)!!.performClick()
        // Confirming the apply makes the app write the viewer into seat 1 with ownerInvited 2.
        click(AlertDialog.BUTTON_POSITIVE)
        assertEquals(viewer.user("userId"), value(room("Seats", "1", "user", "userId")))
        assertEquals(2L, value(room("Seats", "1", "seat", "ownerInvited")))
        // The owner's invite names seat 2. Accepting it seats the viewer there, shows the more
        // button and sends invitation_accepted back.
        owner.send("""{"cmd":"seat_invite","to":"${viewer.user("userId")}","data":{"userId":"${host.user("userId")}","userName":"Hana","seatNo":2}}""")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Hana invites you to seat 2", message(ShadowDialog.getLatestDialog()))
        click(AlertDialog.BUTTON_POSITIVE)
        waitUntil { seat(room, 2).text(R.id.host_in_seat_item_nickname) == "Vic" }
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.live_bottom_btn_more)!!.visibility)
        waitUntil { viewer.user("userId").toInt() in seen && owner.received.any { "invitation_accepted" in it } }
        // Writing enableAudio 0 for a seated user shows the muted-voice icon on that seat.
        room("Seats", "2", "user", "enableAudio").setValue(0)
        waitUntil { seat(room, 2).findViewById<View>(R.id.host_in_seat_item_voice_state_icon)!!.visibility == View.VISIBLE }

        // Owner status false closes a viewer's room with the toast checked below.
        room("Owner", "status").setValue(false)
        waitUntil { room.isFinishing }
        assertEquals("Owner leave the Room", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theOwnersRoomGoesOnWhenThePhoneIsTurned() {
        // Both modes run in turn, each with a new owner account and room.
        for ((mode, type) in listOf(R.id.ivGroupVideo to "groupVideo", R.id.ivGroupVoice to "groupVoice")) {
            val owner = newAccount("Olga", host = true)
            openAsOwner(owner, mode)
            // What a viewer's room sees of the owner: a false there sends the viewer out.
            val statuses = CopyOnWriteArrayList<Any?>()
            // Records every value Owner/status takes during the turn, so a short-lived false is
            // caught even if true is written again later.
            room("Owner", "status").addValueEventListener(object : ValueEventListener {
                override fun onDataChange(data: DataSnapshot) { statuses.add(data.value) }
                override fun onCancelled(error: DatabaseError) {}
            })

            RuntimeEnvironment.setQualifiers("+land")
            // rooms.last() is the room just opened; configurationChange returns the controller,
            // whose activity may be a new one.
            val room = rooms.last().configurationChange().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Firebase writes from the rebuild finish asynchronously; the sleep between two idles
            // lets them land.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Olga", room.text(R.id.live_host_in_owner_name))
            assertFalse(false in statuses)
            // The server must still list the owner with the room's type, not as online.
            assertEquals(type, homeEntry(newAccount("Vera"), owner).currentStatus)
            // Back to portrait so the next mode starts from the same orientation.
            RuntimeEnvironment.setQualifiers("+port")
        }
    }

    @Test
    fun ownerAcceptsARequestForASeatThenMutesAndFreesItAndRefusesTheNextRequest() {
        val room = openAsOwner(newAccount("Olga", host = true), R.id.ivGroupVideo)
        val viewer = newAccount("Vera")

        // A seat in state OPEN with the viewer and ownerInvited 2 is a request; the owner's app
        // shows it in a dialog.
        applyForSeat(viewer, 2)
        assertEquals("Vera asks for seat 2", message(ShadowDialog.getLatestDialog()))
        click(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Vera", seat(room, 2).text(R.id.host_in_seat_item_nickname))
        assertTrue(seat(room, 2).findViewById<ViewGroup>(R.id.host_in_seat_item_video_layout)!!.getChildAt(0) is SurfaceView)

        // Mute sets the seat user's enableAudio to 0.
        seatMenu(room, 2, R.id.seat_item_dialog_op1, "Mute")
        assertEquals(0L, value(room("Seats", "2", "user", "enableAudio")))
        assertEquals(View.VISIBLE, seat(room, 2).findViewById<View>(R.id.host_in_seat_item_voice_state_icon)!!.visibility)
        // Removing empties the nickname and turns the seat back to Invite.
        seatMenu(room, 2, R.id.seat_item_dialog_op2, "Remove from seat")
        assertEquals("", seat(room, 2).text(R.id.host_in_seat_item_nickname))
        assertEquals("Invite", seat(room, 2).text(R.id.seat_item_operation_text))

        applyForSeat(viewer, 2)
        // Refusing clears the request: userId becomes "" and ownerInvited 0.
        click(AlertDialog.BUTTON_NEGATIVE)
        assertEquals("", value(room("Seats", "2", "user", "userId")))
        assertEquals(0L, value(room("Seats", "2", "seat", "ownerInvited")))
        room.findViewById<View>(R.id.live_bottom_btn_more)!!.performClick()
        // The owner's tool sheet shows three rows.
        assertEquals(3, sheetRows(R.id.live_room_action_sheet_tool_recycler).size)
    }

    @Test
    fun ownerInvitesAViewerOverRtmWhoRefusesThenAccepts() {
        val owner = newAccount("Olga", host = true)
        val room = openAsOwner(owner, R.id.ivGroupVoice)
        val viewer = newAccount("Vera")
        val peer = RtmPeer(viewer.user("userId"))
        // The viewer enters under its _id so it appears in the owner's audience list for the
        // invite sheet.
        enter(viewer, viewer.user("_id"))

        // The RTM text is compared whole, so the app must send exactly this JSON, field order
        // included.
        val invitation = """{"cmd":"seat_invite","to":"${viewer.user("userId")}","data":{"userId":"${owner.user("userId")}","userName":"Olga","seatNo":3}}"""
        inviteFromSheet(room, 3)
        waitUntil { invitation in peer.received }
        peer.send("""{"cmd":"invitation_rejected","to":"${owner.user("userId")}","data":{"userId":"${viewer.user("userId")}","userName":"Vera","seatNo":3}}""")
        waitUntil { message(ShadowDialog.getLatestDialog()) == "Vera refused your invitation" }

        inviteFromSheet(room, 3)
        // Each invite sends the same text, so the second is counted as a second copy.
        waitUntil { peer.received.count { it == invitation } == 2 }
        // The seat is written as taken by the viewer, invited 1, before the acceptance arrives, as
        // an accepting viewer's app would write it.
        room("Seats", "3").setValue(seatOf(viewer, 3, SeatInfo.TAKEN, 1))
        peer.send("""{"cmd":"invitation_accepted","to":"${owner.user("userId")}","data":{"userId":"${viewer.user("userId")}","userName":"Vera","seatNo":3}}""")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Your invitation was accepted" }
        assertEquals("Vera", seat(room, 3).text(R.id.host_in_seat_item_nickname))
    }

    /** Also issue 4's evidence: a channel message of a second RTM client reaches the room through RtmMessageManager. */
    @Test
    fun chatTypedInAVoiceRoomIsKeptUnderMessageAndChatFromASecondRtmClientShows() {
        val room = openAsOwner(newAccount("Olga", host = true), R.id.ivGroupVoice)
        val viewer = newAccount("Vera")
        val peer = RtmPeer(viewer.user("userId"))

        room.findViewById<View>(R.id.live_bottom_message_input_hint)!!.performClick()
        // A message of spaces only is refused with a toast and nothing stored.
        room.findViewById<TextView>(R.id.message_edit_text)!!.text = "   "
        room.findViewById<View>(R.id.live_send_button)!!.performClick()
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast())
        assertEquals(null, value(room("Message")))
        room.findViewById<TextView>(R.id.message_edit_text)!!.text = "Hello all"
        room.findViewById<View>(R.id.live_send_button)!!.performClick()
        // The message node holds one entry, a JSON string whose data.message is the text typed.
        val stored = (value(room("Message")) as Map<*, *>).values.single() as String
        assertEquals("Hello all", JSONObject(stored).getJSONObject("data").getString("message"))

        // A chat entry written straight into Firebase shows with its level, here "Lv.2".
        room("Message", "MSG_1").setValue("""{"cmd":"chat","data":{"fromUserName":"Vera","message":"Hi Olga","level":"2"}}""")
        shadowOf(Looper.getMainLooper()).idle()
        // A notification whose list holds a user in state 1 adds a "joined the room" line.
        peer.send("""{"cmd":"notification","data":{"total":2,"list":[{"userId":"${viewer.user("userId")}","userName":"Vera","state":1}]}}""")
        waitUntil { lines(room).size == 3 }
        peer.send("""{"cmd":"chat","data":{"fromUserId":"${viewer.user("userId")}","fromUserName":"Vera","message":"Over RTM"}}""")
        waitUntil { lines(room).size == 4 }
        // The order follows arrival. Lines from Firebase carry a level prefix; the RTM chat line
        // has none.
        assertEquals(listOf("Lv.1 Olga: Hello all", "Lv.2 Vera: Hi Olga", "Vera joined the room", "Vera: Over RTM"), lines(room))
    }

    @Test
    fun viewerSeesAGiftToTheOwnerAndSendsOneToASeatedHostPaidFromTheBalance() {
        val host = newAccount("Hana", host = true)
        hostStartsRoom(host, "groupVideo")
        val sam = newAccount("Sam")
        // The seat is written on the groupVideo path directly, since room() uses
        // Constant.callType, which hostStartsRoom does not set.
        GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Seats").child("1")
            .setValue(seatOf(sam, 1, SeatInfo.TAKEN, 2))
        val viewer = newAccount("Vic")
        giveBeans(viewer, 100)
        val room = openFromHome(viewer, host)
        // The app copies the server balance into its preferences as the string "100".
        waitUntil { BriveRenPreferences(app).beans == "100" }

        val url = TestServer.call("GET", "gift/list", null, viewer.getString("authToken")).getJSONObject("object")
            .getJSONArray("categories").getJSONObject(0).getJSONArray("gifts").getJSONObject(0).getString("url")
        // A gift node under the host, sent by another seated user, makes the room play the gift's
        // Lottie animation.
        room("Gifts", host.user("_id"), "g_1").setValue(UserGiftModel("g", url, "10", sam.user("_id"), System.currentTimeMillis()))
        waitUntil { room.findViewById<LottieAnimationView>(R.id.lottie)!!.composition != null }

        room.findViewById<View>(R.id.live_bottom_btn_gift)!!.performClick()
        val sheet = giftSheet(room)
        val spinner = sheet.findViewById<Spinner>(R.id.spinnerUser)!!
        // The receiver list holds the owner first and then the seated host.
        assertEquals(listOf("Hana", "Sam"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        spinner.setSelection(1)
        giftRows(sheet)[0].performClick()
        sheet.findViewById<View>(R.id.btnSend)!!.performClick()
        // Sending takes the first gift's price from the local balance at once, here 100 down to
        // 90.
        assertEquals("90", BriveRenPreferences(app).beans)
        // The gift is written under the chosen receiver's _id, with the gift's url as its name.
        assertEquals(url, ((value(room("Gifts", sam.user("_id"))) as Map<*, *>).values.single() as Map<*, *>)["name"])
        waitUntil { beans(viewer) == 90 }
        room.findViewById<View>(R.id.live_bottom_btn_heart)!!.performClick()
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.lottieHeart)!!.visibility)
    }

    @Test
    fun aGiftCostingMoreThanTheBalanceOffersBeansAndIsNotSent() {
        val host = newAccount("Hana", host = true)
        hostStartsRoom(host, "groupVoice")
        // No beans are given, so the first gift costs more than the balance.
        val room = openFromHome(newAccount("Vic"), host)

        room.findViewById<View>(R.id.live_bottom_btn_gift)!!.performClick()
        val sheet = giftSheet(room)
        giftRows(sheet)[0].performClick()
        sheet.findViewById<View>(R.id.btnSend)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.isShown)
        assertEquals(null, value(room("Gifts")))
    }

    @Test
    fun theCountFollowsTheViewersAndTheOwnerUsesTheToolsThenEndsTheRoom() {
        val owner = newAccount("Olga", host = true)
        val room = openAsOwner(owner, R.id.ivGroupVideo)
        val viewer = newAccount("Vera")
        val seen = rtcPeer(viewer.user("userId").toInt())
        waitUntil { owner.user("userId").toInt() in seen }

        // Here the viewer enters under <channelName>_<_id>, the key whose status the count
        // follows.
        enter(viewer, Constant.channelName + "_" + viewer.user("_id"))
        assertEquals("1 Online", room.text(R.id.userCount))
        // Setting that status to false lowers the count from 1 to 0.
        room("Users", Constant.channelName + "_" + viewer.user("_id"), "status").setValue(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0 Online", room.text(R.id.userCount))
        // The owner's app writes intervelTimeStamp; the test waits until it is greater than zero.
        waitUntil { (value(room("Owner", "intervelTimeStamp")) as Long) > 0 }

        room.findViewById<View>(R.id.live_bottom_btn_more)!!.performClick()
        val tools = sheetRows(R.id.live_room_action_sheet_tool_recycler)
        assertEquals(listOf("Switch camera", "Video off", "Mute"), tools.map { it.text(R.id.live_room_action_sheet_tool_item_name) })
        // Video off and Mute are tapped in turn; both flags are then stored on the Owner node, and
        // camera capture stops.
        tools[1].performClick()
        tools[2].performClick()
        assertEquals(true, value(room("Owner", "videoMuted")))
        assertEquals(true, value(room("Owner", "audioMuted")))
        assertFalse((VideoModule.instance().getVideoChannel(0) as CameraVideoChannel).hasCaptureStarted())

        room.onBackPressed()
        click(AlertDialog.BUTTON_POSITIVE)
        assertTrue(room.isFinishing)
        // Ending the room sets the Owner status to false; the path names groupVideo because that
        // is the mode opened here.
        assertEquals(false, value(GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Owner").child("status")))
        // The owner's uid leaving the channel is reported through onUserOffline.
        waitUntil { owner.user("userId").toInt() !in seen }
        waitUntil { homeEntry(viewer, owner).currentStatus == "online" }
    }

    @Test
    fun aViewerWhoLeavesIsNoLongerOnline() {
        val host = newAccount("Hana", host = true)
        hostStartsRoom(host, "groupVoice")
        val viewer = newAccount("Vic")
        val room = openFromHome(viewer, host)
        // In this room viewers are stored under their _id alone.
        val users = room("Users", viewer.user("_id"), "status")
        assertEquals(true, value(users))

        room.onBackPressed()
        click(AlertDialog.BUTTON_POSITIVE)
        assertTrue(room.isFinishing)
        // The room is removed from rooms and destroyed here, so its status write can be checked
        // now and tearDown does not end it a second time.
        rooms.removeAt(0).pause().stop().destroy()
        assertEquals(false, value(users))
    }

    @Test
    fun ownerClosesAnOpenSeatAndOpensItAgain() {
        val room = openAsOwner(newAccount("Olga", host = true), R.id.ivGroupVoice)

        seatMenu(room, 4, R.id.seat_item_dialog_op1, "Close seat")
        // State 2 marks a closed seat, which shows the blocked sign.
        assertEquals(2L, value(room("Seats", "4", "seat", "state")))
        assertEquals(View.VISIBLE, seat(room, 4).findViewById<View>(R.id.seat_item_blocked)!!.visibility)
        seatMenu(room, 4, R.id.seat_item_dialog_op1, "Open seat")
        assertEquals("Invite", seat(room, 4).text(R.id.seat_item_operation_text))
    }

    // The app's screens, reached by their clicks.

    /** MainActivity's live button, the prepare screen's mode and Start: the room as its owner. */
    private fun openAsOwner(account: JSONObject, mode: Int): Activity {
        signIn(app, account, host = true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ivLive)!!.performClick()
        val prepare = Robolectric.buildActivity(LivePrepareActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The prepare screen sets the channel name to the owner's _id; the mode is picked only
        // after that.
        waitUntil { Constant.channelName == account.user("_id") }
        prepare.findViewById<View>(mode)!!.performClick()
        prepare.findViewById<View>(R.id.btnStart)!!.performClick()
        return open(prepare)
    }

    /** The room's tile in the home's Live tab: the home list's entry of its host, clicked. */
    private fun openFromHome(viewer: JSONObject, host: JSONObject): Activity {
        signIn(app, viewer)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // fragments[0] is taken as the home fragment, and every child of it is cast to
        // DashBoardFragment; the Live tab's fragment takes the click.
        val live = main.supportFragmentManager.fragments[0].childFragmentManager.fragments
            .map { it as DashBoardFragment }.first { it.typeTab == "Live" }
        live.onItemClick(null, 0, homeEntry(viewer, host))
        return open(main)
    }

    /**
     * Builds whatever activity the click started, found by its class name. The controller goes
     * into rooms before setup, so tearDown ends it.
     */
    private fun open(from: Activity): Activity {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        rooms.add(controller)
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Seats are numbered 1 to 6; any other number throws.
     */
    private fun seat(room: Activity, no: Int): View = room.findViewById(listOf(R.id.live_host_seat_item_1,
        R.id.live_host_seat_item_2, R.id.live_host_seat_item_3, R.id.live_host_seat_item_4,
        R.id.live_host_seat_item_5, R.id.live_host_seat_item_6)[no - 1])!!

    /** The seat's menu, the operation named, and OK in the dialog that confirms it. */
    private fun seatMenu(room: Activity, no: Int, op: Int, name: String) {
        // Opens the owner's menu on the seat, checks that the option has the expected name, taps
        // it and confirms.
        seat(room, no).findViewById<View>(R.id.seat_item_owner_popup_btn)!!.performClick()
        val item = ShadowDialog.getLatestDialog().findViewById<TextView>(op)!!
        assertEquals(name, item.text.toString())
        item.performClick()
        click(AlertDialog.BUTTON_POSITIVE)
    }

    private fun inviteFromSheet(room: Activity, no: Int) {
        seat(room, no).findViewById<View>(R.id.seat_item_operation_layout)!!.performClick()
        // single fails unless the audience list holds exactly one row.
        val row = sheetRows(R.id.live_room_action_sheet_host_in_audience_list_recycler).single()
        row.findViewById<View>(R.id.live_room_action_sheet_user_list_item_invite_btn)!!.performClick()
    }

    private fun sheetRows(list: Int): List<View> = rows(ShadowDialog.getLatestDialog().findViewById(list)!!)

    /**
     * Robolectric lays nothing out by itself. Measuring with unspecified specs and laying out at
     * 1080 by 1920 makes the list create its rows before they are read.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun lines(room: Activity) = rows(room.findViewById(R.id.message_list)!!).map { it.text(R.id.live_message_item_text) }

    private fun giftSheet(room: Activity): View {
        val manager = (room as FragmentActivity).supportFragmentManager
        waitUntil { manager.fragments.any { it is GiftBottomSheet } }
        val view = manager.fragments.first { it is GiftBottomSheet }.requireView()
        waitUntil { view.findViewById<ViewPager>(R.id.view_pager)!!.childCount > 0 }
        return view
    }

    private fun giftRows(sheet: View) = rows(sheet.findViewById<ViewPager>(R.id.view_pager)!!.getChildAt(0) as RecyclerView)

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Uses the system message view of an AlertDialog, or else the custom dialog_message. If
     * neither exists, the result is the string "null".
     */
    private fun message(dialog: Dialog) = (dialog.findViewById<TextView>(android.R.id.message)
        ?: dialog.findViewById(R.id.dialog_message))?.text.toString()

    /**
     * The latest dialog must be an AlertDialog. Idling afterwards runs the work the button posted.
     */
    private fun click(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The other users, played by the test.

    private fun room(vararg path: String): DatabaseReference =
        path.fold(GlamProjectApp.database.child(Constant.callType).child(Constant.callId)) { ref, key -> ref.child(key) }

    /**
     * Reads the node's current value through read; an absent node gives null.
     */
    private fun value(ref: DatabaseReference): Any? = read(ref).value

    /**
     * Only a TAKEN seat gets the user's uid and audio and video enabled (1); for other states the
     * user fields carry just the identity.
     */
    private fun seatOf(account: JSONObject, no: Int, state: Int, invited: Int) = SeatInfo().apply {
        seat = SeatInfo.Seat().apply { this.no = no; this.state = state; ownerInvited = invited }
        user = SeatInfo.User().apply {
            userId = account.user("userId"); _id = account.user("_id"); userName = account.user("name")
            if (state == SeatInfo.TAKEN) { uid = userId.toInt(); enableAudio = 1; enableVideo = 1 }
        }
    }

    /** A viewer asks for the seat, as the room's apply click writes it. */
    private fun applyForSeat(viewer: JSONObject, no: Int) {
        // Writes the request and idles so the owner's dialog opens before the caller reads it.
        room("Seats", "$no").setValue(seatOf(viewer, no, SeatInfo.OPEN, 2))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A viewer is in the room under its Users key, as a room's viewer writes it. */
    private fun enter(viewer: JSONObject, key: String) {
        // TempUser is built positionally, with status true, so the viewer counts as present.
        room("Users", key).setValue(TempUser(viewer.user("userId"), viewer.user("_id"), viewer.user("name"),
            "", "", "", true, false, false, "0", false))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The test's host starts a room: the call on the server, the Owner node and six open seats. */
    private fun hostStartsRoom(host: JSONObject, type: String) {
        // Sets Constant.callId to the new call's _id, so room() and the viewer's room use this
        // call. The agoraToken sent is only the text "token".
        Constant.callId = TestServer.call("POST", "call/init", JSONObject().put("action", "start").put("type", type)
            .put("agoraToken", "token"), host.getString("authToken")).getJSONObject("object").getJSONObject("call").getString("_id")
        val node = GlamProjectApp.database.child(type).child(Constant.callId)
        // The Owner node is written with status true, and every seat is written with empty seat
        // and user objects.
        node.child("Owner").setValue(Owner(host.user("userId"), host.user("_id"), "Hana", "", "", "", 1L, 0L, true, false, false, "0", true))
        (1..6).forEach { node.child("Seats").child("$it").setValue(SeatInfo().apply { seat = SeatInfo.Seat(); user = SeatInfo.User() }) }
    }

    /** A second RTC engine in the room's channel: the uids it sees broadcasting. */
    private fun rtcPeer(uid: Int): MutableSet<Int> {
        // Engine callbacks arrive on other threads, so the uid set is concurrent.
        val seen = java.util.concurrent.ConcurrentHashMap.newKeySet<Int>()
        val engine = RtcEngine.create(ContextWrapper(app), "app", object : IRtcEngineEventHandler() {
            override fun onUserJoined(uid: Int, elapsed: Int) { seen.add(uid) }
            override fun onUserOffline(uid: Int, reason: Int) { seen.remove(uid) }
        })
        // The engine is recorded before joining, so tearDown releases it.
        rtcPeers.add(engine)
        engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        // Joins the app's current channel with no token and no client role set, under the given
        // uid.
        engine.joinChannel(null, Constant.channelName, null, uid)
        return seen
    }

    /** A second RTM client in the room's channel (rtmUser): the messages it gets, and sending one. */
    private inner class RtmPeer(userId: String) {
        /**
         * Thread-safe, since RTM delivers messages on other threads.
         */
        val received = CopyOnWriteArrayList<String>()
        /**
         * Joins Constant.channelName when the peer is created, and records the client for logout
         * in tearDown.
         */
        private val rtm = rtmUser(userId, Constant.channelName) { received.add(it) }.also { rtmClients.add(it.first) }

        /**
         * Sends a channel message with no result callback.
         */
        fun send(text: String) = rtm.second.sendMessage(rtm.first.createMessage(text), null)
    }
}
