package com.briveren.gift

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * A LottieAnimationView that can be handed an animation by URL: loadAnimationFromUrl fetches the
 * JSON and plays it in a loop.
 */
class LottieAnimationViewEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    companion object {
        @JvmStatic
        fun loadAnimationFromUrl(view: LottieAnimationViewEx, url: String) {
            view.setAnimationFromUrl(url)
            view.repeatCount = LottieDrawable.INFINITE
            view.playAnimation()
        }
    }
}
