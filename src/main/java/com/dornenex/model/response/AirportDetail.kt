/*
 * Holds the details of one airport, including its city, country, coordinates and time zone, all as
 * strings taken from JSON. It is parcelled as eleven strings in constructor order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AirportDetail(
    @SerializedName("airport_code") private val airportCode: String,
    @SerializedName("slug") private val slug: String,
    @SerializedName("airport_name") private val airportName: String,
    @SerializedName("city_code") private val cityCode: String,
    @SerializedName("city_name") private val cityName: String,
    @SerializedName("city_slug") private val citySlug: String,
    @SerializedName("country_code") private val countryCode: String,
    @SerializedName("country_name") private val countryName: String,
    @SerializedName("latitude") private val latitude: String,
    @SerializedName("longitude") private val longitude: String,
    @SerializedName("timezone") private val timezone: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here defines the parcel layout. Inserting or reordering a field means
     * changing createFromParcel in the same way, or every later value lands in the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(airportCode)
        dest.writeString(slug)
        dest.writeString(airportName)
        dest.writeString(cityCode)
        dest.writeString(cityName)
        dest.writeString(citySlug)
        dest.writeString(countryCode)
        dest.writeString(countryName)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(timezone)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field so that Android can find it when unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AirportDetail> {
            // Each read is asserted non-null, so a parcel with a null in any string slot makes
            // this throw a NullPointerException instead of building the object.
            override fun createFromParcel(parcel: Parcel) = AirportDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<AirportDetail>(size)
        }
    }
}
