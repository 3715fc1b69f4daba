/*
 * Checks one user's follower, following and friend lists, with the accounts linked through server
 * calls. Pal and Star follow each other, and Fan follows Star only. So Star's followers are Pal
 * and Fan, Star follows Pal, and the only mutual pair, Pal, is Star's friend. The local rows
 * helper opens a list screen for Star's id and waits for the row count. The tap helper clicks a
 * row and returns the userId extra of the profile it opened.
 */
package com.briveren.profile

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.briveren.R
import com.briveren.TestServer
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.ui.activity.user.FollowerListActivity
import com.briveren.ui.activity.user.FollowingListActivity
import com.briveren.ui.activity.user.FriendListActivity
import com.briveren.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FollowListsTest {

    @Test
    fun followerFollowingAndFriendListsShowTheirUsersAndOpenTheirProfiles() {
        TestServer.use()
        val context = RuntimeEnvironment.getApplication()
        val star = newAccount("Star")
        val pal = newAccount("Pal")
        val fan = newAccount("Fan")
        // The follower's token authorizes the call, and the path carries the id of the user being
        // followed.
        fun JSONObject.follows(other: JSONObject) = TestServer.call("POST", "user/follow/${other.id}", token = token)
        pal.follows(star)
        star.follows(pal)
        fan.follows(star)
        signIn(context, fan)

        fun <T : Activity> rows(screen: Class<T>, list: Int, count: Int): Pair<T, RecyclerView> {
            val activity = open(screen, Intent(context, screen).putExtra("userId", star.id))
            val rows = activity.findViewById<RecyclerView>(list)!!
            // Rows arrive from the server after the screen opens, so this waits until exactly
            // count rows are bound.
            waitUntil { rows.childCount == count }
            return activity to rows
        }
        // A tap on a row opens that user's profile.
        fun Pair<Activity, RecyclerView>.tap(row: Int): String? {
            second.getChildAt(row).performClick()
            val profile = first.nextScreen()
            assertEquals(UserDetailActivity::class.java.name, profile.component!!.className)
            return profile.getStringExtra("userId")
        }
        val followers = rows(FollowerListActivity::class.java, R.id.rvFollower, 2)
        // Expects the followers in the order the follows were made: Pal, then Fan.
        assertEquals(listOf("Pal", "Fan"), followers.second.names())
        // Row 1 is Fan, so the profile that opens must carry Fan's _id.
        assertEquals(fan.id, followers.tap(1))
        assertEquals(listOf("Pal"), rows(FollowingListActivity::class.java, R.id.rvFollowing, 1).second.names())
        // Only Pal counts as a friend, because only Pal and Star follow each other.
        val friends = rows(FriendListActivity::class.java, R.id.rvFriendList, 1)
        assertEquals(listOf("Pal"), friends.second.names())
        assertEquals(pal.id, friends.tap(0))
    }
}
