/*
 * Holds a saved flight search as a Parcelable object that Gson maps by field name, and turns it
 * into a JSON search-parameter payload. toJsonString reformats the stored ISO dates into a display
 * pattern and an API pattern. It wraps origin and destination into FavoriteSyncAirport objects and
 * the passenger counts into a FavoriteSyncPassengers object, puts all of these into one
 * FlightFavoriteConvertSearchParameters, and serializes that. The stored isOneWay property is not
 * read there: one-way status comes from whether landingDate is empty.
 */
package com.dornenex.model.entity

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.date.DateFormats
import app.date.DateParser
import app.airport.FavoriteSyncAirport
import app.airport.FavoriteSyncPassengers
import app.airport.FlightFavoriteConvertSearchParameters
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties. Only id and isSync are
 * read-only; the other properties can be reassigned after loading.
 */
@Parcelize
class FavoriteFlights(
    @SerializedName("id")
    val id:Long,
    @SerializedName("origin")
    var origin: SearchedAirport,
    @SerializedName("destination")
    var destination: SearchedAirport,
    @SerializedName("departureDate")
    var departureDate: String,
    @SerializedName("landingDate")
    var landingDate: String,
    @SerializedName("adult")
    var adult: Int,
    @SerializedName("child")
    var child: Int,
    @SerializedName("infant")
    var infant: Int,
    @SerializedName("senior")
    var senior: Int,
    @SerializedName("student")
    var student: Int,
    @SerializedName("flightClass")
    var flightClass: String,
    @SerializedName("isDirect")
    var isDirect: Boolean,
    @SerializedName("createdDate")
    var createdDate: Long,
    @SerializedName("isOneWay")
    var isOneWay: Boolean,
    @SerializedName("isSync")
    val isSync: Boolean,
) : Parcelable {

    /**
     * Recomputed on each read, so it follows later edits to the counts; for example 2 adults, 1
     * child and 1 infant give 4.
     */
    val totalPassengers: Int
        get() = adult + senior + student + child + infant

    // Builds the search parameters JSON; date-only values get a fixed midnight time at UTC+03:00.
    fun toJsonString():String{
        // departureDate must already be in dateIso8601 form, because both departure conversions
        // read it with that pattern.
        val departureFormattedDate = DateParser.convertDateFormat(departureDate, DateFormats.dateIso8601, DateFormats.searchDatePattern)
        // An empty landingDate means one-way, so both return fields become null and the payload's
        // isOneWay becomes true.
        val landingFormattedDate = if(landingDate.isEmpty()){null}
        else{DateParser.convertDateFormat(landingDate, DateFormats.dateIso8601, DateFormats.apiDatePattern)+"T00:00:00+03:00"}
        val landingApiFormattedDate = if(landingDate.isEmpty()){null}
        else{DateParser.convertDateFormat(landingDate, DateFormats.dateIso8601, DateFormats.searchDatePattern)}
        // The departure goes into a one-element list below, in apiDatePattern with the fixed time
        // suffix appended.
        val departureApiFormattedDate = DateParser.convertDateFormat(departureDate, DateFormats.dateIso8601, DateFormats.apiDatePattern)+"T00:00:00+03:00"
        val totalPassenger = totalPassengers

        // Origin and destination are mapped the same way: type is always "airport", isCountry is
        // false, and cityCode reuses citySlug.
        val originConverter = FavoriteSyncAirport(
            identifier = origin.id,
            slug = origin.slug,
            country = origin.country_name,
            countryCode = origin.country_code,
            city = origin.city_name,
            name = origin.airport_name,
            locationAndName = origin.label,
            cityValue = origin.is_city,
            citySlug = origin.citySlug,
            alternativeLabel = origin.alternativeLabel,
            type = "airport",
            latitude = origin.latitude,
            longitude = origin.longitude,
            timeZone = origin.time_zone,
            cityCode = origin.citySlug,
            isCountry = false
        )
        val destinationConverter = FavoriteSyncAirport(
            identifier = destination.id,
            slug = destination.slug,
            country = destination.country_name,
            countryCode = destination.country_code,
            city = destination.city_name,
            name = destination.airport_name,
            locationAndName = destination.label,
            cityValue = destination.is_city,
            citySlug = destination.citySlug,
            alternativeLabel = destination.alternativeLabel,
            type = "airport",
            latitude = destination.latitude,
            longitude = destination.longitude,
            timeZone = destination.time_zone,
            cityCode = destination.citySlug,
            isCountry = false
        )
        // Both total and serviceableCount get the full sum, so every passenger category counts as
        // serviceable.
        val passengerConverter = FavoriteSyncPassengers(
            adultCount = adult,
            seniorCount = senior,
            studentCount = student,
            infantCount = infant,
            childCount = child,
            total = totalPassenger,
            serviceableCount = totalPassenger
        )
        // requestId is empty, version is 4 and isRefundable is false on every call. isDomestic
        // holds when both airports share a country_code.
        val flightFavoriteConvertSearchParams = FlightFavoriteConvertSearchParameters(
            requestId = "",
            departureDisplayDate = departureFormattedDate,
            returnDate = landingFormattedDate,
            returnDisplayDate = landingApiFormattedDate,
            passengers = passengerConverter,
            totalPassengerCount = totalPassenger,
            totalServisablePassengerCount = totalPassenger,
            version = 4,
            isDomestic = origin.country_code == destination.country_code,
            isOneWay = landingDate.isEmpty(),
            isDirect = isDirect,
            isRefundable = false,
            flightClass = flightClass,
            origins = listOf(originConverter),
            destinations = listOf(destinationConverter),
            departureDates = listOf(departureApiFormattedDate))

        // A new Gson instance is made on each call; the payload's null return fields go through
        // Gson's default null handling.
        val gson = Gson()
        return gson.toJson(flightFavoriteConvertSearchParams)
    }
}
