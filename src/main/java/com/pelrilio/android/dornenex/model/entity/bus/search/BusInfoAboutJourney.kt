/*
 * Holds optional night-journey data: a flag, its display text and a sun position string. It is a
 * plain class rather than a data class, so it gets no generated equals, hashCode or copy. The
 * Parcel layout is a presence marker and flag, then the two strings, and createFromParcel reads
 * them in that order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BusInfoAboutJourney(
    @SerializedName("is_night_journey")
    val isNightJourney: Boolean?,
    @SerializedName("night_journey_text")
    val nightJourneyText: String?,
    @SerializedName("sun_position")
    val sunPosition: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable flag is preceded by a presence marker (0 = null, 1 = present)
        if (isNightJourney == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: isNightJourney = false writes 1 then 0, and the two strings follow.
            out.writeInt(if (isNightJourney) 1 else 0)
        }
        out.writeString(nightJourneyText)
        out.writeString(sunPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusInfoAboutJourney> {
        override fun createFromParcel(parcel: Parcel): BusInfoAboutJourney {
            // The flag is read first because it was written first. Reading the strings before it
            // would shift every value.
            return BusInfoAboutJourney(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusInfoAboutJourney?> {
            return arrayOfNulls(size)
        }
    }
}
