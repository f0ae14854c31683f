/*
 * Holds the parameters of a hotel search: an optional id and type, stay dates, rooms, page, sort
 * order and funnel id. Gson serialises it by the annotated names. As a Parcelable, writeToParcel
 * and the Parcel constructor must keep one field order, with a presence flag ahead of the nullable
 * id.
 */
package com.pelrilio.android.dornenex.features.hotel.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelSearchRequest constructor(
    @SerializedName("id")
    private val id: Int?,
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
    @SerializedName("sortBy")
    private val sortBy: Int,
    @SerializedName("funnelId")
    private var funnelId: String?
) : Parcelable {
    /**
     * A flag of 0 gives a null id without reading another int. Any other flag is followed by the
     * id, so writing 1, 42 restores id 42. The three required strings throw if the parcel holds
     * null for them.
     */
    constructor(source: Parcel) : this(
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * Writes fields in the order the Parcel constructor reads them back. Type and funnelId are
     * written as possibly-null strings, so they need no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // a leading 0 marks a missing id, 1 is followed by the id itself
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(type)
        writeString(checkInDate)
        writeString(checkOutDate)
        writeString(rooms)
        writeInt(page)
        writeInt(sortBy)
        writeString(funnelId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSearchRequest> = HotelSearchRequestCreator()
    }

    class HotelSearchRequestCreator : Parcelable.Creator<HotelSearchRequest> {
        override fun createFromParcel(source: Parcel): HotelSearchRequest =
            HotelSearchRequest(source)

        override fun newArray(size: Int): Array<HotelSearchRequest?> = arrayOfNulls(size)
    }
}
