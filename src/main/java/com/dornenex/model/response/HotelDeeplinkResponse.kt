/*
 * Holds a hotel deep link reply parsed by Gson, with an optional nested set of search parameters,
 * and carries it across Android components as a Parcel. Strings are written as they are, while
 * hotelId and searchParameters each get a 1/0 presence flag first. The nested parameters are
 * written inline by their own writeToParcel and read back by their CREATOR at the same position.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelDeeplinkResponse(
    @SerializedName("actionType")
    val actionType: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("hotelId")
    val hotelId: Int? = 0,
    @SerializedName("contentHtml")
    var contentHtml: String? = "",
    @SerializedName("searchParameters")
    val searchParameters: HotelDeepLinkSearchParameters? = null,
    @SerializedName("url")
    val url: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionType)
        dest.writeString(type)
        if (hotelId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hotelId)
        }
        dest.writeString(contentHtml)
        if (searchParameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            searchParameters.writeToParcel(dest, flags)
        }
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDeeplinkResponse> {
            override fun createFromParcel(source: Parcel): HotelDeeplinkResponse {
                // Every argument is passed, so the constructor defaults never apply here: a string
                // written as null is read back as null, not as an empty string. Named arguments
                // still run in the listed order, which matches the write order.
                return HotelDeeplinkResponse(
                    actionType = source.readString(),
                    type = source.readString(),
                    hotelId = if (source.readInt() == 0) null else source.readInt(),
                    contentHtml = source.readString(),
                    searchParameters = if (source.readInt() == 0) null else HotelDeepLinkSearchParameters.CREATOR.createFromParcel(
                        source
                    ),
                    url = source.readString()
                )
            }

            override fun newArray(size: Int): Array<HotelDeeplinkResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
