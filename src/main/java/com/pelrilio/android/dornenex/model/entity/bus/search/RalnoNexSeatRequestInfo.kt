/*
 * Describes a seat request by seat_id, type, journey_id and an optional shuttle_id, parsed from
 * JSON and passed as a Parcelable. equals and hashCode use all four values. writeToParcel and
 * createFromParcel share one order: seat number, type, journey id, then the shuttle id behind its
 * presence flag.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RalnoNexSeatRequestInfo(
    @SerializedName("seat_id") val seatNumber: Int,
    @SerializedName("type") private val seatType: String?,
    @SerializedName("journey_id") private val journeyId: String?,
    @SerializedName("shuttle_id") val shuttleId: Int?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalnoNexSeatRequestInfo) return false

        if (seatNumber != other.seatNumber) return false
        if (seatType != other.seatType) return false
        if (journeyId != other.journeyId) return false
        if (shuttleId != other.shuttleId) return false

        return true
    }

    /**
     * Starts from seatNumber itself; a null shuttleId adds 0, the same as shuttleId 0, so those
     * two cases share a hash while equals still tells them apart, and seat 5 with everything else
     * null hashes to 5 * 31^3 = 148955.
     */
    override fun hashCode(): Int {
        var result = seatNumber
        result = 31 * result + (seatType?.hashCode() ?: 0)
        result = 31 * result + (journeyId?.hashCode() ?: 0)
        result = 31 * result + (shuttleId ?: 0)
        return result
    }

    override fun toString(): String {
        return "RalnoNexSeatRequestInfo(seatNumber=$seatNumber, seatType=$seatType, journeyId=$journeyId, shuttleId=$shuttleId)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(seatNumber)
            writeString(seatType)
            writeString(journeyId)
            // presence flag, followed by the value when present
            if (shuttleId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The smart cast to Int works because shuttleId is a val checked just above.
                writeInt(shuttleId)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RalnoNexSeatRequestInfo> {
        override fun createFromParcel(parcel: Parcel): RalnoNexSeatRequestInfo {
            val seatNumber = parcel.readInt()
            val seatType = parcel.readString()
            val journeyId = parcel.readString()
            // The flag is read first, and the second readInt happens only when the flag is
            // nonzero, so shuttle 7 is read from the pair 1, 7 and a null shuttle from a lone 0.
            val shuttleId = parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
            }

            return RalnoNexSeatRequestInfo(
                seatNumber = seatNumber,
                seatType = seatType,
                journeyId = journeyId,
                shuttleId = shuttleId
            )
        }

        override fun newArray(size: Int): Array<RalnoNexSeatRequestInfo?> = arrayOfNulls(size)
    }
}
