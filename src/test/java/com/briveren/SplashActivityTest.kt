/*
 * Starts the launcher activity under Robolectric with a fresh install, checks that its logo view
 * is shown, then advances the main looper two seconds and expects it to open AuthActivity, since
 * no user is signed in.
 */
package com.briveren

import android.os.Looper
import com.briveren.ui.activity.SplashActivity
import com.briveren.ui.activity.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launcherShowsTheLogoThenSendsANewUserToSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(android.view.View.VISIBLE, splash.findViewById<android.view.View>(R.id.imageView24)!!.visibility)
        // Two seconds of simulated main-looper time is enough for the splash delay to post its
        // navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(AuthActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
