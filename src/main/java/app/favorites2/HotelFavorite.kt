/*
 * Holds one hotel favorite as an immutable value with generated equality and copy.
 */
package app.favorites2

import com.dornenex.model.response.favorite.HotelAppParams

/**
 * Unlike HotelSearch, nightCount is non-null here and there are no lat or lon fields; isOutDated
 * is the only other required field.
 */
data class HotelFavorite(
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
    val nightCount: Int,
    val roomParams: String?,
    val adultCount: Int?,
    val childCount: Int?
)
