/*
 * Stores a saved favourite flight as Gson reads it from JSON, with route airports, times, airlines
 * and passenger counts by type. toRequestJson turns the entity into the JSON body of a one-way
 * search request. The two airports are mapped to sync airport objects and the departure date is
 * reformatted twice, once for display and once for the API. Passenger counts go into a passenger
 * block and are summed into the totals.
 */
package com.dornenex.model.entity

import android.os.Parcelable

import com.dornenex.model.entity.flights.Airlines
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import app.airport.FavoriteSyncAirport
import app.airport.FavoriteSyncPassengers
import app.airport.FlightFavoriteConvertSearchParameters
import app.date.DateFormats
import app.date.DateParser

import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteFlightEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("number_of_transfer")
    val numberOfTransfer: Int,
    @SerializedName("baggage_info")
    val baggageInfo: String,
    @SerializedName("departure_time")
    val departureTime: String,
    @SerializedName("arrival_time")
    val arrivalTime: String,
    @SerializedName("airport_routes")
    val airportRoutes: String,
    @SerializedName("airlines")
    val airlines: List<Airlines>,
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
    var isSync: Boolean,
) : Parcelable {
    /**
     * Computed on each read from the five passenger fields, for example 2 adults, 1 child and 1
     * infant give 4.
     */
    val totalPassengers
        get() = adult + senior + student + child + infant

    fun toRequestJson(): String {
        // This local shadows the origin property for the rest of the method. Inside the
        // constructor call, origin still means the stored SearchedAirport, because the local is
        // not in scope until its initializer ends. The type is always "airport", isCountry is
        // always false, and cityCode reuses citySlug.
        val origin = FavoriteSyncAirport(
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
            isCountry = false,
            latitude = origin.latitude,
            longitude = origin.longitude,
            timeZone = origin.time_zone,
            cityCode = origin.citySlug
        )

        // Built with the same mapping as the origin, and it also shadows its property in the same
        // way.
        val destination = FavoriteSyncAirport(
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
            isCountry = false,
            latitude = destination.latitude,
            longitude = destination.longitude,
            timeZone = destination.time_zone,
            cityCode = destination.citySlug,
        )

        // Reads the getter once so the passenger block and the request totals all use the same
        // sum.
        val totalPassengers = totalPassengers

        // The departure date goes from the source format to the display format and fills
        // departureDisplayDate.
        val toAppFormattedDate =
            DateParser.convertDateFormat(
                departureDate,
                DateFormats.sourceFormat,
                DateFormats.displayFormat
            )

        // total and serviceableCount both take the full passenger sum, so no passenger type is
        // left out of the serviceable count.
        val requestPassengers = FavoriteSyncPassengers(
            adultCount = adult,
            seniorCount = senior,
            studentCount = student,
            infantCount = infant,
            childCount = child,
            total = totalPassengers,
            serviceableCount = totalPassengers,
        )

        // The request takes lists of origins and destinations, so each single airport is wrapped
        // in a one-item list.
        val originJson = listOf(origin)
        val destinationJson = listOf(destination)
        // Midnight of the departure day at UTC+03:00
        val departureDateJson =
            DateParser.convertDateFormat(departureDate, DateFormats.sourceFormat, DateFormats.apiFormat)
                .run { listOf("${this}T00:00:00+03:00") }

        // Several values are fixed whatever the entity holds: an empty request id, no return date,
        // version 4, one-way and domestic set true, refundable set false. isOneWay is passed as
        // the literal true, not the entity's isOneWay field.
        val req = FlightFavoriteConvertSearchParameters(
            requestId = "",
            departureDisplayDate = toAppFormattedDate,
            returnDate = null,
            returnDisplayDate = null,
            passengers = requestPassengers,
            totalPassengerCount = totalPassengers,
            totalServisablePassengerCount = totalPassengers,
            version = 4,
            isOneWay = true,
            isDomestic = true,
            isDirect = isDirect,
            isRefundable = false,
            flightClass = flightClass,
            origins = originJson,
            destinations = destinationJson,
            departureDates = departureDateJson,
            airlineName = airlines.firstOrNull()?.name ?: "",
            airlineIcon = airlines.firstOrNull()?.image,
            appDepartureTime = departureTime,
        )

        // Builds a new default Gson instance on each call to turn the request into a string.
        return Gson().toJson(req)
    }
}
