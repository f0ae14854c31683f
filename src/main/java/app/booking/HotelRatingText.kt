/*
 * Turns a hotel rating into text: its label, and its value with comma decimals, so a value
 * printing as 4.5 becomes 4,5.
 */
package app.booking

import com.dornenex.model.entity.hotel.detail.HotelRating

class HotelRatingText(private val rating: HotelRating) {

    fun getRatingValue(): String {
        return rating.ratingLabel.toString()
    }

    fun getFormattedRating(): String {
        return rating.ratingValue.toString().replace('.', ',')
    }
}
