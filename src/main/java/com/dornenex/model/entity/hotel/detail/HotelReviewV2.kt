/*
 * Holds a short review form made of an author, a nested Review and a list of HotelRating, and
 * moves it through a Parcel. Both sides use the same three-step order. The nested review and the
 * list are each preceded by an int marker, 0 for null and 1 for present.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelReviewV2(
    @SerializedName("author") val author: String?,
    @SerializedName("review") val review: Review?,
    @SerializedName("ratings") val ratings: List<HotelRating>?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Review.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else {
            // Size-prefixed list of ratings without per-item markers
            val size = parcel.readInt()
            ArrayList<HotelRating>(size).apply {
                repeat(size) { add(HotelRating.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        // The marker tells the reader whether to call Review.CREATOR; when review is null, nothing
        // else is written for it.
        parcel.writeInt(review?.let { 1 } ?: 0)
        review?.writeToParcel(parcel, flags)
        if (ratings == null) {
            parcel.writeInt(0)
            // Returning here works because ratings is the last field; any field added after it
            // would be skipped for a null list.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(ratings.size)
        for (rating in ratings) {
            rating.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelReviewV2> {
        override fun createFromParcel(parcel: Parcel): HotelReviewV2 {
            return HotelReviewV2(parcel)
        }

        override fun newArray(size: Int): Array<HotelReviewV2?> {
            return arrayOfNulls(size)
        }
    }
}
