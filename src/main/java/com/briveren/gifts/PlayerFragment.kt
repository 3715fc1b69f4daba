/*
 * Loads a Lottie composition from the source named by the CompositionArgs in its arguments, and
 * plays it in a loop in the bound animation view. onViewCreated picks the source and starts the
 * load task. The task's success listener stores the composition and its end frame in PlayerState
 * and calls render, which applies the composition, frame range, speed and infinite repeat. State
 * is only replaced through copy, so each step keeps the fields it does not set.
 */
package com.briveren.gifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.briveren.databinding.PlayerFragmentBinding
import com.briveren.gifts.model.CompositionArgs

/**
 * Plays the animation its CompositionArgs name, from a URL, a file Uri or an asset, in a loop.
 * The load goes through PlayerState (Loading, then Success or Fail).
 */
class PlayerFragment : Fragment() {
    private val binding by FragmentViewBindingDelegate(PlayerFragmentBinding::class.java, this)
    private var state = PlayerState()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PlayerFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without args no load starts and the view stays empty.
        val args = requireArguments().getParcelable<CompositionArgs>(ARGS) ?: return
        val context = requireContext()
        // The first non-null source wins: url, then fileUri, then assetName, falling back to
        // asset.
        val task: LottieTask<LottieComposition> = when {
            args.url != null -> LottieCompositionFactory.fromUrl(context, args.url)
            args.fileUri != null -> LottieCompositionFactory.fromJsonInputStream(
                context.contentResolver.openInputStream(args.fileUri), args.fileUri.toString())
            else -> LottieCompositionFactory.fromAsset(context, args.assetName ?: args.asset)
        }
        state = state.copy(composition = Loading())
        task.addListener {
            // maxFrame becomes the composition's end frame, so the range set in render runs from
            // minFrame to the last frame.
            state = state.copy(composition = Success(it), maxFrame = it.endFrame.toInt())
            render()
        }.addFailureListener {
            // A failure is only recorded; render is not called, so nothing plays.
            state = state.copy(composition = Fail(it))
        }
    }

    private fun render() {
        val composition = state.composition() ?: return
        // The listener can fire after the view is destroyed, and render then stops before it
        // touches binding.
        if (view == null) return
        binding.animationView.setComposition(composition)
        binding.animationView.setMinAndMaxFrame(state.minFrame, state.maxFrame)
        binding.animationView.speed = state.speed
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.animationView.playAnimation()
    }

    companion object {
        private const val ARGS = "args"

        /**
         * The args travel as a Parcelable in the arguments bundle, so a recreated fragment still
         * finds them.
         */
        fun forAsset(args: CompositionArgs): Fragment =
            PlayerFragment().apply { arguments = Bundle().apply { putParcelable(ARGS, args) } }
    }
}
