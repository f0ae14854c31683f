/*
 * Carries an optional error message, read by Gson from the JSON key errorMessage, across Android
 * Parcel boundaries as one nullable string.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelFinalizeFailData(
    @SerializedName("errorMessage")
    val errorMessage: String?
) : Parcelable {
    /**
     * Reads back the single string that writeToParcel wrote, so a null written there comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelFinalizeFailData> {
        override fun createFromParcel(parcel: Parcel): HotelFinalizeFailData {
            return HotelFinalizeFailData(parcel)
        }

        override fun newArray(size: Int): Array<HotelFinalizeFailData?> {
            return arrayOfNulls(size)
        }
    }
}
