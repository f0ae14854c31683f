/*
 * Describes one location entry with id, names, slug, country code, type, icon details and optional
 * PopularColors, parsed by Gson and carried in a Parcel; it is the item type of
 * HotelAutoCompleteGroup. The Parcel constructor reads fields by position in the exact order
 * writeToParcel writes them, so both must change together.
 */
package com.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelLocation(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("shortName")
    val shortName: String?,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("iconName")
    val iconName: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("colors")
    val colors: PopularColors? = null
) :
    Parcelable {
    /**
     * Arguments are positional: id, name, shortName, slug, countryCode, type, iconName, iconUrl,
     * then colors; the !! on the non-null fields throws if the parcel holds null at those
     * positions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else PopularColors.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(slug)
        parcel.writeString(countryCode)
        parcel.writeString(type)
        parcel.writeString(iconName)
        parcel.writeString(iconUrl)
        // colors is written last behind a 0/1 flag, and PopularColors then adds its own fields.
        if (colors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            colors.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelLocation> {
        override fun createFromParcel(parcel: Parcel): HotelLocation {
            return HotelLocation(parcel)
        }

        override fun newArray(size: Int): Array<HotelLocation?> {
            return arrayOfNulls(size)
        }
    }
}
