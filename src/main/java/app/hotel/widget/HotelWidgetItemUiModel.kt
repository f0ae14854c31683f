/*
 * Holds the display values for one HotelItemAdapter card, where rank controls whether the score
 * shows and a discount of exactly 0.0 hides oldPrice.
 */
package app.hotel.widget

import android.text.Spannable

data class HotelWidgetItemUiModel(
    val hotelId: Int,
    val hotelName: String,
    val hotelLocation: String,
    val hotelSlug: String,
    val score: String,
    val commentText: String,
    val thumbnail: String,
    val spannablePrice: Spannable,
    val oldPrice: Spannable?,
    val nightCount: Int,
    val countryCode: String,
    val adultCount: Int,
    val discount: Double,
    val checkInDate: String,
    val checkOutDate: String,
    val rank: Double?,
    val price: Double?
)
