/*
 * Inflates the store layout, sets itself as presenter and places a StoreFragment in the flStore
 * container. The store content comes from that fragment, and this activity's click handler does
 * nothing.
 */
package com.briveren.ui.activity.profile

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.briveren.R
import com.briveren.databinding.ActivityStoreBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.ui.fragment.store.StoreFragment

class StoreActivity : BaseDuoCallActivity(), View.OnClickListener {
    private lateinit var binding: ActivityStoreBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@StoreActivity, R.layout.activity_store
        )

        binding.presenter = this
        // This must run after the layout is set, because flStore has to exist in the inflated view
        // tree.
        addFragment(R.id.flStore, StoreFragment())

    }

    override fun onClick(v: View?) {

    }
}
