/*
 * Models one booking or reservation record read from JSON, with alias getters for screens, a price
 * formatter that shrinks the decimal part, and a hand-written parcel format. writeToParcel and
 * createFromParcel must list the same fields in the same order and with the same encodings.
 * Booleans go as 0/1 ints, nullable objects sit behind a 0/1 presence flag, and the flight list
 * sits behind a flag and a count.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.google.gson.annotations.SerializedName
import com.dornenex.model.entity.flights.SearchParameters
import com.pelrilio.android.dornenex.util.PriceFormatter
import com.dornenex.model.entity.ReservationFlight

data class History(
    @SerializedName("price") val price: Double,
    @SerializedName("displayed_currency") val currency: String,
    @SerializedName("pnr") val pnr: List<String>,
    @SerializedName("requestId") val requestId: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("departureDate") val departureDate: String,
    @SerializedName("returnDate") val returnDate: String?,
    @SerializedName("statusCodeWithPartial") val statusCode: Int,
    @SerializedName("statusDescription") val statusDescription: String,
    @SerializedName("reservationExpiresAt") val reservationExpiresAt: String,
    @SerializedName("fromCity") val fromCity: String,
    @SerializedName("toCity") val toCity: String,
    @SerializedName("redirectLink") val redirectLink: String,
    @SerializedName("isReservation") val isReservation: Boolean,
    @SerializedName("isExpire") val isExpire: Boolean,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("search_parameters") val searchParameters: SearchParameters?,
    @SerializedName("flights") val flights: List<ReservationFlight>?,
    @SerializedName("ticketPdf") val ticketPdf: String = "",
    @SerializedName("invoicePdf") val invoicePdf: String? = null,
    @SerializedName("shareUrl") val shareUrl: String? = null,
    @SerializedName("refundReceiptPdf") val refundReceiptPdf: String = "",
    @SerializedName("description") val description: String? = null,
    // Set by the home screen's flight-ear copies (departure / arrival city and airport); not parcelled.
    val c1Name: String? = null,
    val c1Code: String? = null,
    val c2Name: String? = null,
    val c2Code: String? = null,
    val reservationCode: String? = null
) : Parcelable {

    // Null when the pnr list is empty; otherwise it is the first entry, and any further entries
    // are ignored here.
    val pnrNumber: String? get() = pnr.firstOrNull()
    val reservationNumber: String get() = requestId
    val reservationFlights: List<ReservationFlight>? get() = flights
    val departureCityName: String get() = fromCity
    val departureAirportCode: String get() = from
    val arrivalCityName: String get() = toCity
    val arrivalAirportCode: String get() = to

    // Shows the part of the formatted price from the decimal comma on in a smaller size
    fun formatPrice(): Spannable {
        val formattedPrice = PriceFormatter.formatWithCurrency(price, currency)
        // A price formatted without a comma (a whole amount) has no decimal part to shrink.
        return SpannableString(formattedPrice).apply {
            // For example, for a formatted string "1.250,50", indexOf(',') is 5, so the span
            // covers indexes 5 to 8, the text ",50", at 0.8 of the normal size.
            setSpan(
                    RelativeSizeSpan(0.8f),
                    formattedPrice.indexOf(',').let { if (it < 0) formattedPrice.length else it },
                    formattedPrice.length,
                    0
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeDouble(price)
            writeString(currency)
            writeStringList(pnr)
            writeString(requestId)
            writeString(firstName)
            writeString(lastName)
            writeString(from)
            writeString(to)
            writeString(departureDate)
            writeString(returnDate)
            writeInt(statusCode)
            writeString(statusDescription)
            writeString(reservationExpiresAt)
            writeString(fromCity)
            writeString(toCity)
            writeString(redirectLink)
            // Booleans travel as ints, and createFromParcel treats any non-zero value as true.
            writeInt(if (isReservation) 1 else 0)
            writeInt(if (isExpire) 1 else 0)
            writeString(createdAt)
            // A presence flag comes before the nested SearchParameters, so the reader knows
            // whether that object's fields follow.
            if (searchParameters == null) writeInt(0) else {
                writeInt(1)
                searchParameters.writeToParcel(this, flags)
            }
            if (flights == null) writeInt(0) else {
                writeInt(1)
                // The count is written before the items so the reader knows how many
                // ReservationFlight records to pull; each item writes its own fields inline into
                // this same parcel.
                writeInt(flights.size)
                flights.forEach { it.writeToParcel(this, flags) }
            }
            writeString(ticketPdf)
            writeString(invoicePdf)
            writeString(shareUrl)
            writeString(refundReceiptPdf)
            writeString(description)
        }
    }

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            // Arguments are positional and must match the constructor order. The non-null
            // assertions throw NullPointerException if a required string comes back null, whereas
            // returnDate, invoicePdf, shareUrl and description may stay null.
            return History(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                       if (parcel.readInt() == 0) null else SearchParameters.CREATOR.createFromParcel(parcel),
                       if (parcel.readInt() == 0) null else {
                           // Rebuilt as a mutable list from the count read just before. A count of
                           // 0 gives an empty list, which is distinct from the null that a 0 flag
                           // produces.
                           mutableListOf<ReservationFlight>().apply {
                               repeat(parcel.readInt()) { add(ReservationFlight.CREATOR.createFromParcel(parcel)) }
                           }
                       },
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString().orEmpty(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
