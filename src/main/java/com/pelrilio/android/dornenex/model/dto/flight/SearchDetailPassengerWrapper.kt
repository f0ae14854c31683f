/*
 * Holds one passenger's title, id, names, booked offers, baggage and flight summaries for display.
 * The three secondary constructors adapt a thank-you passenger, a booking passenger or a
 * PassengerInfo, and each passes its values to the nine-argument constructor. departureText and
 * returnText put the baggage text first and then the offer lines for that route. Parceling is
 * written by hand, so writeToParcel and ParcelCreator must handle the fields in the same order,
 * each nullable object preceded by a 0/1 presence flag.
 */
package com.pelrilio.android.dornenex.model.dto.flight

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.BaggageSummary
import com.pelrilio.android.dornenex.features.checkout.FlightSummary
import com.dornenex.model.entity.payment.ThankYouPassenger
import com.dornenex.model.response.BookOffer
import com.dornenex.model.response.BookPassenger
import di.PassengerInfo
import kotlinx.parcelize.parcelableCreator

class SearchDetailPassengerWrapper : Parcelable {

    /**
     * The passenger's type goes into the title slot, and the baggage summaries come from the
     * passenger itself rather than from parameters.
     */
    constructor(
        tyPassenger: ThankYouPassenger,
        departureFlight: FlightSummary?,
        returnFlight: FlightSummary?
    ) : this(
        tyPassenger.type,
        tyPassenger.pnr,
        tyPassenger.firstName,
        tyPassenger.lastName,
        tyPassenger.offers,
        tyPassenger.departureBaggageSummary,
        tyPassenger.returnBaggageSummary,
        departureFlight,
        returnFlight
    )

    constructor(
        bookPassenger: BookPassenger,
        departureBaggage: BaggageSummary?,
        returnBaggage: BaggageSummary?,
        departureFlightSummary: FlightSummary?,
        returnFlightSummary: FlightSummary?
    ) : this(
        bookPassenger.type,
        bookPassenger.pnr,
        bookPassenger.firstName,
        bookPassenger.lastName, 
        bookPassenger.offers,
        departureBaggage,
        returnBaggage,
        departureFlightSummary,
        returnFlightSummary
    )

    /**
     * The passenger id becomes an empty string and offers become null, so offersByType returns
     * only the baggage text for such a passenger.
     */
    constructor(
        passenger: PassengerInfo,
        departureFlight: FlightSummary,
        returnFlightSummary: FlightSummary?
    ) : this(
        passenger.title,
        "",
        passenger.firstName,
        passenger.lastName,
        null,
        passenger.departureBaggage,
        passenger.returnBaggage,
        departureFlight,
        returnFlightSummary
    )

    private var title: String? = null

    private var passengerId: String? = null

    private var firstName: String? = null

    private var lastName: String? = null

    private var offers: List<BookOffer>? = null

    private var departureBaggage: BaggageSummary? = null

    private var returnBaggage: BaggageSummary? = null

    private var departureFlight: FlightSummary? = null

    private var returnFlight: FlightSummary? = null

    constructor(
        title: String?,
        passengerId: String?,
        firstName: String?,
        lastName: String?,
        offers: List<BookOffer>?,
        departureBaggage: BaggageSummary?,
        returnBaggage: BaggageSummary?,
        departureFlight: FlightSummary?,
        returnFlight: FlightSummary?
    ) {
        this.title = title
        this.passengerId = passengerId
        this.firstName = firstName
        this.lastName = lastName
        this.offers = offers
        this.departureBaggage = departureBaggage
        this.returnBaggage = returnBaggage
        this.departureFlight = departureFlight
        this.returnFlight = returnFlight
    }

    /**
     * Builds the text with the baggage line first, when given, and then each offer whose
     * displayText is non-empty and whose route exactly equals type. For example, baggage "Cabin 8
     * kg" with offers (departure, "Meal") and (return, "Seat") gives "Cabin 8 kg\nMeal" for type
     * "departure". With no baggage and no matching offers the result is "".
     */
    fun offersByType(type: String, baggageText: String?): String {
        val list = mutableListOf<CharSequence>()
        baggageText?.let { list.add(it) }
        offers?.forEach {
            val text = it.displayText
            if (!text.isNullOrEmpty() && it.route == type) list.add(text)
        }
        return list.joinToString("\n")
    }

    fun getDepartureFlight() = departureFlight

    fun getDepartureBaggage() = departureBaggage

    /**
     * A null first or last name shows up as the literal text "null", because string templates
     * render null that way.
     */
    fun getFullName() = "$firstName $lastName"

    fun getReturnFlight() = returnFlight

    fun departureText(): String {
        // takeIf turns empty baggage text into null, so offersByType adds no blank first line.
        return offersByType("departure", departureBaggageText().takeIf { it.isNotEmpty() })
    }

    fun returnText(): String {
        return offersByType("return", returnBaggageText().takeIf { it.isNotEmpty() })
    }

    /**
     * Never returns null; without baggage it returns an empty string, which departureText skips. A
     * missing description or weight label becomes an empty string, and the result is trimmed.
     */
    fun departureBaggageText(): String {
        return "${departureBaggage?.description ?: ""} ${departureBaggage?.paymentWeightLabel ?: ""}".trim()
    }

    /**
     * Works like departureBaggageText. Description "Checked" with no label gives "Checked " and is
     * trimmed to "Checked"; with both missing, " " trims to "".
     */
    fun returnBaggageText(): String {
        return "${returnBaggage?.description ?: ""} ${returnBaggage?.paymentWeightLabel ?: ""}".trim()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(passengerId)
        out.writeString(firstName)
        out.writeString(lastName)
        // Writes the presence flag, then the count, then each offer, which is the order
        // createFromParcel reads them.
        if (offers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(offers!!.size)
            offers!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // The baggage and flight fields use the same pattern: 0 means null, and 1 is followed by
        // the object's own parcel data.
        if (departureBaggage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            departureBaggage!!.writeToParcel(out, flags)
        }
        if (returnBaggage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            returnBaggage!!.writeToParcel(out, flags)
        }
        if (departureFlight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            departureFlight!!.writeToParcel(out, flags)
        }
        if (returnFlight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            returnFlight!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    fun getTitle() = title

    class ParcelCreator : Parcelable.Creator<SearchDetailPassengerWrapper> {
        override fun createFromParcel(parcel: Parcel): SearchDetailPassengerWrapper {
            val cTitle = parcel.readString()
            val cPassengerId = parcel.readString()
            val cFirstName = parcel.readString()
            val cLastName = parcel.readString()
            // A 0 flag yields null. Otherwise the count is read once as the loop bound, and
            // exactly that many offers are read.
            val cOffers = if (parcel.readInt() == 0) {
                null as ArrayList<BookOffer>?
            } else {
                val offers = ArrayList<BookOffer>()
                for (i in 0 until parcel.readInt()) {
                    offers.add(BookOffer.CREATOR.createFromParcel(parcel))
                }
                offers
            }
            val cDepartureBaggage = if (parcel.readInt() == 0) {
                null as BaggageSummary?
            } else {
                // BaggageSummary is read through the kotlinx.parcelize parcelableCreator, while
                // offers and flights use their CREATOR fields.
                parcelableCreator<BaggageSummary>().createFromParcel(parcel)
            }
            val cReturnBaggage = if (parcel.readInt() == 0) {
                null as BaggageSummary?
            } else {
                parcelableCreator<BaggageSummary>().createFromParcel(parcel)
            }
            val cDepartureFlight = if (parcel.readInt() == 0) {
                null as FlightSummary?
            } else {
                FlightSummary.CREATOR.createFromParcel(parcel)
            }
            val cReturnFlight = if (parcel.readInt() == 0) {
                null as FlightSummary?
            } else {
                FlightSummary.CREATOR.createFromParcel(parcel)
            }
            return SearchDetailPassengerWrapper(
                cTitle,
                cPassengerId,
                cFirstName,
                cLastName,
                cOffers,
                cDepartureBaggage,
                cReturnBaggage,
                cDepartureFlight,
                cReturnFlight
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SearchDetailPassengerWrapper>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchDetailPassengerWrapper> = ParcelCreator()
    }
}
