/*
 * Holds the answer to a hotel deep link (action type, type, hotel id, HTML content, search
 * parameters and a URL) and parcels it. getLocationTitle builds its title from the nested search
 * parameters. The parcel format places HotelDeepLinkSearchParameters inline behind a presence
 * flag, the same way that class nests its own regions and landing.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.StringResources

class HotelDeeplinkResponse(
    @field:SerializedName("actionType") private var actionType: String? = "",
    @field:SerializedName("type") private var type: String? = "",
    @field:SerializedName("hotelId") private var hotelId: Int? = 0,
    @field:SerializedName("contentHtml") private var contentHtml: String? = "",
    @field:SerializedName("searchParameters") private var searchParameters: HotelDeepLinkSearchParameters? = null,
    @field:SerializedName("url") private var url: String? = "",
) : Parcelable {

    fun getActionType(): String? = actionType

    fun getContentHtml(): String? = contentHtml

    fun getHotelId(): Int? = hotelId

    fun getSearchParameters(): HotelDeepLinkSearchParameters? = searchParameters

    /**
     * Uses the landing name if there is one, otherwise the first region's name, otherwise the
     * fixed fallback, and formats the result into R.string.find_hotels_in. Example: no landing and
     * regions [A, B] gives A's name, while an empty region list falls through to the fallback.
     */
    fun getLocationTitle(): String {
        return String.format(
            StringResources.getString(R.string.find_hotels_in),
            searchParameters?.getLanding()?.getName() ?: searchParameters?.getRegions()?.firstOrNull()
            ?.getRegionName() ?: "OTEL"
        )
    }

    fun getUrl(): String? = url

    fun setContentHtml(contentHtml: String?) {
        this.contentHtml = contentHtml
    }

    companion object CREATOR : Parcelable.Creator<HotelDeeplinkResponse> {
        override fun createFromParcel(parcel: Parcel): HotelDeeplinkResponse {
            // Arguments are positional and read in the order written: action type, type, flagged
            // hotel id, content HTML, flagged search parameters, URL.
            return HotelDeeplinkResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else HotelDeepLinkSearchParameters.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelDeeplinkResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        parcel.writeString(type)

        // A hotel id of 0 is still written as 1 then 0, so after a round trip it stays distinct
        // from null.
        if (hotelId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hotelId!!)
        }

        parcel.writeString(contentHtml)

        if (searchParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            searchParameters!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
    }
}
