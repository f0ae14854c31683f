/*
 * Carries three ints named d, h and m plus an optional approximate string, read from JSON and
 * parceled as three ints followed by one nullable string.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class JourneyTimeDiff(
    @SerializedName("d")
    val d: Int,
    @SerializedName("h")
    val h: Int,
    @SerializedName("m")
    val m: Int,
    @SerializedName("approximate")
    val approximate: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(d)
            writeInt(h)
            writeInt(m)
            writeString(approximate)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JourneyTimeDiff> {
            // The three reads are positional and match the writeInt order d, h, m. writeString and
            // readString round-trip a null approximate.
            override fun createFromParcel(source: Parcel) =
                JourneyTimeDiff(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<JourneyTimeDiff>(size)
        }
    }
}
