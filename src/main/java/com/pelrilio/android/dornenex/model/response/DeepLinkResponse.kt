/*
 * Carries a deep-link payload parsed by Gson: a name, origin and destination city names, nested
 * city info and search parameters, a list of landing content and a colour code. As a Parcelable it
 * writes the strings directly and puts an int flag before each nullable nested value, 0 for null
 * and 1 for present.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DeepLinkResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("from_city_name")
    val fromCityName: String?,
    @SerializedName("to_city_name")
    val toCityName: String?,
    @SerializedName("city_info")
    val cityInfo: CityInfo?,
    @SerializedName("search_parameters")
    val searchParameters: DeepLinkSearchParameters?,
    @SerializedName("landing_content")
    val landingContent: List<LandingContent>?,
    @SerializedName("color_code")
    val colorCode: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DeepLinkResponse> {
        /**
         * Must consume the parcel in exactly the order that writeToParcel produced it, because
         * each nested creator reads its own fields from the same shared read position.
         */
        override fun createFromParcel(parcel: Parcel) = DeepLinkResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CityInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else DeepLinkSearchParameters.CREATOR.createFromParcel(
                parcel
            ),
            if (parcel.readInt() == 0) null else {
                // The element count follows the presence flag, so a written list of 3 items
                // becomes List(3) built from three consecutive LandingContent reads; an empty list
                // comes back empty, not null.
                List(parcel.readInt()) {
                    LandingContent.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<DeepLinkResponse>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(fromCityName)
        dest.writeString(toCityName)
        if (cityInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            cityInfo.writeToParcel(dest, flags)
        }
        if (searchParameters == null) dest.writeInt(0) else {
            dest.writeInt(1)
            searchParameters.writeToParcel(dest, flags)
        }
        if (landingContent == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(landingContent.count())
            landingContent.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(colorCode)
    }

}
