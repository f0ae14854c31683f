/*
 * Holds a fee description with an optional percent and inclusion flag. The two optional values are
 * parcelled behind presence markers, so null survives the round trip.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccommodationFee(
    @SerializedName("description") val description: String? = null,
    @SerializedName("percent") val percent: Int? = null,
    @SerializedName("isIncluded") val isIncluded: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // Each nullable value gets a marker int first. Null writes just 0, while percent 15 writes
        // 1 then 15, and isIncluded false writes 1 then 0.
        if (percent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percent)
        }
        if (isIncluded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isIncluded) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccommodationFee> {
        override fun createFromParcel(parcel: Parcel): AccommodationFee {
            // Kotlin evaluates these arguments left to right, so each marker is read before its
            // value. A 0 marker skips the value read.
            return AccommodationFee(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<AccommodationFee?> {
            return arrayOfNulls(size)
        }
    }
}
