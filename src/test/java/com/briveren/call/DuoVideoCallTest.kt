/*
 * Tests DuoVideoActivity from the caller's side. openCall credits the caller, starts a call on the
 * server, copies its ids into Constant and opens the screen as caller; then the callee Peer joins
 * the RTC channel. One test also connects a socket as the callee to watch gifts, drives the chat
 * through database writes and the gift dialog, runs a simulated minute and ends the call, then
 * checks the server balance. The other test shows that the screen closes on a zero balance or when
 * the peer leaves.
 */
package com.briveren.call

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.TestServer
import com.briveren.duocall.activities.DuoVideoActivity
import com.briveren.duocall.utils.RtcUtils
import com.briveren.giveBeans
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.utils.Constant
import com.briveren.waitUntil
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.net.URI
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The call itself (DuoVideoActivity), as the caller who pays it; the callee is played by the test. */
@RunWith(RobolectricTestRunner::class)
class DuoVideoCallTest {
    /**
     * Shared context for signIn and intents.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 makes a new instance per test, so every test gets fresh accounts; these calls run
     * before start() and need only TestServer's port.
     */
    private val me = newAccount("Ned")
    /**
     * The callee client; closed in end().
     */
    private val callee = Peer(newAccount("Ola"))
    /**
     * Set by openCall and replaced when a test opens a second call; end() destroys whichever is
     * current.
     */
    private var screen: ActivityController<DuoVideoActivity>? = null
    /**
     * Only the first test connects it; null otherwise.
     */
    private var socket: Socket? = null

    @Before
    fun start() {
        // Must run before the screen opens, so the app's addresses point at the local server.
        TestServer.use()
        signIn(app, me)
    }

    @After
    fun end() {
        // Safe calls, because a test may end before openCall ran or after the screen was already
        // torn down.
        screen?.pause()?.stop()?.destroy()
        socket?.disconnect()
        callee.close()
    }

    /** The call screen as the caller's app opens it, the callee joined; its call id. */
    private fun openCall(beans: Int): String {
        // Credits the balance before the call starts; openCall(0) credits nothing.
        giveBeans(me, beans)
        val callId = startCall(me, callee.account)
        // Constant holds the ids the call screen reads in place of extras; they must be set before
        // setup() below.
        Constant.callId = callId
        Constant.CALLER_ID = me.user("_id")
        Constant.CALLEE_ID = callee.user.getString("_id")
        // The channel name comes from the same RtcUtils.channelName mapping the callee joins.
        screen = Robolectric.buildActivity(DuoVideoActivity::class.java, Intent(app, DuoVideoActivity::class.java)
            .putExtra(Constant.KEY_CALLING_CHANNEL, RtcUtils.channelName(callId))
            .putExtra(Constant.KEY_CALLING_PEER, callee.userId).putExtra(Constant.KEY_CALLING_ROLE, Constant.ROLE_CALLER))
            .setup()
        // The callee joins only after the caller's screen is up.
        callee.join(RtcUtils.channelName(callId))
        return callId
    }

    /**
     * Looks up the view on the current screen each time, so it follows the second openCall.
     */
    private fun <T : View> view(id: Int): T = screen!!.get().findViewById(id)!!

    /**
     * The server's current balance for the caller, read with the caller's token.
     */
    private fun beans() = TestServer.call("GET", "call/beans", token = me.getString("authToken"))
        .getJSONObject("object").getInt("beans")

    @Test
    fun bothSeeEachOtherChatSendAGiftPayPerMinuteAndEndWithConfirmation() {
        val callId = openCall(200)
        val gifts = CopyOnWriteArrayList<Any>()
        // A separate socket authenticated as the callee; forceNew keeps it off any connection the
        // app opened.
        socket = IO.socket(URI.create(TestServer.url), IO.Options().apply {
            forceNew = true
            auth = mapOf("token" to callee.account.getString("authToken"))
        }).apply { on("gift") { gifts.add(it[0]) }; connect() }
        // Subscribes this socket to the call's room, so gifts sent in the call reach it.
        socket!!.emit("giftListener", JSONObject().put("roomId", RtcUtils.channelName(callId)))

        // The remote view appears once the callee's video is shown.
        waitUntil { view<ViewGroup>(R.id.remote_preview_layout).getChildAt(0) is SurfaceView }
        // The callee decodes video from an RTC user whose id is the caller's numeric userId.
        assertEquals(listOf(me.user("userId").toInt()), callee.await("onFirstRemoteVideoDecoded"))
        // A string comparison; in the same h:mm:ss layout any later reading, e.g. "0:00:05", sorts
        // at or above "0:00:01".
        waitUntil { view<TextView>(R.id.tvTimer).text.toString() >= "0:00:01" }

        // Chat lines through the app's own writes and listeners on the database tree (also issue 4's evidence).
        view<EditText>(R.id.etMessageInput).apply { setText("Hello Ola") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The call's messages live under single/<callId>/Message.
        val messages = GlamProjectApp.database.child("single/$callId/Message")
        waitUntil { read(messages).children.any { "Hello Ola" in it.value.toString() } }
        // Writes a line as the callee would; the screen's listener must show it in the comment
        // list.
        messages.child("MSG_1").setValue("""{"name":"Ola","level":"1","comment":"Hi Ned","msgId":"MSG_1"}""")
        waitUntil {
            val rows = view<RecyclerView>(R.id.rvComment)
            (0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.tvComment)!!.text == "Hi Ned" }
        }

        view<View>(R.id.btn_gift).performClick()
        // A lambda, so each call looks the view up again while the dialog and its pager fill in.
        val firstGift = { (ShadowDialog.getLatestDialog()?.findViewById<ViewPager>(R.id.view_pager)?.getChildAt(0) as RecyclerView?)?.getChildAt(0) }
        waitUntil { firstGift() != null }
        // Selects the first gift of the first page before sending.
        firstGift()!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSend)!!.performClick()
        // The send must reach the callee's socket as a gift event.
        waitUntil { gifts.isNotEmpty() }

        // After one simulated minute, the screen warns that the balance is low.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals("Your balance is low please recharge", ShadowToast.getTextOfLatestToast())

        view<View>(R.id.btn_endcall).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The callee sees the caller leave the channel.
        callee.await("onUserOffline")
        // The balance must settle at 200 - 10 - 60 = 130 after the gift and the paid time.
        waitUntil { beans() == 200 - 10 - 60 }
    }

    @Test
    fun theCallEndsWhenTheBeansRunOutOrThePeerLeaves() {
        // With no beans, the screen closes by itself and shows the low-balance message.
        openCall(0)
        waitUntil { screen!!.get().isFinishing }
        assertEquals("Call disconnected due to low balance", ShadowToast.getTextOfLatestToast())
        // Torn down before the next openCall replaces screen, so end() doesn't leave it open.
        screen!!.pause().stop().destroy()

        openCall(200)
        // A second call, paid this time, waits until the callee's video is in place.
        waitUntil { view<ViewGroup>(R.id.remote_preview_layout).childCount == 1 }
        // The callee leaving the channel must close the caller's screen.
        callee.leave()
        waitUntil { screen!!.get().isFinishing }
    }
}
