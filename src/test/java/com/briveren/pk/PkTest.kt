/*
 * Each test makes its accounts on TestServer, reset in @Before. Most create and answer PKs
 * straight through the server with request() and answer(), then drive the screens. These are the
 * hub PkMatchedActivity with its Schedule and Create tabs, the challenge dialog a push opens in
 * MainActivity, and PKActivity rooms. Every controller built through open() or enter() is recorded
 * in screens, so @After pauses, stops and destroys them, newest first. rows() lays the window out
 * at 1080×1920 before a list is read, and pks() reads the server's list to check what the screens
 * did. The room tests also write to the room's Firebase database and join with a second Agora
 * engine.
 */
package com.briveren.pk

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.TestServer
import com.briveren.base.TempUser
import com.briveren.base.UserGiftModel
import com.briveren.call.user
import com.briveren.firebase.NotificationService
import com.briveren.giveBeans
import com.briveren.launch
import com.briveren.live.homeEntry
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.pk.PKActivity
import com.briveren.ui.activity.pk.PkMatchedActivity
import com.briveren.ui.fragment.gifts.GiftBottomSheet
import com.briveren.ui.fragment.home.DashBoardFragment
import com.briveren.ui.fragment.home.HomeFragment
import com.briveren.ui.fragment.pk.CreateFragment
import com.briveren.ui.fragment.pk.PkListFragment
import com.briveren.utils.BriveRenPreferences
import com.briveren.viewModels.PkViewModel
import com.briveren.waitUntil
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

/** PK battles: the hub, scheduling a PK, the schedule list, the request to the other user, the room and its viewers. */
@RunWith(RobolectricTestRunner::class)
class PkTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers in opening order. A test that destroys one itself removes it first, so it is not
     * torn down twice.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Before
    fun start() = TestServer.use()

    /**
     * Reversed, so screens opened later are destroyed first.
     */
    @After
    fun end() = screens.reversed().forEach { it.pause().stop().destroy() }

    /**
     * The controller is recorded before its activity is handed back, so it is torn down even if
     * the test fails right after.
     */
    private fun <T : Activity> open(intent: Intent, type: Class<T>): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    private fun hub() = open(Intent(app, PkMatchedActivity::class.java), PkMatchedActivity::class.java)

    @Test
    fun mainsPkButtonOpensTheHubWithItsScheduleAndCreateTabs() {
        signIn(app, newAccount("Ana"))
        val main = open(Intent(app, MainActivity::class.java), MainActivity::class.java)
        // tvPk starts the hub, and the started intent is replayed to build it.
        main.findViewById<View>(R.id.tvPk)!!.performClick()
        val hub = open(shadowOf(main).nextStartedActivity, PkMatchedActivity::class.java)

        val tabs = hub.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("Schedule", "Create"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = hub.findViewById<ViewPager>(R.id.viewPager)!!
        // instantiateItem asks the pager's adapter for each page; the order must be the Schedule
        // list first, then the Create form.
        assertEquals(listOf(PkListFragment::class.java, CreateFragment::class.java),
            (0 until 2).map { pager.adapter!!.instantiateItem(pager, it).javaClass })
        tabs.getTabAt(1)!!.select()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun aUserSchedulesAPkAgainstAnotherFromTheCreateTab() {
        val me = newAccount("Ana")
        val rival = newAccount("Ben")
        signIn(app, me)
        val hub = hub()
        hub.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        searchAndPick(hub, rival)
        // Tomorrow, so the PK starts in the future.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        pick(hub, R.id.tvDate) { (it as DatePickerDialog).updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH]) }
        pick(hub, R.id.tvTime) { (it as TimePickerDialog).updateTime(10, 30) }
        // rbTen sets the length that the server then holds as "10" in time.
        hub.findViewById<View>(R.id.rbTen)!!.performClick()
        hub.findViewById<View>(R.id.btnStart)!!.performClick()

        // After the request is sent, the hub starts a new PkMatchedActivity and finishes itself.
        waitUntil { ShadowToast.getTextOfLatestToast() == "PK request sent" }
        assertEquals(PkMatchedActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        assertTrue(hub.isFinishing)
        // The rival has just this one PK, so it is entry 0.
        val pk = pks(rival)[0]
        assertEquals("Ana", pk.getJSONObject("from").getString("name"))
        assertEquals("10", pk.getString("time"))
        assertEquals("pending", pk.getString("status"))
        // %tF formats the calendar as yyyy-MM-dd, so startLocal must be that day at the picked
        // 10:30 with zero seconds.
        assertEquals(String.format("%tF", day) + "T10:30:00", pk.getString("startLocal"))
    }

    @Test
    fun theCreateFormAsksForTheUserAndTheDateAndTime() {
        signIn(app, newAccount("Ana"))
        val rival = newAccount("Ben")
        val hub = hub()
        val userId = hub.findViewById<EditText>(R.id.etUserId)!!
        val search = hub.findViewById<TextView>(R.id.tvSearch)!!
        // With the id field empty, search sets an error on the field instead of searching.
        search.performClick()
        assertEquals("Please enter user id", userId.error.toString())
        userId.setText("123456")
        assertFalse(search.isEnabled)

        // Start with no picked user puts an error on the id field, even though the field holds
        // text.
        hub.findViewById<View>(R.id.btnStart)!!.performClick()
        assertEquals("Please enter user id and search user", userId.error.toString())
        searchAndPick(hub, rival)
        hub.findViewById<View>(R.id.btnStart)!!.performClick()
        // With a user but no date or time, a toast shows, and pks(rival) stays empty because
        // nothing was sent.
        assertEquals(app.getString(R.string.select_date_time), ShadowToast.getTextOfLatestToast())
        assertTrue(pks(rival).isEmpty())
    }

    /**
     * At xxhdpi, Ana plus eleven more accounts make more than one page of ten, so the list needs a
     * second page.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun theCreateTabsUserListLoadsTheNextPageAtItsEnd() {
        signIn(app, newAccount("Ana"))
        repeat(11) { newAccount("Pat") }
        val hub = hub()
        val list = hub.findViewById<RecyclerView>(R.id.rvSearchUser)!!
        waitUntil { list.adapter!!.itemCount == 10 }
        // rows() lays out the window so the rows exist before scrolling.
        rows(list)
        // Scrolling 3000 px moves past the last of the ten rows, which is how the next page is
        // asked for.
        list.scrollBy(0, 3000)
        waitUntil { list.adapter!!.itemCount > 10 }
        val users = hub.supportFragmentManager.fragments.filterIsInstance<CreateFragment>().single().listUser
        // The set of ids must be as large as the list, so the second page added no user twice.
        assertEquals(users.size, users.map { it._id }.toSet().size)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun aSearchResultScrolledDownGetsNoOtherUsersAppended() {
        signIn(app, newAccount("Ana"))
        repeat(11) { newAccount("Pat") }
        // Searching "Patricia" matches only these eight; the eleven Pats do not contain that name.
        repeat(8) { newAccount("Patricia") }
        val hub = hub()
        val list = hub.findViewById<RecyclerView>(R.id.rvSearchUser)!!
        waitUntil { list.adapter!!.itemCount == 10 }
        hub.findViewById<EditText>(R.id.etUserId)!!.setText("Patricia")
        hub.findViewById<View>(R.id.tvSearch)!!.performClick()
        waitUntil { list.adapter!!.itemCount == 8 }
        rows(list)
        list.scrollBy(0, 3000)
        // No change is expected, so there is nothing to wait for. The test sleeps 500 ms of real
        // time and drains the main looper, giving any page load the chance to land.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val users = hub.supportFragmentManager.fragments.filterIsInstance<CreateFragment>().single().listUser
        // The list must still be exactly the eight search results, with no Pats appended.
        assertEquals(List(8) { "Patricia" }, users.map { it.name })
    }

    @Test
    fun theScheduleListsMyPksOnPullAndOpensAStartedOne() {
        val me = newAccount("Ana")
        val rival = newAccount("Ben")
        signIn(app, me)
        val hub = hub()
        val schedule = hub.supportFragmentManager.fragments.filterIsInstance<PkListFragment>().single()
        // Waits for the tab's first load, so the PKs made next appear only through the refresh
        // below.
        waitUntil { ViewModelProvider(schedule)[PkViewModel::class.java].pkListResponse.value != null }
        // Ana's PK against Ben started a minute ago and Ben accepted it. Ben's PK against Ana
        // starts in 86400000 ms, 24 hours, and stays pending.
        answer(rival, request(me, rival, System.currentTimeMillis() - 60000, 5), true)
        request(rival, me, System.currentTimeMillis() + 86400000, 15)

        // Reflection reads SwipeRefreshLayout's private mListener and calls onRefresh, as a pull
        // would.
        val swipe = hub.findViewById<SwipeRefreshLayout>(R.id.PkSwipe)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val list = hub.findViewById<RecyclerView>(R.id.rvPKList)!!
        // Besides mine, the started PKs of others.
        val mine = { rows(list).filter { name(it) in setOf("Ana", "Ben") } }
        waitUntil { mine().size == 2 }
        assertEquals(listOf("Ana", "Ben"), mine().map { name(it) })
        // tvEmpty is hidden once rows are shown.
        assertFalse(hub.findViewById<TextView>(R.id.tvEmpty)!!.isShown)

        // Ben's PK is still a day away, so tapping it only toasts.
        mine()[1].performClick()
        assertEquals("This PK has not started yet", ShadowToast.getTextOfLatestToast())
        // Ana's started PK opens PKActivity with both ids, the started flag and the broadcaster
        // role.
        mine()[0].performClick()
        val room = shadowOf(hub).nextStartedActivity
        assertEquals(PKActivity::class.java.name, room.component!!.className)
        assertEquals(me.user("_id"), room.getStringExtra("from_id"))
        assertEquals(rival.user("_id"), room.getStringExtra("to_id"))
        assertTrue(room.getBooleanExtra("is_started", false))
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, room.getIntExtra("key_client_role", 0))

        // tvCreatePk moves the pager to the Create tab.
        hub.findViewById<View>(R.id.tvCreatePk)!!.performClick()
        assertEquals(1, hub.findViewById<ViewPager>(R.id.viewPager)!!.currentItem)
    }

    @Test
    fun aPkRequestReachesTheChallengedUserWhoAcceptsOrDeclines() {
        val rival = newAccount("Ana")
        val me = newAccount("Ben")
        signIn(app, me)
        // The first PK starts in 86400000 ms, 24 hours; the second in 90000000 ms, 25 hours. Both
        // are from Ana to Ben, who is signed in.
        val first = request(rival, me, System.currentTimeMillis() + 86400000, 5)
        val second = request(rival, me, System.currentTimeMillis() + 90000000, 10)
        val service = Robolectric.setupService(NotificationService::class.java)

        // Opening MainActivity with the notification's intent shows the dialog, whose text joins
        // senderName and startTime.
        open(push(service, first), MainActivity::class.java)
        val asked = ShadowDialog.getLatestDialog()
        assertEquals("Ana challenges you to a PK at tomorrow", asked.findViewById<TextView>(R.id.tvPK)!!.text.toString())
        asked.findViewById<View>(R.id.btnDecline)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "PK request declined" }
        assertFalse(asked.isShowing)

        // The second push arrives while MainActivity stays open; idling lets its dialog show.
        push(service, second)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "PK request accepted" }
        // Only the accepted second PK is left in Ben's list, now scheduled; the declined one is
        // gone.
        val left = pks(me)
        assertEquals(1, left.size)
        assertEquals(second, left[0].getString("_id"))
        assertEquals("scheduled", left[0].getString("status"))
    }

    @Test
    fun aHostsRoomShowsBothHostsViewersChatAndTheGiftScore() {
        val me = newAccount("Hal")
        val rival = newAccount("Ivy")
        signIn(app, me)
        // Hal's PK against Ivy started a minute ago and Ivy accepted it.
        val pkId = request(me, rival, System.currentTimeMillis() - 60000, 5)
        answer(rival, pkId, true)
        val screen = enter(hub(), "Hal")
        // Removed from screens because the test destroys this room itself below.
        screens.remove(screen)
        val room = screen.get()
        // CopyOnWriteArrayList because onUserOffline can run on the engine's thread while the test
        // thread reads the list.
        val left = CopyOnWriteArrayList<Int>()
        val other = RtcEngine.create(ContextWrapper(app), "rival", object : IRtcEngineEventHandler() {
            override fun onUserOffline(uid: Int, reason: Int) { left.add(uid) }
        })
        try {
            other.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            other.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            other.enableVideo()
            // The second engine joins the channel named by pkId as the rival's numeric userId,
            // with a null token.
            other.joinChannel(null, pkId, "", rival.user("userId").toInt())
            // live_pk has two children once both hosts are in the channel.
            waitUntil { room.findViewById<ViewGroup>(R.id.live_pk)!!.childCount == 2 }

            val pk = GlamProjectApp.database.child("pk").child(pkId)
            // A viewer written under the PK's Users node shows as "1 Online" and as one row in
            // rvUsers.
            pk.child("Users/v1").setValue(TempUser("1", "v1", "Cy", "user/default.png", status = true))
            waitUntil { room.findViewById<TextView>(R.id.live_room_count)!!.text == "1 Online" }
            assertEquals(1, room.findViewById<RecyclerView>(R.id.rvUsers)!!.adapter!!.itemCount)

            val lottie = room.findViewById<LottieAnimationView>(R.id.lottie)!!
            // Gifts are keyed by receiver _id. The rival's gift shows as "10" in tv_gift_user2,
            // and its animation loads from gift/rose.json into the Lottie view.
            pk.child("Gifts/${rival.user("_id")}/g1_1").setValue(UserGiftModel("g1", TestServer.url + "gift/rose.json", "10", "v1", 1))
            waitUntil { room.findViewById<TextView>(R.id.tv_gift_user2)!!.text == "10" && lottie.composition != null }
            pk.child("Gifts/${me.user("_id")}/g2_2").setValue(UserGiftModel("g2", TestServer.url + "gift/rose.json", "30", "v1", 2))
            waitUntil { room.findViewById<TextView>(R.id.tv_gift_user1)!!.text == "30" }
            // The bar's weight is the share of gifts: 30 / (30 + 10) = 0.75 for tv_gift_user1.
            assertEquals(0.75f, (room.findViewById<View>(R.id.tv_gift_user1)!!.layoutParams as LinearLayout.LayoutParams).weight)

            val input = room.findViewById<EditText>(R.id.inputEditText)!!
            input.setText("Good luck")
            // IME_ACTION_DONE sends the typed text, and the message row reads "Lv.1 Hal: Good
            // luck".
            input.onEditorAction(EditorInfo.IME_ACTION_DONE)
            val messages = room.findViewById<RecyclerView>(R.id.message_list)!!
            waitUntil { rows(messages).any { texts(it).contains("Lv.1 Hal: Good luck") } }

            // Destroying the room finishes it and takes Hal's uid off the channel, which the
            // rival's engine reports through onUserOffline.
            screen.pause().stop().destroy()
            assertTrue(room.isFinishing)
            waitUntil { left.contains(me.user("userId").toInt()) }
        } finally {
            // The second engine is released in finally, even when an assertion fails.
            other.release()
        }
    }

    @Test
    fun theCountdownRunsTheMinutesAndSecondsLeftAndEndsWithThePk() {
        val me = newAccount("Fay")
        // The PK should end 81 s from now.
        val end = System.currentTimeMillis() + 81000
        val rival = newAccount("Gil")
        // The PK starts 300000 ms before end with length 5, so it ends at end, 81 s from now,
        // which the check below relies on.
        answer(rival, request(me, rival, end - 300000, 5), true)
        signIn(app, me)
        val timer = enter(hub(), "Fay").get().findViewById<TextView>(R.id.tvTimer)!!
        shadowOf(Looper.getMainLooper()).idle()
        // The timer reads "mm:ss"; for example, "01:21" gives 1 × 60 + 21 = 81 s.
        val left = timer.text.split(":").let { it[0].toLong() * 60 + it[1].toLong() }
        // Allowed within 5 s of the real time left, to cover setup.
        assertEquals((end - System.currentTimeMillis()) / 1000.0, left.toDouble(), 5.0)
        // The looper's clock moves to one second before the end, where the timer is still shown.
        // Two more seconds pass the end, and the timer goes INVISIBLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left - 1))
        assertEquals(View.VISIBLE, timer.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.INVISIBLE, timer.visibility)
    }

    @Test
    fun aViewerGoesFromAHostsHomeTileToTheStartedPkAndTheGiftMovesTheScoreOnBothHostsScreens() {
        val host = newAccount("Dan", host = true)
        val rival = newAccount("Eva", host = true)
        answer(rival, request(host, rival, System.currentTimeMillis() - 60000, 5), true)
        // Each host signs in in turn and enters the same PK, which Dan asked for, so hosts holds
        // both rooms.
        val hosts = listOf(host, rival).map { signIn(app, it); enter(hub(), "Dan").get() }
        val viewer = newAccount("Cy")
        // The 100 beans pay for the gift sent below.
        giveBeans(viewer, 100)
        signIn(app, viewer)
        val main = open(launch(), MainActivity::class.java)
        // Idling lets the home fragments attach before the first DashBoardFragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        (main.supportFragmentManager.findFragmentById(R.id.containerMain) as HomeFragment).childFragmentManager.fragments
            .filterIsInstance<DashBoardFragment>().first().onItemClick(null, 0, homeEntry(viewer, host))
        // The tile starts PkMatchedActivity, and the viewer then enters Dan's PK from its
        // schedule.
        val tapped = shadowOf(main).nextStartedActivity
        assertEquals(PkMatchedActivity::class.java.name, tapped.component!!.className)
        val room = enter(open(tapped, PkMatchedActivity::class.java), "Dan").get()
        // Both hosts must count the viewer, and the stored bean count must read "100", before a
        // gift is sent.
        waitUntil { hosts.all { it.findViewById<TextView>(R.id.live_room_count)!!.text == "1 Online" } }
        waitUntil { BriveRenPreferences(app).beans == "100" }

        room.findViewById<View>(R.id.ivGift)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = room.supportFragmentManager.fragments.filterIsInstance<GiftBottomSheet>().single().requireView()
        val gifts = sheet.findViewById<ViewPager>(R.id.view_pager)!!
        waitUntil { gifts.childCount > 0 }
        // The first gift on the first page is tapped and then sent.
        rows(gifts.getChildAt(0) as RecyclerView)[0].performClick()
        sheet.findViewById<View>(R.id.btnSend)!!.performClick()
        // The price is read from the same gift list's first category's first gift. Both host
        // screens must show it in tv_gift_user1.
        val price = TestServer.call("GET", "gift/list", token = viewer.getString("authToken")).getJSONObject("object")
            .getJSONArray("categories").getJSONObject(0).getJSONArray("gifts").getJSONObject(0).getString("beans")
        waitUntil { hosts.all { it.findViewById<TextView>(R.id.tv_gift_user1)!!.text == price } }
    }

    /** Taps the started PK that `from` asked for on the hub's Schedule tab; the room it opens. */
    private fun enter(hub: Activity, from: String): ActivityController<PKActivity> {
        // Permissions are granted before the room is built.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = hub.findViewById<RecyclerView>(R.id.rvPKList)!!
        // Waits for a row with that name, then taps the first one.
        waitUntil { rows(list).any { name(it) == from } }
        rows(list).first { name(it) == from }.performClick()
        // PKActivity is built from the intent the tap started and recorded in screens. The
        // controller is returned so a test can destroy the room itself.
        return Robolectric.buildActivity(PKActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { screens.add(it) }
    }

    /** Searches the account by its user id on the Create tab and picks it from the result. */
    private fun searchAndPick(hub: Activity, account: JSONObject) {
        val found = hub.findViewById<RecyclerView>(R.id.rvSearchUser)!!
        // The list's first load is awaited before searching. The wait after the search then holds
        // until exactly one row shows the account's name.
        waitUntil { found.adapter!!.itemCount > 0 }
        hub.findViewById<EditText>(R.id.etUserId)!!.setText(account.user("userId"))
        hub.findViewById<View>(R.id.tvSearch)!!.performClick()
        waitUntil { rows(found).size == 1 && texts(rows(found)[0]).contains(account.user("name")) }
        rows(found)[0].performClick()
    }

    /** Clicks the view whose picker dialog opens, sets it and confirms. */
    private fun pick(hub: Activity, id: Int, set: (AlertDialog) -> Unit) {
        hub.findViewById<View>(id)!!.performClick()
        // Date and time pickers are AlertDialogs, and the latest shown dialog is the one just
        // opened.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        set(dialog)
        // The positive button confirms the picked value, and idling runs what it posts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A "pk" push as FCM hands it to the service; the intent its notification opens. */
    private fun push(service: NotificationService, pkId: String): Intent {
        // The gcm.n. keys carry the notification's fields as FCM puts them in the message bundle.
        // action, actionId, senderName and startTime travel as data fields.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Pk Challange")
            putString("gcm.n.body", "Ana challenges you")
            putString("action", "pk")
            putString("actionId", pkId)
            putString("senderName", "Ana")
            putString("startTime", "tomorrow")
        }))
        // Reads notification 0 from the shadow manager and unwraps its PendingIntent to the intent
        // saved in it.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        return shadowOf(notifications.getNotification(0).contentIntent).savedIntent
    }
}

/** Asks the other account for a PK, as the Create tab does; the PK's _id. */
private fun request(from: JSONObject, to: JSONObject, start: Long, duration: Int): String =
    TestServer.call("POST", "pk/request", JSONObject().put("to", to.user("_id")).put("start", start)
        .put("duration", duration), from.getString("authToken"))
        .getJSONObject("object").getJSONObject("data").getJSONObject("pk").getString("_id")

/**
 * Answers the PK as the given account; true accepts and false declines.
 */
private fun answer(account: JSONObject, pkId: String, accepted: Boolean) {
    TestServer.call("POST", "pk/answer", JSONObject().put("_id", pkId).put("accepted", accepted), account.getString("authToken"))
}

/** The account's PKs, as its Schedule tab gets them (without the started PKs of others). */
private fun pks(account: JSONObject) =
    TestServer.call("GET", "pk/list", token = account.getString("authToken")).getJSONObject("object").getJSONArray("lists")
        .let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
        .filter { pk -> listOf("from", "to").any { pk.getJSONObject(it).getString("_id") == account.user("_id") } }

/** The list's rows as the user sees them, the screen laid out first. */
private fun rows(list: RecyclerView): List<View> {
    // Measures and lays out at exactly 1080×1920, so the list binds as many rows as fit that
    // height; rows beyond it are not returned.
    list.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.rootView.layout(0, 0, 1080, 1920)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The name of who asked for the PK of the Schedule tab's row. */
private fun name(row: View) = row.findViewById<TextView>(R.id.tvPkName1)!!.text.toString()

/** The texts under the view. */
private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
