package com.briveren.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.briveren.GlamProjectApp
import com.briveren.utils.BriveRenPreferences

/** The base of the app's screens: preferences, toasts, a progress dialog and fragment swaps. */
open class BaseActivity : AppCompatActivity() {
    lateinit var preference: BriveRenPreferences
    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        preference = BriveRenPreferences(this)
        super.onCreate(savedInstanceState)
    }

    fun toast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun toast(@StringRes message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** A progress dialog that blocks the screen until hideDialog. */
    fun showDialog() {
        if (progressDialog == null) {
            progressDialog = Dialog(this).apply {
                setContentView(ProgressBar(this@BaseActivity), ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                setCancelable(false)
            }
        }
        if (!isFinishing) progressDialog!!.show()
    }

    fun hideDialog() {
        progressDialog?.dismiss()
    }

    fun showCustomDialog() {
        showDialog()
    }

    fun replaceFragment(layout: Int, fragment: Fragment, bundle: Bundle?, isAddToBackStack: Boolean) {
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction().replace(layout, fragment)
        if (isAddToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    fun replaceFragment(layout: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(layout, fragment).commit()
    }

    fun addFragment(layout: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(layout, fragment).commit()
    }

    fun applicationLive(): GlamProjectApp = application as GlamProjectApp
}
