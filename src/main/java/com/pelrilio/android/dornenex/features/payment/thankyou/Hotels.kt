/*
 * Holds one hotel suggestion that Gson parses from JSON through the SerializedName keys, and lets
 * it move between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the fields in the same order, nine values with the price as a double in eighth place,
 * because a Parcel carries no field names.
 */
package com.pelrilio.android.dornenex.features.payment.thankyou

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Hotels(
    @SerializedName("id") val hotelId: String,
    @SerializedName("name") val hotelName: String,
    @SerializedName("city") val hotelCity: String,
    @SerializedName("town") val town: String?,
    @SerializedName("thumbnailImage") val thumbnailImage: String?,
    @SerializedName("tripAdvisorScore") val tripAdvisorScore: String?,
    @SerializedName("tripAdvisorCommentText") val tripAdvisorCommentText: String?,
    @SerializedName("offerPrice") val offerPrice: Double,
    @SerializedName("searchLink") val hotelSearchLink: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotelId)
        parcel.writeString(hotelName)
        parcel.writeString(hotelCity)
        parcel.writeString(town)
        parcel.writeString(thumbnailImage)
        parcel.writeString(tripAdvisorScore)
        parcel.writeString(tripAdvisorCommentText)
        parcel.writeDouble(offerPrice)
        parcel.writeString(hotelSearchLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Hotels> {
        override fun createFromParcel(parcel: Parcel): Hotels {
            // The id, name, city and search link are read with !!, so a null string at those
            // positions throws NullPointerException; the four nullable fields pass null through.
            return Hotels(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Hotels?> {
            return arrayOfNulls(size)
        }
    }
}
