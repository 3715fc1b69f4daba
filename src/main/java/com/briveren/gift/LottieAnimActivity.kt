/*
 * Shows one Lottie animation: the activity sets its data-bound layout and hands the binding's
 * lottie view a JSON URL built from the app's base URL.
 */
package com.briveren.gift

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.briveren.R
import com.briveren.databinding.ActivityLottieAnimBinding
import com.briveren.utils.Constant

class LottieAnimActivity : AppCompatActivity() {

    lateinit var binding: ActivityLottieAnimBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lottie_anim)

        // The path is appended to Constant.BASE_URL with no separator, so BASE_URL must end in a
        // slash.
        LottieAnimationViewEx.loadAnimationFromUrl(
            binding.lottieView,
            Constant.BASE_URL + "packages/lf20_ZKUJ2j.json"
        )
    }
}
