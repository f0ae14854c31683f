/*
 * Carries a favorite's numeric id with a departure date and an optional return date, stored under
 * the Gson keys shown, and is Parcelable so it can pass between components.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateFavoriteDateRequest(
    @SerializedName("favorite")
    private val favorite : Int,
    @SerializedName("departureDate")
    private val departureDate : String,
    @SerializedName("returnDate")
    private val returnDate : String?
) : Parcelable {
    /**
     * departureDate is non-null, so the !! assertion throws if the parcel holds null at that
     * position. returnDate may be null and needs no flag, because readString hands back the null
     * that writeString stored.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(favorite)
        parcel.writeString(departureDate)
        parcel.writeString(returnDate)
    }

    companion object CREATOR : Parcelable.Creator<UpdateFavoriteDateRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateFavoriteDateRequest {
            return UpdateFavoriteDateRequest(parcel)
        }

        override fun newArray(size: Int): Array<UpdateFavoriteDateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
