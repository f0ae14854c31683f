package app.airport

import com.dornenex.model.entity.SearchedAirport

/**
 * A null cityName or airportName becomes "", since FavoriteAirport requires both; other fields
 * keep their nulls.
 */
fun SearchedAirport.toFavoriteAirport(): FavoriteAirport = FavoriteAirport(
    id = this.airportId,
    label = this.label,
    countryCode = this.countryCode,
    cityName = this.cityName ?: "",
    countryName = this.countryName,
    airportName = this.airportName ?: "",
    isCity = this.isCity,
    isCountry = this.isCountry,
    slug = this.slug,
    citySlug = this.citySlug,
    alternativeLabel = this.alternativeLabel,
    type = this.type
)

/**
 * Every field is passed by name, so a favorite keeps its slug, type and flags.
 */
fun FavoriteAirport.toSearchedAirport(): SearchedAirport = SearchedAirport(
    label = this.label,
    airportId = this.id,
    countryCode = this.countryCode,
    cityName = this.cityName ?: "",
    countryName = this.countryName,
    airportName = this.airportName ?: "",
    isCity = this.isCity,
    slug = this.slug,
    citySlug = this.citySlug,
    alternativeLabel = this.alternativeLabel,
    type = this.type,
    isCountry = this.isCountry
)
