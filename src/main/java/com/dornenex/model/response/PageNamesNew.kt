/*
 * Carries a page index, title and title key, mapped from JSON by Gson and passed in a Parcel. The
 * parcel constructor reads back exactly what writeToParcel writes, in the same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PageNamesNew(
    @SerializedName("page_index")
    var pageIndex: Int? = null,
    @SerializedName("page_title")
    var pageTitle: String? = null,
    @SerializedName("page_title_key")
    var pageTitleKey: String? = null
) : Parcelable {

    /**
     * The first int is a presence flag: 0 means pageIndex was null and no index follows. Otherwise
     * the next int is the index, so index 3 is written as 1, 3.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the smart cast to Int holds for a mutable property.
        val index = pageIndex
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(pageTitle)
        parcel.writeString(pageTitleKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageNamesNew> {
        override fun createFromParcel(parcel: Parcel): PageNamesNew {
            return PageNamesNew(parcel)
        }

        override fun newArray(size: Int): Array<PageNamesNew?> {
            return arrayOfNulls(size)
        }
    }
}
