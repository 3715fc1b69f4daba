package com.briveren.ui.activity.auth

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView
import com.briveren.R
import java.util.Locale

/** Counts the time left to enter the code down in the screen's tvCountDown, as mm:ss; finished once it ends. */
class OtpCountDownTimer(
    private val activity: Activity,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    var finished = false

    override fun onTick(millisUntilFinished: Long) {
        show(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        finished = true
        show(0)
    }

    private fun show(seconds: Long) {
        activity.findViewById<TextView>(R.id.tvCountDown)?.text =
            String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
