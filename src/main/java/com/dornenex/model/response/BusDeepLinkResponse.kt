/*
 * Holds a bus deep link's slug, type and optional search parameters and parcels them. A 0 or 1
 * marker goes before the nested parameters so that createFromParcel knows whether to read them.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusDeepLinkResponse(
        @SerializedName("slug") var slug: String?,
        @SerializedName("type") var type: String?,
        @SerializedName("search_parameters") var searchParameters: BusDeepLinkSearchParameters?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeString(type)
        // searchParameters is a var, so it is copied to a local before the null check.
        val parameters = searchParameters
        if (parameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parameters.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns false when searchParameters is null, since each safe call then yields null. It also
     * returns false when fromSlug, toSlug or departureDate is null or empty; for example, both
     * slugs present but departureDate "" gives false.
     */
    fun isSearchComplete(): Boolean {
        return when {
            searchParameters?.fromSlug.isNullOrEmpty() -> false
            searchParameters?.toSlug.isNullOrEmpty() -> false
            searchParameters?.departureDate.isNullOrEmpty() -> false
            else -> true
        }
    }

    companion object CREATOR : Parcelable.Creator<BusDeepLinkResponse> {
        override fun createFromParcel(parcel: Parcel): BusDeepLinkResponse {
            return BusDeepLinkResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else BusDeepLinkSearchParameters.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BusDeepLinkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
