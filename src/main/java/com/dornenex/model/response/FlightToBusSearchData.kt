/*
 * Carries a search from an origin to a destination on a departure date, where each side has a
 * title, a label and a flag for whether it is a region. It also has a saveToDb flag that defaults
 * to true and, as a var, can be changed after construction. Because this is a plain class rather
 * than a data class, it gets no generated equals, hashCode or copy.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightToBusSearchData(
    @SerializedName("from")
    val from: String,
    @SerializedName("from_title")
    val fromTitle: String,
    @SerializedName("from_label")
    val fromLabel: String,
    @SerializedName("from_region")
    val fromRegion: Boolean,
    @SerializedName("to")
    val to: String,
    @SerializedName("to_title")
    val toTitle: String,
    @SerializedName("to_label")
    val toLabel: String,
    @SerializedName("to_region")
    val toRegion: Boolean,
    @SerializedName("departure_date")
    val departureDate: String,
    @SerializedName("save_to_db")
    var saveToDb: Boolean = true
) : Parcelable {
    /**
     * Booleans travel as ints, 1 for true and 0 for false, and any non-zero value reads back as
     * true. The reads mirror the order in writeToParcel, and a null string throws at its !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(from)
            writeString(fromTitle)
            writeString(fromLabel)
            writeInt(if (fromRegion) 1 else 0)
            writeString(to)
            writeString(toTitle)
            writeString(toLabel)
            writeInt(if (toRegion) 1 else 0)
            writeString(departureDate)
            writeInt(if (saveToDb) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightToBusSearchData> {
        override fun createFromParcel(parcel: Parcel): FlightToBusSearchData {
            return FlightToBusSearchData(parcel)
        }

        override fun newArray(size: Int): Array<FlightToBusSearchData?> {
            return arrayOfNulls(size)
        }
    }
}
