/*
 * Describes one airport or city entry that Gson parses from JSON, and flattens it into a Parcel
 * for passing between Android components. writeToParcel writes the eight required strings, then
 * the two optional coordinates, then a boolean with a flag in front, and the parcel constructor
 * reads them back in exactly that order. As a data class it gets equals, hashCode and copy over
 * all eleven constructor properties, including the private ones.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Airports(
    @SerializedName("id") val id: String,
    @SerializedName("slug") private val slug: String,
    @SerializedName("airport_name") val airport_name: String,
    @SerializedName("city_code") private val city_code: String,
    @SerializedName("city_name") val city_name: String,
    @SerializedName("city_slug") private val city_slug: String,
    @SerializedName("country_code") private val country_code: String,
    @SerializedName("country_name") private val country_name: String,
    @SerializedName("latitude") private val latitude: String?,
    @SerializedName("longitude") private val longitude: String?,
    @SerializedName("isCity") private val isCity: Boolean?,
) : Parcelable {

    val idAlias: String
        get() = this.id

    /** The names callers read these fields by: the airport code is its id. */
    val code: String get() = id
    val name: String get() = airport_name
    val city: String get() = city_name
    val cityName: String get() = city_name

    /**
     * Reading must follow writeToParcel field by field, because a shift of one entry would, for
     * example, put the slug into airport_name. Latitude and longitude are read without !! and may
     * come back null. The last argument reads the presence int first and reads the value int only
     * when that first int is nonzero. A null isCity therefore takes up one int and a set one takes
     * up two.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(slug)
        out.writeString(airport_name)
        out.writeString(city_code)
        out.writeString(city_name)
        out.writeString(city_slug)
        out.writeString(country_code)
        out.writeString(country_name)
        out.writeString(latitude)
        out.writeString(longitude)
        // Nullable boolean: presence flag, then the value
        if (isCity != null) {
            out.writeInt(1)
            out.writeInt(if (isCity) 1 else 0)
        } else {
            out.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Airports> {
        override fun createFromParcel(parcel: Parcel): Airports {
            return Airports(parcel)
        }

        override fun newArray(size: Int): Array<Airports?> {
            return arrayOfNulls(size)
        }
    }
}
