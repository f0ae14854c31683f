/*
 * Holds a loyalty card id, airline code and card number that Gson serializes under the
 * SerializedName keys. In a Parcel it is stored as one int followed by two strings, written and
 * read back in the same order.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateMileCardBody(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("airlineCode") val airlineCode: String = "",
    @SerializedName("cardNumber") val cardNumber: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(airlineCode)
        parcel.writeString(cardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateMileCardBody> {
        override fun createFromParcel(parcel: Parcel): UpdateMileCardBody {
            return UpdateMileCardBody(parcel)
        }

        override fun newArray(size: Int): Array<UpdateMileCardBody?> {
            return arrayOfNulls(size)
        }
    }
}
