/*
 * Robolectric tests that drive the random-match flow against the test server and the Firebase
 * database: the home's button opens the room, the room's start opens the matching screen, and a
 * host's home opens the matched screen for a pending request. Every screen is built through open,
 * which keeps its controller so that end can tear all of them down and log the RTM client out. A
 * request lives at random/<host userId>/Receiver, and the tests write or read its requestStatus: 0
 * while pending, 1 accepted, 2 refused, 3 timed out. next and myRequest follow the server's
 * answers through the HomeViewModel's randomMatchedResponse and through that database node.
 */
package com.briveren.room

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.TestServer
import com.briveren.call.Peer
import com.briveren.base.RandomUser
import com.briveren.base.RandomUserConnect
import com.briveren.call.read
import com.briveren.call.user
import com.briveren.duocall.activities.DuoVideoActivity
import com.briveren.launch
import com.briveren.modelClasses.responseModel.RandomResponseModel
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.call.IncomingCallPreviewActivity
import com.briveren.ui.activity.room.MatchedActivity
import com.briveren.ui.activity.room.OneToOneMatchingActivity
import com.briveren.ui.activity.room.RoomActivity
import com.briveren.utils.Constant
import com.briveren.viewModels.HomeViewModel
import com.briveren.waitUntil
import com.google.firebase.database.DatabaseReference
import io.agora.rtm.RtmClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import java.time.Duration

/** Random match: the room, the matching card with its candidates and requests, the host's matched screen. */
@RunWith(RobolectricTestRunner::class)
class RandomMatchTest {
    /**
     * Context for intents; shadowOf(app) also sees activities started through the application
     * context, such as the call screen.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers of the screens built by open, in the order they were built.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Before
    fun start() = TestServer.use()

    @After
    fun end() {
        // Newest first, so a screen is paused, stopped and destroyed before the screen that opened
        // it.
        screens.reversed().forEach { it.pause().stop().destroy() }
        // Logs the app's shared RTM client out so that no login outlives the test.
        GlamProjectApp.getInstance().rtmClient().logout(null)
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> open(intent: Intent, type: Class<T>): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    /** The matching screen of the signed-in user, whose first candidate is the host account. */
    private fun matching(first: JSONObject): OneToOneMatchingActivity {
        val user = first.getJSONObject("user")
        // The static is set before open because the matching screen is opened directly here, not
        // through the room's start, which fills the same static (see the first test, which reads
        // it back). The one SkipUsers entry makes the given account the first candidate.
        RoomActivity.randomUserConnect = RandomUserConnect(listOf(RandomUserConnect.SkipUsers(user.getString("_id"),
            user.getString("userId"), user.getString("name"), user.getString("country"), user.getInt("age"),
            user.optString("profileImage"))))
        return open(Intent(app, OneToOneMatchingActivity::class.java), OneToOneMatchingActivity::class.java)
    }

    @Test
    fun homesRandomMatchOpensTheRoomWhoseStartGivesTheFirstCandidate() {
        // The host exists before the user signs in. The test checks only that the candidate is
        // someone else, not who it is.
        newAccount("Hana", host = true)
        val me = newAccount("Ivo")
        signIn(app, me)
        val main = open(Intent(app, MainActivity::class.java), MainActivity::class.java)
        main.findViewById<View>(R.id.tvRandomMatched)!!.performClick()
        val room = open(shadowOf(main).nextStartedActivity, RoomActivity::class.java)

        room.findViewById<View>(R.id.btnStartMatch)!!.performClick()
        // The start first asks for confirmation in a dialog, and btnYes confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        // The room does not start the next screen at once, so the test polls until it has.
        waitUntil { shadowOf(room).peekNextStartedActivity() != null }
        assertEquals(OneToOneMatchingActivity::class.java.name, shadowOf(room).nextStartedActivity.component!!.className)
        // single() requires the room to hand over exactly one candidate.
        val first = RoomActivity.randomUserConnect.skipUsers!!.single()
        assertNotEquals(me.user("_id"), first._id)
        assertTrue(first.name.isNotEmpty())
    }

    @Test
    fun candidatesComeInTurnAndAnAcceptedRequestStartsTheCall() {
        val me = newAccount("Jon")
        signIn(app, me)
        newAccount("Kai", host = true)
        newAccount("Lea", host = true)
        // Hana is created last and passed to matching as the first candidate; the server has to
        // supply Kai and Lea in turn.
        val first = newAccount("Hana", host = true)
        val screen = matching(first)
        val card = screen.findViewById<TextView>(R.id.tvNameAge)!!
        assertEquals("Hana,25", card.text.toString())
        assertEquals("India", screen.findViewById<TextView>(R.id.tvCountry)!!.text.toString())
        // idleFor runs the main looper's delayed posts for three seconds, which moves the
        // countdown bar to 40.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(40, screen.findViewById<ProgressBar>(R.id.progressBar)!!.progress)

        // A skip brings the next candidate at once.
        val skipped = next(screen) { screen.findViewById<View>(R.id.ivSkip)!!.performClick() }
        assertEquals("${skipped.name},${skipped.age}", card.text.toString())
        // Ten seconds without any action also bring the next candidate.
        val timedOut = next(screen) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) }
        assertEquals("${timedOut.name},${timedOut.age}", card.text.toString())
        // A set size of 3 proves that the first, skipped and timed-out candidates are three
        // different accounts.
        assertEquals(3, setOf(first.user("_id"), skipped._id, timedOut._id).size)

        // The heart sends a request to the candidate on the card, which is now the timed-out one.
        screen.findViewById<View>(R.id.ivHeart)!!.performClick()
        val request = myRequest("Jon")
        assertEquals(timedOut._id, read(request).getValue(RandomUser::class.java)!!._id)
        // A second RTM client logs in as the candidate. The offline test shows that without it an
        // accept starts no call.
        val peer = RtmClient.createInstance(app, "peer", null)
        try {
            peer.login(null, timedOut.userId, null)
            // Writing 1 plays the candidate's accept.
            request.child("requestStatus").setValue(1)
            waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            val call = shadowOf(app).nextStartedActivity
            assertEquals(DuoVideoActivity::class.java.name, call.component!!.className)
            assertEquals(timedOut.userId, call.getStringExtra(Constant.KEY_CALLING_PEER))
            val record = GlamProjectApp.database.child("single").child(Constant.callId)
            assertEquals("Jon", read(record.child("Caller/name")).value)
            // The caller's rate must match perMinuteBeans from the server's config, compared as
            // strings.
            val rate = TestServer.call("GET", "config", token = me.getString("authToken")).getJSONObject("object").get("perMinuteBeans").toString()
            assertEquals(rate, read(record.child("Caller/callRate")).value)
            assertEquals(timedOut._id, read(record.child("Receiver/_id")).value)
            assertTrue(screen.isFinishing)
        } finally {
            // Runs even when an assertion fails, so the peer's RTM session ends with the test.
            peer.logout(null)
        }
    }

    @Test
    fun aRefusedRequestMovesOnAndNoCandidateLeftEndsTheMatching() {
        signIn(app, newAccount("Max"))
        newAccount("Kai", host = true)
        // Kai is the only candidate left after Hana.
        val screen = matching(newAccount("Hana", host = true))
        screen.findViewById<View>(R.id.ivHeart)!!.performClick()
        val request = myRequest("Max")
        // Writing 2 plays the host's refusal; the node is then removed.
        request.child("requestStatus").setValue(2)
        waitUntil { !read(request).exists() }
        // After the refusal, the next candidate comes when the ten-second countdown ends.
        val after = next(screen) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) }
        assertEquals("${after.name},${after.age}", screen.findViewById<TextView>(R.id.tvNameAge)!!.text.toString())

        // Each skip goes through next, so it waits for the server's answer before the loop checks
        // the screen again.
        while (!screen.isFinishing) next(screen) { screen.findViewById<View>(R.id.ivSkip)!!.performClick() }
        // The answer that ended the matching carries a user whose _id is null.
        assertEquals(null, ViewModelProvider(screen)[HomeViewModel::class.java].randomMatchedResponse.value!!.`object`!!.user!!._id)
    }

    @Test
    fun aCandidateWhoAcceptsWhileOfflineIsFollowedByTheNext() {
        signIn(app, newAccount("Ned"))
        newAccount("Kai", host = true)
        val screen = matching(newAccount("Hana", host = true))
        screen.findViewById<View>(R.id.ivHeart)!!.performClick()
        val replies = ViewModelProvider(screen)[HomeViewModel::class.java].randomMatchedResponse
        // The old answer is kept by reference, so any new answer counts, even one equal to it.
        val before = replies.value
        // Hana accepts but is not signed in to RTM: no call starts, and the countdown brings the next candidate
        myRequest("Ned").child("requestStatus").setValue(1)
        // Each poll advances the main looper by one second so that the countdown runs while the
        // test waits.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); replies.value !== before }
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun aRequestToAHostAtHomeOpensTheMatchedScreenWhichRefusesOrTimesOut() {
        val me = newAccount("Nia", host = true)
        signIn(app, me, host = true)
        val main = open(launch(), MainActivity::class.java)
        // Two rounds on the same home. The first refuses with tvContMatching and expects 2; the
        // second gives no answer and expects 3.
        for ((button, answer) in listOf(R.id.tvContMatching to 2L, null to 3L)) {
            val node = request(me, "Oto")
            val matched = matched(main)
            waitUntil { matched.findViewById<TextView>(R.id.tvMatchingInfo)!!.text == "Oto wants to meet you" }
            // Without an answer the asker's ten seconds end: it marks the request 3.
            if (button == null) node.child("requestStatus").setValue(3) else matched.findViewById<View>(button)!!.performClick()
            waitUntil { matched.isFinishing }
            // Firebase reads whole numbers as Long, so the expected answers are 2L and 3L.
            assertEquals(answer, read(node.child("requestStatus")).value)
        }
    }

    @Test
    fun aHostAtHomeAcceptsARequestAndTheCallStartsOnBothSides() {
        val me = newAccount("Ola", host = true)
        signIn(app, me, host = true)
        val main = open(launch(), MainActivity::class.java)
        // Peer plays the asker with its own account and RTM session.
        val asker = Peer(newAccount("Pim"))
        try {
            val node = request(me, "Pim")
            // The ivCall button accepts the request, which the next line waits to see as status 1.
            matched(main).findViewById<View>(R.id.ivCall)!!.performClick()
            waitUntil { read(node.child("requestStatus")).value == 1L }
            // The asker's matching screen, on the accept, starts the call and invites the host.
            asker.call(me)
            waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            open(shadowOf(app).nextStartedActivity, IncomingCallPreviewActivity::class.java)
                .findViewById<View>(R.id.ivInComingCall)!!.performClick()
            // Blocks until the asker's RTM side reports that the host accepted the invitation.
            asker.await("onLocalInvitationAccepted")
            val call = shadowOf(app).nextStartedActivity
            assertEquals(DuoVideoActivity::class.java.name, call.component!!.className)
            assertEquals(asker.userId, call.getStringExtra(Constant.KEY_CALLING_PEER))
        } finally {
            // Ends the asker's session even when an assertion fails.
            asker.close()
        }
    }

    /** A pending random-match request to the host, written as the asker of that name's matching screen does. */
    private fun request(host: JSONObject, asker: String): DatabaseReference =
        GlamProjectApp.database.child("random").child(host.user("userId")).child("Receiver").apply {
            // setValue replaces the whole Receiver node, so each round starts from a fresh pending
            // request.
            setValue(RandomUser(host.user("userId"), host.user("_id"), host.user("name"), asker,
                "user/default.png", "user/default.png", false, 0))
        }

    /** The matched screen that the home opens for a pending request. */
    private fun matched(main: MainActivity): MatchedActivity {
        // The home starts the matched screen only once it sees the request, so the test polls for
        // it.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        return open(shadowOf(main).nextStartedActivity, MatchedActivity::class.java)
    }

    /** Does what brings the next candidate, and waits for the server's answer: that candidate. */
    private fun next(screen: OneToOneMatchingActivity, action: () -> Unit): RandomResponseModel.User {
        val replies = ViewModelProvider(screen)[HomeViewModel::class.java].randomMatchedResponse
        // The old answer is kept by reference; the wait below ends on any new answer object.
        val before = replies.value
        action()
        waitUntil { replies.value !== before }
        // Fails with a NullPointerException if the new answer carries no user.
        return replies.value!!.`object`!!.user!!
    }

    /** The request node that the matching user sent, found as its receiver sees it. */
    private fun myRequest(callerName: String): DatabaseReference {
        // Reads the whole random tree as a map, keyed by each host's userId.
        val all = read(GlamProjectApp.database.child("random")).value as Map<*, *>
        // single() throws unless exactly one node is pending (0L, since Firebase gives whole
        // numbers as Long) and was sent by this caller.
        val mine = all.entries.single { ((it.value as Map<*, *>)["Receiver"] as Map<*, *>).let { request ->
            request["callerName"] == callerName && request["requestStatus"] == 0L } }
        // Rebuilds a reference to the Receiver node under the key that was found.
        return GlamProjectApp.database.child("random").child(mine.key as String).child("Receiver")
    }
}
