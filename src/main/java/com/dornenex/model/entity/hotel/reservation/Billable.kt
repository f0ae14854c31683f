/*
 * Holds an optional price, currency and active flag from JSON and parcels them in that order. A
 * presence int goes before the price double and before the active flag, so nulls survive the round
 * trip.
 */
package com.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Billable(
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("active")
    var active: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    /**
     * For example, price 12.5, currency null and active true write 1, 12.5, a null string, 1, 1; a
     * null price writes only 0 before the currency.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }
        parcel.writeString(currency)
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Billable> {
        override fun createFromParcel(parcel: Parcel): Billable {
            return Billable(parcel)
        }

        override fun newArray(size: Int): Array<Billable?> {
            return arrayOfNulls(size)
        }
    }
}
