/*
 * Serves a fixed list of fragments to a view pager by position, with optional titles read from a
 * parallel list; only the current page is resumed.
 */
package com.talnetra.qiangshengdriver.model.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SimpleFragmentPagerAdapter(
        fm: FragmentManager,
        private val fragments: List<Fragment>,
        private val titles: List<CharSequence>? = null) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    init {
        // Titles, when given, must pair one to one with fragments, so getPageTitle cannot index
        // past the titles for any position below getCount.
        if (titles != null && titles.size != fragments.size) {
            throw IllegalArgumentException(Unit.toString())
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }
}
