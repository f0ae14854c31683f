/*
 * Makes the hotel location result parcelable without carrying its data. Only a marker int is
 * written, and reading discards it and returns a new empty instance.
 */
package com.pelrilio.android.dornenex.model

import android.os.Parcel
import android.os.Parcelable
import api.HotelApiResult
import com.dornenex.model.entity.hotel.location.HotelAutoCompleteGroup

class HotelLocationResponse: HotelApiResult<List<HotelAutoCompleteGroup>>(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This single int is the whole parcel payload, and createFromParcel must consume exactly
        // this one value.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelLocationResponse> {
            override fun createFromParcel(parcel: Parcel): HotelLocationResponse {
                parcel.readInt()

                return HotelLocationResponse()
            }
            override fun newArray(size: Int): Array<HotelLocationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
