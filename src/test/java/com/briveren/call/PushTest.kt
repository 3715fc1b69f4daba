/*
 * Feeds hand-built FCM messages to NotificationService and checks where their notifications lead.
 * push posts a message and returns the content intent of notification 0. For a call push, that
 * intent is the work runJob hands to CallServiceJob, after ActivityManager's shadow is told which
 * app is in front. With this app in front, the job starts the ringing screen directly. Otherwise
 * it starts HeadsUpNotificationService, whose answer action opens the call with the channel and
 * peer taken from the push.
 */
package com.briveren.call

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.briveren.connectionService.CallServiceJob
import com.briveren.connectionService.HeadsUpNotificationService
import com.briveren.duocall.activities.DuoVideoActivity
import com.briveren.duocall.utils.RtcUtils
import com.briveren.firebase.NotificationService
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.call.IncomingCallPreviewActivity
import com.briveren.ui.activity.pk.PkMatchedActivity
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes: NotificationService routes and notifies; a call push rings through CallServiceJob. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.setupService(NotificationService::class.java)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** A push with a notification (title; none when null) and data, as FCM hands it over; the intent its notification opens. */
    private fun push(title: String?, vararg data: Pair<String, String>): Intent {
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            if (title != null) {
                // The gcm.n keys make up the notification part of the message; without a title
                // they are left out and the message is data-only.
                putString("gcm.n.e", "1")
                putString("gcm.n.title", title)
                putString("gcm.n.body", "body")
            }
            data.forEach { putString(it.first, it.second) }
        }))
        // Reads the first posted notification; the saved intent of its PendingIntent is what a tap
        // would start.
        return shadowOf(notifications.getNotification(0).contentIntent).savedIntent
    }

    /** Runs the call job on the push's work, with this app's screen in front or another app's. */
    private fun runJob(work: Intent, inFront: Boolean) {
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            // A launcher component on top stands for another app being in front; the job reads the
            // running tasks to choose how to ring.
            topActivity = if (inFront) ComponentName(app, MainActivity::class.java) else ComponentName("com.android.launcher", "Home")
        }))
        // onHandleWork is not public, so reflection opens it and calls it on a freshly set-up
        // service, running the work synchronously rather than through the job queue.
        CallServiceJob::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(Robolectric.setupService(CallServiceJob::class.java), work)
    }

    @Test
    fun aCallPushRingsInFrontOrByANotificationWhoseAnswerOpensTheCall() {
        signIn(app, newAccount("Pia"))
        val work = push("Incoming call", "action" to "voiceCallStart", "callId" to "call42", "uid" to "123456",
            "actionId" to "caller42", "userName" to "Quin", "callType" to "single")
        runJob(work, inFront = true)
        val ringing = shadowOf(app).nextStartedActivity
        assertEquals(IncomingCallPreviewActivity::class.java.name, ringing.component!!.className)
        assertEquals("Quin", ringing.getStringExtra("userName"))

        runJob(work, inFront = false)
        // The service the job started is built from that very intent, then created and started
        // with flags 0 and start id 1, so that it posts its foreground notification.
        val heads = Robolectric.buildService(HeadsUpNotificationService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        // The first action of that foreground notification is the answer.
        val answer = shadowOf(heads).lastForegroundNotification.actions[0].actionIntent
        answer.send()
        // Sending the PendingIntent may start the call screen later, so this polls for it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val call = shadowOf(app).nextStartedActivity
        assertEquals(DuoVideoActivity::class.java.name, call.component!!.className)
        // The call channel is derived from callId by RtcUtils.channelName, and the peer is the
        // push's uid.
        assertEquals(RtcUtils.channelName("call42"), call.getStringExtra("key-calling-channel"))
        assertEquals("123456", call.getStringExtra("key-calling-peer"))
    }

    @Test
    fun aPushOpensTheScreenOfItsAction() {
        assertEquals(UserDetailActivity::class.java.name,
            push("Visit", "action" to "profile", "actionId" to "u1").component!!.className)
        // Both pk pushes carry action pk. The one without senderName and actionId, titled as an
        // acceptance, opens PkMatchedActivity; the other opens MainActivity carrying senderName.
        assertEquals(PkMatchedActivity::class.java.name, push("Pk Challange Accepted", "action" to "pk").component!!.className)
        val pk = push("Pk Challange", "action" to "pk", "senderName" to "Rae", "actionId" to "pk1")
        assertEquals(MainActivity::class.java.name, pk.component!!.className)
        assertEquals("Rae", pk.getStringExtra("senderName"))
        assertEquals(MainActivity::class.java.name, push("News", "action" to "feed").component!!.className)
        // a data-only push, with no notification part, is routed the same way
        assertEquals(UserDetailActivity::class.java.name,
            push(null, "action" to "profile", "actionId" to "u2").component!!.className)
    }
}
