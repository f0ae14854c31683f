/*
 * Holds a deep-link slug, a type and optional search parameters parsed from JSON, and passes them
 * through a Parcel. The two strings go first. They are followed by a flag and, if it is set, the
 * parameters written by their own writeToParcel. createFromParcel reads them back in that same
 * order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusDeepLinkResponse(
    @SerializedName("slug") var slug: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("search_parameters") var searchParameters: BusDeepLinkSearchParameters?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(type)
        // Presence flag followed by the search parameters, if any
        val searchParameters = this.searchParameters
        if (searchParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            searchParameters.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusDeepLinkResponse> {
        override fun createFromParcel(parcel: Parcel): BusDeepLinkResponse {
            // A 0 flag leaves searchParameters null and reads nothing more for it; otherwise the
            // nested CREATOR consumes the parameters' data.
            return BusDeepLinkResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BusDeepLinkSearchParameters.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BusDeepLinkResponse?> {
            return arrayOfNulls(size)
        }
    }

}
