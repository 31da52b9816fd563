/*
 * Serves a fixed list of fragments to a ViewPager in list order, one page per entry. getFragmentAt
 * returns null for a position outside the list, where getItem would throw.
 */
package com.application.zomato.tabbed.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The pages of a tab, in order. */
class TabsPagerAdapter(fragmentManager: FragmentManager, private val pages: List<Fragment>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position]

    fun getFragmentAt(position: Int): Fragment? = pages.getOrNull(position)
}
