/*
 * Shows the gift catalogue in a bottom sheet and passes the chosen gift to the activity that
 * opened it. onViewCreated sets up the recipient spinner and Send, observes giftResponse and calls
 * giftListAPI. showGifts then builds one ViewPager page per category, each a four-column grid
 * whose taps reach onItemClick, plus custom tab views that switch pages. onItemClick marks one
 * gift selected across all categories and refreshes the pages. send works out the file and
 * recipient and calls the matching host activity's animationStart.
 */
package com.briveren.ui.fragment.gifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.UserGiftModel
import com.briveren.broadcast.activities.LiveAgoraActivity
import com.briveren.databinding.BottomSheetGiftBinding
import com.briveren.databinding.RowGiftCategoryBinding
import com.briveren.duocall.activities.DuoVideoActivity
import com.briveren.modelClasses.responseModel.GiftResponseModel
import com.briveren.ui.activity.call.IncomingCallActivity
import com.briveren.ui.activity.chat.ChatDetailActivity
import com.briveren.ui.activity.pk.PKActivity
import com.briveren.utilsAgora.live.MultiHostLiveActivity
import com.briveren.utilsAgora.live.MultiHostVoiceLiveActivity
import com.briveren.viewModels.ChatViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The gift sheet of the chat, call and live screens: the server's gifts, one tab and page per
 * category. A tap selects a gift; Send hands it to the host screen's animationStart with its
 * animation file, id and beans, and with its title in the chat, or with the recipient chosen in
 * the spinner where the screen gave setUserList.
 */
class GiftBottomSheet : BottomSheetDialogFragment(), GenericAdapter.OnItemClickListener<Any?> {
    private lateinit var binding: BottomSheetGiftBinding
    private lateinit var chatViewModel: ChatViewModel
    /**
     * Empty by default, which hides the spinner and leaves the recipient id null in send.
     */
    private var userList: List<UserGiftModel> = emptyList()
    /**
     * Kept so the pager, the tabs and the selection loop all read the list from the last
     * successful response.
     */
    private var categories: List<GiftResponseModel.Categories> = emptyList()
    /**
     * Reset in onViewCreated, so a reopened sheet needs a fresh tap on a gift before Send does
     * anything.
     */
    private var selected: GiftResponseModel.Gift? = null

    /** The recipients offered in the spinner: each one's name, sent to its id. */
    fun setUserList(list: List<UserGiftModel>) {
        // Only read in onViewCreated, so a list given after the view exists does not reach the
        // spinner.
        userList = list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetGiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selected = null
        binding.spinnerUser.visibility = if (userList.isEmpty()) View.GONE else View.VISIBLE
        // Spinner positions match userList indices, which send relies on to look up the
        // recipient's id.
        binding.spinnerUser.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, userList.map { it.name })
            .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        binding.btnSend.setOnClickListener { send() }

        chatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        chatViewModel.giftResponse.observe(viewLifecycleOwner, Observer<JsonObjectResponse<GiftResponseModel>?> { response ->
            when {
                response == null -> toast(getString(R.string.something_went_wrong))
                response.status -> showGifts(response.`object`?.categories.orEmpty())
                else -> toast(response.message)
            }
        })
        // Called after observe is registered, so the answer reaches showGifts.
        chatViewModel.giftListAPI()
    }

    private fun showGifts(list: List<GiftResponseModel.Categories>) {
        categories = list
        // A new adapter for each response. Pages are built on demand, and isViewFromObject works
        // because instantiateItem returns the page view itself as its key.
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = categories.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun getPageTitle(position: Int): CharSequence = categories[position].title

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val category = categories[position]
                val page = RecyclerView(container.context)
                // Four gifts per grid row; the row layout is picked from the category title by
                // rowOf.
                page.layoutManager = GridLayoutManager(container.context, 4)
                page.adapter = GenericAdapter<Any?>(category.gifts, this@GiftBottomSheet, rowOf(category))
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        // setupWithViewPager creates one tab per page from getPageTitle. The loop below replaces
        // their views, so it has to run after this call.
        binding.tabs.setupWithViewPager(binding.viewPager)
        categories.forEachIndexed { index, category ->
            val tab = RowGiftCategoryBinding.inflate(layoutInflater)
            // The tab row is bound to a Gift model, so one is built from the category's id and
            // title with empty strings for the other fields.
            tab.setModel(GiftResponseModel.Gift(category.id, category.title, "", "", ""))
            tab.setIndex(index)
            // The position handed to this listener becomes the current page, so a tap on a custom
            // tab view turns the pager.
            tab.setItemClickListener(GenericAdapter.OnItemClickListener<Any?> { _, position, _ ->
                binding.viewPager.currentItem = position
            })
            tab.executePendingBindings()
            binding.tabs.getTabAt(index)?.customView = tab.root
        }
    }

    /** The row of a category's gifts: the popular and luxury categories have their own. */
    private fun rowOf(category: GiftResponseModel.Categories) = when {
        // Matched ignoring case and in this order, so a title holding both words, e.g. "Luxury
        // Popular", gets row_gift_popular.
        category.title.contains("popular", true) -> R.layout.row_gift_popular
        category.title.contains("luxury", true) -> R.layout.row_gift_luxury
        else -> R.layout.row_gift
    }

    override fun onItemClick(view: View?, position: Int, item: Any?) {
        // Taps on anything that is not a Gift are ignored.
        val gift = item as? GiftResponseModel.Gift ?: return
        // Compares by identity, so only the tapped instance is flagged and every other gift in
        // every category is cleared, even one equal by value.
        categories.forEach { category -> category.gifts.forEach { it.is_selected = it === gift } }
        selected = gift
        // Only pages attached as children right now are refreshed; a page built later binds from
        // the flags already set here.
        for (i in 0 until binding.viewPager.childCount) {
            (binding.viewPager.getChildAt(i) as RecyclerView).adapter?.notifyDataSetChanged()
        }
    }

    private fun send() {
        val gift = selected ?: return toast("Please select a gift")
        // An empty url falls back to image, e.g. url "" with image "a.png" sends "a.png".
        val file = if (gift.url.isEmpty()) gift.image else gift.url
        // Null when no recipient list was given. getOrNull also covers a spinner with no
        // selection, which reports position -1.
        val toId = userList.getOrNull(binding.spinnerUser.selectedItemPosition)?.id
        // Each host class has its own animationStart: the chat adds the gift title, and the PK and
        // multi-host screens add the recipient id. Any other activity ends the when without a
        // call.
        when (val host = activity) {
            is ChatDetailActivity -> host.animationStart(file, gift._id, gift.beans, gift.title)
            is DuoVideoActivity -> host.animationStart(file, gift._id, gift.beans)
            is IncomingCallActivity -> host.animationStart(file, gift._id, gift.beans)
            is LiveAgoraActivity -> host.animationStart(file, gift._id, gift.beans)
            is PKActivity -> host.animationStart(file, gift._id, gift.beans, toId)
            is MultiHostLiveActivity -> host.animationStart(file, gift._id, gift.beans, toId)
            is MultiHostVoiceLiveActivity -> host.animationStart(file, gift._id, gift.beans, toId)
        }
    }

    private fun toast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
