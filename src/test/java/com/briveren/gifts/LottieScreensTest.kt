/*
 * Opens the app's two Lottie screens and checks that each loads a composition and starts playing.
 * LottieAnimActivity is opened with no extras. PlayerLottieActivity is given a CompositionArgs URL
 * on the test server and played by tapping tvPlay.
 */
package com.briveren.gifts

import android.content.Intent
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.briveren.R
import com.briveren.TestServer
import com.briveren.gift.LottieAnimActivity
import com.briveren.gifts.model.CompositionArgs
import com.briveren.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LottieScreensTest {

    @Test
    fun theLottieScreensPlayTheAnimationTheyAreGiven() {
        TestServer.use()
        val anim = Robolectric.buildActivity(LottieAnimActivity::class.java).setup().get()
        val animView = anim.findViewById<LottieAnimationView>(R.id.lottieView)!!
        waitUntil { animView.composition != null }
        // A progress above zero means the animation has advanced, not just loaded.
        assertTrue(animView.progress > 0)

        val player = Robolectric.buildActivity(PlayerLottieActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PlayerLottieActivity::class.java)
                .putExtra("animation_args", CompositionArgs(url = TestServer.url + "gift/heart.json"))).setup().get()
        player.findViewById<View>(R.id.tvPlay)!!.performClick()
        lateinit var playerView: LottieAnimationView
        // The view is looked up again on each poll, since the lookup can return null until the tap
        // has been handled.
        waitUntil {
            player.findViewById<LottieAnimationView>(R.id.animationView)?.also { playerView = it }?.composition != null
        }
        assertTrue(playerView.progress > 0)
    }
}
