/*
 * Holds one rating decoded by Gson from the JSON keys named in the SerializedName annotations, and
 * lets it pass between Android components as a Parcelable. writeToParcel and RatingCreator share
 * one field order: label, type, then a flag and the value.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Rating(
        @SerializedName("ratingLabel")
        val ratingLabel: String?,
        @SerializedName("ratingType")
        val ratingType: String?,
        @SerializedName("ratingValue")
        val ratingValue: Double?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ratingLabel)
        dest.writeString(ratingType)
        // A flag comes before the nullable Double: 0 means null and no double follows, and 1 means
        // a double follows.
        if (ratingValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(ratingValue)
        }
    }

    class RatingCreator : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = RatingCreator()
    }
}
