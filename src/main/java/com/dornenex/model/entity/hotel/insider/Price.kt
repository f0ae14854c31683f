/*
 * Uses the same single-field layout as Discount and OriginalPrice: the TRY value from JSON,
 * parcelled as a presence int followed by a double when the value is set.
 */
package com.dornenex.model.entity.hotel.insider

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("TRY")
    val tryValue: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tryValue == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeDouble(tryValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                // The flag is read before the value, so when the amount is null the next read
                // continues right after that one int.
                return Price(if (parcel.readInt() == 0) null else parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }
}
