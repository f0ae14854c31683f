/*
 * Wraps a nullable HotelFinalizeFailData under the JSON key "data". Parcelling writes a presence
 * int and then delegates to the nested object's own writeToParcel. The Parcel constructor must
 * therefore consume that int first and then pass the same parcel to the nested CREATOR, so both
 * sides stay aligned.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelFinalizeFailResponse(
    @SerializedName("data")
    val data: HotelFinalizeFailData?
) : Parcelable {
    // A leading int flag marks whether the nested data follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else HotelFinalizeFailData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For null only the 0 is written, and the constructor then skips createFromParcel
        // entirely, so no nested bytes are expected.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelFinalizeFailResponse> {
        override fun createFromParcel(parcel: Parcel): HotelFinalizeFailResponse {
            return HotelFinalizeFailResponse(parcel)
        }

        override fun newArray(size: Int): Array<HotelFinalizeFailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
