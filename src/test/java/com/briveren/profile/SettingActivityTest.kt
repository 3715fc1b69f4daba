/*
 * Walks from the main screen to the profile and then to settings. It checks that another user sees
 * this one online, that the privacy and about pages load HTML from the test server, and that the
 * PK entry opens PkMatchedActivity. After the logout is confirmed, the test expects the sign-in
 * screen, cleared stored user and token, and the user shown offline.
 */
package com.briveren.profile

import android.webkit.WebView
import com.briveren.R
import com.briveren.TestServer
import com.briveren.call.Peer
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.auth.AuthActivity
import com.briveren.ui.activity.pk.PkMatchedActivity
import com.briveren.ui.activity.profile.ProfileActivity
import com.briveren.ui.activity.setting.AboutUsActivity
import com.briveren.ui.activity.setting.PrivacyActivity
import com.briveren.ui.activity.setting.SettingActivity
import com.briveren.utils.BriveRenPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun settingsShowPrivacyAndAboutPagesOpenPkAndLogOutToSignIn() {
        TestServer.use()
        val context = RuntimeEnvironment.getApplication()
        val me = newAccount("Leaver")
        signIn(context, me)
        val main = open(MainActivity::class.java)
        main.click(R.id.ivProfile)
        val profile = open(ProfileActivity::class.java, main.nextScreen())
        profile.click(R.id.ivSetting)
        val settings = open(SettingActivity::class.java, profile.nextScreen())
        // another user sees whether this one is online
        val other = Peer(newAccount("Watcher"))
        // The lambda asks again on each call, so the same check runs before and after logout. It
        // uses the userId field, not _id.
        val online = { other.online(me.getJSONObject("user").getString("userId")) }
        // The user counts as online once the main screen has opened.
        assertTrue(online())
        mapOf(
            R.id.tvPrivacy to (PrivacyActivity::class.java to "Privacy Policy"),
            R.id.scrollAbout to (AboutUsActivity::class.java to "About Us"),
        ).forEach { (entry, page) ->
            settings.click(entry)
            // Both pages show their content in the same WebView id.
            val screen = open(page.first, settings.nextScreen())
            val url = shadowOf(screen.findViewById<WebView>(R.id.webViewPrivacy)!!).lastLoadedUrl
            assertTrue(url.startsWith(TestServer.url))
            // Fetches the loaded URL directly and checks that its heading matches the page.
            assertTrue(URL(url).readText().contains("<h1>${page.second}</h1>"))
        }
        settings.click(R.id.tvPk)
        assertEquals(PkMatchedActivity::class.java.name, settings.nextScreen().component!!.className)

        settings.click(R.id.tvLogout)
        // Logout asks for confirmation first, and only the yes button goes on.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnYes)!!.performClick()
        assertEquals(AuthActivity::class.java.name, settings.nextScreen().component!!.className)
        val stored = BriveRenPreferences(context)
        // Logging out clears both the stored user and the token.
        assertNull(stored.userDetail)
        assertNull(stored.userToken)
        // After logout, the watcher sees the user as offline.
        assertFalse(online())
        // Closes the watcher's connection.
        other.close()
    }
}
