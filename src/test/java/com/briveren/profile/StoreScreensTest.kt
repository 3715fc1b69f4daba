/*
 * Opens the store, VIP, tasks and top-up screens directly for a signed-in user and checks their
 * fixed labels. For the store, it checks the tab titles in order; for the other three screens, it
 * checks one title text each.
 */
package com.briveren.profile

import com.briveren.R
import com.briveren.TestServer
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.profile.MyTaskActivity
import com.briveren.ui.activity.profile.StoreActivity
import com.briveren.ui.activity.profile.TopUpActivity
import com.briveren.ui.activity.profile.VIPActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreScreensTest {

    @Test
    fun storeShowsItsTabsAndVipTasksAndTopUpShowTheirScreens() {
        TestServer.use()
        signIn(RuntimeEnvironment.getApplication(), newAccount("Shopper"))
        val tabs = open(StoreActivity::class.java).findViewById<TabLayout>(R.id.tabs)!!
        // Reads every tab's title by position, so the check covers both the count of tabs and
        // their order.
        assertEquals(listOf("Purchasable", "Special"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("VIP privileges", open(VIPActivity::class.java).textOf(R.id.tvPrivileged))
        assertEquals("My tasks", open(MyTaskActivity::class.java).textOf(R.id.tvTasks))
        assertEquals("Top up", open(TopUpActivity::class.java).textOf(R.id.tvTopUp))
    }
}
