/*
 * Models one labelled price line, possibly split into nested sub-lines, read from JSON through
 * Gson field names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel handle values in the same order: label, amount, currency, position,
 * type, then the breakdowns list. Nested lines reuse the same layout recursively, and the creator
 * calls itself once for each child.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonPaymentPriceBreakdown(
    @SerializedName("label") val label: String = "",
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("currency") private val currency: String = "",
    @SerializedName("position") private val position: String = "",
    @SerializedName("type") private val type: String? = null,
    @SerializedName("breakdowns") var breakdowns: List<CommonPaymentPriceBreakdown>? = null
) : Parcelable {
    /**
     * Maps the currency code for display: "TRY" becomes "TL" and any other code is returned
     * unchanged.
     */
    val displayCurrency: String
        get() = currency.replace("TRY", "TL")

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // A presence flag precedes the optional amount, so 12.5 is written as 1 then 12.5, and
        // null is written as a single 0.
        dest.writeInt(if (amount == null) 0 else 1);
        if (amount != null)
            dest.writeDouble(amount)
        dest.writeString(currency)
        dest.writeString(position)
        dest.writeString(type)
        // Copying the mutable property into a local lets the compiler smart-cast it to non-null
        // below.
        val breakdowns = breakdowns
        if (breakdowns == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // A non-null list with two children is written as 1, then 2, then each child's full
            // layout in turn.
            dest.writeInt(breakdowns.size);
            for (cpcb in breakdowns) {
                cpcb.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentPriceBreakdown> =
            object : Parcelable.Creator<CommonPaymentPriceBreakdown> {
                override fun createFromParcel(source: Parcel): CommonPaymentPriceBreakdown =
                    CommonPaymentPriceBreakdown(
                        source.readString()!!,
                        (if (source.readInt() == 0) null else source.readDouble()),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        if (source.readInt() == 0) null else ArrayList<CommonPaymentPriceBreakdown>()
                            .apply {
                                val size = source.readInt()
                                repeat(size) {
                                    add(CREATOR.createFromParcel(source))
                                }
                            })

                override fun newArray(size: Int): Array<CommonPaymentPriceBreakdown?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
