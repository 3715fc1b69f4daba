/*
 * Robolectric tests of the signed-in user's main screen: which fragment or activity each bottom
 * icon brings up, how the home screen survives turning and rebuilding, how the home grid loads
 * pages and refreshes, and what taps on tiles and banners open. Accounts are created on TestServer
 * with newAccount and signed in before MainActivity is built, either through the launcher
 * (fromLauncher) or directly (mainScreen). The expected values come from the same server through
 * home(). dashBoard and grid find a tab's DashBoardFragment by its typeTab among the child
 * fragments of the HomeFragment in containerMain, so they need HomeFragment to be the shown
 * fragment.
 */
package com.briveren.home

import android.content.pm.ActivityInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.TestServer
import com.briveren.broadcast.activities.LiveAgoraActivity
import com.briveren.launch
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.banner.BannerDetailsActivity
import com.briveren.ui.activity.pk.PkMatchedActivity
import com.briveren.ui.activity.profile.ProfileActivity
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.ui.activity.room.RoomActivity
import com.briveren.ui.fragment.chat.ChatFragment
import com.briveren.ui.fragment.home.DashBoardFragment
import com.briveren.ui.fragment.home.HomeFragment
import com.briveren.ui.fragment.newsfeed.NewsFeedFragment
import com.briveren.utilsAgora.live.LivePrepareActivity
import com.briveren.waitUntil
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlin.random.Random

/**
 * Before each test it calls TestServer.use. After each test it logs the application's RTM client
 * out with no result callback.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun server() = TestServer.use()

    @After
    fun logOutOfRtm() = GlamProjectApp.getInstance().rtmClient().logout(null)

    @Test
    fun signedInUserLandsOnMainAndEachBottomIconOpensItsScreen() {
        val main = fromLauncher(newAccount("Mara")).get()
        // The lambda reads the container again on every call, so each check sees the fragment left
        // by the latest click; the !! fails the test if containerMain holds nothing.
        val shown = { main.supportFragmentManager.findFragmentById(R.id.containerMain)!!.javaClass }
        assertEquals(HomeFragment::class.java, shown())
        // ivHome comes last, so the loop also proves that the home icon brings HomeFragment back
        // after the other two replaced it.
        for ((icon, screen) in listOf(R.id.ivNewsFeed to NewsFeedFragment::class.java,
                R.id.ivChat to ChatFragment::class.java, R.id.ivHome to HomeFragment::class.java)) {
            main.findViewById<View>(icon)!!.performClick()
            // Fragment transactions from the click are posted to the main looper; without idling,
            // shown() would still return the previous fragment.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen, shown())
        }
        // These icons start activities instead of swapping fragments. nextStartedActivity removes
        // the intent it returns, so each check sees only the intent of its own click.
        for ((icon, screen) in listOf(R.id.ivProfile to ProfileActivity::class.java,
                R.id.ivLive to LivePrepareActivity::class.java, R.id.tvPk to PkMatchedActivity::class.java)) {
            main.findViewById<View>(icon)!!.performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun homeScreenStaysOpenWhenThePhoneIsTurned() {
        val screen = fromLauncher(newAccount("Tia"))
        // The qualifier change sets the device configuration to landscape; the activity only sees
        // it through configurationChange below.
        RuntimeEnvironment.setQualifiers("+land")
        // Android turns a screen only if its manifest entry doesn't hold it in portrait
        val info = screen.get().packageManager.getActivityInfo(screen.get().componentName, 0)
        if (info.screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) screen.configurationChange()
        shadowOf(Looper.getMainLooper()).idle()
        // A screen that finished on the turn, or lost its fragment, would fail one of these two
        // checks.
        assertFalse(screen.get().isFinishing)
        assertEquals(HomeFragment::class.java, screen.get().supportFragmentManager.findFragmentById(R.id.containerMain)!!.javaClass)
    }

    @Test
    fun homeGridComesBackOnceWhenTheSystemRebuildsTheScreen() {
        // One host account makes the server's "host" / "single" list hold at least one user, so
        // shown is at least 1.
        newAccount("Host", host = true)
        val viewer = newAccount("Rex")
        val screen = fromLauncher(viewer)
        // The count the Video Call grid should reach is the length of the server's first page for
        // role host and type single.
        val shown = home(viewer, "host", "single").getJSONArray("users").length()
        waitUntil { grid(screen.get(), "Video Call").adapter!!.itemCount == shown }
        // recreate destroys the activity and builds a new one, so the grid must be looked up again
        // from screen.get(); the old view belongs to the destroyed activity.
        screen.recreate()
        val grid = grid(screen.get(), "Video Call")
        waitUntil { grid.adapter!!.itemCount == shown }
        // The extra second gives a second load, if the rebuilt screen started one, time to append.
        // For example, 10 users loaded twice would show 20 and fail the final check.
        val settled = System.currentTimeMillis() + 1000
        waitUntil { System.currentTimeMillis() > settled }
        assertEquals(shown, grid.adapter!!.itemCount)
    }

    @Test
    fun homeGridShowsTheServersHostsPagesByTenAndRefreshes() {
        // Eleven hosts make the list longer than one page of ten, so a second page must exist.
        repeat(11) { newAccount("Host$it", host = true) }
        val viewer = newAccount("Vic")
        val main = mainScreen(viewer)
        val tabs = main.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("Video Call", "Live"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val grid = grid(main, "Video Call")
        waitUntil { grid.adapter!!.itemCount == 10 }
        val first = home(viewer, "host", "single").getJSONArray("users").getJSONObject(0).getString("name")
        // The tile shows the name upper-cased. Only the first seven characters of the server's
        // first name are compared, so a tile text that is longer or cut after that still passes.
        assertTrue(tileName(grid.getChildAt(0)).startsWith(first.take(7).uppercase()))

        // Scrolling far past the end triggers the next page; more than 10 items means the second
        // page was appended.
        grid.scrollBy(0, 100000)
        waitUntil { grid.adapter!!.itemCount > 10 }

        // SwipeRefreshLayout starts a pull only when its list cannot scroll up, so the grid goes
        // back to the top first.
        grid.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        val swipe = dashBoard(main, "Video Call").requireView().findViewById<SwipeRefreshLayout>(R.id.homeSwipe)!!
        pull(swipe)
        assertEquals(true, swipe.isRefreshing)
        // A refresh replaces the list with the first page again, so the count drops back to 10
        // once the spinner stops.
        waitUntil { grid.adapter!!.itemCount == 10 && !swipe.isRefreshing }
    }

    @Test
    fun randomMatchIsOfferedOnVideoCallToUsersWhoAreNotHosts() {
        val user = mainScreen(newAccount("Una"))
        val videoCall = dashBoard(user, "Video Call").requireView().findViewById<View>(R.id.tvRandomMatched)!!
        assertEquals(View.VISIBLE, videoCall.visibility)
        assertEquals(View.GONE, dashBoard(user, "Live").requireView().findViewById<View>(R.id.tvRandomMatched)!!.visibility)
        videoCall.performClick()
        assertEquals(RoomActivity::class.java.name, shadowOf(user).nextStartedActivity.component!!.className)

        // A second main screen, signed in as a host, checks that hosts are not offered random
        // match on Video Call.
        val host = mainScreen(newAccount("Hal", host = true), host = true)
        assertEquals(View.GONE, dashBoard(host, "Video Call").requireView().findViewById<View>(R.id.tvRandomMatched)!!.visibility)
    }

    @Test
    fun aTapOnAUserTileOpensTheirProfile() {
        // Random.nextInt(100000, 999999) gives a six-digit suffix from 100000 to 999998, so the
        // name is very unlikely to match another account's tile.
        val name = "H" + Random.nextInt(100000, 999999)
        val host = newAccount(name, host = true).getJSONObject("user")
        val viewer = newAccount("Viv")
        val main = mainScreen(viewer)
        // The total comes from the server so that tile() keeps scrolling until every page is
        // loaded and the host's tile can be found.
        tile(grid(main, "Video Call"), home(viewer, "host", "single").getInt("total"), name).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UserDetailActivity::class.java.name, next.component!!.className)
        // The profile is opened by the user's _id, not by its userId field.
        assertEquals(host.getString("_id"), next.getStringExtra("userId"))
    }

    @Test
    fun aTapOnALiveUserTileOpensTheirRoomAndASecondTapTheSecondRoom() {
        val live = List(2) { newAccount("L" + Random.nextInt(100000, 999999), host = true) }
        val calls = live.map { goLive(it) }
        // The finally block stops both broadcasts on the server even when an assertion fails, so
        // the hosts do not stay live in later tests' home lists.
        try {
            val viewer = newAccount("Val")
            val main = mainScreen(viewer)
            // Tab 1 is the Live tab (see the tab order checked in the paging test); its
            // DashBoardFragment lists users of role all and type all.
            main.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
            val grid = grid(main, "Live")
            for (host in live.map { it.getJSONObject("user") }) {
                tile(grid, home(viewer, "all", "all").getInt("total"), host.getString("name")).performClick()
                // The start of the room activity may come after the click returns, so the test
                // waits for the intent before taking it.
                waitUntil { shadowOf(main).peekNextStartedActivity() != null }
                val next = shadowOf(main).nextStartedActivity
                assertEquals(LiveAgoraActivity::class.java.name, next.component!!.className)
                // A room intent carries the owner's _id as room-owner-id and the owner's userId as
                // room-id.
                assertEquals(host.getString("_id"), next.getStringExtra("room-owner-id"))
                assertEquals(host.getString("userId"), next.getStringExtra("room-id"))
            }
        } finally {
            // Releases the application's RTC engine that the room taps used.
            GlamProjectApp.getInstance().mAgoraEngine.release()
            // zip pairs each account with the call id goLive returned for it, so each call is
            // stopped with its own auth token.
            live.zip(calls).forEach { (account, call) ->
                TestServer.call("POST", "call/init", JSONObject().put("action", "stop").put("_id", call),
                    account.getString("authToken"))
            }
        }
    }

    @Test
    fun bannersOfTheHomeListShowAndATapOpensTheirDetails() {
        val title = "Sale " + Random.nextInt(100000, 999999)
        // The banner is posted without an account token.
        TestServer.call("POST", "home/banner", JSONObject().put("title", title).put("image", "banner/sale.png"))
        val main = mainScreen(newAccount("Bea"))
        val banners = main.findViewById<RecyclerView>(R.id.rvBanner)!!
        waitUntil { banners.visibility == View.VISIBLE }
        // Only laid-out children can be searched, so the list scrolls to its last item first; the
        // search by title below then has to find the new banner among the visible rows.
        banners.scrollToPosition(banners.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        (0 until banners.childCount).map { banners.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle)!!.text.toString() == title }.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(BannerDetailsActivity::class.java.name, next.component!!.className)
        // The details screen is built from the same intent, which checks that the title reaches it
        // through the extras.
        val details = Robolectric.buildActivity(BannerDetailsActivity::class.java, next).setup().get()
        assertEquals(title, details.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("banner/sale.png", next.getStringExtra("image"))
    }

    /** The signed-in user's start: the launcher, then the screen it opens. */
    private fun fromLauncher(account: JSONObject): ActivityController<MainActivity> {
        // signIn stores the account in the application before launch() runs the launcher, which
        // then routes to the main screen.
        signIn(RuntimeEnvironment.getApplication(), account)
        val next = launch()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Building from the launcher's own intent keeps any extras the launcher put on it.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    /**
     * Builds MainActivity directly without the launcher; host is passed on to signIn so the screen
     * opens in host mode.
     */
    private fun mainScreen(account: JSONObject, host: Boolean = false): MainActivity {
        signIn(RuntimeEnvironment.getApplication(), account, host)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The host starts a broadcast with a room token, as the go-live screen does; the call's _id. */
    private fun goLive(account: JSONObject): String {
        // The RTC token is asked for the channel named by the user's _id in publisher role; the
        // call is then started with an empty "to" list and that token.
        val token = account.getString("authToken")
        val roomToken = TestServer.call("GET", "call/token?channelName=${account.getJSONObject("user").getString("_id")}" +
            "&role=publisher", token = token).getJSONObject("object").getString("token")
        return TestServer.call("POST", "call/init", JSONObject().put("action", "start").put("type", "broadcast")
            .put("to", JSONArray()).put("agoraToken", roomToken), token)
            .getJSONObject("object").getJSONObject("call").getString("_id")
    }

    private fun dashBoard(main: MainActivity, tab: String): DashBoardFragment {
        // Idling first lets HomeFragment add its tab fragments. The cast throws when containerMain
        // shows another fragment, and first throws when no tab has the given typeTab.
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.findFragmentById(R.id.containerMain) as HomeFragment
        return home.childFragmentManager.fragments.filterIsInstance<DashBoardFragment>().first { it.typeTab == tab }
    }

    private fun grid(main: MainActivity, tab: String): RecyclerView =
        dashBoard(main, tab).requireView().findViewById(R.id.rvHome)!!

    /** The home list's first page as the server gives it to the account. */
    private fun home(account: JSONObject, role: String, type: String): JSONObject =
        TestServer.call("GET", "home/list?role=$role&search=&page=1&filter=&type=$type",
            token = account.getString("authToken")).getJSONObject("object")

    private fun tileName(tile: View) = tile.findViewById<TextView>(R.id.textView2)!!.text.toString()

    /** Scrolls the grid down, page after page, until all total users are in; then the tile of name. */
    private fun tile(grid: RecyclerView, total: Int, name: String): View {
        // Every check scrolls the grid further down, so each round of waitUntil can trigger
        // another page until itemCount reaches total.
        waitUntil { grid.scrollBy(0, 100000); grid.adapter!!.itemCount >= total }
        shadowOf(Looper.getMainLooper()).idle()
        // Only laid-out children are searched, and the tile text is compared with the name
        // upper-cased; first throws when no visible tile matches.
        return (0 until grid.childCount).map { grid.getChildAt(it) }.first { tileName(it) == name.uppercase() }
    }

    /**
     * A downward drag on the list, as a pull to refresh. The spinner then ends its view animation,
     * which Robolectric never does for the view, so the test ends it.
     */
    private fun pull(swipe: SwipeRefreshLayout) {
        // The gesture presses at y = 10 and makes ten moves of 60 px, 10 ms apart, reaching y =
        // 610. It lifts at 120 ms, so the drag is 600 px in all.
        val time = SystemClock.uptimeMillis()
        val x = swipe.width / 2f
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (y in 1..10) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + y * 10, MotionEvent.ACTION_MOVE, x, 10f + y * 60, 0))
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, 610f, 0))
        // The spinner is the layout's child that is not the RecyclerView.
        val spinner = (0 until swipe.childCount).map { swipe.getChildAt(it) }.first { it !is RecyclerView }
        // View.onAnimationEnd is protected, so it is made accessible by reflection and called on
        // the spinner.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }
}
