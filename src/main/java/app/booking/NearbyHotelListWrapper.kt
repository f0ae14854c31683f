/*
 * Maps a nullable list of nearby hotels to wrappers on each read, giving an empty list for null.
 */
package app.booking

import com.dornenex.model.entity.hotel.detail.HotelNearbyHotel

class NearbyHotelListWrapper(
    private val nearbyHotels: List<HotelNearbyHotel>?
) {
    val hotelWrappers: List<NearbyHotelWrapper>
        get() {
            return nearbyHotels?.map { NearbyHotelWrapper(it) } ?: listOf()
        }
}
