/*
 * Wraps the top-level data object of a hotel theme response parsed by Gson and makes it
 * Parcelable. A single int flag, 0 when data is null and 1 otherwise, is written before the nested
 * HotelThemeData. The Parcel constructor reads that flag first to decide whether to read the
 * nested object.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelThemeResponse (
    @SerializedName("data")
    val data: HotelThemeData? = null

): Parcelable{
    constructor (parcel: Parcel): this (
        if (parcel.readInt() == 0) null
        else HotelThemeData.CREATOR.createFromParcel(parcel)
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(if (data == null) 0 else 1)
        } else {
            parcel.writeInt(if (data == null) 0 else 1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<HotelThemeResponse> {
        override fun createFromParcel(parcel: Parcel): HotelThemeResponse {
            return HotelThemeResponse(parcel)
        }

        override fun newArray(size: Int): Array<HotelThemeResponse?> {
            return arrayOfNulls(size)
        }

    }
}
