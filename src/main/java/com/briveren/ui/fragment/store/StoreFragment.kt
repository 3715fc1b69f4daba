/*
 * Shows the store screen as a tab strip over a swipeable pager. The layout is inflated through
 * data binding in onCreateView. Once the host activity exists, the tabs are tied to the pager and
 * two titled pages are attached.
 */
package com.briveren.ui.fragment.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.briveren.R
import com.briveren.adapter.ViewPagerAdapter
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentStoreBinding

class StoreFragment : BaseFragment() {

    private lateinit var binding: FragmentStoreBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_store, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewPager.adapter =  ViewPagerAdapter(childFragmentManager)
        // setupWithViewPager makes the tab strip follow the pager's adapter, so the tab labels
        // come from the titles passed to addFrag.
        binding.tabs.setupWithViewPager(binding.viewPager)
        addTabs()
    }

    private fun addTabs() {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFrag(PurchasableFragment(), "Purchasable")
        adapter.addFrag(SpecialFragment(), "Special")
        binding.viewPager.adapter = adapter
    }

}
