/*
 * Tests another user's profile screen. For a real user, it checks the name, call rate, visit
 * counting, and follow and unfollow on screen and on the server. It also checks that the chat and
 * list entries pass the viewed user's ids. For an unknown id, it checks that the list entries
 * start nothing. Each test signs in a new viewer account first.
 */
package com.briveren.profile

import android.content.Intent
import com.briveren.R
import com.briveren.TestServer
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.chat.ChatDetailActivity
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.ui.activity.user.FollowerListActivity
import com.briveren.ui.activity.user.FollowingListActivity
import com.briveren.ui.activity.user.FriendListActivity
import com.briveren.utils.Constant
import com.briveren.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserDetailActivityTest {

    @Test
    fun anotherUsersProfileShowsRateFollowsUnfollowsAndOpensChatAndLists() {
        TestServer.use()
        val context = RuntimeEnvironment.getApplication()
        val me = newAccount("Viewer")
        val star = newAccount("Star")
        signIn(context, me)
        // Empties the shared Constant.callRate before the screen opens; the expected rate is read
        // from the server's config instead.
        Constant.callRate = ""
        // The config's perMinuteBeans is shown as "<rate>/min", so a rate of 20 should appear as
        // "20/min".
        val rate = TestServer.call("GET", "config", token = me.token).getJSONObject("object").getInt("perMinuteBeans")
        val screen = open(UserDetailActivity::class.java, Intent(context, UserDetailActivity::class.java).putExtra("userId", star.id))

        // The name and rate load from the server, so this waits for both before reading counts.
        waitUntil { screen.textOf(R.id.tvUsername) == "Star" && screen.textOf(R.id.tvBeansShow) == "$rate/min" }
        assertEquals("0", screen.textOf(R.id.tvFollowerCount))
        // Opening the profile counts as one visit for Star on the server.
        waitUntil { star.onServer().getInt("visitorCount") == 1 }

        // The first tap follows. The label changes, and the follower count goes to 1 on screen and
        // on the server.
        screen.click(R.id.llFollow)
        waitUntil { screen.textOf(R.id.tvFollow) == context.getString(R.string.followed) }
        assertEquals("1", screen.textOf(R.id.tvFollowerCount))
        assertEquals(1, star.onServer().getInt("followerCount"))
        // A second tap unfollows, and both counts return to 0.
        screen.click(R.id.llFollow)
        waitUntil { screen.textOf(R.id.tvFollow) == context.getString(R.string.follow) }
        assertEquals("0", screen.textOf(R.id.tvFollowerCount))
        assertEquals(0, star.onServer().getInt("followerCount"))

        screen.click(R.id.llTextMe)
        val chat = screen.nextScreen()
        assertEquals(ChatDetailActivity::class.java.name, chat.component!!.className)
        // The chat gets Star's _id and name as extras.
        assertEquals(listOf(star.id, "Star"), listOf(chat.getStringExtra("id"), chat.getStringExtra("userName")))
        // Each list entry must start its screen with Star's _id as the userId extra.
        mapOf(
            R.id.llFollower to FollowerListActivity::class.java, R.id.llFollowing to FollowingListActivity::class.java,
            R.id.llFriend to FriendListActivity::class.java,
        ).forEach { (entry, list) ->
            screen.click(entry)
            val started = screen.nextScreen()
            assertEquals(list.name, started.component!!.className)
            assertEquals(star.id, started.getStringExtra("userId"))
        }
    }

    @Test
    fun theListsStayShutWhileNoProfileIsLoaded() {
        TestServer.use()
        val context = RuntimeEnvironment.getApplication()
        signIn(context, newAccount("Viewer"))
        // "nobody" is an id the server does not know, so no profile loads.
        val screen = open(UserDetailActivity::class.java, Intent(context, UserDetailActivity::class.java).putExtra("userId", "nobody"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "User not found" }
        // With no profile loaded, clicking the list entries starts nothing.
        listOf(R.id.llFollower, R.id.llFollowing, R.id.llFriend).forEach { screen.click(it) }
        // A null next intent means none of the three clicks started a screen.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
