/*
 * Pairs an optional terminal with an optional original terminal and a distance. The class parcels
 * each of the three behind an int flag of 1 or 0. For example, a missing original terminal with a
 * distance present writes 1, the terminal, 0, then 1 and the double.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SisterTerminals(
    @SerializedName("terminal")
    val terminal: Terminal? = null,
    @SerializedName("original_terminal")
    val originalTerminal: Terminal? = null,
    @SerializedName("distance")
    val distance: Double? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SisterTerminals> {
        override fun createFromParcel(parcel: Parcel): SisterTerminals {
            // The three flags are read in field order, and each value is read only when its flag
            // is non-zero.
            return SisterTerminals(
                if (parcel.readInt() != 0) Terminal.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Terminal.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
            )
        }

        override fun newArray(size: Int): Array<SisterTerminals?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        terminal?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        originalTerminal?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // The distance is guarded by a flag because writeDouble cannot store null.
        distance?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
