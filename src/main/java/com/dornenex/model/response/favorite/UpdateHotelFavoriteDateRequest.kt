/*
 * Holds an optional favorite id with optional check-in and check-out dates under the Gson keys
 * shown, and is Parcelable.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateHotelFavoriteDateRequest(
    @SerializedName("favorite")
    private val favorite: Int?,

    @SerializedName("checkInDate")
    private val checkInDate: String?,

    @SerializedName("checkOutDate")
    private val checkOutDate: String?

) : Parcelable {
    /**
     * The leading int is a presence flag for favorite: 0 yields null, and any other value is
     * followed by the id itself, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: favorite = 7 writes 1 and then 7, followed by the two date strings, while favorite
     * = null writes 0 and then the strings directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(favorite)
        }
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
    }

    companion object CREATOR : Parcelable.Creator<UpdateHotelFavoriteDateRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateHotelFavoriteDateRequest {
            return UpdateHotelFavoriteDateRequest(parcel)
        }

        override fun newArray(size: Int): Array<UpdateHotelFavoriteDateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
