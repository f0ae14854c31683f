/*
 * Holds an id and a name, both nullable, mapped by Gson from JSON and parcelled as two strings.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelTown(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelTown> {
        override fun createFromParcel(parcel: Parcel): HotelTown {
            // Reads the two strings in the order writeToParcel wrote them. No !! is used, so a
            // null written for either comes back as null.
            return HotelTown(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelTown?> {
            return arrayOfNulls(size)
        }
    }
}
