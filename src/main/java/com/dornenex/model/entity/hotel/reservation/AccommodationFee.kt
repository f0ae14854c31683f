/*
 * Holds a fee's description, percentage and included flag from JSON. Each of the two nullable
 * primitives is parcelled with a leading presence int, because Parcel has no nullable int or
 * boolean. The Parcel constructor evaluates its arguments left to right, the same order
 * writeToParcel writes them.
 */
package com.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccommodationFee(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("percent")
    var percent: Int? = null,
    @SerializedName("isIncluded")
    var included: Boolean? = null
) : Parcelable {
    /**
     * For example, included = false is written as 1, 0; the flag 1 is non-zero, so the next int 0
     * is read and compared to give false. A null percent is written as a single 0, with no value
     * int after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        if (percent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percent!!)
        }
        if (included == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (included!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AccommodationFee(description=$description, percent=$percent, isIncluded=$included)"
    }

    companion object CREATOR : Parcelable.Creator<AccommodationFee> {
        override fun createFromParcel(parcel: Parcel): AccommodationFee {
            return AccommodationFee(parcel)
        }

        override fun newArray(size: Int): Array<AccommodationFee?> {
            return arrayOfNulls(size)
        }
    }
}
