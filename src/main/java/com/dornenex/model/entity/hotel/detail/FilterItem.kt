/*
 * Holds one review entry, made of an author, a list of ratings and a review, and writes it into
 * the same Parcel as the list that contains it. The author goes first with no flag, because
 * writeString already encodes null. The ratings and the review each get a 0/1 flag, and the
 * ratings flag is followed by their count.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterItem(
    @SerializedName("author")
    val author: String?,
    @SerializedName("ratings")
    val ratings: List<Rating>?,
    @SerializedName("review")
    val review: Review?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        if (ratings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratings.size)
            ratings.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (review == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            review.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class FilterItemParcelCreator : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            return FilterItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let {
                    ArrayList<Rating>(it).apply {
                        repeat(it) { _ ->
                            add(Rating.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Review.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem> = FilterItemParcelCreator()
    }
}
