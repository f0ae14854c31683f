/*
 * Adapts a recommended hotel for display, deriving its name, resized image URL, review score texts
 * and a location line.
 */
package app.booking

import com.dornenex.model.entity.hotel.detail.RecommendedHotel
import com.pelrilio.android.dornenex.util.TravelUiUtils

class RecommendedHotelItem(val hotel: RecommendedHotel) {

    val name: String
        get() = hotel.name ?: ""

    /**
     * An empty URL becomes null; otherwise "/0x0" is replaced, so ".../0x0/a.jpg" becomes
     * ".../1x400/a.jpg".
     */
    val imageUrl: String?
        get() = hotel.image?.url?.ifEmpty { null }?.replace("/0x0", "/1x400")

    /**
     * Passes the score, or 0.0 when missing, to the helper's label and gives an empty string if
     * that throws.
     */
    val priceText: String
        get() = try {
            val rating = hotel.reviewScore ?: 0.0
            TravelUiUtils.helper.scoreLabel(rating)
        } catch (e: Exception) { "" }

    val priceValueText: String
        get() = hotel.reviewScore?.toString() ?: ""

    val locationText: String
        get() {
            val city = hotel.city?.ifEmpty { null }
            val town = hotel.town?.ifEmpty { null }
            // City "A" and town "B" give "A, B"; an empty value counts as missing.
            return when {
                city != null && town != null -> "$city, $town"
                city != null -> city
                town != null -> town
                else -> ""
            }
        }

    val hasPrice: Boolean
        get() = (hotel.reviewScore ?: 0.0) > 0.0
}
