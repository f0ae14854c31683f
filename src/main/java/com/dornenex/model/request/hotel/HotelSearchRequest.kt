/*
 * Holds the parameters of a paged, sorted hotel search for one stay and set of rooms, serialized
 * by Gson under the annotated keys and passable as a Parcelable. The parcel constructor and
 * writeToParcel must agree on field order, and the two nullable Ints, id and limit, each travel as
 * a presence flag followed by the value.
 */
package com.dornenex.model.request.hotel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelSearchRequest(

    @SerializedName("id")
    private val id: Int?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("checkInDate")
    private val checkInDate: String,
    @SerializedName("checkOutDate")
    private val checkOutDate: String,
    @SerializedName("rooms")
    val rooms: String,
    @SerializedName("page")
    private val page: Int,
    @SerializedName("sortBy")
    private val sortBy: Int,
    @SerializedName("funnelId")
    private var funnelId: String?,
    @SerializedName("limit")
    private val limit: Int?,
    @SerializedName("device_id")
    private var deviceId: String?

) : Parcelable {

    /**
     * The !! reads assume checkInDate, checkOutDate and rooms were written non-null, which holds
     * because those properties are non-null; a parcel with a null string in those positions throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 then the value, so for id 42 the parcel holds 1, 42 and the
        // reader's first readInt decides whether a second readInt follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(type)
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
        parcel.writeString(rooms)
        parcel.writeInt(page)
        parcel.writeInt(sortBy)
        parcel.writeString(funnelId)
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limit)
        }
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelSearchRequest> {
            override fun createFromParcel(parcel: Parcel): HotelSearchRequest {
                return HotelSearchRequest(parcel)
            }

            override fun newArray(size: Int): Array<HotelSearchRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
