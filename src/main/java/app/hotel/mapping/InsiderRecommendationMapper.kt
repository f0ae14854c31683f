/*
 * Converts an Insider recommendation response into the hotel widget's UI model, turning each entry
 * into a hotel card with formatted prices, score, rating label and stay details.
 * toRecommendationResult returns null unless success is true and data is non-empty, and it drops
 * each entry that toRecommendedHotel rejects.
 */
package app.hotel.mapping

import app.extensions.orZero
import app.hotel.widget.HotelWidgetItemUiModel
import app.hotel.widget.HotelWidgetUiModel
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.hotel.insider.Data
import com.dornenex.model.entity.hotel.insider.InsiderRecommendationResponse

fun Data.toRecommendedHotel(): HotelWidgetItemUiModel? {
    // An entry is rejected when it has no id, no name or no price value.
    if (itemId.isNullOrEmpty() || name.isNullOrEmpty() ||
        price?.tryValue == null
    ) return null

    val dPrice = price?.tryValue.orZero()
    val price =
        PriceFormatter.formatter.formatStrikethroughPrice(dPrice.toFloat(), "TL")
    val dOriginalPrice = originalPrice?.tryValue

    // The old price is only shown when it is positive; zero or a missing value gives null.
    val originalPrice = if (dOriginalPrice != null && dOriginalPrice > 0) {
        PriceFormatter.formatter.formatStrikethroughPrice(dOriginalPrice.toFloat(), "TL")
    } else null

    // An id that is not numeric becomes 0.
    val hotelId = itemId?.toIntOrNull().orZero()
    val hotelName = name
    val hotelCity = productAttributes?.city ?: ""
    // Scores keep at most three characters, a perfect score is shown as "10"
    val hotelScoreFormatted = productAttributes?.rank?.let {
        // The text is truncated, not rounded: rank 8.75 becomes "8.75" and then "8.7", and rank 9
        // becomes "9.0".
        it.toDouble().toString().takeIf { score -> score != "10.0" }?.take(3) ?: "10"
    } ?: ""
    val hotelRatingText = productAttributes?.rank?.let {
        // The bands are checked from the top, so 8.5 matches the 8.0 branch and anything under 7.0
        // gets the last label.
        when {
            it >= 9.0 -> "Mükemmel"
            it >= 8.0 -> "Çok iyi"
            it >= 7.0 -> "İyi"
            else -> "Keyifli"
        }
    } ?: ""
    val imageUrl = imageUrl ?: ""
    val nightCount = productAttributes?.nightCount.orZero()
    // "TR" is used when the locale is missing or exactly "tr_TR"; any other locale gives "".
    val countryCode = if (locale != null && locale != "tr_TR") "" else "TR"
    // Two guests are assumed when the count is missing.
    val guestCount = productAttributes?.guestCount ?: 2
    val discountAmount = discount?.tryValue.orZero()
    val checkinDate = productAttributes?.checkInDate ?: ""
    val checkoutDate = productAttributes?.checkOutDate ?: ""
    val scoreValue = productAttributes?.rank?.toDouble()

    return HotelWidgetItemUiModel(
        hotelId = hotelId,
        hotelName = hotelName.orEmpty(),
        hotelLocation = hotelCity,
        hotelSlug = "",
        score = hotelScoreFormatted,
        commentText = hotelRatingText,
        thumbnail = imageUrl,
        spannablePrice = price,
        oldPrice = originalPrice,
        nightCount = nightCount,
        countryCode = countryCode,
        adultCount = guestCount,
        discount = discountAmount,
        checkInDate = checkinDate,
        checkOutDate = checkoutDate,
        rank = scoreValue,
        price = dPrice
    )
}

fun InsiderRecommendationResponse.toRecommendationResult(): HotelWidgetUiModel? {
    if (data.isNullOrEmpty() || success != true) return null

    // The widget id is set from the total count, which is 0 when absent.
    val total = this.total.orZero()
    val hotels = data?.mapNotNull { it.toRecommendedHotel() } ?: emptyList()

    return HotelWidgetUiModel(
        id = total,
        title = "Sana Özel Oteller",
        type = "",
        code = "",
        checkInDate = "",
        checkOutDate = "",
        hotels = hotels
    )
}
