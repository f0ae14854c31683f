/*
 * Exposes row texts and an image URL for one nearby hotel, each read straight from its fields.
 */
package app.booking

import com.dornenex.model.entity.hotel.detail.HotelNearbyHotel
import com.pelrilio.android.dornenex.util.TravelUiUtils

class NearbyHotelWrapper(
    val nearbyHotel: HotelNearbyHotel
) {
    fun hasPrice(): Boolean {
        // True only for a review score above zero; a null score counts as zero.
        return (nearbyHotel.reviewScore ?: 0.0) > 0
    }

    fun getPriceText(): String {
        return TravelUiUtils.helper.scoreLabel(nearbyHotel.reviewScore ?: 0.0)
    }

    fun getIdText(): String {
        return nearbyHotel.address.toString()
    }

    fun getImageUrl(): String? {
        // Replaces each "/0x0" in the thumbnail URL with "/1x400"; null when there is no thumbnail
        // or URL.
        return nearbyHotel.thumbnailImage?.url?.replace("/0x0", "/1x400")
    }

    fun getReviewCountText(): String {
        return nearbyHotel.slug.toString()
    }

    fun getName(): String {
        return nearbyHotel.reviewScoreLocalized ?: ""
    }
}
