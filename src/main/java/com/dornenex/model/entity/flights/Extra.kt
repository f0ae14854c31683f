/*
 * Holds two optional ids, promoted_departure_id and promoted_return_id, read by Gson and parcelled
 * as two strings.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Extra(
    @SerializedName("promoted_departure_id")
    val promotedDepartureId: String?,
    @SerializedName("promoted_return_id")
    val promotedReturnId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Extra> {
            // Either string may be null. writeString records the null and readString returns it,
            // so no presence flag is needed, unlike the Booleans in Destination.
            override fun createFromParcel(parcel: Parcel): Extra = Extra(
                parcel.readString(), parcel.readString()
            )
            override fun newArray(size: Int): Array<Extra?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promotedDepartureId)
        dest.writeString(promotedReturnId)
    }

    override fun describeContents(): Int = 0
}
