/*
 * Holds one labelled price line with amount and currency, which Gson fills from the named JSON
 * keys and which can nest further lines of the same type in breakdowns, forming a tree.
 * writeToParcel and CREATOR.createFromParcel mirror each other field by field, so they must change
 * together and keep the same order.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoPriceBreakdown(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("breakdowns")
    private val breakdowns: List<QualaNoPriceBreakdown>? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("position")
    private val position: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QualaNoPriceBreakdown> =
            object : Parcelable.Creator<QualaNoPriceBreakdown> {
                // Each nullable number and the list are preceded by an int flag, 0 for null and 1
                // otherwise. Strings carry no flag because readString returns null for a string
                // written as null.
                override fun createFromParcel(source: Parcel): QualaNoPriceBreakdown =
                    QualaNoPriceBreakdown(
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else mutableListOf<QualaNoPriceBreakdown>().apply {
                            // Children are read depth first with this same creator. A breakdown
                            // holding two leaf children reads flag 1, count 2, and then each
                            // child's full record in turn.
                            repeat(source.readInt()) {
                                add(QualaNoPriceBreakdown.CREATOR.createFromParcel(source))
                            }
                        },
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt()
                    )

                override fun newArray(size: Int): Array<QualaNoPriceBreakdown?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (amount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }
        dest.writeString(currency)
        dest.writeString(label)
        if (breakdowns == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(breakdowns.size)
            breakdowns.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(type)
        if (position == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
