/*
 * Holds a title, a place id and an iataCode value for one popular route, each optional, and passes
 * them through a Parcel as three strings.
 */
package com.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferPopularRouteData(
    @SerializedName("title") var title: String? = null,
    @SerializedName("place_id") var placeId: String? = null,
    @SerializedName("iata_code") private var iataCode: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All three fields are nullable and writeString accepts null, so no presence flags are
        // needed. The reader gets each value back, null or not, in this order.
        parcel.writeString(title)
        parcel.writeString(placeId)
        parcel.writeString(iataCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferPopularRouteData> {
        override fun createFromParcel(parcel: Parcel): TransferPopularRouteData {
            return TransferPopularRouteData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransferPopularRouteData?> {
            return arrayOfNulls(size)
        }
    }
}
