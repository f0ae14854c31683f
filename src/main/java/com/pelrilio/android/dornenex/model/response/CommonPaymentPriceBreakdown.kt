/*
 * Holds one labelled price line and its optional nested sub-lines, mapped from JSON by the Gson
 * names, and carries it across Android Parcel boundaries. writeToParcel and PriceBreakdownCreator
 * are a matched pair: they write and read the fields in the same fixed order. The child list is
 * encoded recursively as a presence flag, a count and then each child.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonPaymentPriceBreakdown(

    @SerializedName("label")
    val label: String = "",

    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("currency")
    val currency: String = "",

    @SerializedName("position")
    val position: String = "",

    @SerializedName("type")
    val type: String? = null,
    @SerializedName("breakdowns")
    val breakdowns: List<CommonPaymentPriceBreakdown>? = null,
    ) : Parcelable {

    /**
     * Replaces every "TRY" substring, so "TRY" becomes "TL" while "USD" is returned unchanged.
     */
    fun getDisplayCurrency(): String = currency.replace("TRY", "TL")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(label)
            writeDouble(amount)
            writeString(currency)
            writeString(position)
            writeString(type)
            // A null list writes only 0; otherwise it writes 1, the size, then each child, so an
            // empty list comes back as an empty list rather than null.
            breakdowns.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentPriceBreakdown> = PriceBreakdownCreator()
    }

    class PriceBreakdownCreator : Parcelable.Creator<CommonPaymentPriceBreakdown> {
        override fun createFromParcel(parcel: Parcel): CommonPaymentPriceBreakdown {
            return CommonPaymentPriceBreakdown(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<CommonPaymentPriceBreakdown>().apply {
                    // The count is read once when the range is built, and each child then consumes
                    // its own fields from the same parcel position.
                    for (i in 0 until parcel.readInt()) {
                        add(CommonPaymentPriceBreakdown.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CommonPaymentPriceBreakdown?> {
            return arrayOfNulls(size)
        }
    }
}
