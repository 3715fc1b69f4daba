/*
 * Hosts two tabbed pages, PkListFragment titled "Schedule" and CreateFragment titled "Create", in
 * a view pager that the tabs follow. Clicks on back or cancel close the screen.
 */
package com.briveren.ui.activity.pk

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.briveren.R
import com.briveren.adapter.ViewPagerAdapter
import com.briveren.databinding.ActivityPkMatchedBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.ui.fragment.pk.CreateFragment
import com.briveren.ui.fragment.pk.PkListFragment

class PkMatchedActivity : BaseDuoCallActivity(), View.OnClickListener {
    lateinit var binding: ActivityPkMatchedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@PkMatchedActivity,
            R.layout.activity_pk_matched
        )
        // The layout gets this activity as its presenter, which is how its views can reach
        // onClick.
        binding.presenter = this
        // The tabs are linked before the adapter exists. They take their titles from the adapter's
        // page titles once it is set.
        binding.tabs.setupWithViewPager(binding.viewPager)
        addTabs()

    }

    /**
     * Pages keep the order of the addFrag calls: index 0 is Schedule and index 1 is Create.
     */
    private fun addTabs() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFrag(PkListFragment(), "Schedule")
        adapter.addFrag(CreateFragment(), "Create")
        binding.viewPager.adapter = adapter
    }

    override fun onClick(v: View?) {
        // v must not be null. Clicks from any other view id are ignored.
        when (v!!.id) {
            R.id.ivBack, R.id.ivCancel -> finish()
        }
    }
}
