/*
 * Describes a hotel suitability entry by code, name and optional description, and copies it
 * through a Parcel as three strings in declaration order.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelSuitability(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSuitability> = object : Parcelable.Creator<HotelSuitability> {
            override fun createFromParcel(parcel: Parcel): HotelSuitability {
                // The first two reads are asserted non-null with !! to match the non-null code and
                // name. The third may return null because description is nullable and writeString
                // stores null.
                return HotelSuitability(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HotelSuitability?> {
                return arrayOfNulls(size)
            }
        }
    }
}
