package app.mapper

import app.dorvirex.VelvoRiaAirport
import com.dornenex.model.entity.SearchedAirport

/**
 * Never returns null. Missing strings become empty, isCity stays null, and coordinates are turned
 * into text with toString().
 */
fun VelvoRiaAirport.toSearchedAirport(): SearchedAirport {
    return SearchedAirport(
        label = label ?: "",
        airportId = identifier ?: "",
        countryCode = countryCode ?: "",
        cityName = cityName ?: "",
        countryName = countryName ?: "",
        airportName = airportName ?: "",
        isCity = null,
        slug = slug ?: "",
        latitude = latitude.toString(),
        longitude = longitude.toString(),
    )
}
