/*
 * Carries a redirectLocation string that Gson fills from the JSON key of the same name, and
 * parcels it as a single string.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelErrorResult(
    @SerializedName("redirectLocation")
    var redirectLocation: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectLocation)
    }

    companion object CREATOR : Parcelable.Creator<HotelErrorResult> {
        override fun createFromParcel(parcel: Parcel): HotelErrorResult {
            // The !! holds for parcels made by writeToParcel, since redirectLocation is a non-null
            // String.
            return HotelErrorResult(
                redirectLocation = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelErrorResult?> {
            return arrayOfNulls(size)
        }
    }
}
