/*
 * Runs the settings screen: the layout sends taps to onClick through the bound presenter, and each
 * view id either opens another screen or asks for log-out confirmation. Confirming clears the
 * stored session fields and runs rtmClient. It then starts AuthActivity as the root of a new,
 * cleared task and finishes the rest of this task's activities, so the signed-in screens are
 * closed.
 */
package com.briveren.ui.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.briveren.R
import com.briveren.databinding.ActivitySettingBinding
import com.briveren.databinding.DialogLogoutBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.ui.activity.auth.AuthActivity
import com.briveren.ui.activity.pk.PkMatchedActivity

/** Settings: privacy policy, about us, PK, and log out (after dialog_logout asks). */
class SettingActivity : BaseDuoCallActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        // Gives the layout this activity as its presenter, the View.OnClickListener whose onClick
        // below handles the buttons' taps.
        binding.presenter = this
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed here falls through the when and does nothing.
        when (view?.id) {
            R.id.ivBack -> finish()
            R.id.tvPrivacy -> startActivity(Intent(this, PrivacyActivity::class.java))
            R.id.scrollAbout -> startActivity(Intent(this, AboutUsActivity::class.java))
            R.id.tvPk -> startActivity(Intent(this, PkMatchedActivity::class.java))
            R.id.tvLogout -> showLogoutDialog()
        }
    }

    private fun showLogoutDialog() {
        val dialogBinding = DialogLogoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialogLogout)
            .setView(dialogBinding.root)
            .create()
        // Cancel only closes the dialog; nothing stored is changed.
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnYes.setOnClickListener {
            dialog.dismiss()
            // The stored user goes, so the app starts signed out and is offline to others.
            preference.userDetail = null
            preference.userToken = null
            preference.userId = null
            preference.isHost = false
            rtmClient() // with no stored user, logs out of RTM
            // NEW_TASK with CLEAR_TASK makes AuthActivity the only activity of a fresh task.
            // finishAffinity then also finishes this activity and those below it with the same
            // affinity.
            startActivity(
                Intent(this, AuthActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finishAffinity()
        }
        dialog.show()
    }
}
