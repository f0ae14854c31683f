/*
 * Describes one transfer place: its id, name, address and three int attributes, as mapped by Gson
 * and flattened into a Parcel.
 */
package com.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TransferLocation(
    @SerializedName("place_id") val placeId: String,
    @SerializedName("place_name") val placeName: String,
    @SerializedName("address") val address: String,
    @SerializedName("location_type") val locationType: Int,
    @SerializedName("priority") val priority: Int,
    @SerializedName("provider_id") val providerId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout is three strings followed by three ints. createFromParcel must keep this
        // exact order, because a Parcel stores values only by position.
        parcel.writeString(placeId)
        parcel.writeString(placeName)
        parcel.writeString(address)
        parcel.writeInt(locationType)
        parcel.writeInt(priority)
        parcel.writeInt(providerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferLocation> {
        override fun createFromParcel(parcel: Parcel): TransferLocation {
            // The three strings are asserted non-null, so a parcel that holds a null string here
            // throws instead of building a location.
            return TransferLocation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TransferLocation?> {
            return arrayOfNulls(size)
        }
    }
}
