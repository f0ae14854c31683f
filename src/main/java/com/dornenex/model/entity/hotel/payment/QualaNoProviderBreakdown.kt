/*
 * Describes one price item from a provider, with a label, price, currency, texts, two Boolean
 * switches and an optional billable part, as Gson reads it from JSON. Parceling writes strings
 * directly and guards each nullable number, Boolean and nested object with a 0 or 1 flag. The
 * creator reads the same sequence back into constructor arguments.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoProviderBreakdown(
    @SerializedName("label")
    private val label: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("information")
    private val information: String? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("addToPrice")
    private val addToPrice: Boolean? = null,
    @SerializedName("billable")
    val billable: QualaNoProviderBreakdownBillable? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QualaNoProviderBreakdown> =
            object : Parcelable.Creator<QualaNoProviderBreakdown> {
                override fun createFromParcel(source: Parcel): QualaNoProviderBreakdown =
                    QualaNoProviderBreakdown(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else QualaNoProviderBreakdownBillable.CREATOR.createFromParcel(
                            source
                        )
                    )

                override fun newArray(size: Int): Array<QualaNoProviderBreakdown?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The three plain strings between price and active carry no flags, so the reader's three
     * readString calls must line up with them one for one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        dest.writeString(currency)
        dest.writeString(description)
        dest.writeString(information)
        if (active == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (active) 1 else 0)
        }
        if (addToPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (addToPrice) 1 else 0)
        }
        // The billable part is written inline by its own writeToParcel, so its layout becomes part
        // of this record's layout.
        if (billable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            billable.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
