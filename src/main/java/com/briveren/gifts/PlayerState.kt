/*
 * MvRx player state: composition loading progress as an Async starting Uninitialized, plus frame
 * bounds and a playback speed defaulting to 1.
 */
package com.briveren.gifts

import com.airbnb.lottie.LottieComposition
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class PlayerState(
    val composition: Async<LottieComposition> = Uninitialized,
    val minFrame: Int      = 0,
    val maxFrame: Int      = 0,
    val speed: Float       = 1f
): MvRxState
