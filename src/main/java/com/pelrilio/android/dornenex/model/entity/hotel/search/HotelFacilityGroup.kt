/*
 * Groups facilities under a slug, type and icon link parsed from JSON, and writes the whole group,
 * nested facilities included, into a Parcel and back. The facility list is written as a count
 * followed by each facility's own fields. Reading it back therefore depends on HotelFacility
 * keeping its own field order.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelFacilityGroup(
    @SerializedName("facilities")
    val facilities: List<HotelFacility>,
    @SerializedName("slug")
    private val slug: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("iconLink")
    val iconLink: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(facilities.size)
        facilities.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(slug)
        parcel.writeString(type)
        parcel.writeString(iconLink)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelFacilityGroup> {
            override fun createFromParcel(p: Parcel): HotelFacilityGroup {
                // The count is read first and sets the range: a stored size of 3 gives 1..3 and
                // three createFromParcel calls, while 0 gives the empty range 1..0 and an empty
                // list.
                return HotelFacilityGroup(
                    (1..p.readInt()).map { HotelFacility.CREATOR.createFromParcel(p) },
                    p.readString(),
                    p.readString(),
                    p.readString()
                )
            }

            override fun newArray(size: Int): Array<HotelFacilityGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
