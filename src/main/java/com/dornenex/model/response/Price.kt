/*
 * Holds an amount and a currency from JSON, keeps both private and exposes only a formatted
 * display string through formatAmount. The Parcel constructor and writeToParcel mirror each other,
 * with the nullable amount behind a presence flag and the currency as a plain string.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan

import com.dornenex.common.util.PriceFormatter
import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("amount")
    private val amount: Double?,

    @SerializedName("currency")
    private val currency: String?
) : Parcelable {

    fun formatAmount(): Spannable {
        val formattedAmount = PriceFormatter.decimalFormat.format(amount ?: 0.0)
        // An amount of exactly 0.0 gets the fixed text "0,00 TL", and the span then shrinks
        // indices 1 to 7, that is ",00 TL". Any other value gets a plus sign and the formatter's
        // text. This includes a null amount, which is formatted as 0.0.
        val amountString = if (amount == 0.0) "0,00 TL" else "+$formattedAmount TL"
        // Shrinks the decimal part, starting at the comma
        return SpannableString(amountString).apply {
            setSpan(RelativeSizeSpan(0.8f), amountString.indexOf(','), amountString.length, 0)
        }
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(parcel)
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
