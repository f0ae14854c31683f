/*
 * Holds a seat id, type, journey id and shuttle id that Gson maps under the seat_id, type,
 * journey_id and shuttle_id keys. The seatNumber property goes out as seat_id. All four fields are
 * parcelled in declaration order.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RalnoNexSeatRequestInfo(
    @SerializedName("seat_id")
    private val seatNumber: Int,
    @SerializedName("type")
    private val seatType: String?,
    @SerializedName("journey_id")
    private val journeyId: String?,
    @SerializedName("shuttle_id")
    private val shuttleId: Int?
) : Parcelable {
    /**
     * A 0 flag is read as a null shuttleId, and any other flag means the next int is the value,
     * which matches the flag-then-value layout of writeToParcel. Both strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(seatNumber)
        parcel.writeString(seatType)
        parcel.writeString(journeyId)
        shuttleId.also { if (it == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }}
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RalnoNexSeatRequestInfo> {
            override fun createFromParcel(parcel: Parcel) = RalnoNexSeatRequestInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RalnoNexSeatRequestInfo?>(size)
        }
    }

}
