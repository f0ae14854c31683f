/*
 * Holds a price amount and currency code mapped from JSON by Gson, and lets the pair move between
 * Android components as a Parcelable. The Parcel constructor must read fields in the same order
 * that writeToParcel writes them, because a Parcel carries no field names.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightProductPrice(
    @SerializedName("price") val price: Double? = null,
    @SerializedName("currency") val currency: String? = null
) : Parcelable {
    /**
     * A 0/1 flag comes before the double because the double itself cannot encode null. Flag 0
     * restores a null price, not 0.0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price)
            }
            writeString(currency)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightProductPrice> {
        override fun createFromParcel(parcel: Parcel): FlightProductPrice {
            return FlightProductPrice(parcel)
        }

        override fun newArray(size: Int): Array<FlightProductPrice?> {
            return arrayOfNulls(size)
        }
    }
}
