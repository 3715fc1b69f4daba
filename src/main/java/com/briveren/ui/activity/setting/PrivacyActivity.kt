/*
 * Shows privacy-policy.html from Constant.BASE_URL in a web view, with JavaScript on, no cache and
 * a hardware layer, and the back button finishes. Unlike AboutUsActivity, it leaves the header
 * text as the layout defines it.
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

class PrivacyActivity : BaseDuoCallActivity() {
    private lateinit var binding: ActivityPrivacyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@PrivacyActivity, R.layout.activity_privacy
        )
        binding.webViewPrivacy.settings.javaScriptEnabled = true
        binding.webViewPrivacy.settings.cacheMode =WebSettings.LOAD_NO_CACHE
        binding.webViewPrivacy.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The cache mode is set before loading, so this request already skips the cache.
        binding.webViewPrivacy.loadUrl(Constant.BASE_URL + "privacy-policy.html")
        binding.ivBack.setOnClickListener(View.OnClickListener { finish() })
    }
}
