/*
 * Holds the review filter parameters that Gson serializes under the listed keys, and passes them
 * through a Parcel. Each of the five nullable Ints becomes a flag int, followed by the value only
 * when it is present, because writeInt cannot carry null. The search string sits between pageLimit
 * and sorting and has no flag. The creator mirrors this order exactly.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterReviewRequest(
    @SerializedName("accommodation")
    val accommodation: Int?,
    @SerializedName("hotelId")
    val hotelId: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("pageLimit")
    val pageLimit: Int?,
    @SerializedName("search")
    val search: String?,
    @SerializedName("sorting")
    val sorting: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With page = 2 and pageLimit = null, the stream holds 1, 2 for page and a lone 0 for
        // pageLimit. Each field's entry is therefore one or two ints long.
        if (accommodation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accommodation)
        }
        if (hotelId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hotelId)
        }
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        if (pageLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageLimit)
        }
        parcel.writeString(search)
        if (sorting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sorting)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class FilterReviewRequestParcelCreator : Parcelable.Creator<FilterReviewRequest> {
        override fun createFromParcel(parcel: Parcel): FilterReviewRequest {
            return FilterReviewRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FilterReviewRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterReviewRequest> = FilterReviewRequestParcelCreator()
    }
}
