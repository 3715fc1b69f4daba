/*
 * Gives each screen that extends it shared helpers: short toasts, one reusable progress dialog
 * that cannot be cancelled, fragment replace and add transactions, an insufficient-beans dialog
 * that leads to a bottom sheet of beans packs, and one-shot Lottie playback. The preference object
 * is created in onCreate, so subclasses can use it from onCreate on. showDialog and hideDialog
 * share a single progressDialog, built on first use.
 */
package com.briveren.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.databinding.BottomSheetProductPurchaseBinding
import com.briveren.databinding.DialogInsufficientFundBinding
import com.briveren.utils.BriveRenPreferences
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The base of the app's screens: preferences, toasts, a progress dialog, fragment swaps, the offer
 * of beans packs and the gift animation.
 */
open class BaseActivity : AppCompatActivity() {
    lateinit var preference: BriveRenPreferences
    /**
     * Null until the first showDialog; every later call shows this same dialog again.
     */
    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so it is already usable by code that runs inside the
        // superclass's creation, such as restored fragments.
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
        // Showing a dialog over an activity that is finishing can fail, so the dialog is skipped
        // then.
        if (!isFinishing) progressDialog!!.show()
    }

    fun hideDialog() {
        progressDialog?.dismiss()
    }

    fun showCustomDialog() {
        showDialog()
    }

    fun replaceFragment(layout: Int, fragment: Fragment, bundle: Bundle?, isAddToBackStack: Boolean) {
        // The bundle, which may be null, becomes the fragment's arguments before the transaction,
        // so the fragment reads it from its own arguments.
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction().replace(layout, fragment)
        // With the back stack entry, Back undoes the replacement instead of leaving the screen.
        if (isAddToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    fun replaceFragment(layout: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(layout, fragment).commit()
    }

    fun addFragment(layout: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(layout, fragment).commit()
    }

    /**
     * This cast holds only while the app's Application class is GlamProjectApp.
     */
    fun applicationLive(): GlamProjectApp = application as GlamProjectApp

    /** Too few beans: offers the beans packs, listed in the purchase sheet. */
    fun initProduct() {
        val fund = DialogInsufficientFundBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(fund.root)
        fund.btnCancel.setOnClickListener { dialog.dismiss() }
        fund.btnYes.setOnClickListener {
            // The fund dialog closes first, so only the product sheet stays on screen.
            dialog.dismiss()
            showProducts()
        }
        dialog.show()
    }

    private fun showProducts() {
        val beans = resources.getStringArray(R.array.product_beans)
        val prices = resources.getStringArray(R.array.product_prices)
        // Pairs the two arrays by index, so product_prices needs at least as many entries as
        // product_beans; the pack of beans[0] gets prices[0].
        val products = beans.indices.map { ProductModel("", prices[it], "", beans[it], "") }
        val sheet = BottomSheetProductPurchaseBinding.inflate(layoutInflater)
        sheet.recyclerProduct.layoutManager = LinearLayoutManager(this)
        sheet.recyclerProduct.adapter = GenericAdapter(products, null, R.layout.item_product)
        BottomSheetDialog(this).apply { setContentView(sheet.root) }.show()
    }

    /** Plays the animation (a URL, or an asset name) once in the view, shown only while it plays. */
    fun lottiePlay(file: String, view: LottieAnimationView) {
        view.visibility = View.VISIBLE
        // A load failure also hides the view, so it never stays visible with nothing playing.
        view.setFailureListener { view.visibility = View.GONE }
        // Clears the listeners of earlier plays, so each call leaves exactly one end listener on
        // the view.
        view.removeAllAnimatorListeners()
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        })
        // Any string starting with "http", https included, is loaded from the network; any other
        // string is taken as an asset file name.
        if (file.startsWith("http")) view.setAnimationFromUrl(file) else view.setAnimation(file)
        view.repeatCount = 0
        view.playAnimation()
    }
}
