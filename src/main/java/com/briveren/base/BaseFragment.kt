/*
 * Gives fragments a shared base: onCreate builds a BriveRenPreferences from the fragment's
 * context, and the navigation, dialog, toast and application helpers forward to the hosting
 * activity cast to BaseActivity. The property and the getter for the host both return activity, so
 * they agree.
 */
package com.briveren.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.briveren.GlamProjectApp
import com.briveren.utils.BriveRenPreferences

open class BaseFragment : Fragment() {
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var preference: BriveRenPreferences

    /** The hosting activity; the code reads it both as getLifecycleActivity() and as lifecycleActivity. */
    val lifecycleActivity: FragmentActivity?
        @JvmName("lifecycleActivity") get() = activity

    fun getLifecycleActivity(): FragmentActivity? = activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext throws when the fragment is not attached to a context.
        var context=requireContext()
        preference=BriveRenPreferences(context)
    }
    /**
     * The cast throws when the fragment is detached or the host is not a BaseActivity, and
     * fragment!! throws on a null fragment; the other helpers below fail the same way.
     */
    open fun replaceFragment(
        layout: Int,
        fragment: Fragment?,
        bundle: Bundle?,
        isAddToBackStack: Boolean
    ) {
        (getLifecycleActivity() as BaseActivity).replaceFragment(
            layout,
            fragment!!,
            bundle,
            isAddToBackStack
        )
    }

    open fun replaceFragment(
        layout: Int,
        fragment: Fragment?
    ) {
        (getLifecycleActivity() as BaseActivity).replaceFragment(
            layout,
            fragment!!
        )
    }

    open fun showDialog() {
        (getLifecycleActivity() as BaseActivity).showDialog()
    }

    open fun hideDialog() {
        (getLifecycleActivity() as BaseActivity).hideDialog()
    }

    open fun toast(message: String?) {
        (getLifecycleActivity() as BaseActivity).toast(message)
    }

    open fun toast(message: Int) {
        (getLifecycleActivity() as BaseActivity).toast(message)
    }

    open fun showCustomDialog() {
        (getLifecycleActivity() as BaseActivity).showCustomDialog()
    }

    /**
     * Returns whatever the host BaseActivity returns, so it needs an attached BaseActivity host.
     */
    open fun applicationLive(): GlamProjectApp = (getLifecycleActivity() as BaseActivity).applicationLive()
}
