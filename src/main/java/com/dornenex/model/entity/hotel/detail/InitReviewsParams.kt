/*
 * Groups the int-keyed sorting and accommodation option maps with optional Icons and carries them
 * through a Parcel. Each map is written as its size followed by key and value pairs. The reader
 * rebuilds each one as a LinkedHashMap, which keeps the order the writer used. The icons come
 * last, behind a presence marker.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InitReviewsParams(
    @SerializedName("sorting") val sorting: Map<Int, String>,
    @SerializedName("accommodation") val accommodation: Map<Int, String>,
    @SerializedName("icons") val icons: Icons?
) : Parcelable {
    // Values are stored as read, including nulls
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size -> LinkedHashMap<Int, String?>(size).also { map -> repeat(size) { map[parcel.readInt()] = parcel.readString() } } } as Map<Int, String>,
        parcel.readInt().let { size -> LinkedHashMap<Int, String?>(size).also { map -> repeat(size) { map[parcel.readInt()] = parcel.readString() } } } as Map<Int, String>,
        parcel.readInt().let { if (it == 0) null else Icons(parcel) }
    )

    /**
     * A map of two entries is written as 2, key1, value1, key2, value2, and an empty map writes
     * only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sorting.size)
        for ((key, value) in sorting) {
            parcel.writeInt(key)
            parcel.writeString(value)
        }
        parcel.writeInt(accommodation.size)
        for ((key, value) in accommodation) {
            parcel.writeInt(key)
            parcel.writeString(value)
        }
        // 1 is written only when icons exists, and the reader then builds Icons straight from the
        // next two strings.
        parcel.writeInt(icons?.let { 1 } ?: 0)
        icons?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitReviewsParams> {
        override fun createFromParcel(parcel: Parcel): InitReviewsParams {
            return InitReviewsParams(parcel)
        }

        override fun newArray(size: Int): Array<InitReviewsParams?> {
            return arrayOfNulls(size)
        }
    }
}
