/*
 * Supplies ProfileGeneralFragment's pager with three pages through FragmentStateAdapter: profile,
 * passport list and mile card list. Each createFragment call returns a new instance.
 */
package com.pelrilio.android.dornenex.features.user.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.loyalty.card.MileCardListFragment
import app.passport.PassportListFragment

class ProfilePagerAdapter(
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Fixed count. Positions 0 to 2 map to the when branches, and any other position falls back to
     * ProfileFragment.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ProfileFragment.newInstance()
            1 -> PassportListFragment.newInstance()
            2 -> MileCardListFragment.newInstance()
            else -> ProfileFragment.newInstance()
        }
    }
}
