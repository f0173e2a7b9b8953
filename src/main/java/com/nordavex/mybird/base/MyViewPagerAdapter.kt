/*
 * A pager adapter that serves pre-built fragments with matching titles. The page count comes from
 * the titles list, so both lists must share the same order, and there must be at least as many
 * fragments as titles.
 */
package com.nordavex.mybird.base

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyViewPagerAdapter constructor(
        fragmentManager: FragmentManager,
        private val titlesList: ArrayList<String>,
        private val fragmentsList: ArrayList<Fragment>
) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return titlesList.size
    }

    override fun getPageTitle(position: Int): String {
        return titlesList[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragmentsList[position]
    }

    /**
     * Leaving this empty skips the superclass detach, so the fragment of every visited page stays
     * attached.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        //不销毁页面，保留Fragment
    }
}
