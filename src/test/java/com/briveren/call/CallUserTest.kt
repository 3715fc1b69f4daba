/*
 * Tests placing a call against the local server, with a Peer object acting as the callee's client.
 * The caller's account is signed into preferences and given beans; then a profile or chat screen's
 * call button is clicked. The invitation the peer receives, the call record under single/<callId>
 * in the app database and the DuoVideoActivity intent are checked. Screens and peers made through
 * open() and peer() are registered so end() closes them, along with the app's RTM login, after
 * every test.
 */
package com.briveren.call

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.TestServer
import com.briveren.duocall.activities.DuoVideoActivity
import com.briveren.giveBeans
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.chat.ChatDetailActivity
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.utils.Constant
import com.briveren.waitUntil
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

/** Calling a user: from the profile or the chat, the checks before the call, the invitation. */
@RunWith(RobolectricTestRunner::class)
class CallUserTest {
    /**
     * The application context used for intents, signIn and the started-activity queue.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every peer made by peer(), so end() can close them even when an assertion fails.
     */
    private val peers = ArrayList<Peer>()
    /**
     * Controllers of the screens opened by open(), torn down in end().
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    /**
     * Points the app at the local server before every test.
     */
    @Before
    fun start() = TestServer.use()

    @After
    fun end() {
        // Newest screen first, the reverse of the order they were opened.
        screens.reversed().forEach { it.pause().stop().destroy() }
        peers.forEach { it.close() }
        // The app's RTM client is shared by all tests, so its login is ended here.
        GlamProjectApp.getInstance().rtmClient().logout(null)
    }

    /**
     * Creating the peer is what makes the callee reachable; a callee with no Peer counts as
     * offline in the tests below.
     */
    private fun peer(account: JSONObject) = Peer(account).also { peers.add(it) }

    /**
     * setup() runs the screen through create, start and resume before returning it.
     */
    private fun <T : Activity> open(intent: Intent, type: Class<T>): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    /** The account's profile, loaded, whose call button is clicked. */
    private fun callFromProfile(account: JSONObject): UserDetailActivity {
        // The profile is looked up by the account's server _id, not by its userId.
        val profile = open(Intent(app, UserDetailActivity::class.java).putExtra("userId", account.user("_id")),
            UserDetailActivity::class.java)
        // The name is filled only after the profile loads from the server; clicking before that
        // would test an unloaded screen.
        waitUntil { profile.findViewById<TextView>(R.id.tvUsername)!!.text == account.user("name") }
        profile.findViewById<View>(R.id.llCallMe)!!.performClick()
        return profile
    }

    @Test
    fun callingAUserFromTheProfileInvitesThemAndOpensTheCall() {
        val me = newAccount("Cara")
        val callee = newAccount("Dev")
        signIn(app, me)
        // The caller is credited before the click, since the call checks the balance.
        giveBeans(me, 60)
        // The peer must be online before the call, or the call stops with the not-online toast.
        val peer = peer(callee)
        callFromProfile(callee)

        val invitation = peer.invitation()
        // The invitation content is JSON, and its callId keys the call's database record.
        val callId = JSONObject(invitation.content).getString("callId")
        assertEquals(me.user("userId"), invitation.callerId)
        // The database record is named by the invitation's callId.
        val call = GlamProjectApp.database.child("single").child(callId)
        // Caller and Receiver are written before the call screen opens.
        assertEquals("Cara", read(call.child("Caller/name")).value)
        assertEquals(callee.user("_id"), read(call.child("Receiver/_id")).value)
        // Read from the application, not the profile, because that is where the test finds the
        // call screen's intent.
        val screen = shadowOf(app).nextStartedActivity
        assertEquals(DuoVideoActivity::class.java.name, screen.component!!.className)
        // The invitation's channel and the peer's RTM id reach the call screen as extras.
        assertEquals(invitation.channelId, screen.getStringExtra(Constant.KEY_CALLING_CHANNEL))
        assertEquals(peer.userId, screen.getStringExtra(Constant.KEY_CALLING_PEER))
    }

    /**
     * The checks run in order: availability first, then balance, then whether the peer is online.
     */
    @Test
    fun aCallNeedsTheUserAvailableAMinuteOfBeansAndThePeerOnline() {
        val me = newAccount("Eve")
        signIn(app, me)
        // A host made directly, with call availability off; the caller has no beans yet.
        val busy = TestServer.call("POST", "auth/host", JSONObject().put("password", "secret").put("name", "Faye")
            .put("callAvailability", false)).getJSONObject("object")
        callFromProfile(busy)
        // This refusal comes before any balance check, since the caller still has no beans.
        assertEquals("Faye not available for call", ShadowToast.getTextOfLatestToast())

        // No Peer is made for this account, so it is offline.
        val offline = newAccount("Gus")
        val profile = callFromProfile(offline)
        // With no beans, the click opens a dialog with a btnYes button instead of calling.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnYes) != null }
        giveBeans(me, 60)
        profile.findViewById<View>(R.id.llCallMe)!!.performClick()
        // With beans, the next click reaches the online check and fails there.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Gus is not online" }
    }

    /**
     * The caller is a host here; the chat screen calls straight from its intent extras.
     */
    @Test
    fun theChatScreensCallButtonInvitesThePeerToo() {
        val me = newAccount("Hal", host = true)
        signIn(app, me, host = true)
        val callee = newAccount("Ida")
        val peer = peer(callee)
        // These extras supply the peer's server id, RTM id, name, picture and availability, so the
        // chat screen needs no profile lookup before calling.
        val chat = open(Intent(app, ChatDetailActivity::class.java).putExtra("id", callee.user("_id"))
            .putExtra("userName", "Ida").putExtra("userId", peer.userId).putExtra("profile", "user/default.png")
            .putExtra("callAvailability", true), ChatDetailActivity::class.java)
        chat.findViewById<View>(R.id.ivCallMe)!!.performClick()

        // The invitation names the host's userId as caller.
        assertEquals(me.user("userId"), peer.invitation().callerId)
        assertEquals(DuoVideoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * The callee refuses through its own call manager, and the caller's waiting screen must close.
     */
    @Test
    fun aRefusedCallEndsTheCallersWaitWithItsMessage() {
        val me = newAccount("Jan")
        signIn(app, me)
        giveBeans(me, 60)
        val callee = newAccount("Kai")
        val peer = peer(callee)
        callFromProfile(callee)
        val invitation = peer.invitation()
        // The call screen opens from the intent the click started, and is registered for teardown.
        val call = open(shadowOf(app).nextStartedActivity, DuoVideoActivity::class.java)
        // Refusal needs the exact invitation object the peer received.
        peer.rtm.rtmCallManager.refuseRemoteInvitation(invitation, null)

        // The screen finishes on its own once the refusal arrives.
        waitUntil { call.isFinishing }
        assertEquals(app.getString(R.string.call_refused), ShadowToast.getTextOfLatestToast())
    }
}
