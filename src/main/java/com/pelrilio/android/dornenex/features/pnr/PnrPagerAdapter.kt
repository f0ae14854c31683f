/*
 * Feeds the PNR tab pager: the tab count and titles come from the name array given at
 * construction, and each page is a new fragment built from its position.
 */
package com.pelrilio.android.dornenex.features.pnr

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class PnrPagerAdapter(fragmentManager: FragmentManager, private val tabNames: Array<String>) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return this.tabNames.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
       // A position outside the array throws, so callers must keep it below getCount.
       return this.tabNames[position]
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page whenever the adapter reports a
     * data change.
     */
    override fun getItemPosition(fragment: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        return PnrFragment.create(position)
    }
}
