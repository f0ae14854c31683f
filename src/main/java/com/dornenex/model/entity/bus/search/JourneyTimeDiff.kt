/*
 * Holds the integers d, h and m plus an optional approximate string, which Gson reads from keys of
 * the same names, and copies them through a Parcel. writeToParcel emits the three ints and then
 * the string, and createFromParcel reads them back in that same order.
 */
package com.dornenex.model.entity.bus.search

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
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(d)
            writeInt(h)
            writeInt(m)
            // A null approximate is written as a null string and comes back as null, with no
            // separate marker.
            writeString(approximate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JourneyTimeDiff> = object : Parcelable.Creator<JourneyTimeDiff> {
            override fun createFromParcel(parcel: Parcel): JourneyTimeDiff {
                return parcel.run {
                    JourneyTimeDiff(
                        d = readInt(),
                        h = readInt(),
                        m = readInt(),
                        approximate = readString()
                    )
                }

            }

            override fun newArray(size: Int) = arrayOfNulls<JourneyTimeDiff>(size)

        }
    }
}
