/*
 * Builds the home tab: a horizontal banner strip above a ViewPager linked to the TabLayout,
 * holding one DashBoardFragment page per entry in tabArray. Each page is given its title, its
 * index and this fragment, which offers showBanners to fill the strip with a list and the listener
 * for its taps.
 */
package com.briveren.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.adapter.ViewPagerAdapter
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentHomeBinding
import com.briveren.modelClasses.responseModel.HomeDetailModel

/**
 * The home tab of MainActivity: the banners above the tabs "Video Call" and "Live", each a
 * DashBoardFragment grid of users.
 */
class HomeFragment : BaseFragment() {
    private lateinit var binding: FragmentHomeBinding
    /**
     * The index given to each DashBoardFragment is its position here, and the same strings serve
     * as the tab titles.
     */
    var tabArray = arrayOf("Video Call", "Live")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvBanner.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // childFragmentManager makes the pages belong to this fragment rather than to the
        // activity.
        val adapter = ViewPagerAdapter(childFragmentManager)
        binding.tabs.setupWithViewPager(binding.viewPager)
        for (i in tabArray.indices) {
            adapter.addFrag(DashBoardFragment(tabArray[i], this, i), tabArray[i])
        }
        binding.viewPager.adapter = adapter
    }

    /** Shows the banners of the home list; a tap on one reaches the listener (a tab's grid). */
    fun showBanners(banners: List<HomeDetailModel.Banner>?, listener: GenericAdapter.OnItemClickListener<Any?>) {
        // A null or empty list hides the strip. Each call replaces the adapter, with null treated
        // as an empty list.
        binding.rvBanner.visibility = if (banners.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvBanner.adapter = GenericAdapter<Any?>(banners ?: emptyList(), listener, R.layout.row_home_banner)
    }
}
