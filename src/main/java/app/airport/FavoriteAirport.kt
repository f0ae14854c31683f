/*
 * Favorite airport or place entry with mutable fields, filled from a searched airport.
 */
package app.airport

/**
 * City and airport names are non-null here, while the other descriptive fields may be null.
 */
data class FavoriteAirport(
    var id: String,
    var label: String,
    var countryCode: String?,
    var cityName: String,
    var countryName: String?,
    var airportName: String,
    var isCity: Boolean?,
    var isCountry: Boolean?,
    var slug: String?,
    var citySlug: String?,
    var alternativeLabel: String?,
    var type: String?
)
