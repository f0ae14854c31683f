/*
 * Carries a city's flight duration, distance, last sale date, time zone, weather and popular
 * airlines, parsed by Gson and flattened into a Parcel for passing between Android components.
 * writeToParcel and createFromParcel walk the same order: three strings, then each nullable nested
 * object behind an int flag, then the airline list, then the three body properties. The Parcel
 * holds no field names, so any change on one side must be mirrored on the other.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CityInfo(
    @SerializedName("flight_duration") var flightDuration: String?,
    @SerializedName("distance_between_2_city") var distanceBetweenCities: String?,
    @SerializedName("last_sold_date") var lastSoldDate: String?,
    @SerializedName("timezone") var timeZone: CityTimeZone?,
    @SerializedName("weather") var weather: WeatherInfo?,
    @SerializedName("popular_airlines") var popularAirlines: List<PopularAirline>?
) : Parcelable {
    /** The city's country, currency and language names shown on the deep-link sheet; parcelled last. */
    @SerializedName("country") var country: String? = null
    @SerializedName("currency") var currency: String? = null
    @SerializedName("language") var language: String? = null

    companion object CREATOR : Parcelable.Creator<CityInfo> {
        override fun createFromParcel(parcel: Parcel) = CityInfo(
            flightDuration = parcel.readString(),
            distanceBetweenCities = parcel.readString(),
            lastSoldDate = parcel.readString(),
            timeZone = if (parcel.readInt() != 0) CityTimeZone.createFromParcel(parcel) else null,
            weather = if (parcel.readInt() != 0) WeatherInfo.CREATOR.createFromParcel(parcel) else null,
            popularAirlines = if (parcel.readInt() != 0) {
                // The element count follows the flag. For two airlines the stream is 1, 2, then
                // each airline's own fields, and the loop reads exactly that many.
                val size = parcel.readInt()
                val list = mutableListOf<PopularAirline>()
                repeat(size) {
                    list.add(PopularAirline.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
        ).apply {
            // These three are body properties, not constructor parameters, so apply sets them
            // after construction. This also reads them after the list, which is where
            // writeToParcel puts them.
            country = parcel.readString()
            currency = parcel.readString()
            language = parcel.readString()
        }

        override fun newArray(size: Int): Array<CityInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightDuration)
        parcel.writeString(distanceBetweenCities)
        parcel.writeString(lastSoldDate)
        timeZone?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        weather?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        popularAirlines?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { airline ->
                airline.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(country)
        parcel.writeString(currency)
        parcel.writeString(language)
    }
}
