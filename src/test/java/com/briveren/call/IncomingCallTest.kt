/*
 * Drives the callee's app through an incoming call against the test server, while a Peer plays the
 * caller on its own RTM client and RTC engine. Each test rings by having the caller invite the
 * signed-in account, then takes the activity the app starts and opens it through open. open
 * records each controller so end can tear every screen down. Answering is checked from both ends:
 * the caller sees the acceptance and decodes the callee's video. Declining on a locked screen is
 * checked by the caller seeing a refusal.
 */
package com.briveren.call

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.TestServer
import com.briveren.duocall.activities.DuoVideoActivity
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.call.IncomingCallPreviewActivity
import com.briveren.ui.activity.call.LockScreenInCallActivity
import com.briveren.waitUntil
import com.ncorti.slidetoact.SlideToActView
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

/** The callee's side: an invitation rings, answering opens the call, a slide declines. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets fresh accounts and a fresh
     * caller, whose RTM login happens in Peer's constructor.
     */
    private val me = newAccount("Lou")
    private val caller = Peer(newAccount("Mia"))
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Before
    fun start() {
        TestServer.use()
        signIn(app, me)
        open(Intent(app, MainActivity::class.java), MainActivity::class.java)
    }

    @After
    fun end() {
        // Destroys the newest screen first, the reverse of the order they were opened in.
        screens.reversed().forEach { it.pause().stop().destroy() }
        caller.close()
        GlamProjectApp.getInstance().rtmClient().logout(null)
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    /** The caller's app starts a call to me and invites me into its channel; the screen that rings. */
    private fun ring(): Intent {
        caller.call(me)
        // The invitation arrives asynchronously, so this polls until the app has started the
        // ringing screen; nextStartedActivity then consumes that intent, so a later read sees only
        // what comes after it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun anInvitationRingsAndAnsweringOpensTheCallOnBothSides() {
        val ringing = open(ring(), IncomingCallPreviewActivity::class.java)
        assertEquals("Mia is calling you", ringing.findViewById<TextView>(R.id.tvMatchingInfo)!!.text)
        ringing.findViewById<View>(R.id.ivInComingCall)!!.performClick()

        caller.await("onLocalInvitationAccepted")
        val intent = shadowOf(app).nextStartedActivity
        val call = open(intent, DuoVideoActivity::class.java)
        caller.join(intent.getStringExtra("key-calling-channel")!!)
        // One child in the remote preview means the caller's video has reached the call screen.
        waitUntil { call.findViewById<ViewGroup>(R.id.remote_preview_layout)!!.childCount == 1 }
        // The caller's engine reports my user id, as an int, as the uid of the first remote video
        // it decoded.
        assertEquals(listOf(me.user("userId").toInt()), caller.await("onFirstRemoteVideoDecoded"))
    }

    @Test
    fun onALockedScreenTheLockScreenRingsAndASlideDeclines() {
        // With the keyguard locked, the app rings with LockScreenInCallActivity instead of the
        // preview screen.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val intent = ring()
        assertEquals(LockScreenInCallActivity::class.java.name, intent.component!!.className)
        val slide = open(intent, LockScreenInCallActivity::class.java).findViewById<SlideToActView>(R.id.slideReject)!!
        // Calls the slide listener directly rather than simulating a drag.
        slide.onSlideCompleteListener!!.onSlideComplete(slide)

        caller.await("onLocalInvitationRefused")
    }
}
