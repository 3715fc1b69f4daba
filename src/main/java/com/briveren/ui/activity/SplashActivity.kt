/*
 * Shows the splash layout, then opens MainActivity if a token and a user are stored, or
 * AuthActivity otherwise, and finishes. The jump happens 1.5 s after each onStart. onStop removes
 * the pending runnable, so leaving before the delay opens nothing, and returning waits the full
 * delay again.
 */
package com.briveren.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.briveren.base.BaseActivity
import com.briveren.databinding.ActivitySplashBinding
import com.briveren.ui.activity.auth.AuthActivity

/** The launcher: shows the logo, then opens the home of a signed-in user or the sign-in screen. */
class SplashActivity : BaseActivity() {

    private val splashHandler = Handler(Looper.getMainLooper())
    private val openNext = Runnable {
        // Both token and user detail must be non-null; either one alone counts as signed out.
        val signedIn = preference.userToken != null && preference.userDetail != null
        startActivity(Intent(this@SplashActivity, if (signedIn) MainActivity::class.java else AuthActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
    }

    override fun onStart() {
        super.onStart()
        splashHandler.postDelayed(openNext, SPLASH_MILLIS)
    }

    override fun onStop() {
        splashHandler.removeCallbacks(openNext)
        super.onStop()
    }

    companion object {
        private const val SPLASH_MILLIS = 1500L
    }
}
