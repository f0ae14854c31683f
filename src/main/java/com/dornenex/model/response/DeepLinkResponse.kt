/*
 * Carries the data behind a deep link: names, city names, city info, search parameters, a list of
 * landing content, a colour code and a header icon URL, mapped from JSON by Gson and parcelled for
 * passing between screens. Nested objects are written behind a 0 or 1 marker by their own
 * writeToParcel and read back through their CREATOR, and the landing list adds an item count after
 * its marker. isSearchComplete inspects the nested search parameters to say whether enough is
 * known to start a search.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DeepLinkResponse(
    @SerializedName("name"                        ) var name                       : String?,
    @SerializedName("title"                       ) var title                      : String?,
    @SerializedName("from_city_name"              ) var fromCityName               : String?,
    @SerializedName("to_city_name"                ) var toCityName                 : String?,
    @SerializedName("city_info"                   ) var cityInfo                   : CityInfo?,
    @SerializedName("search_parameters"           ) var searchParameters           : DeepLinkSearchParameters?,
    @SerializedName("landing_content"             ) var landingContent             : List<LandingContent>?,
    @SerializedName("color_code"                  ) var colorCode                  : String?,
    @SerializedName("airline_header_icon_url"     ) var airlineHeaderIconUrl       : String?,
) : Parcelable {

    /**
     * Read order follows writeToParcel: four strings, city info, search parameters, the landing
     * list, then colour code and icon URL.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CityInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DeepLinkSearchParameters.CREATOR.createFromParcel(parcel),
        // presence flag, then the item count and the items
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<LandingContent>(size)
            repeat(size) {
                list.add(LandingContent.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * True only when the origin airport id, destination airport id and departure date are all
     * non-empty; a null searchParameters makes each check see null, so the result is false. Return
     * date and passenger counts are not consulted. For example, origin "A", destination "B" and
     * departure "X" give true, while an empty destination id gives false.
     */
    fun isSearchComplete():Boolean {
       return searchParameters?.originPush?.airportId.isNullOrEmpty().not() && searchParameters?.destinationPush?.airportId.isNullOrEmpty().not()
       && searchParameters?.departureDate.isNullOrEmpty().not()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(fromCityName)
        parcel.writeString(toCityName)
        if (cityInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The properties are var, so Kotlin cannot smart-cast them after the null check; the
            // !! restates that the value is non-null here.
            cityInfo!!.writeToParcel(parcel, flags)
        }
        if (searchParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            searchParameters!!.writeToParcel(parcel, flags)
        }
        if (landingContent == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // Size goes first so the reader knows how many LandingContent entries to consume
            // before reaching the colour code.
            parcel.writeInt(landingContent!!.size)
            landingContent!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(colorCode)
        parcel.writeString(airlineHeaderIconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkResponse> {
        override fun createFromParcel(parcel: Parcel): DeepLinkResponse {
            return DeepLinkResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeepLinkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
