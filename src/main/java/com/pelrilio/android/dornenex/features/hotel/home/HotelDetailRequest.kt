/*
 * Holds a hotel id and a funnel id for a detail request. Gson serialises it under the names in the
 * annotations, and it moves between Android components as a Parcelable.
 */
package com.pelrilio.android.dornenex.features.hotel.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelDetailRequest constructor(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("funnelId")
    private var funnelId: String?
) : Parcelable {
    /**
     * Reads the int and then the string in the same order writeToParcel writes them, so a change
     * to one side must be matched on the other.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(funnelId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDetailRequest> = HotelDetailRequestCreator()
    }

    class HotelDetailRequestCreator : Parcelable.Creator<HotelDetailRequest> {
        override fun createFromParcel(source: Parcel): HotelDetailRequest =
            HotelDetailRequest(source)

        override fun newArray(size: Int): Array<HotelDetailRequest?> = arrayOfNulls(size)

    }
}
