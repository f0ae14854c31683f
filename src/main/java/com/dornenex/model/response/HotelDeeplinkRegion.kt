/*
 * Describes a deep link region with an id, a name and a slug, parsed by Gson and parcelled as the
 * id followed by the two strings.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelDeeplinkRegion(
    @SerializedName("id")
    val regionId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(regionId)
        dest.writeString(name)
        dest.writeString(slug)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDeeplinkRegion> {
            // Arguments are evaluated left to right, which matches the write order; a name or slug
            // read back as null throws through the non-null assertion.
            override fun createFromParcel(source: Parcel): HotelDeeplinkRegion =
                HotelDeeplinkRegion(source.readInt(), source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<HotelDeeplinkRegion?> = arrayOfNulls(size)
        }
    }
}
