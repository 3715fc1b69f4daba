package com.briveren.ui.fragment.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentChatBinding
import com.briveren.modelClasses.responseModel.ChatResponseModel
import com.briveren.ui.activity.chat.ChatDetailActivity
import com.briveren.viewModels.ChatViewModel

/**
 * The chat tab of MainActivity: the signed-in user's conversations from the server, latest first,
 * with pull to refresh and the empty text. A tap opens the conversation in ChatDetailActivity with
 * the extras the profile screen gives it. The list is asked for again each time the tab shows.
 */
class ChatFragment : BaseFragment(), GenericAdapter.OnItemClickListener<Any?> {
    private lateinit var binding: FragmentChatBinding
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var adapter: GenericAdapter<Any?>
    private val list = ArrayList<Any?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        adapter = GenericAdapter(list, this, R.layout.row_chat_list)
        binding.rvChatList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChatList.adapter = adapter
        binding.chatSwipe.setOnRefreshListener { chatViewModel.chatListAPI() }

        chatViewModel.chatListResponse.observe(viewLifecycleOwner, Observer<JsonObjectResponse<ChatResponseModel>?> { response ->
            binding.chatSwipe.isRefreshing = false
            when {
                response == null -> toast(R.string.something_went_wrong)
                response.status -> {
                    list.clear()
                    list.addAll(response.`object`?.chats.orEmpty())
                    adapter.notifyDataSetChanged()
                }
                else -> toast(response.message)
            }
            binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    override fun onResume() {
        super.onResume()
        chatViewModel.chatListAPI()
    }

    override fun onItemClick(view: View?, position: Int, item: Any?) {
        val chats = item as? ChatResponseModel.Chats ?: return
        // The chat rows show the peer's picture from here, as when the chat opens from a profile.
        preference.senderImage = chats.user.profileImage
        startActivity(
            Intent(requireContext(), ChatDetailActivity::class.java)
                .putExtra("id", chats.user._id)
                .putExtra("userName", chats.user.name)
                .putExtra("chatId", chats._id)
                .putExtra("userId", chats.user.userId)
                .putExtra("profile", chats.user.profileImage)
        )
    }
}
