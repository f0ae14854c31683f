/*
 * Holds a flight price breakdown parsed from JSON. It renders the grand total, on its own or
 * shifted by a given amount, as a Spannable whose text from the first comma onward is drawn
 * smaller. The three format methods differ only in the number they pass to PriceFormatter. The
 * Parcel order is currency, grand total, insurance flag and value, passenger fares, internal
 * assurance and then assurance.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.util.PriceFormatter

class FlightPriceDetail(
    @SerializedName("displayed_currency") val currency: String,
    @SerializedName("grand_total") val grandTotal: Float,
    @SerializedName("insurance") val insurance: Float?,
    @SerializedName("passenger_fares") val passengerFares: PassengerFaresResponse,
    @SerializedName("internal_assurance") val internalAssurance: Float,
    @SerializedName("assurance") val assurance: Float
) : Parcelable {

    fun formatGrandTotal(): Spannable {
        val formattedValue = PriceFormatter.format(grandTotal, currency)
        val spannableText = SpannableString(formattedValue)
        // The span starts at the first comma, so if PriceFormatter produced "1.250,00" the smaller
        // part would be ",00". The formatted text needs a comma, because indexOf returns -1
        // without one.
        var startIndex = formattedValue.indexOf(',')

        // The scale is 1 / 1.25 = 0.8, so the span draws its text at 80% of the surrounding size.
        val boldSpan = RelativeSizeSpan(1f / 1.25f)
        // Flags 0 set no special span behaviour. The span runs to the end of the string.
        spannableText.setSpan(boldSpan, startIndex, formattedValue.length, 0)

        return spannableText
    }

    fun formatGrandTotalMinus(number: Double): Spannable {
        // The Double argument is narrowed to Float before subtracting, so the result has only
        // Float precision.
        val substraction = grandTotal - number.toFloat()
        val formattedValue = PriceFormatter.format(substraction, currency)
        val spannableText = SpannableString(formattedValue)
        var startIndex = formattedValue.indexOf(',')

        val boldSpan = RelativeSizeSpan(1f / 1.25f)
        spannableText.setSpan(boldSpan, startIndex, formattedValue.length, 0)

        return spannableText
    }

    fun formatGrandTotalPlus(number: Double): Spannable {
        // As in the subtraction case, the sum is computed in Float, not Double.
        val addition = grandTotal + number.toFloat()
        val formattedValue = PriceFormatter.format(addition, currency)
        val spannableText = SpannableString(formattedValue)
        var startIndex = formattedValue.indexOf(',')

        val boldSpan = RelativeSizeSpan(1f / 1.25f)
        spannableText.setSpan(boldSpan, startIndex, formattedValue.length, 0)

        return spannableText
    }

    companion object CREATOR : Parcelable.Creator<FlightPriceDetail> {
        override fun createFromParcel(parcel: Parcel): FlightPriceDetail {
            return FlightPriceDetail(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt().let {
                    // The flag written by writeToParcel decides here: 0 gives null insurance, and
                    // any other value means a float follows.
                    if (it == 0) null else parcel.readFloat()
                },
                PassengerFaresResponse.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<FlightPriceDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeFloat(grandTotal)
        if (insurance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(insurance)
        }
        // PassengerFaresResponse writes itself inline at this point, which is why createFromParcel
        // calls its CREATOR between the insurance and the two assurance values.
        passengerFares.writeToParcel(parcel, flags)
        parcel.writeFloat(internalAssurance)
        parcel.writeFloat(assurance)
    }

    override fun describeContents(): Int {
        return 0
    }
}
