/*
 * Carries the title of a favourite list, as JSON under "title" and as a Parcelable holding that
 * single string.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddFavoriteListRequest(@SerializedName("title") private val title: String) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddFavoriteListRequest> {
            // The title is non-null, so the string read back is asserted non-null.
            override fun createFromParcel(parcel: Parcel) = AddFavoriteListRequest(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<AddFavoriteListRequest>(size)
        }
    }
}
