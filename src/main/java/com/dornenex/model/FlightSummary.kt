/*
 * Builds display summaries for an outbound flight and an optional return flight from
 * FlightDetails, airline and airport lists, and parcels them. buildSummaries uses the first
 * departure and the first return item, and takes each route's ends from the first segment's origin
 * and the last segment's destination. It looks up city names by airport code and the logo by
 * airline codeAlias. City names longer than 10 characters are cut to 10 and given "...". The built
 * summaries leave directionDescription empty.
 */
package com.dornenex.model

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.flights.Airlines
import com.pelrilio.android.dornenex.model.entity.flights.Airports
import com.dornenex.model.response.FlightDetails

import com.dornenex.model.entity.flights.truncate

data class FlightSummary(
        val directionDescription: String,
        val marketingAirlineLogo: String,
        val originCity: String,
        val destinationCity: String
) : Parcelable {

    /**
     * Reads the four strings in the order writeToParcel writes them; a null string throws at !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(directionDescription)
        parcel.writeString(marketingAirlineLogo)
        parcel.writeString(originCity)
        parcel.writeString(destinationCity)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getRouteLabel(): String {
        return originCity.truncate(10) + " - " + destinationCity.truncate(10)
    }

    companion object CREATOR : Parcelable.Creator<FlightSummary> {
        override fun createFromParcel(parcel: Parcel): FlightSummary {
            return FlightSummary(parcel)
        }

        override fun newArray(size: Int): Array<FlightSummary?> {
            return arrayOfNulls(size)
        }

        /**
         * Gives "" when no airport has the code or its city is null. If several airports share a
         * code, the first one wins.
         */
        private fun findCityName(airports: List<Airports>, code: String): String =
            airports.firstOrNull { it.code == code }?.cityName.orEmpty()

        fun buildSummaries(
            flightDetails: FlightDetails?,
            airlines: List<Airlines>,
            airports: List<Airports>
        ): Pair<
            FlightSummary,
            FlightSummary?> {

            // Only the first item of each list is used. A null flightDetails or an empty list
            // gives null here, which leads to empty codes below.
            val depInfo = flightDetails?.departure?.firstOrNull()
            val rtnInfo = flightDetails?.returnFlights?.firstOrNull()

            // With connections, the first origin and the last destination give the whole route.
            // With a single segment, both come from that one segment.
            val depFirstOrigin = depInfo?.segments?.firstOrNull()?.origin ?: ""
            val depLastDest = depInfo?.segments?.lastOrNull()?.destination ?: ""
            // The logo follows the first segment's marketing airline. A null or unmatched code
            // gives an empty image.
            val depMarketing = depInfo?.segments?.firstOrNull()?.marketingAirline

            val depAirlineImage = airlines
                .find { it.codeAlias == depMarketing }?.image
                .orEmpty()

            val rawDepCity = findCityName(airports, depFirstOrigin)
            // For example, "ABCDEFGHIJKL" (12 characters) becomes "ABCDEFGHIJ...". A name of
            // exactly 10 characters is kept as it is.
            val depCity = if (rawDepCity.length > 10) rawDepCity.take(10) + "..." else rawDepCity

            val rawArrCity = findCityName(airports, depLastDest)
            val arrCity = if (rawArrCity.length > 10) rawArrCity.take(10) + "..." else rawArrCity

            // The departure summary is built even without data, holding empty strings.
            val departureSummary = FlightSummary(
                directionDescription = "",
                marketingAirlineLogo = depAirlineImage,
                originCity = depCity,
                destinationCity = arrCity
            )

            var returnSummary: FlightSummary? = null
            if (rtnInfo != null) {
                // The return leg needs a non-empty segment list; otherwise these lines throw.
                // A missing airline gives an empty logo, as for the departure leg.
                val rtnOrigin = rtnInfo.segments[0].origin
                val rtnDest = rtnInfo.segments.last().destination
                val rtnMarketing = rtnInfo.segments.firstOrNull()?.marketingAirline
                val rtnAirlineImage = airlines.find { it.codeAlias == rtnMarketing }?.image.orEmpty()

                val rawRtnOriginCity = findCityName(airports, rtnOrigin)
                // The same 10-character rule as the departure leg, written with takeIf: names of
                // up to 10 characters pass, and longer names are cut and given "...".
                val rtnOriginCity =
                    rawRtnOriginCity.takeIf { it.length <= 10 } ?: (rawRtnOriginCity.take(10) + "...")

                val rawRtnDestCity = findCityName(airports, rtnDest)
                val rtnDestCity =
                    rawRtnDestCity.takeIf { it.length <= 10 } ?: (rawRtnDestCity.take(10) + "...")

                returnSummary = FlightSummary(
                    directionDescription = "",
                    marketingAirlineLogo = rtnAirlineImage,
                    originCity = rtnOriginCity,
                    destinationCity = rtnDestCity
                )
            }

            // The second element stays null when there is no return item.
            return Pair(departureSummary, returnSummary)
        }
    }
}
