/*
 * Shows one banner's full image and title, both read from the launching intent's "image" and
 * "title" extras, with a back button that closes the screen.
 */
package com.briveren.ui.activity.banner

import com.briveren.utils.Constant

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.briveren.R
import com.briveren.databinding.ActivityBannerDetailsBinding
import com.briveren.duocall.activities.BaseDuoCallActivity

class BannerDetailsActivity : BaseDuoCallActivity() {
    private lateinit var binding: ActivityBannerDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@BannerDetailsActivity,
            R.layout.activity_banner_details
        )
        // The "image" extra is appended to Constant.Image_Base_URL and must be present, since !!
        // throws if it is null. Until the full image arrives, the loader resource is shown as a
        // thumbnail at a tenth of its size.
        Glide.with(this@BannerDetailsActivity)
            .load(Constant.Image_Base_URL + intent.getStringExtra("image")!!)
            .apply(RequestOptions().fitCenter())
            .thumbnail(
                Glide.with(this@BannerDetailsActivity).load(R.raw.loader)
                    .thumbnail(0.1f)
            )
            .into(binding.ivBanner)
        // The "title" extra is required in the same way.
        binding.tvTitle.text = intent.getStringExtra("title")!!
        binding.ivBack.setOnClickListener { finish() }
    }

}
