/*
 * Supplies a ViewPager2 with five search pages and builds a fresh fragment for each tab position
 * through FragmentStateAdapter.
 */
package app.busticket

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.carsearch.CarSearchHistoryFragment
import app.hotel.ui.HotelSearchFragment
import app.transfer2.TransferSearchHistoryFragment
import com.pelrilio.android.dornenex.features.search.BusSearchHistoryFragment
import com.pelrilio.android.dornenex.features.search.SearchHistoryFragment

/**
 * The lifecycle and fragment manager reach FragmentStateAdapter in the reverse order of this
 * constructor's parameters.
 */
class SearchPagerAdapter(lifecycle: Lifecycle, fragmentManager: FragmentManager) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The count is fixed at five, matching positions 0 through 4 in createFragment.
     */
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return SearchHistoryFragment.newInstance()
            1 -> return HotelSearchFragment.create()
            2 -> return BusSearchHistoryFragment.newInstance()
            3 -> return CarSearchHistoryFragment.create()
            4 -> return TransferSearchHistoryFragment.create()
        }
        // Any position outside 0..4 falls back to the first page's fragment.
        return SearchHistoryFragment.newInstance()
    }
}
