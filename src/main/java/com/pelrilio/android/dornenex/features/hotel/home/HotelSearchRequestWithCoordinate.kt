/*
 * Holds a hotel search made by location rather than by id: type, stay dates, rooms, page, optional
 * latitude and longitude, sort order and funnel id. Gson serialises it by the annotated names. It
 * travels as a Parcelable, with an int flag ahead of each nullable coordinate, and the Parcel
 * constructor reads fields in the order writeToParcel writes them.
 */
package com.pelrilio.android.dornenex.features.hotel.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelSearchRequestWithCoordinate constructor(
    @SerializedName("type")
    private val type: String?,
    @SerializedName("checkInDate")
    private val checkInDate: String,
    @SerializedName("checkOutDate")
    private val checkOutDate: String,
    @SerializedName("rooms")
    private val rooms: String,
    @SerializedName("page")
    private val page: Int,
    @SerializedName("lat")
    private val lat: Double?,
    @SerializedName("lon")
    private val lon: Double?,
    @SerializedName("sortBy")
    private val sortBy: Int,
    @SerializedName("funnelId")
    private var funnelId: String?
) : Parcelable {

    /**
     * Each coordinate is read as a flag followed by a double only when the flag is non-zero. For
     * example, 0, 1, 2.5 restores lat as null and lon as 2.5. A non-null string field that was
     * written as null makes the !! reads throw.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
        source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
        source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(checkInDate)
        writeString(checkOutDate)
        writeString(rooms)
        writeInt(page)
        // The flag lets the reader tell a missing coordinate from one equal to 0.0. Lat and lon
        // are flagged separately, so either one can be null alone.
        if (lat == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(lat)
        }
        if (lon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(lon)
        }
        // SortBy comes after both coordinates here, unlike in HotelSearchRequest, and the reader
        // follows this same order.
        writeInt(sortBy)
        writeString(funnelId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSearchRequestWithCoordinate> =
            HotelSearchRequestWithCoordinateCreator()
    }

    class HotelSearchRequestWithCoordinateCreator :
        Parcelable.Creator<HotelSearchRequestWithCoordinate> {
        override fun createFromParcel(source: Parcel): HotelSearchRequestWithCoordinate =
            HotelSearchRequestWithCoordinate(source)

        override fun newArray(size: Int): Array<HotelSearchRequestWithCoordinate?> =
            arrayOfNulls(size)
    }
}
