/*
 * Maps a VelvoRiaAirport to a SearchedAirport that is never null: missing text fields become empty
 * strings, and is_city is always left null.
 */
package app.mapper

import app.dorvirex.VelvoRiaAirport
import com.dornenex.model.entity.SearchedAirport

fun VelvoRiaAirport.toSearchedAirport(): SearchedAirport {
    return SearchedAirport(
        label = label ?: "",
        id = identifier ?: "",
        country_code = countryCode ?: "",
        city_name = cityName ?: "",
        country_name = countryName ?: "",
        airport_name = airportName ?: "",
        is_city = null,
        slug = slug ?: "",
        latitude = latitude.toString(),
        longitude = longitude.toString(),
    )
}
