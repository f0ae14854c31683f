/*
 * Holds two optional requirement flags, one general and one for foreigners, plus an optional
 * message. Each flag becomes a presence int followed by a 1 or 0 value, and the message is written
 * inline after its marker. The reader consumes the ints in the same order, so any new field must
 * go into both methods at the same position.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusHealthCodeRequirement(
    @SerializedName("is_require")
    val isRequire: Boolean?,
    @SerializedName("is_require_for_foreigners")
    val isRequireForForeigners: Boolean?,
    @SerializedName("message")
    val message: BusHealthCodeMessage?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a presence marker (0 = null, 1 = present)
        if (isRequire == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: isRequire = true, isRequireForForeigners = null and message = null write
            // the ints 1, 1, 0, 0.
            out.writeInt(if (isRequire) 1 else 0)
        }
        if (isRequireForForeigners == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRequireForForeigners) 1 else 0)
        }
        if (message == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The message writes its two strings directly, and BusHealthCodeMessage.CREATOR reads
            // them back at this same position.
            message.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusHealthCodeRequirement> {
        override fun createFromParcel(parcel: Parcel): BusHealthCodeRequirement {
            // Each argument reads a marker and, only when the marker is nonzero, reads the value.
            // The third argument tests != 0 instead of == 0, which gives the same mapping.
            return BusHealthCodeRequirement(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) BusHealthCodeMessage.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<BusHealthCodeRequirement?> {
            return arrayOfNulls(size)
        }
    }
}
