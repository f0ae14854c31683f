/*
 * Represents the hotel location autocomplete result, typed as a list of HotelAutoCompleteGroup, in
 * Parcelable form. Its parcel carries only one int marker and no field data.
 */
package com.pelrilio.android.dornenex.model.entity.hotel

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.hotel.location.HotelAutoCompleteGroup

import api.HotelApiResult as BaseListResponse

class HotelLocationResponse : BaseListResponse<List<HotelAutoCompleteGroup>>(), Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The marker 1 is the only value written. createFromParcel reads it back and returns a new
     * empty instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    //--------------------------------- CREATOR ----------------------------------------------------
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelLocationResponse> = object : Parcelable.Creator<HotelLocationResponse> {
            override fun createFromParcel(parcel: Parcel): HotelLocationResponse {
                parcel.readInt()
                return HotelLocationResponse()
            }
            override fun newArray(size: Int): Array<HotelLocationResponse?> = Array(size) {null}
        }
    }
}
