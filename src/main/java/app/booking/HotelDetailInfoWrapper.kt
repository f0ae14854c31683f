package app.booking

import com.dornenex.model.entity.hotel.detail.HotelDetailResponse

class HotelDetailInfoWrapper {
    private lateinit var hotelDetail: HotelDetailResponse

    val addressText: String
        get() {
            // If the address or its inner address is null, this falls back to "town/city", e.g.
            // "Fatih/Istanbul".
            hotelDetail.address?.address?.let {
                return it
            } ?: run {
                return hotelDetail.townName + "/" + hotelDetail.cityName
            }
        }

    val hotelSummary: String
        get() = hotelDetail.distanceText

    /**
     * True only for a positive city-centre distance.
     */
    val hasRating: Boolean
        get() = hotelDetail.cityCenterPointDistance > 0
}
