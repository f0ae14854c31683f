/*
 * Maps a hotel suggestion response into one ThankyouHotelWrapper per hotel, and returns an empty
 * list when the response is null. Stay-level values such as rooms, nights and dates are copied
 * into every wrapper.
 */
package app.booking

import com.dornenex.model.response.ThankyouHotelResponse
import com.pelrilio.android.dornenex.model.wrapper.ThankyouHotelWrapper
import java.util.Locale

class ThankyouHotelMapper(
    private val response: ThankyouHotelResponse?,
) {
    fun toWrappers(): List<ThankyouHotelWrapper> {
        val src = response ?: return emptyList()

        return src.hotels.map { h ->
            val score = String.format(Locale("tr", "TR"), "%.1f", h.reviewScore)
            val city = h.city
            val town = h.town
            val cityText = if (town.isNullOrEmpty()) city else "$city, $town"
            // guestCount is nights parsed as an integer, falling back to 1 when it is not numeric.
            val guestCount = (src.nights.toIntOrNull() ?: 1)

            ThankyouHotelWrapper(
                id = h.id,
                name = h.name,
                city = cityText,
                reviewScore = score,
                reviewClass = h.reviewScoreCommentText ?: "",
                imageUrl = h.thumbnailImage ?: "",
                roomDetail = "${src.rooms} yetişkin, ${src.nights} gece",
                price = h.offerPrice,
                link = h.searchLink,
                checkIn = src.checkInDate,
                checkOut = src.checkOutDate,
                roomCount = src.rooms,
                guestCount = guestCount
            )
        }
    }
}
