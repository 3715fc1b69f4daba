/*
 * Shows an about page by reusing the privacy layout. It changes the header to "About Us" and loads
 * about-us.html from Constant.BASE_URL into the web view, and the back button finishes.
 */
package com.briveren.ui.activity.setting

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings

import androidx.databinding.DataBindingUtil

import com.briveren.R
import com.briveren.databinding.ActivityPrivacyBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.utils.Constant

class AboutUsActivity : BaseDuoCallActivity() {
    private lateinit var binding: ActivityPrivacyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@AboutUsActivity, R.layout.activity_privacy
        )
        binding.tvHeader.text = "About Us"
        // JavaScript is enabled and LOAD_NO_CACHE skips the cache, so each visit fetches the page
        // from the network. The hardware layer renders the web view off a GPU layer.
        binding.webViewPrivacy.settings.javaScriptEnabled = true
        binding.webViewPrivacy.settings.cacheMode =WebSettings.LOAD_NO_CACHE
        binding.webViewPrivacy.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webViewPrivacy.loadUrl(Constant.BASE_URL + "about-us.html")
        binding.ivBack.setOnClickListener(View.OnClickListener { finish() })
    }
}
