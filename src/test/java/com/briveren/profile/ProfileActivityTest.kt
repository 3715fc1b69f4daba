/*
 * Opens the profile through the main screen's profile icon and checks the user's name, shown id
 * and follow counts. It then checks that each entry point starts its own screen. A second account
 * follows the user before sign-in, so the counts have a known value. The After step logs out of
 * RTM.
 */
package com.briveren.profile

import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.TestServer
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.profile.MyTaskActivity
import com.briveren.ui.activity.profile.ProfileActivity
import com.briveren.ui.activity.profile.ProfileEditActivity
import com.briveren.ui.activity.profile.StoreActivity
import com.briveren.ui.activity.profile.TopUpActivity
import com.briveren.ui.activity.profile.VIPActivity
import com.briveren.ui.activity.setting.SettingActivity
import com.briveren.ui.activity.user.FollowerListActivity
import com.briveren.ui.activity.user.FollowingListActivity
import com.briveren.waitUntil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    /** The main and go-live screens log the user in to RTM. */
    @After
    fun logOut() = GlamProjectApp.getInstance().rtmClient().logout(null)

    @Test
    fun profileIconShowsMeWithMyCountsAndOpensMyScreens() {
        TestServer.use()
        val me = newAccount("Mira")
        // Fan follows Mira through the server, so Mira should show 1 follower and 0 following.
        TestServer.call("POST", "user/follow/${me.id}", token = newAccount("Fan").token)
        signIn(RuntimeEnvironment.getApplication(), me)
        val main = open(MainActivity::class.java)
        main.click(R.id.ivProfile)
        val profile = open(ProfileActivity::class.java, main.nextScreen())

        // Counts load from the server after the screen opens, so this waits for the follower count
        // before reading the other fields.
        waitUntil { profile.textOf(R.id.tvFollowerCount) == "1" }
        assertEquals("Mira", profile.textOf(R.id.tvUserName))
        // The shown id is the user's userId field, not the _id that the id helper returns.
        assertEquals("ID: " + me.getJSONObject("user").getString("userId"), profile.textOf(R.id.tvUserId))
        assertEquals("0", profile.textOf(R.id.tvFollowingCount))
        // Each entry view maps to the screen it should start. nextScreen takes each started intent
        // off Robolectric's queue, so every click is checked against its own intent.
        mapOf(
            R.id.ivEditProfile to ProfileEditActivity::class.java, R.id.ivStore to StoreActivity::class.java,
            R.id.ivVIP to VIPActivity::class.java, R.id.ivTask to MyTaskActivity::class.java,
            R.id.ivTopUp to TopUpActivity::class.java, R.id.ivSetting to SettingActivity::class.java,
            R.id.llFollower to FollowerListActivity::class.java, R.id.llFollowing to FollowingListActivity::class.java,
        ).forEach { (entry, screen) ->
            profile.click(entry)
            val started = profile.nextScreen()
            assertEquals(screen.name, started.component!!.className)
            // Only the follower list's extra is checked; it must carry Mira's _id.
            if (entry == R.id.llFollower) assertEquals(me.id, started.getStringExtra("userId"))
        }
    }
}
