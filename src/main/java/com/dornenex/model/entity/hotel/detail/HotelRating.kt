/*
 * Holds a hotel rating's optional numeric value with its label and type, and parcels them as a
 * flagged double followed by two strings.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelRating(

    @SerializedName("ratingValue")
    var ratingValue: Double?,

    @SerializedName("ratingLabel")
    var ratingLabel: String,

    @SerializedName("ratingType")
    var ratingType: String

) : Parcelable {
    /**
     * The value slot is 0 for null, or 1 followed by the double, for example 1 then 8.5. The two
     * strings are asserted non-null, so a null written in either slot throws here.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ratingValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ratingValue!!)
        }
        parcel.writeString(ratingLabel)
        parcel.writeString(ratingType)
    }


    companion object CREATOR : Parcelable.Creator<HotelRating> {
        override fun createFromParcel(parcel: Parcel): HotelRating {
            return HotelRating(parcel)
        }

        override fun newArray(size: Int): Array<HotelRating?> {
            return arrayOfNulls(size)
        }
    }
}
