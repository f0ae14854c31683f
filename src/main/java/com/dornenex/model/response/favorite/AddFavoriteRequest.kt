/*
 * Carries the fields of a favorite to add, mapped to JSON keys of the same name, and flattens them
 * into a Parcel in declaration order so createFromParcel can rebuild them by reading the same
 * sequence.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddFavoriteRequest(
    @SerializedName("list") val list: Int,
    @SerializedName("provider") val provider: String,
    @SerializedName("image") val image: String,
    @SerializedName("itemHash") val itemHash: String,
    @SerializedName("detailUrl") val detailUrl: String,
    @SerializedName("isSearch") val isSearch: Boolean,
    @SerializedName("params") val params: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list)
        parcel.writeString(provider)
        parcel.writeString(image)
        parcel.writeString(itemHash)
        parcel.writeString(detailUrl)
        // The Parcel stores the flag as an int, with true written as 1 and false as 0.
        parcel.writeInt(if (isSearch) 1 else 0)
        parcel.writeString(params)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddFavoriteRequest> {
        override fun createFromParcel(parcel: Parcel): AddFavoriteRequest {
            // Reads must follow writeToParcel's order exactly; any nonzero int restores isSearch
            // as true, and a null string throws at its !! check.
            return AddFavoriteRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddFavoriteRequest?> {
            return arrayOfNulls(size)
        }
    }

}
