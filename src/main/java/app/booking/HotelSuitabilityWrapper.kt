/*
 * Exposes a suitability's name and its description rendered from HTML, reading a null description
 * as empty.
 */
package app.booking

import android.text.Spanned
import app.extensions.fromHtml2
import com.dornenex.model.entity.hotel.search.HotelSuitability

class HotelSuitabilityWrapper(private val suitability: HotelSuitability) {
    val description: Spanned
        get() = (suitability.description ?: "").fromHtml2(true) as Spanned

    val label: String
        get() = suitability.name
}
