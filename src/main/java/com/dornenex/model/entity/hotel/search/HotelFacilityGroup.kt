/*
 * Groups a list of HotelFacility entries under a slug, type and icon link, as read from JSON. The
 * group is written to a Parcel as a size-prefixed list of facilities followed by three strings,
 * and createFromParcel reads them back in that order.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelFacilityGroup(
    @SerializedName("facilities") val facilities: List<HotelFacility>,
    @SerializedName("slug") private val slug: String,
    @SerializedName("type") val type: String,
    @SerializedName("iconLink") val iconLink: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // facilities is non-null, so only its size is written, with no presence flag. An empty
        // list writes 0 and reads back as an empty list.
        writeInt(facilities.size)
        facilities.forEach { facility ->
            facility.writeToParcel(this, flags)
        }
        writeString(slug)
        writeString(type)
        writeString(iconLink)
    }

    override fun describeContents(): Int = 0

    class HotelFacilityGroupCreator : Parcelable.Creator<HotelFacilityGroup> {

        /**
         * Each facility reads its own fields from the shared parcel, so the facility count must
         * come first, before the three group strings; the strings are forced non-null with !!.
         */
        override fun createFromParcel(parcel: Parcel): HotelFacilityGroup = parcel.run {
            HotelFacilityGroup(
                readInt().let { count ->
                    ArrayList<HotelFacility>(count).apply {
                        // Inside apply, this is the list being filled, so this@run is the parcel.
                        repeat(count) { add(HotelFacility.CREATOR.createFromParcel(this@run)) }
                    }
                },
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelFacilityGroup?> = Array(size) { null }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HotelFacilityGroup> = HotelFacilityGroupCreator()
    }
}
