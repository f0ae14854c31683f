/*
 * Maps each hotel concept to a display item, building a new list on every read.
 */
package app.booking

import com.dornenex.model.entity.hotel.detail.HotelConcept

class FacilityFeatureList(
    private val facilityFeatures: List<HotelConcept>
) {
    val facilityItems: List<FacilityFeatureItem>
        get() = facilityFeatures.map { FacilityFeatureItem(it) }
}
