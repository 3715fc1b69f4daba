/*
 * Robolectric tests drive the news tab of MainActivity against the test server. Each test calls
 * TestServer.use, creates accounts and posts through the server API, signs a reader in, then opens
 * the tab and waits for feed rows to show. openNews clicks the tab icon and waits for a
 * NewsFeedFragment in the main container. news reads that fragment back, and firstRow finds one
 * tab's FeedFragment and waits until its first row shows the expected post text. Rows are looked
 * up again after each wait, so assertions read the views the adapter has just bound.
 */
package com.briveren.newsfeed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briveren.R
import com.briveren.TestServer
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.newsfeed.CommentListActivity
import com.briveren.ui.activity.newsfeed.FeedLikerListActivity
import com.briveren.ui.activity.newsfeed.ImageFeedDetailActivity
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.ui.fragment.newsfeed.FeedFragment
import com.briveren.ui.fragment.newsfeed.NewsFeedFragment
import com.briveren.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {

    /** MainActivity of the signed-in user with its news tab open. */
    private fun openNews(screen: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()): MainActivity {
        // The default builds a fresh controller; a test that later recreates the screen passes in
        // its own.
        val main = screen.get()
        main.findViewById<View>(R.id.ivNewsFeed)!!.performClick()
        // The click only starts the switch, and news casts with as, so reading the fragment before
        // this wait could throw a ClassCastException.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.containerMain) is NewsFeedFragment }
        return main
    }

    private fun news(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.containerMain) as NewsFeedFragment

    /** The first row of the tab's feed, once it shows the post with this text. */
    private fun firstRow(main: MainActivity, tab: String, text: String): View {
        // The tab must equal a FeedFragment's type string, such as "Hot", "New" or "Followed";
        // first throws if no fragment matches.
        val feed = news(main).childFragmentManager.fragments.filterIsInstance<FeedFragment>().first { it.type == tab }
        val rv = feed.view!!.findViewById<RecyclerView>(R.id.rv_feed)!!
        // Checking childCount first keeps getChildAt(0) from being null while the list is still
        // empty.
        waitUntil { rv.childCount > 0 && rv.getChildAt(0).text(R.id.textView7) == text }
        return rv.getChildAt(0)
    }

    @Test
    fun newsTabShowsHotNewAndFollowedFeeds() {
        TestServer.use()
        val followed = newAccount("Followed host", host = true)
        val reader = newAccount("Reader")
        // The reader follows the host before signing in, so the Followed tab has a post to show.
        TestServer.call("POST", "user/follow/" + followed.getJSONObject("user").getString("_id"), null, reader.getString("authToken"))
        post(followed, "Sunny day")
        // This second host's post is newer, so it tops the New tab, while Followed shows only the
        // followed host's post.
        post(newAccount("Other host", host = true), "Cloudy day")
        signIn(RuntimeEnvironment.getApplication(), reader)
        // The controller is kept so that the screen can be recreated below.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = openNews(screen)
        assertEquals(View.GONE, news(main).view!!.findViewById<View>(R.id.linearMenu)!!.visibility)
        val tabs = news(main).view!!.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("Hot", "New", "Followed"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Index 2 is "Followed", by the order asserted just above.
        tabs.getTabAt(2)!!.select()
        firstRow(main, "Followed", "Sunny day")
        tabs.getTabAt(1)!!.select()
        firstRow(main, "New", "Cloudy day")
        // The system rebuilds the screen, as after the app was away: the feeds come back
        screen.recreate()
        // After recreate, screen.get() returns the new activity, so the old main is not used
        // again.
        firstRow(screen.get(), "New", "Cloudy day")
    }

    @Test
    fun feedRowLikesOpensItsScreensAndTakesBackTheDetail() {
        TestServer.use()
        val host = newAccount("Poster", host = true)
        val postId = post(host, "Rainy day")._id
        signIn(RuntimeEnvironment.getApplication(), newAccount("Reader"))
        val main = openNews()
        var row = firstRow(main, "New", "Rainy day")
        row.findViewById<View>(R.id.ivLike)!!.performClick()
        // textView2 holds the like count: the first click gives "1" and the second gives "0". The
        // row is fetched again each time because the list may bind a new view.
        waitUntil { firstRow(main, "New", "Rainy day").text(R.id.textView2) == "1" }
        firstRow(main, "New", "Rainy day").findViewById<View>(R.id.ivLike)!!.performClick()
        waitUntil { firstRow(main, "New", "Rainy day").text(R.id.textView2) == "0" }

        row = firstRow(main, "New", "Rainy day")
        // The shadow records each started intent. nextStartedActivity takes them in order, so each
        // check reads the intent from the click just before it.
        val started = shadowOf(main)
        row.findViewById<View>(R.id.ivWhatsApp)!!.performClick()
        assertEquals(Intent.ACTION_CHOOSER, started.nextStartedActivity.action)
        row.findViewById<View>(R.id.ivFollow)!!.performClick()
        started.nextStartedActivity.let {
            assertEquals(UserDetailActivity::class.java.name, it.component!!.className)
            // Each screen takes its id under a different key: "userId", "_id" and "id".
            assertEquals(host.getJSONObject("user").getString("_id"), it.getStringExtra("userId"))
        }
        row.findViewById<View>(R.id.linearlikes)!!.performClick()
        started.nextStartedActivity.let {
            assertEquals(FeedLikerListActivity::class.java.name, it.component!!.className)
            assertEquals(postId, it.getStringExtra("_id"))
        }
        row.findViewById<View>(R.id.ivMessage)!!.performClick()
        started.nextStartedActivity.let {
            assertEquals(CommentListActivity::class.java.name, it.component!!.className)
            assertEquals(postId, it.getStringExtra("id"))
        }
        row.findViewById<View>(R.id.tvSlider)!!.performClick()
        val toDetail = started.nextStartedActivity
        assertEquals(ImageFeedDetailActivity::class.java.name, toDetail.component!!.className)
        // The intent goes through a Parcel, as it would reach a real activity, so the detail
        // screen works on copies of the extras.
        val detail = Robolectric.buildActivity(ImageFeedDetailActivity::class.java, toDetail.parceled()).setup().get()
        detail.findViewById<EditText>(R.id.et_comment)!!.setText("Nice")
        detail.findViewById<View>(R.id.btnAddComment)!!.performClick()
        waitUntil { detail.findViewById<TextView>(R.id.tvDetailComment)!!.text.toString() == "1" }
        detail.findViewById<View>(R.id.ivBack)!!.performClick()
        // Robolectric does not deliver the result by itself. The detail screen's result intent is
        // handed to MainActivity by hand, after which the row's comment count in textView10 should
        // read "1".
        shadowOf(main).receiveResult(toDetail, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        waitUntil { firstRow(main, "New", "Rainy day").text(R.id.textView10) == "1" }
    }

    @Test
    fun feedLoadsTheNextPageOnScrollAndStartsOverOnPull() {
        TestServer.use()
        val host = newAccount("Busy poster", host = true)
        (1..11).forEach { post(host, "Post $it") }
        signIn(RuntimeEnvironment.getApplication(), newAccount("Reader"))
        val main = openNews()
        firstRow(main, "New", "Post 11")
        val feed = news(main).childFragmentManager.fragments.filterIsInstance<FeedFragment>().first { it.type == "New" }
        val rv = feed.view!!.findViewById<RecyclerView>(R.id.rv_feed)!!
        assertEquals(10, rv.adapter!!.itemCount)
        // A scroll far past the end reaches the bottom, which is expected to load the next page.
        rv.scrollBy(0, 100000)
        waitUntil { rv.adapter!!.itemCount > 10 }
        rv.scrollToPosition(10)
        // Position 10 is the eleventh row, and with the newest post first, that row is the oldest
        // post, "Post 1".
        waitUntil { rv.findViewHolderForAdapterPosition(10)?.itemView?.text(R.id.textView7) == "Post 1" }

        post(host, "Post 12")
        val swipe = feed.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        rv.scrollToPosition(0)
        firstRow(main, "New", "Post 12")
        // The refresh starts over with one page of 10 rows rather than adding to the rows already
        // loaded.
        assertEquals(10, rv.adapter!!.itemCount)
    }
}
