package com.pelrilio.android.dornenex.features.checkin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A pager adapter that shows a check-in list page for each tab name.
 */
class CheckinTabsAdapter(fragmentManager: FragmentManager, private val tabNames: Array<String>) :
    FragmentStatePagerAdapter(fragmentManager) {

    /**
     * There is one page for each tab name.
     */
    override fun getCount(): Int {
        return tabNames.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // position must lie within tabNames.
        return tabNames[position]
    }

    /**
     * Every page is a new, identical CheckinListFragment. The tab name is not passed to it.
     */
    override fun getItem(position: Int): Fragment = CheckinListFragment.newInstance()
}
