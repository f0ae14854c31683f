/*
 * Pairs a title with a URL from a response and parcels them as two nullable strings.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Breadcrumb(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Breadcrumb> {
        /**
         * Reads title before url, the same order writeToParcel writes them; either may come back
         * null.
         */
        override fun createFromParcel(parcel: Parcel): Breadcrumb {
            return Breadcrumb(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Breadcrumb?> {
            return arrayOfNulls(size)
        }
    }
}
