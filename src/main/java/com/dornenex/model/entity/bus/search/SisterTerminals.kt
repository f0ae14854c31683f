/*
 * Holds two terminals, terminal and originalTerminal, plus a distance parsed by Gson, and
 * serializes all three to a Parcel by hand. Because each field is nullable, both sides put an int
 * flag before each value.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SisterTerminals(
        @SerializedName("terminal") val terminal: Terminal? = null,
        @SerializedName("original_terminal") val originalTerminal: Terminal? = null,
        @SerializedName("distance") val distance: Double? = null
) : Parcelable {
    /**
     * Reads the flag and value for terminal, originalTerminal and distance in that order, which
     * must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else Terminal.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else Terminal.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(terminal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            terminal.writeToParcel(parcel, flags)
        }
        if(originalTerminal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalTerminal.writeToParcel(parcel, flags)
        }
        // A distance of 3.0 writes 1 then 3.0; null writes only 0 and reads back as null.
        if(distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SisterTerminals> {
        override fun createFromParcel(parcel: Parcel): SisterTerminals {
            return SisterTerminals(parcel)
        }

        override fun newArray(size: Int): Array<SisterTerminals?> {
            return arrayOfNulls(size)
        }
    }
}
