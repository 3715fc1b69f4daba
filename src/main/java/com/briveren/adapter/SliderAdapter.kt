package com.briveren.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briveren.databinding.ImageSliderLayoutItemBinding
import com.briveren.modelClasses.responseModel.FeedListModel
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * The pages of a post's media slider, one image a page (image_slider_layout_item). A video post
 * shows its thumbnail with the video mark; the video itself is no page.
 */
class SliderAdapter(private val context: Context) : SliderViewAdapter() {
    private var items: List<FeedListModel.Feed.Media> = emptyList()

    fun renewItems(list: List<FeedListModel.Feed.Media>) {
        items = list.filter { it.type != "video" }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun createPageView(parent: ViewGroup, position: Int): View {
        val binding = ImageSliderLayoutItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val media = items[position]
        binding.ivVideo.visibility = if (media.type == "thumbnail") View.VISIBLE else View.GONE
        DataBindingAdapter.setSrc(binding.ivAutoImageSlider, media.src)
        return binding.root
    }
}
