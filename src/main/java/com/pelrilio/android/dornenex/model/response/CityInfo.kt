/*
 * Holds Gson-parsed, parcelable facts for a city pair; duration, distance and last sold date stay
 * unparsed strings, while timezone, weather and popular airlines nest as objects.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize class CityInfo(
    @SerializedName("flight_duration") var flightDuration: String?,
    @SerializedName("distance_between_2_city") var distanceBetweenCities: String?,
    @SerializedName("last_sold_date") var lastSoldDate: String?,
    @SerializedName("timezone") var timezone: CityTimeZone?,
    @SerializedName("weather") var weather: WeatherInfo?,
    @SerializedName("popular_airlines") var popularAirlines: List<PopularAirline>?
) : Parcelable
