/*
 * Holds the price breakdown of a flight booking from JSON and formats the grand total for display.
 * The three formatting methods share one path: adjust the total, format it with the currency
 * through PriceFormatter, then shrink the part from the first comma onward to 80% size. Parceling
 * writes the currency, the totals and the nested passenger fares in a fixed order. Insurance alone
 * carries a presence flag.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.dornenex.common.util.PriceFormatter
import com.google.gson.annotations.SerializedName

class FlightPriceDetail(
    @SerializedName("displayed_currency")
    val currency: String,
    @SerializedName("grand_total")
    val grandTotal: Float,
    @SerializedName("insurance")
    val insurance: Float?,
    @SerializedName("passenger_fares")
    val passenger_fares: PassengerFaresResponse,
    @SerializedName("internal_assurance")
    val internalAssurance: Float,
    @SerializedName("assurance")
    val assurance: Float,
    @SerializedName("service_fee_total")
    private val serviceFeeTotal: Float) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightPriceDetail> = FlightPriceDetailCreator()
    }

    /**
     * For formatted text "1.234,50", indexOf returns 5 and the span covers ",50". The method
     * relies on the formatter output containing a comma.
     */
    fun getFormattedGrandTotal(): Spannable {
        val text = PriceFormatter.formatter.formatPrice(grandTotal, currency)
        val spannable = SpannableString(text)
        // Shrinks the decimal part, starting at the comma
        val spanStart = text.indexOf(',')
        spannable.setSpan(
            RelativeSizeSpan(0.8f), spanStart,
            text.length, 0
        )
        return spannable
    }

    /**
     * Subtracts the discount after converting it to Float: 200f with 15.5 gives 184.5, which is
     * then formatted and styled like the plain total.
     */
    fun formatGrandTotalAfterDiscount(discountAmount: Double): Spannable {
        val text = PriceFormatter.formatter.formatPrice(grandTotal.minus(discountAmount.toFloat()), currency)
        val spannable = SpannableString(text)
        val spanStart = text.indexOf(',')
        spannable.setSpan(
            RelativeSizeSpan(0.8f), spanStart,
            text.length, 0
        )
        return spannable
    }

    fun formatGrandTotalWithFee(discountAmount: Double): Spannable {
        // Adds the argument to grandTotal rather than subtracting it, so 200f with 10.0 formats
        // 210.
        val mGrandTotal = grandTotal.plus(discountAmount.toFloat())
        val text = PriceFormatter.formatter.formatPrice(mGrandTotal, currency)
        val spannable = SpannableString(text)
        val spanStart = text.indexOf(',')
        spannable.setSpan(
            RelativeSizeSpan(0.8f), spanStart,
            text.length, 0
        )
        return spannable
    }

    override fun describeContents(): Int = 0

    /**
     * Only insurance is nullable, so only it gets a 0 or 1 flag. passenger_fares is written inline
     * through its own writeToParcel, with no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeFloat(grandTotal)
        insurance.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(it)
            }
        }
        passenger_fares.writeToParcel(dest, flags)
        dest.writeFloat(internalAssurance)
        dest.writeFloat(assurance)
        dest.writeFloat(serviceFeeTotal)
    }

    class FlightPriceDetailCreator : Parcelable.Creator<FlightPriceDetail> {
        /**
         * Argument order must match the write order exactly; PassengerFaresResponse.CREATOR
         * consumes its own block between insurance and internalAssurance.
         */
        override fun createFromParcel(parcel: Parcel): FlightPriceDetail =
            FlightPriceDetail(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    }
                },
                PassengerFaresResponse.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )

        override fun newArray(size: Int): Array<FlightPriceDetail?> = arrayOfNulls(size)
    }
}
