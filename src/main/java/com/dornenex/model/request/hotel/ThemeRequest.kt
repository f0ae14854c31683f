/*
 * Names a theme by slug with a page and page size, defaulting to page 1 and 21 items, for Gson
 * serialization and Parcelable transfer.
 */
package com.dornenex.model.request.hotel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Theme Request Data
 */
data class ThemeRequest(
    @SerializedName("slug")
    private val slug: String,
    @SerializedName("page")
    private val page: Int = 1,
    @SerializedName("pageLimit")
    private val pageLimit: Int = 21
) : Parcelable {

    /**
     * Reads slug, page, pageLimit in the same order writeToParcel writes them; page and pageLimit
     * are adjacent Ints, so reordering either side would silently swap their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeInt(page)
        parcel.writeInt(pageLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThemeRequest> {
            override fun createFromParcel(parcel: Parcel): ThemeRequest {
                return ThemeRequest(parcel)
            }

            override fun newArray(size: Int): Array<ThemeRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
