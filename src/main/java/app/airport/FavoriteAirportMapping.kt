/*
 * Converts between searched airports and favorite airports, field by field, in both directions.
 */
package app.airport

import com.dornenex.model.entity.SearchedAirport

/**
 * A null city or airport name becomes an empty string, so the result always has both names. All
 * other fields are copied as they are.
 */
fun SearchedAirport.toFavoriteAirport(): FavoriteAirport = FavoriteAirport(
    id = this.id,
    label = this.label,
    countryCode = this.country_code,
    cityName = this.city_name ?: "",
    countryName = this.country_name,
    airportName = this.airport_name ?: "",
    isCity = this.is_city,
    isCountry = this.is_country,
    slug = this.slug,
    citySlug = this.citySlug,
    alternativeLabel = this.alternativeLabel,
    type = this.type
)

/**
 * Maps the fields back by name. A name that was null before the first conversion comes back as an
 * empty string.
 */
fun FavoriteAirport.toSearchedAirport(): SearchedAirport = SearchedAirport(
    label = this.label,
    id = this.id,
    country_code = this.countryCode,
    city_name = this.cityName ?: "",
    country_name = this.countryName,
    airport_name = this.airportName ?: "",
    is_city = this.isCity,
    slug = this.slug,
    citySlug = this.citySlug,
    alternativeLabel = this.alternativeLabel,
    type = this.type,
    is_country = this.isCountry
)
