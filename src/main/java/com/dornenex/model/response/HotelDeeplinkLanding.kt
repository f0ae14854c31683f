/*
 * Describes a deep link landing target, parsed by Gson and parcelled as landingId, then name, slug
 * and countryCode, in that order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelDeeplinkLanding(
    @SerializedName("id")
    val landingId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("countryCode")
    val countryCode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(landingId)
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(countryCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDeeplinkLanding> {
            override fun createFromParcel(source: Parcel): HotelDeeplinkLanding {
                // Reads follow the write order; the local variables fix that order before the
                // constructor call.
                val landingId = source.readInt()
                val name = source.readString()
                val slug = source.readString()
                val countryCode = source.readString()
                // The non-null assertions throw a NullPointerException if any of the three strings
                // is read back as null.
                return HotelDeeplinkLanding(landingId, name!!, slug!!, countryCode!!)
            }

            override fun newArray(size: Int): Array<HotelDeeplinkLanding?> = arrayOfNulls(size)
        }
    }
}
