/*
 * Details is a flight detail response that Gson fills through the SerializedName keys, and it
 * writes itself to a Parcel by hand. Airline and airport codes found in segments are turned into
 * display text by searching the airlines and airports lists. getCalendarParameters turns the
 * segments of the first departure option and the first return option into calendar entries through
 * toCalendarParameters, which reuses getAirportLabel for the location text. Because flights can be
 * replaced, both the calendar entries and getMainAirlineName reflect whatever flights held when
 * they were called. writeToParcel and DetailsCreator must read and write the same fields in the
 * same order, with the same 0/1 markers for nullable values.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.Airlines
import com.pelrilio.android.dornenex.model.entity.flights.Airports
import com.dornenex.model.entity.flights.FlightDetailBaggageOffers
import com.dornenex.model.entity.flights.FlightDetailInfos
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.entity.flights.Segments
import com.google.gson.annotations.SerializedName
import datetime.asDateTimeFormatter
import kotlinx.parcelize.parcelableCreator

/**
 * flights is the only var. The nullable properties are offers, bannedFlights, baggageAlternatives
 * and baggageAlternativeCombinations, and only these get null handling in the parcel format.
 */
class Details(
    @SerializedName("airlines") val airlines: MutableList<Airlines>,
    @SerializedName("airports") val airports: MutableList<Airports>,
    @SerializedName("search_parameters") val searchParameters: SearchParameters,
    @SerializedName("request_id") val requestId: String,
    @SerializedName("provider_call_center") val providerCallCenter: String,
    @SerializedName("infos") val infos: FlightDetailInfos,
    @SerializedName("offers") val offers: com.dornenex.model.entity.flights.FlightDetailBaggageOffers?,
    @SerializedName("flights") var flights: FlightDetails,
    @SerializedName("warnings") val warnings: Warnings,
    @SerializedName("prices") val prices: FlightPriceDetail,
    @SerializedName("invoice_default_data") val invoiceDefaultData: InvoiceData,
    @SerializedName("price_mismatch_occured") val isPriceMismatchOccured: Boolean,
    @SerializedName("bannedFlights") val bannedFlights: List<String>?,
    @SerializedName("baggage_alternatives") val baggageAlternatives: FlightOption?,
    @SerializedName("baggage_alternative_combinations") val baggageAlternativeCombinations: List<UpperPackageCombination>?
) : Parcelable {

    /**
     * This is a linear search on codeAlias, so if codes repeat, the first airline in the list
     * wins. An empty string comes back when no airline matches, and callers can show that without
     * a null check.
     */
    fun getAirlineName(code: String): String {
        return airlines.firstOrNull {
            it.codeAlias == code
        }?.nameAlias ?: ""
    }

    /**
     * The first airport whose code equals identifier is used. For identifier "AAA" with city "X"
     * and name "Y", the label is "AAA, X (Y)". An unknown code gives an empty string rather than
     * the bare code.
     */
    fun getAirportLabel(identifier: String): String {
        return airports.firstOrNull {
            it.code == identifier
        }?.let {
            "$identifier, ${it.city} (${it.name})"
        }
            ?: ""
    }

    /**
     * Only the first option of departure and of returnFlights is used. Departure segments come
     * before return segments, and the list is empty when both are null or have no segments.
     */
    fun getCalendarParameters(): List<FlightCalendarParameters> {
        val calendarParameters = mutableListOf<FlightCalendarParameters>()
        flights.departure?.firstOrNull()?.segments?.forEach {
            calendarParameters.add(toCalendarParameters(it))
        }
        flights.returnFlights?.firstOrNull()?.segments?.forEach {
            calendarParameters.add(toCalendarParameters(it))
        }
        return calendarParameters
    }

    /**
     * The date and time strings of each end of the segment are joined with one space and parsed
     * with the pattern "dd.MM.yyyy HH:mm". The date part must therefore be day.month.year and the
     * time part hours:minutes. startTime and endTime take the millis of the parsed departure and
     * arrival. The location is the origin label and the destination label joined by a newline with
     * spaces on both sides, and an airport missing from airports leaves its half empty.
     */
    fun toCalendarParameters(segment: Segments): FlightCalendarParameters {
        val formatter = "dd.MM.yyyy HH:mm".asDateTimeFormatter()
        val departureDateParsed = segment
            .departureDatetime
            .date
        val departureTimeParsed = segment
            .departureDatetime
            .time
        val arrivalDateParsed = segment
            .arrivalDatetime
            .date
        val arrivalTimeParsed = segment
            .arrivalDatetime
            .time
        val origin = segment
            .origin
        val destination = segment
            .destination
        val flightNumber = segment
            .marketingAirlineAndFlightNumber
        return FlightCalendarParameters(
            calendarTitle = "Dornenex $origin - $destination ($flightNumber) ",
            startTime = formatter.parseDateTime("$departureDateParsed $departureTimeParsed").millis,
            endTime = formatter.parseDateTime("$arrivalDateParsed $arrivalTimeParsed").millis,
            description = "",
            location = "${getAirportLabel(origin)} \n ${getAirportLabel(destination)}"
        )
    }

    /** Replaces the flights (the one var here) with those a payment result returns. */
    fun updateFlightDetails(flightDetails: FlightDetails) {
        flights = flightDetails
    }

    /**
     * Unlike getCalendarParameters, this does not use a safe call on departure. It takes
     * marketingAirline from the first segment of the first departure option. When there is no
     * option or no segment, an empty code is passed on to getAirlineName.
     */
    fun getMainAirlineName(): String {
        val segments = flights
            .departure
            .firstOrNull()
            ?.segments
        val airlineCode = segments?.firstOrNull()?.marketingAirline ?: ""
        return getAirlineName(airlineCode)
    }

    override fun describeContents(): Int = 0

    /**
     * Lists are written as a size and then each element. Each nullable object is written as a 0
     * for absent or a 1 followed by its own data. The Boolean is written as a 1 or a 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(airlines.size)
        airlines.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(airports.size)
        airports.forEach { it.writeToParcel(dest, flags) }
        searchParameters.writeToParcel(dest, flags)
        dest.writeString(requestId)
        dest.writeString(providerCallCenter)
        infos.writeToParcel(dest, flags)
        if (offers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            offers.writeToParcel(dest, flags)
        }
        flights.writeToParcel(dest, flags)
        warnings.writeToParcel(dest, flags)
        prices.writeToParcel(dest, flags)
        invoiceDefaultData.writeToParcel(dest, flags)
        dest.writeInt(if (isPriceMismatchOccured) 1 else 0)
        // writeStringList accepts a null list, and createStringArrayList on the read side returns
        // it as null again.
        dest.writeStringList(bannedFlights)
        if (baggageAlternatives == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            baggageAlternatives.writeToParcel(dest, flags)
        }
        // Present combinations take three parts: the marker, the count, and then the items. The
        // reader consumes them in that same order.
        if (baggageAlternativeCombinations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(baggageAlternativeCombinations.size)
            baggageAlternativeCombinations.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    private class DetailsCreator : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details {
            // MutableList(n) reads each size before calling the element reader n times in index
            // order. requestId and providerCallCenter are asserted non-null with !!. InvoiceData
            // is read through kotlinx.parcelize's parcelableCreator lookup instead of a CREATOR
            // reference.
            return Details(
                airlines = MutableList(parcel.readInt()) {
                    Airlines.CREATOR.createFromParcel(parcel)
                },
                airports = MutableList(parcel.readInt()) {
                    Airports.createFromParcel(parcel)
                },
                searchParameters = SearchParameters.createFromParcel(parcel),
                requestId = parcel.readString()!!,
                providerCallCenter = parcel.readString()!!,
                infos = FlightDetailInfos.createFromParcel(parcel),
                offers = if (parcel.readInt() == 0) {
                    null
                } else {
                    FlightDetailBaggageOffers.createFromParcel(parcel)
                },
                flights = FlightDetails.createFromParcel(parcel),
                warnings = Warnings.CREATOR.createFromParcel(parcel),
                prices = FlightPriceDetail.CREATOR.createFromParcel(parcel),
                invoiceDefaultData = parcelableCreator<InvoiceData>().createFromParcel(parcel),
                isPriceMismatchOccured = parcel.readInt() != 0,
                bannedFlights = parcel.createStringArrayList(),
                baggageAlternatives = if (parcel.readInt() == 0) null else FlightOption.CREATOR.createFromParcel(
                    parcel
                ),
                baggageAlternativeCombinations = if (parcel.readInt() == 0) null else ArrayList<UpperPackageCombination>().apply {
                    // The count is read once, when the range is built, and then exactly that many
                    // combinations are read. The loop variable is not used.
                    for (item in 0 until parcel.readInt()) {
                        add(UpperPackageCombination.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Naming the companion CREATOR gives it the field name that Android's Parcelable machinery
     * looks up. It delegates all work to DetailsCreator.
     */
    companion object CREATOR : Parcelable.Creator<Details> by DetailsCreator()
}
