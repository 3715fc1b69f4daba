package com.briveren.ui.fragment.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.briveren.R
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentPurchasableBinding

/**
 * The store's "Purchasable" tab. Its items would come from a billing catalog, which the app does
 * not hold, so the list stays empty.
 */
class PurchasableFragment : BaseFragment() {
    private lateinit var binding: FragmentPurchasableBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchasable, container, false)
        return binding.root
    }
}
