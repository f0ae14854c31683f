/*
 * Carries a night-journey flag, its text and a sun-position string from JSON and parcels them. The
 * Boolean gets a presence int plus a value, the Strings are written directly, and the creator
 * reads them back in the same order.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BusInfoAboutJourney (
    @SerializedName("is_night_journey")
    val isNightJourney: Boolean?,
    @SerializedName("night_journey_text")
    val nightJourneyText: String?,
    @SerializedName("sun_position")
    val sunPosition: String?

) :Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // null writes a single 0, true writes 1 then 1, and false writes 1 then 0.
        if (isNightJourney == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNightJourney) 1 else 0)
        }
        dest.writeString(nightJourneyText)
        dest.writeString(sunPosition)
    }

    class BusInfoAboutJourneyCreator : Parcelable.Creator<BusInfoAboutJourney> {
        override fun createFromParcel(parcel: Parcel): BusInfoAboutJourney {
            // The value int is read only after a non-zero marker, and any non-zero value becomes
            // true.
            val isNightJourney = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val nightJourneyText = parcel.readString()
            val sunPosition = parcel.readString()
            return BusInfoAboutJourney(isNightJourney, nightJourneyText, sunPosition)
        }

        override fun newArray(size: Int): Array<BusInfoAboutJourney?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusInfoAboutJourney> = BusInfoAboutJourney.BusInfoAboutJourneyCreator()
    }
}
