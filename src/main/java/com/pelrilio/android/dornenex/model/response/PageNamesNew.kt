/*
 * Data class for a page index, title and title key. In its Parcel form the nullable index comes
 * after a presence flag, and the two titles follow as strings.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PageNamesNew(@SerializedName("page_index") private var pageIndex: Int? = null,
                        @SerializedName("page_title") val pageTitle: String? = null,
                        @SerializedName("page_title_key") val pageTitleKey: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A null index is written as just 0; an index of 3 is written as 1 then 3.
            pageIndex.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(pageTitle)
            writeString(pageTitleKey)
        }
    }

    companion object CREATOR : Parcelable.Creator<PageNamesNew> {
        override fun createFromParcel(dest: Parcel) = dest.run {
            // The flag is read first and the index only when the flag is non-zero, then both
            // strings in write order.
            PageNamesNew(if (readInt() == 0) null else readInt(), readString(),
                    readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<PageNamesNew>(size)
    }
}
