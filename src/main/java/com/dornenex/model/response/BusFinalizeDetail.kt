/*
 * Holds the chosen seat and the boarding and drop-off shuttles for a bus booking. Each is
 * parcelled as a 0 or 1 presence marker followed, when present, by the object's own parcel data.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.bus.search.BusSeatInfo
import com.dornenex.model.entity.bus.search.Shuttle
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class BusFinalizeDetail(
        @SerializedName("seat") var seat: BusSeatInfo?,
        @SerializedName("boarding_shuttle") val boardingShuttle: Shuttle?,
        @SerializedName("drop_off_shuttle") val dropOffShuttle: Shuttle?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // seat is a var, so a local copy gives the smart cast; the shuttles are vals and are
        // checked directly.
        val seatInfo = seat
        if (seatInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            seatInfo.writeToParcel(dest, flags)
        }
        if (boardingShuttle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            boardingShuttle.writeToParcel(dest, flags)
        }
        if (dropOffShuttle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dropOffShuttle.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusFinalizeDetail> {
        override fun createFromParcel(parcel: Parcel): BusFinalizeDetail {
            // Each marker is read just before its object, in the same order as written. The seat
            // uses BusSeatInfo's CREATOR, while Shuttle's creator comes from kotlinx.parcelize's
            // parcelableCreator.
            return BusFinalizeDetail(
                    if (parcel.readInt() == 0) null else BusSeatInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Shuttle>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Shuttle>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BusFinalizeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
