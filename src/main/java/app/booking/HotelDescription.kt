/*
 * Renders the hotel detail's important-info HTML as styled text, keeping its new lines.
 */
package app.booking

import android.text.Spanned
import app.extensions.fromHtml2
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse

class HotelDescription(
    private val hotelDetailResponse: HotelDetailResponse
) {
    val description: Spanned
        get() = hotelDetailResponse.importantInfo?.fromHtml2(trimNewLinesForApi24AndAbove = false) as Spanned
}
