/*
 * Describes a paged, sorted hotel search around an optional latitude and longitude rather than an
 * id, serialized by Gson under the annotated keys and passable as a Parcelable. Field order in the
 * parcel constructor must match writeToParcel exactly, and limit is a non-null Int written with no
 * presence flag.
 */
package com.dornenex.model.request.hotel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelSearchRequestWithCoordinate(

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
    private var funnelId: String?,
    @SerializedName("limit")
    private val limit: Int

) : Parcelable {

    /**
     * Each coordinate is preceded by an Int flag: 0 means null and no Double follows, anything
     * else means a Double follows; the two conditions are written in opposite order but decode the
     * same way.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
        parcel.writeString(rooms)
        parcel.writeInt(page)
        // For lat 35.7 the parcel holds 1 then 35.7; for a null lat it holds only 0, so lon's flag
        // is the next value read.
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        }
        parcel.writeInt(sortBy)
        parcel.writeString(funnelId)
        // limit is written last, so it is picked up by the parcel constructor's final readInt.
        parcel.writeInt(limit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelSearchRequestWithCoordinate> {
            override fun createFromParcel(parcel: Parcel): HotelSearchRequestWithCoordinate {
                return HotelSearchRequestWithCoordinate(parcel)
            }

            override fun newArray(size: Int): Array<HotelSearchRequestWithCoordinate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
