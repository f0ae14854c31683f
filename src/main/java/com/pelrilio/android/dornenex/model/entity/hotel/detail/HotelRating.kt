/*
 * Stores one labelled rating value with its type, read from JSON by Gson and passed between
 * components as a Parcelable; HotelReview writes lists of these inline into its own parcel.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelRating(
    @SerializedName("ratingValue") val ratingValue: Double?,
    @SerializedName("ratingLabel") val ratingLabel: String,
    @SerializedName("ratingType") val ratingType: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a missing value; otherwise 1 is written and then the double.
        if (ratingValue == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(ratingValue)
        }
        parcel.writeString(ratingLabel)
        parcel.writeString(ratingType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelRating> {
        override fun createFromParcel(parcel: Parcel): HotelRating {
            // Fields are read in the order they were written, and ratingLabel and ratingType are
            // asserted non-null when read back.
            return HotelRating(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelRating?> {
            return arrayOfNulls(size)
        }
    }
}
