/*
 * Holds one deep-link landing (an id, a name, a slug and a country code) read from JSON, and
 * parcels these in a fixed order: id, name, slug, country code. HotelDeepLinkSearchParameters
 * writes a landing inline and reads it back through CREATOR.createFromParcel.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelDeeplinkLanding(
    @field:SerializedName("id") private var landingId: Int,
    @field:SerializedName("name") private var name: String,
    @field:SerializedName("slug") private var slug: String,
    @field:SerializedName("countryCode") private var countryCode: String,

    ) : Parcelable {

    fun getCountryCode(): String = countryCode

    fun getId(): Int = landingId

    fun getName(): String = name

    fun getSlug(): String = slug

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(landingId)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(countryCode)
    }

    companion object CREATOR : Parcelable.Creator<HotelDeeplinkLanding> {
        override fun createFromParcel(parcel: Parcel): HotelDeeplinkLanding {
            // Each readString()!! throws a NullPointerException if the parcel holds null at that
            // position. The reads must stay in the same order that writeToParcel uses.
            return HotelDeeplinkLanding(
                landingId = parcel.readInt(),
                name = parcel.readString()!!,
                slug = parcel.readString()!!,
                countryCode = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelDeeplinkLanding?> {
            return arrayOfNulls(size)
        }
    }
}
