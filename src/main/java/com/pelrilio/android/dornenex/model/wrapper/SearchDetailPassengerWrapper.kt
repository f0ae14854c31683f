/*
 * Carries one flight passenger's name, offers, baggage and flight summaries, passports and booking
 * data, and passes them across Parcels. Three secondary constructors adapt booking, thank-you and
 * UI passenger models to the primary constructor. The primary constructor derives a BaggageDetail
 * for each leg from that leg's baggage summary. The text getters prefer itemised baggage lines
 * over the summaries. writeToParcel and createFromParcel share one field order. The derived
 * baggage details are not written, so after a round trip they are derived from the summaries
 * again, not taken from what a secondary constructor assigned.
 */
package com.pelrilio.android.dornenex.model.wrapper

import android.os.Parcel
import android.os.Parcelable
import app.baggage.BaggageDetail
import app.baggage.toBaggageDetail
import app.flight.baggage2.FlightPassengerInfoUiModel
import com.dornenex.model.BaggageSummary
import com.dornenex.model.FlightSummary
import com.dornenex.model.entity.payment.ThankYouPassenger
import com.dornenex.model.response.BookBagggages
import com.dornenex.model.response.BookOffer
import com.dornenex.model.response.BookPassenger
import com.dornenex.model.response.BookPassport

class SearchDetailPassengerWrapper(
    val passengerRef: String?,
    private var title: String?,
    private var firstName: String?,
    private var lastName: String?,
    private var offers: List<BookOffer>?,
    private var departureBaggageSummary: BaggageSummary?,
    private var returnBaggageSummary: BaggageSummary?,
    val departureFlight: FlightSummary?,
    val returnFlight: FlightSummary?,
    val passports: List<BookPassport> = emptyList(),
    val bookingCode: String? = null,
    private val baggageInfo: BookBagggages? = null,
) : Parcelable {

    /**
     * Derived from the summary at construction; the bodies of secondary constructors run after
     * these initializers and may overwrite it.
     */
    private var departureBaggageInfo: BaggageDetail? =
        departureBaggageSummary?.toBaggageDetail()
    private var returnBaggageInfo: BaggageDetail? = returnBaggageSummary?.toBaggageDetail()

    /**
     * Maps a booking passenger: its type goes to passengerRef, its pnr to title, and its offers
     * are used directly. Both baggage summaries default to null.
     */
    constructor(
        bookPassenger: BookPassenger,
        departureBaggageSummary: BaggageSummary? = null,
        returnBaggageSummary: BaggageSummary? = null,
        departureFlight: FlightSummary?,
        returnFlight: FlightSummary?,
        passports: List<BookPassport> = emptyList(),
        bookingCode: String? = null,
        baggageInfo: BookBagggages? = null,
    ) :
            this(
                bookPassenger.type,
                bookPassenger.pnr,
                bookPassenger.firstName,
                bookPassenger.lastName,
                bookPassenger.offers,
                departureBaggageSummary,
                returnBaggageSummary,
                departureFlight,
                returnFlight,
                passports,
                bookingCode,
                baggageInfo
            )

    /**
     * Takes the name, offers and both baggage summaries from the thank-you passenger. Passports
     * are left empty, and the booking code and baggage info are null.
     */
    constructor(
        tyPassenger: ThankYouPassenger,
        departureFlight: FlightSummary?,
        returnFlight: FlightSummary?,
    ) :
            this(
                tyPassenger.type,
                tyPassenger.pnr,
                tyPassenger.firstName,
                tyPassenger.lastName,
                tyPassenger.offers,
                tyPassenger.departureBaggageSummary,
                tyPassenger.returnBaggageSummary,
                departureFlight,
                returnFlight
            ) {
        this.departureBaggageInfo = tyPassenger.departureBaggageSummary?.toBaggageDetail()
        this.returnBaggageInfo = tyPassenger.returnBaggageSummary?.toBaggageDetail()
    }

    /**
     * Builds from the UI passenger model with an empty title and no offers. The departure leg and
     * its summary are required; the return leg may be null.
     */
    constructor(
        passenger: FlightPassengerInfoUiModel,
        departureFlight: FlightSummary,
        departureBaggageSummary: BaggageSummary,
        returnFlight: FlightSummary?,
        returnBaggageSummary: BaggageSummary?,
    ) : this(
        passengerRef = passenger.type?.label,
        title = "",
        firstName = passenger.name,
        lastName = passenger.surname,
        offers = null,
        departureBaggageSummary = departureBaggageSummary,
        returnBaggageSummary = returnBaggageSummary,
        departureFlight = departureFlight,
        returnFlight = returnFlight
    ) {
        // Replaces the details derived from the summaries with the UI model's baggage state. If
        // baggageInfoState is null, both become null even when summaries were given.
        this.departureBaggageInfo = passenger.baggageInfoState?.departureBaggageInfo
        this.returnBaggageInfo = passenger.baggageInfoState?.returnBaggageInfo
    }

    /**
     * A null part is interpolated as the text null, so firstName "A" with lastName null gives "A
     * null".
     */
    val fullName: String
        get() = "$firstName $lastName"

    val departureBaggage: BaggageDetail?
        get() = departureBaggageInfo

    /**
     * Uses the itemised list when baggageInfo and its departure list both exist, joining the
     * non-null display texts with newlines. Texts "20 kg" and null give "20 kg". An empty list
     * yields an empty string, not the fallback; the summary's description is used only when either
     * is null.
     */
    val departureBaggageText: String?
        get() {
            val baggages = baggageInfo?.departureBaggages?.mapNotNull { it.displayText }
                ?.joinToString("\n")
            return baggages ?: departureBaggageSummary?.paymentWeightDescription
        }

    /**
     * Follows the same rule as departureBaggageText, for the return leg.
     */
    val returnBaggageText: String?
        get() {
            val baggages = baggageInfo?.returnBaggages?.mapNotNull { it.displayText }
                ?.joinToString("\n")
            return baggages ?: returnBaggageSummary?.paymentWeightDescription
        }


    override fun describeContents() = 0

    /**
     * The order of these writes is the parcel format. createFromParcel must read in exactly this
     * order, or every later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(passengerRef)
            writeString(title)
            writeString(firstName)
            writeString(lastName)
            // Writes 0 for a null list, or 1 followed by the count and each offer, so an empty
            // list reads back as empty rather than null.
            if (offers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(offers?.size ?: 0)
                offers?.forEach {
                    writeParcelable(it, flags)
                }
            }
            // writeParcelable records null values, so the reader gets null back in the same slot.
            writeParcelable(departureBaggageSummary, flags)
            writeParcelable(returnBaggageSummary, flags)
            writeParcelable(departureFlight, flags)
            writeParcelable(returnFlight, flags)

            // Passports are written as a count and then each item, with no presence flag, because
            // the list is non-null.
            writeInt(passports.size)
            passports.forEach {
                writeParcelable(it, flags)
            }

            writeString(bookingCode)
            writeParcelable(baggageInfo, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = SearchDetailPassengerCreator()

        class SearchDetailPassengerCreator : Parcelable.Creator<SearchDetailPassengerWrapper> {

            override fun createFromParcel(parcel: Parcel): SearchDetailPassengerWrapper {
                val passengerRef = parcel.readString()
                val title = parcel.readString()
                val firstName = parcel.readString()
                val lastName = parcel.readString()

                var bookOffers: ArrayList<BookOffer>? = null

                // A leading flag tells whether the offer list was written at all
                val existsOffer = parcel.readInt()
                if (existsOffer != 0) {
                    val size = parcel.readInt()
                    // Offers that read back as null are skipped, so the list may hold fewer than
                    // size entries.
                    val offers = ArrayList<BookOffer>(size)
                    repeat(size) {
                        parcel.readParcelable<BookOffer>(SearchDetailPassengerWrapper::class.java.classLoader)
                            ?.let { offers.add(it) }
                    }
                    bookOffers = offers
                }
                val departureBaggage =
                    parcel.readParcelable<BaggageSummary>(SearchDetailPassengerWrapper::class.java.classLoader)
                val returnBaggage =
                    parcel.readParcelable<BaggageSummary>(SearchDetailPassengerWrapper::class.java.classLoader)


                val departureFlightInfo =
                    parcel.readParcelable<FlightSummary>(SearchDetailPassengerWrapper::class.java.classLoader)
                val returnFlightInfo =
                    parcel.readParcelable<FlightSummary>(SearchDetailPassengerWrapper::class.java.classLoader)
                val passportsSize = parcel.readInt()
                val passports = mutableListOf<BookPassport>()
                repeat(passportsSize) {
                    parcel.readParcelable<BookPassport>(SearchDetailPassengerWrapper::class.java.classLoader)
                        ?.let { passports.add(it) }
                }

                // This fills the bookingCode slot; it is read just before baggageInfo to match the
                // write order.
                val reservationID = parcel.readString()
                val baggageInfo =
                    parcel.readParcelable<BookBagggages>(SearchDetailPassengerWrapper::class.java.classLoader)

                return SearchDetailPassengerWrapper(
                    passengerRef,
                    title,
                    firstName,
                    lastName,
                    bookOffers,
                    departureBaggage,
                    returnBaggage,
                    departureFlightInfo,
                    returnFlightInfo,
                    passports,
                    reservationID,
                    baggageInfo
                )
            }

            override fun newArray(size: Int): Array<SearchDetailPassengerWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
