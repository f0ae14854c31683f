/*
 * Holds the limit, page and total counts of a search result page, filled by Gson from the
 * serialized names and carried between Android components as a Parcelable. writeToParcel and
 * PaginationResponseCreator share one layout. For each field in declaration order it holds either
 * a 0 flag for null, or a 1 flag followed by the int value. Both sides must keep the same field
 * order, or values land in the wrong fields.
 */
package com.dornenex.data.car.model.response.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CarSearchPaginationResponse(
    @SerializedName("limit") val limit: Int?,
    @SerializedName("page") val page: Int?,
    @SerializedName("total") val total: Int?
) : Parcelable {
    override fun toString(): String {
        return "CarSearchPaginationResponse(limit=$limit, page=$page, total=$total)"
    }

    /**
     * Two instances are equal when all three nullable fields match, so two objects with every
     * field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarSearchPaginationResponse) return false

        if (limit != other.limit) return false
        if (page != other.page) return false
        if (total != other.total) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31, with null counting as 0; for limit 20, page 1 and total
     * null this gives (20*31+1)*31+0 = 19251.
     */
    override fun hashCode(): Int {
        var result = limit?.hashCode() ?: 0
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A page of 2 with limit and total null is written as the ints 0, 1, 2, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (limit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(limit)
        }
        if (page == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(page)
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarSearchPaginationResponse> = PaginationResponseCreator()
    }

    class PaginationResponseCreator : Parcelable.Creator<CarSearchPaginationResponse> {
        /**
         * Named arguments are evaluated top to bottom, so each flag is read first, and its value
         * is read only when the flag is nonzero, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CarSearchPaginationResponse {
            return CarSearchPaginationResponse(
                limit = if (parcel.readInt() == 0) null else parcel.readInt(),
                page = if (parcel.readInt() == 0) null else parcel.readInt(),
                total = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CarSearchPaginationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
