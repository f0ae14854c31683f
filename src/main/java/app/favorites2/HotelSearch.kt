/*
 * Holds one hotel search as an immutable value whose fields match HotelFavorite apart from the
 * extra lat and lon strings.
 */
package app.favorites2

import com.dornenex.model.response.favorite.HotelAppParams

/**
 * Only isOutDated is required, so every other field, including nightCount, lat and lon, may be
 * null.
 */
data class HotelSearch(
    val id: Int?,
    val name: String?,
    val date: String?,
    val destination: String?,
    val guestCount: Int?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val isOutDated: Boolean,
    val imageUrl: String?,
    val detailUrl: String?,
    val searchHash: String?,
    val searchLink: String?,
    val totalRooms: Int?,
    val appParams: HotelAppParams?,
    val nightCount: Int?,
    val roomParams: String?,
    val adultCount: Int?,
    val childCount: Int?,
    val lat: String?,
    val lon: String?,
)
