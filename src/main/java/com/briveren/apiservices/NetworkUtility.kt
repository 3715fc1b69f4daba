package com.briveren.apiservices

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtility {

    /** True when the device has a connected network. */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
