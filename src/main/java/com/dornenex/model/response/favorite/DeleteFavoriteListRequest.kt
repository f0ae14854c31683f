/*
 * Carries the single integer id for a favorite-list delete request, sent to Gson as "id" and
 * passed through a Parcel as one int.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteFavoriteListRequest(
    @SerializedName("id") val id: Int
):Parcelable {
    /**
     * Reads back the one int that writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's unparceling finds this companion through the CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<DeleteFavoriteListRequest> {
        override fun createFromParcel(parcel: Parcel): DeleteFavoriteListRequest {
            return DeleteFavoriteListRequest(parcel)
        }

        override fun newArray(size: Int): Array<DeleteFavoriteListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
