/*
 * Pairs a list id with a title for Gson and for Parcelable transfer, writing and reading the id
 * first and then the title.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateFavoriteListRequest(
    @SerializedName("id")
    private val id : Int,

    @SerializedName("title")
    private val title: String
): Parcelable {
    /**
     * title is non-null, so the !! assertion fails if a null string sits where the title should
     * be.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }


    companion object CREATOR : Parcelable.Creator<UpdateFavoriteListRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateFavoriteListRequest {
            return UpdateFavoriteListRequest(parcel)
        }

        override fun newArray(size: Int): Array<UpdateFavoriteListRequest?> {
            return arrayOfNulls(size)
        }
    }

}
