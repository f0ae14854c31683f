/*
 * Supplies the two pages of a ViewPager2 on the favorites screen and passes the login flag to each
 * page. Position 0 gets a TabChipFragment and any other position gets a HotelDetailFragment.
 */
package app.favorites

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hotel.detail2.HotelDetailFragment
import app.tabs.TabChipFragment

class FavoritesPagerAdapter(
    private val isLoggedIn: Boolean,
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> TabChipFragment.create(isLoggedIn)
            else -> HotelDetailFragment.newInstance(isLoggedIn)
        }
}
