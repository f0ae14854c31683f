/*
 * Derives address and distance texts from a hotel detail response on every read.
 */
package app.booking

import com.dornenex.model.entity.hotel.detail.HotelDetailResponse

class HotelDetailInfoWrapper(private val hotelDetail: HotelDetailResponse) {

    val addressText: String
        get() {
            // Uses the full address line when present; otherwise joins town and city with a slash,
            // with missing names left empty.
            hotelDetail.address?.address?.let {
                return it
            } ?: run {
                return hotelDetail.address?.town?.name.orEmpty() + "/" + hotelDetail.address?.city?.name.orEmpty() // the address's town and city names
            }
        }

    val hotelSummary: String
        get() = hotelDetail.cityCenterPointDistanceName.orEmpty() // distanceText: the detail's city-centre distance text

    /**
     * A null distance counts as zero, so it gives false.
     */
    val hasRating: Boolean
        get() = (hotelDetail.cityCenterPointDistance ?: 0.0) > 0
}
