/*
 * Names a region by slug and a page number, defaulting to page 1, for Gson serialization and
 * Parcelable transfer.
 */
package com.dornenex.model.request.hotel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Region Request
 *
 */
data class RegionRequest(
    @SerializedName("slug")
    private val slug: String,
    @SerializedName("page")
    private val page: Int = 1
) : Parcelable {

    /**
     * Reads slug then page in the write order; slug is non-null when written, so the !! holds for
     * parcels produced by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeInt(page)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegionRequest> {
            override fun createFromParcel(parcel: Parcel): RegionRequest {
                return RegionRequest(parcel)
            }

            override fun newArray(size: Int): Array<RegionRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
