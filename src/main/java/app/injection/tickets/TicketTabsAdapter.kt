/*
 * Supplies the tickets screen's pager with one page per tab name, building each page's fragment
 * from its position and using the matching name as its title.
 */
package app.injection.tickets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.privira.CarTicketsFragment
import app.reservations.ReservationTabFragment
import com.pelrilio.android.dornenex.features.hotel.reservationhistory.HotelReservationHistoryFragment

class TicketTabsAdapter(
    fragmentManager: FragmentManager,
    private val tabNames: Array<String>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int = tabNames.size

    override fun getPageTitle(position: Int): CharSequence {
        return tabNames[position]
    }

    override fun getItem(position: Int): Fragment {
        // Positions 0 to 2 map to fixed fragments and every higher position gets
        // CarTicketsFragment, so tabNames must be listed in this order.
        return when (position) {
            0 -> TicketHistoryFragment.newInstance()
            1 -> HotelReservationHistoryFragment.createInstance()
            2 -> ReservationTabFragment.newInstance()
            else -> CarTicketsFragment.newInstance()
        }
    }
}
