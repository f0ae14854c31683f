/*
 * Keeps the mandatory and optional fee texts, each null by default, mapped by Gson and carried
 * through a Parcel as two strings.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Fees(
    @SerializedName("mandatory") val mandatory: String? = null,
    @SerializedName("optional") val optional: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The constructor reads mandatory first, so swapping these two writes would swap the fields on
     * the other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mandatory)
        parcel.writeString(optional)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fees> {
        override fun createFromParcel(parcel: Parcel): Fees {
            return Fees(parcel)
        }

        override fun newArray(size: Int): Array<Fees?> {
            return arrayOfNulls(size)
        }
    }
}
