/*
 * Presents a hotel concept as a name and an HTML-rendered description; null fields become empty
 * text.
 */
package app.booking

import android.text.Spanned
import app.extensions.fromHtml2
import com.dornenex.model.entity.hotel.detail.HotelConcept

class FacilityFeatureItem(
    private val facilityFeature: HotelConcept
) {
    val name: String
        get() = facilityFeature.concept ?: ""

    val description: Spanned
        get() = (facilityFeature.description ?: "").fromHtml2(trimNewLinesForApi24AndAbove = true) as Spanned
}
