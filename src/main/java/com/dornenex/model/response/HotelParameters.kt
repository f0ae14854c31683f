/*
 * Holds the check-in and check-out dates plus an optional region and landing, named for Gson's
 * JSON fields, and carries them between Android components as a Parcelable. The Parcel constructor
 * must read fields in the order writeToParcel writes them: two strings, then for region and then
 * landing an int flag (0 means null) followed by that object's own fields. toSearchParameters
 * builds a search request from these values, putting 0 or empty strings in place of missing ones.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.google.gson.annotations.SerializedName

data class HotelParameters(@SerializedName("checkInDate") val checkInDate: String?,
                           @SerializedName("checkOutDate") val checkOutDate: String?,
                           @SerializedName("region") val region: HotelRegion?,
                           @SerializedName("landing") val landing: HotelLanding?) : Parcelable {

    /**
     * If this read order and writeToParcel drift apart, every later field is read from the wrong
     * bytes.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else HotelRegion.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else HotelLanding.CREATOR.createFromParcel(source)
    )


    override fun describeContents(): Int = 0

    /**
     * A region id that isn't numeric, such as "abc", or a missing one becomes 0 through
     * toIntOrNull; the landing id, slug and name fill the location, and the remaining location
     * fields and hotelClass are fixed values.
     */
    fun toSearchParameters(type: String) = HotelSearchParameters(
            region?.id?.toIntOrNull() ?: 0,
            checkInDate ?: "",
            checkOutDate ?: "",
            HotelLocation(landing?.id?.toString() ?: "", landing?.name, "", landing?.slug ?: "", "TR", type, "", ""),
            hotelClass = "2")

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(checkInDate)
        writeString(checkOutDate)
        // The 0/1 flag tells the reader whether a nested region follows, so a null region takes
        // only one int.
        if (region == null) {
            writeInt(0)
        } else {
            writeInt(1)
            region.writeToParcel(dest, flags)
        }
        if (landing == null) {
            writeInt(0)
        } else {
            writeInt(1)
            landing.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelParameters> = ParametersCreator()
    }

    internal class ParametersCreator : Parcelable.Creator<HotelParameters> {
        override fun createFromParcel(source: Parcel): HotelParameters = HotelParameters(source)
        override fun newArray(size: Int): Array<HotelParameters?> = arrayOfNulls(size)
    }
}
