package com.briveren.in_app

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.briveren.R

/** Offers the app to share through a chooser: its name and its store page. */
fun Context.shareIntent() {
    val text = getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + packageName
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    val chooser = Intent.createChooser(send, getString(R.string.app_name))
    if (this !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(chooser)
}

/** The current time in ms since the epoch (UTC). */
fun fetchTimeStampUTC(): Long = System.currentTimeMillis()
