/*
 * Holds the id, airline code and card number for a mile card update under Gson names. It copies
 * them through a Parcel in that order, and createFromParcel reads them back in the same order.
 */
package com.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * All fields are private and have defaults, so an instance built with no arguments carries id 0
 * and two empty strings.
 */
data class UpdateMileCardBody(
    @SerializedName("id") private val id: Int = 0,
    @SerializedName("airlineCode") private val airlineCode: String = "",
    @SerializedName("cardNumber") private val cardNumber: String = ""
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(id)
        parcel.writeString(airlineCode)
        parcel.writeString(cardNumber)
    }

    companion object CREATOR : Parcelable.Creator<UpdateMileCardBody> {
        override fun createFromParcel(parcel: Parcel): UpdateMileCardBody {
            return UpdateMileCardBody(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<UpdateMileCardBody?> {
            return arrayOfNulls(size)
        }
    }

}
