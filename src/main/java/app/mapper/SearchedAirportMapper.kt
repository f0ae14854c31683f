/*
 * Builds a SearchedAirport only when id, label, cityName and airport are all present, otherwise
 * returns null. Country code, country name, isCity and slug are copied as they are and may stay
 * null.
 */
package app.mapper

import app.response.FeaturedFlightLocation
import com.dornenex.model.entity.SearchedAirport

fun FeaturedFlightLocation.toSearchedAirport(): SearchedAirport? {
    return if (this.id != null &&
        this.label != null &&
        this.cityName != null &&
        this.airport != null
    ) {
        SearchedAirport(
            label = this.label,
            id = this.id,
            country_code = this.countryCode,
            city_name = this.cityName,
            country_name = this.countryName,
            airport_name = airport,
            is_city = this.isCity,
            slug = this.slug,
        )
    } else {
        null
    }
}
