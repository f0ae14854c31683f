/*
 * Holds one page of passports along with its paging counters, and Gson maps it by the
 * SerializedName keys. In a Parcel it is stored as three int counters, then the passport count,
 * then each passport written inline by its own writeToParcel. The reader replays that sequence, so
 * any change in field order must be made on both sides.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PassportsListResponse(
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("totalPage") val totalPage: Int,
    @SerializedName("totalItem") val totalItem: Int,
    @SerializedName("passports") val passports: List<PassportResponse>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<PassportResponse>(size).apply {
                for (i in 0 until size) {
                    add(PassportResponse.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(totalPage)
        parcel.writeInt(totalItem)
        // The size goes first because the reader has no other way to know how many inline
        // passports follow.
        parcel.writeInt(passports.size)
        passports.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassportsListResponse> {
        override fun createFromParcel(parcel: Parcel): PassportsListResponse {
            return PassportsListResponse(parcel)
        }

        override fun newArray(size: Int): Array<PassportsListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
