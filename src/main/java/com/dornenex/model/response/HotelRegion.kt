/*
 * Describes a region by id, slug and name from JSON and parcels it as three nullable strings in
 * declaration order. toSearchParameters turns the region itself into a search location.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.google.gson.annotations.SerializedName

data class HotelRegion(@SerializedName("id") val id: String?,
                       @SerializedName("slug") val slug: String?,
                       @SerializedName("name") val name: String?) : Parcelable {

    /**
     * Must read id, slug and name in the same order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(slug)
        writeString(name)
    }

    /**
     * Unlike HotelParameters, this passes 0 as the numeric region id and empty dates, and puts the
     * region's id, name and slug into the location instead, with null id or slug becoming "".
     */
    fun toSearchParameters(type: String) = HotelSearchParameters(0, "", "",
            HotelLocation(id ?: "", name, "", slug ?: "", "TR", type, "", ""),
            hotelClass = "2")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelRegion> = RegionCreator()
    }

    internal class RegionCreator : Parcelable.Creator<HotelRegion> {
        override fun createFromParcel(source: Parcel): HotelRegion = HotelRegion(source)
        override fun newArray(size: Int): Array<HotelRegion?> = arrayOfNulls(size)
    }
}
