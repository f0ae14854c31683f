/*
 * Holds one deep-link region (id, name and slug) and parcels these in that order.
 * HotelDeepLinkSearchParameters writes a list of regions inline and rebuilds each one with
 * CREATOR.createFromParcel.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelDeeplinkRegion(
    @field:SerializedName("id") private var regionId: Int,
    @field:SerializedName("name") private var name: String,
    @field:SerializedName("slug") private var slug: String,

    ) : Parcelable {

    fun getRegionId(): Int = regionId

    fun getRegionName(): String = name

    fun getRegionSlug(): String = slug

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(regionId)
        parcel.writeString(name)
        parcel.writeString(slug)
    }

    companion object CREATOR : Parcelable.Creator<HotelDeeplinkRegion> {
        override fun createFromParcel(parcel: Parcel): HotelDeeplinkRegion {
            // Reads exactly one int and two strings, matching writeToParcel, so several regions
            // can sit back to back in one parcel. A null string throws at the !!.
            return HotelDeeplinkRegion(
                regionId = parcel.readInt(),
                name = parcel.readString()!!,
                slug = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HotelDeeplinkRegion?> {
            return arrayOfNulls(size)
        }
    }
}
