/*
 * Holds a hotel's average rating with its label and type and parcels them. The Double goes behind
 * a 0/1 flag because writeDouble cannot carry null, and the two strings are written as they are.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelAverageRating(
    @SerializedName("ratingAverage")
    val ratingAverage: Double? = null,
    @SerializedName("ratingAverageLabel")
    val ratingAverageLabel: String? = "",
    @SerializedName("ratingAverageType")
    val ratingAverageType: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.ratingAverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.ratingAverage)
        }
        parcel.writeString(this.ratingAverageLabel)
        parcel.writeString(this.ratingAverageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class HotelAverageRatingParcelCreator : Parcelable.Creator<HotelAverageRating> {
        override fun createFromParcel(parcel: Parcel): HotelAverageRating {
            return HotelAverageRating(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelAverageRating?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelAverageRating> = HotelAverageRatingParcelCreator()
    }
}
