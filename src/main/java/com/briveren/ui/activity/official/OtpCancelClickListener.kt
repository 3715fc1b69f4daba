package com.briveren.ui.activity.official

import android.app.Dialog
import android.view.View

/** Closes the OTP dialog of the host form without applying. */
class OtpCancelClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
