/*
 * Holds the flight detail reply: optional insurance, the flight details, optional additional
 * products and a list of passport countries. It also offers computed route values for display,
 * which read detail.flights and detail.searchParameters on every access rather than caching them.
 * Parceling writes a 0/1 flag before each nullable part and a count before the country list, and
 * createFromParcel reads them back in that order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.Segments
import com.google.gson.annotations.SerializedName

class FlightDetailResponse(
        @SerializedName("insurance")
        val insurance: InsuranceResponse?,
        @SerializedName("detail")
        val detail: Details,
        @SerializedName("additional_products")
        val additionalProducts: AdditionalProductsNew?,
        @SerializedName("passportCountries")
        val passportCountries: List<PassportCountry>
) : Parcelable {

    /**
     * first() throws NoSuchElementException when departure or its first segment list is empty.
     * departureSegments is the variant that falls back to an empty list.
     */
    val departureAirport
        get() = detail.flights.departure.first().segments.first().origin

    val arrivalAirport
        get() = detail.flights.departure.first().segments.last().destination

    /**
     * Gives null when returnFlights is null. If returnFlights is present but empty, first() throws
     * NoSuchElementException instead.
     */
    val firstSegmentName
        get() = detail.flights.returnFlights?.first()?.segments?.first()?.origin

    val lastSegmentCode
        get() = detail.flights.returnFlights?.last()?.segments?.last()?.destination

    /**
     * Joins the first departure segment's origin and the last one's destination with nothing
     * between them. A missing segment contributes an empty string, so no segments gives "".
     */
    val tripCodes
        get() = "${departureSegments.firstOrNull()?.origin ?: ""}${departureSegments.lastOrNull()?.destination ?: ""}"

    /**
     * Uses the same two ends separated by " > ". With no segments the result is just " > ".
     */
    val tripPath
        get() = "${departureSegments.firstOrNull()?.origin ?: ""} > ${departureSegments.lastOrNull()?.destination ?: ""}"

    /**
     * Puts the search destination code before the origin code, the reverse of routeTitle. A null
     * code becomes an empty string, so both null gives " - ".
     */
    val reversedRoute
        get() = "${detail.searchParameters.destination.code ?: ""} - ${detail.searchParameters.origin.code ?: ""}"

    val routeTitle
        get() = "${detail.searchParameters.origin.code ?: ""} - ${detail.searchParameters.destination.code ?: ""}"

    /**
     * Takes the first departure option's segments. It gives an empty list when there is no
     * departure option or its segments are null.
     */
    val departureSegments: List<Segments>
        get() = detail.flights.departure.firstOrNull()?.segments ?: emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written before the payload so the reader can skip the insurance read when it
        // was null.
        if (insurance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            insurance.writeToParcel(dest, flags)
        }
        detail.writeToParcel(dest, flags)
        if (additionalProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalProducts.writeToParcel(dest, flags)
        }
        // The country count precedes the items, and createFromParcel loops exactly that many
        // times.
        dest.writeInt(passportCountries.size)
        passportCountries.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<FlightDetailResponse> {
        override fun createFromParcel(parcel: Parcel): FlightDetailResponse {
            // The read order mirrors writeToParcel: insurance flag and body, then detail, then
            // products flag and body, then the country count and countries.
            val insurance = if (parcel.readInt() == 0) null else InsuranceResponse.CREATOR.createFromParcel(parcel)
            val detail = Details.CREATOR.createFromParcel(parcel)
            val additionalProducts = if (parcel.readInt() == 0) null else AdditionalProductsNew.CREATOR.createFromParcel(parcel)
            val passportSize = parcel.readInt()
            val passportCountryList = mutableListOf<PassportCountry>()
            for (i in 0 until passportSize) {
                passportCountryList.add(PassportCountry.CREATOR.createFromParcel(parcel))
            }

            return FlightDetailResponse(
                    insurance, detail, additionalProducts, passportCountryList
            )
        }

        override fun newArray(size: Int): Array<FlightDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
