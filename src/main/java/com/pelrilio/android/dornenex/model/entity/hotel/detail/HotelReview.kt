/*
 * Carries one guest review, parsed from JSON by Gson and flattened to a Parcel field by field.
 * writeToParcel and createFromParcel share one layout: strings as they are, the nullable int and
 * the list behind a 0/1 flag, the boolean as an int, and the ratings list as a count followed by
 * each HotelRating's own parcel data. Any change to the field order has to be made on both sides.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class HotelReview(
    @SerializedName("author") val author: String,
    @SerializedName("review") val review: String,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("accommodationTypeDescription") val accommodationTypeDescription: String?,
    @SerializedName("dateStayed") val dateStayed: String?,
    @SerializedName("nameIsHidden") val nameIsHidden: Boolean,
    @SerializedName("ratings") val ratings: List<HotelRating>?,
    @SerializedName("source") val source: String,
    @SerializedName("reviewCreatedAt") val reviewCreatedAt: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(review)
        if (rating == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        }
        parcel.writeString(accommodationTypeDescription)
        parcel.writeString(dateStayed)
        // True is written as 1 and false as 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (nameIsHidden) 1 else 0)
        // A null list writes only flag 0, while an empty list writes 1 and then size 0, so null
        // and empty stay distinct after a round trip.
        if (ratings == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ratings.size)
            ratings.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(source)
        parcel.writeString(reviewCreatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelReview> {
        override fun createFromParcel(parcel: Parcel): HotelReview {
            return HotelReview(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else {
                    // This size sets how many HotelRating records are consumed: size 2 reads two
                    // ratings and leaves the parcel positioned at source.
                    val size = parcel.readInt()
                    ArrayList<HotelRating>(size).apply {
                        repeat(size) {
                            add(HotelRating.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelReview?> {
            return arrayOfNulls(size)
        }
    }
}
