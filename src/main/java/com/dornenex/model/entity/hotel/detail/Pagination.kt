/*
 * Holds four paging values and parcels them as plain ints in declaration order.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("currentPage") private val currentPage: Int,
    @SerializedName("perPage") private val perPage: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("totalPages") private val totalPages: Int,
) : Parcelable {

    /**
     * The fields are non-null ints, so no presence markers are used. The reader takes currentPage,
     * perPage, total and totalPages in the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(perPage)
        parcel.writeInt(total)
        parcel.writeInt(totalPages)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can rebuild Pagination objects and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            return Pagination(parcel)
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }
}
