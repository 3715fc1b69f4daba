/*
 * Inflates the data-bound voice layout and sets itself as its presenter; unlike the video panel,
 * it starts no camera.
 */
package com.briveren.ui.fragment.livechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.briveren.R
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentVoiceChatBinding

/** The voice panel of the go-live chooser (LiveChatActivity); close leaves the chooser. */
class VoiceChatFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentVoiceChatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_chat, container, false)
        binding.presenter = this
        return binding.root
    }

    override fun onClick(v: View) {
        // Only ivClose is handled, and any other view id is ignored.
        if (v.id == R.id.ivClose) {
            requireActivity().finish()
        }
    }
}
