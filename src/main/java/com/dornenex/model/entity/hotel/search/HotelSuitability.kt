/*
 * Holds one suitability label for a hotel, made of a code, a name and an optional description, and
 * parcels these three strings in that order.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelSuitability(
    @SerializedName("code")
    private val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSuitability> = HotelSuitabilityCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class HotelSuitabilityCreator : Parcelable.Creator<HotelSuitability> {
        override fun createFromParcel(parcel: Parcel): HotelSuitability {
            // code and name are unwrapped with !!, so they must have been written as non-null,
            // while description may come back null.
            return HotelSuitability(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelSuitability?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(description)
    }
}
