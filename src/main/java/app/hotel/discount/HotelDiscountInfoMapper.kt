/*
 * Maps a discount entity to its UI model, or to null when the message is null or empty or the
 * color cannot be parsed.
 */
package app.hotel.discount

import android.graphics.Color
import com.dornenex.model.entity.hotel.room.HotelDiscountInfo

fun HotelDiscountInfo.toUiModel(): HotelDiscountInfoUiModel? {

    // A null color and a string that parseColor rejects both end up as null.
    val parsedColor = try {
        color?.let { Color.parseColor(it) }
    } catch (e: Exception) {
        null
    }

    val description: String? = message.takeIf {
        it.isNullOrEmpty().not()
    }

    return if (description != null && parsedColor != null) {
        HotelDiscountInfoUiModel(
            description,
            parsedColor
        )
    } else {
        null
    }

}
