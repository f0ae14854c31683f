/*
 * Callback receiving the hotel chosen from the map's hotel cell.
 */
package hotel.detail.map

import com.dornenex.model.entity.hotel.search.Hotel

interface HotelSelectionListener {
    fun onHotelSelected(hotel: Hotel)
}
