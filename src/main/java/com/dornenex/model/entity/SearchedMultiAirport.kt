/*
 * Holds one airport or city search result that Gson fills from JSON and that Android can send
 * through a Parcel. writeToParcel writes fields in declaration order and the Parcel constructor
 * reads them back in that same order. The two nullable Booleans each get a presence int, followed
 * by a value int only when present, so null, true and false all survive the round trip.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchedMultiAirport(
    @SerializedName("label")
    val label: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("country_code")
    val country_code: String?,
    @SerializedName("city_name")
    val city_name: String,
    @SerializedName("country_name")
    val country_name: String?,
    @SerializedName("airport_name")
    val airport_name: String,
    @SerializedName("is_city")
    val is_city: Boolean?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("city_slug")
    val citySlug: String? = null,
    @SerializedName("alternative_label")
    val alternativeLabel: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("multiFlight")
    val multiFlight: Boolean? = false,
    @SerializedName("multiDate")
    var multiDate: String? = null,
    @SerializedName("time_zone")
    val time_zone: String? = null
) : Parcelable {
    /**
     * Each nullable Boolean reads a flag int first and reads the value int only when the flag is
     * nonzero. For example, is_city = true was written as 1, 1 and reads back as true, while null
     * was written as a single 0, so no second int is taken. label, id, city_name and airport_name
     * use !!, so a null written for any of them throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(id)
        parcel.writeString(country_code)
        parcel.writeString(city_name)
        parcel.writeString(country_name)
        parcel.writeString(airport_name)
        // Writing 0 alone for null keeps the byte layout in step with the constructor, which skips
        // the value int in that case.
        if (is_city == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_city) 1 else 0)
        }
        parcel.writeString(slug)
        parcel.writeString(citySlug)
        parcel.writeString(alternativeLabel)
        parcel.writeString(type)
        // Uses the same flag-then-value scheme as is_city, so a null multiFlight is kept as null
        // and not turned into false.
        if (multiFlight == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (multiFlight) 1 else 0)
        }
        // multiDate is a var, so this writes whatever value it holds at parcel time.
        parcel.writeString(multiDate)
        parcel.writeString(time_zone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchedMultiAirport> {
            override fun createFromParcel(parcel: Parcel): SearchedMultiAirport {
                return SearchedMultiAirport(parcel)
            }

            override fun newArray(size: Int): Array<SearchedMultiAirport?> {
                return arrayOfNulls(size)
            }
        }
    }
}
