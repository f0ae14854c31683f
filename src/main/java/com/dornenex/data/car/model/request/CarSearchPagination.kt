/*
 * Page number and page size for a car search, sent to the API as page and limit; limit is private
 * but is still written to JSON and to the parcel.
 */
package com.dornenex.data.car.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarSearchPagination(
    @SerializedName("page")
    val page: Int,
    @SerializedName("limit")
    private val limit: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(page)
            writeInt(limit)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarSearchPagination> {
        override fun createFromParcel(parcel: Parcel): CarSearchPagination {
            // Reads page then limit, matching the write order.
            return CarSearchPagination(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CarSearchPagination?> {
            return arrayOfNulls(size)
        }
    }

}
