/*
 * Holds one line of a price breakdown: a label, an amount, a currency, a description, two flags
 * and a billable part. Every field is nullable and defaults to null. Parceling keeps null distinct
 * from a value. Strings go through writeString, which carries null by itself. The Double, both
 * Booleans and Billable each get a 1/0 presence int first.
 */
package com.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceBreakDowns(
        @SerializedName(value = "label") private val label: String? = null,
        @SerializedName(value = "price") val price: Double? = null,
        @SerializedName("currency") private val currency: String? = null,
        @SerializedName(value = "description") val description: String? = null,
        @SerializedName(value = "active") val active: Boolean? = null,
        @SerializedName(value = "addToPrice") private val addToPrice: Boolean? = null,
        @SerializedName("billable") val billable: Billable? = null
) : Parcelable {

    private constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else source.readDouble(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else Billable.CREATOR.createFromParcel(source)
    )

    /**
     * The write order must match the private constructor's reads field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        dest.writeString(currency)
        dest.writeString(description)
        // Each nullable Boolean takes up to two ints, so all three states stay distinct. For
        // example, active = false is stored as 1 then 0, and active = null as a single 0.
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (active) 1 else 0)
        }
        if (addToPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (addToPrice) 1 else 0)
        }
        if (billable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billable.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class PriceBreakDownsCreator : Parcelable.Creator<PriceBreakDowns> {
        override fun createFromParcel(source: Parcel): PriceBreakDowns {
            return PriceBreakDowns(source)
        }

        override fun newArray(size: Int): Array<PriceBreakDowns?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceBreakDowns> = PriceBreakDownsCreator()
    }
}
