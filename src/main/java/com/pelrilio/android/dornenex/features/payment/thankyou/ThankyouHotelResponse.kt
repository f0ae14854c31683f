/*
 * Holds a list of hotel suggestions with the stay dates, room count and nights from the JSON
 * response. It is made Parcelable by writing the hotels inline ahead of the other fields.
 */
package com.pelrilio.android.dornenex.features.payment.thankyou

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ThankyouHotelResponse(
    @SerializedName("hotels") var hotels: Array<Hotels>,
    @SerializedName("checkInDate") val checkInDate: String,
    @SerializedName("checkOutDate") val checkOutDate: String,
    @SerializedName("rooms") val rooms: Int,
    @SerializedName("nights") val nights: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the count first, then each hotel's own fields with no class marker, so two hotels
        // give 2, two nine-value hotel blocks, then the dates, rooms and nights. createFromParcel
        // reads the count and builds the array in index order to match.
        parcel.writeInt(hotels.count())
        hotels.forEach { hotel ->
            hotel.writeToParcel(parcel, flags)
        }
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
        parcel.writeInt(rooms)
        parcel.writeString(nights)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThankyouHotelResponse> {
        override fun createFromParcel(parcel: Parcel): ThankyouHotelResponse = ThankyouHotelResponse(
            Array(parcel.readInt()) { Hotels.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ThankyouHotelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
