/*
 * Holds the integer id from the JSON "id" key and parcels it as a single int, which is written and
 * read back unchanged.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddFavoriteListResponse(@SerializedName("id") val id: Int) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddFavoriteListResponse> {
            // Reads the one int that writeToParcel writes, which keeps the layout symmetric.
            override fun createFromParcel(parcel: Parcel) = AddFavoriteListResponse(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<AddFavoriteListResponse>(size)
        }
    }
}
