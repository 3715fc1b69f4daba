/*
 * Backs a FragmentPagerAdapter with two parallel lists: each addFrag call appends a fragment and
 * its title at the same index, so getItem and getPageTitle read matching entries by position and
 * getCount reports the fragment count.
 */
package com.briveren.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFrag(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    fun addFrag(fragment: Fragment,
                title: String,
                arguments: Bundle?) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)

        // A null bundle leaves any arguments already on the fragment untouched.
        arguments?.let {
            fragment.arguments=arguments
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }
}
