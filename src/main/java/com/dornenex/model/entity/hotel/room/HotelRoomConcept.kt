/*
 * Holds a room concept's code, description, icon colour code and icon, all optional strings that
 * Gson fills, and parcels them as four strings in one fixed order.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelRoomConcept(
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("conceptIconColorCode")
    val conceptIconColorCode: String?,
    @SerializedName("conceptIcon")
    val conceptIcon: String?): Parcelable {

    companion object CREATOR : Parcelable.Creator<HotelRoomConcept> {
        override fun createFromParcel(parcel: Parcel): HotelRoomConcept {
            // There is no !! here because each field is nullable, so a null written by writeString
            // reads back as null instead of failing.
            return HotelRoomConcept(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelRoomConcept?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order code, description, colour code, icon must match the four reads in
        // createFromParcel.
        with(parcel) {
            writeString(code)
            writeString(description)
            writeString(conceptIconColorCode)
            writeString(conceptIcon)
        }
    }
}
