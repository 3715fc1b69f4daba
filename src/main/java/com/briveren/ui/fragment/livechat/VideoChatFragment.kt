/*
 * Inflates the data-bound layout, sets itself as its presenter, and runs the camera view only
 * while the fragment is started. onClick acts only on ivClose.
 */
package com.briveren.ui.fragment.livechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.briveren.R
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentVideoChatBinding

/** The camera preview of the go-live chooser (LiveChatActivity); close leaves the chooser. */
class VideoChatFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentVideoChatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_chat, container, false)
        binding.presenter = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.cameraKitView.onStart()
    }

    override fun onStop() {
        // The camera stops before super.onStop, while the view still exists, so it is released
        // whenever the fragment leaves the screen; onStart opens it again on return.
        binding.cameraKitView.onStop()
        super.onStop()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ivClose) {
            requireActivity().finish()
        }
    }
}
