/*
 * Carries the origin, destination and departure of a bus search, parsed from JSON through Gson
 * keys and moved between Android components as a Parcelable. Strings go straight to the parcel.
 * The two region Booleans are written as a presence flag followed by 1 or 0. createFromParcel
 * reads everything back in exactly the order writeToParcel wrote it.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParentSearchParameters(
    @SerializedName("from")
    val from: String?=null,
    @SerializedName("from_region")
    val fromRegion: Boolean?=null,
    @SerializedName("from_label")
    val fromLabel: String?=null,
    @SerializedName("to")
    val to: String?=null,
    @SerializedName("to_region")
    val toRegion: Boolean?=null,
    @SerializedName("to_name")
    val toName: String?=null,
    @SerializedName("departure_date")
    val departureDate: String?=null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        // A 0 marks null with no value after it; a 1 is followed by 1 for true or 0 for false.
        parcel.writeInt(if (fromRegion == null) 0 else 1)
        if (fromRegion != null) {
            parcel.writeInt(if (fromRegion) 1 else 0)
        }
        parcel.writeString(fromLabel)
        parcel.writeString(to)
        parcel.writeInt(if (toRegion == null) 0 else 1)
        if (toRegion != null) {
            parcel.writeInt(if (toRegion) 1 else 0)
        }
        parcel.writeString(toName)
        parcel.writeString(departureDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParentSearchParameters> {
            override fun createFromParcel(parcel: Parcel): ParentSearchParameters {
                // The positional arguments follow the write order: from, fromRegion, fromLabel,
                // to, toRegion, toName, departureDate. Reordering either side shifts every later
                // field to the wrong slot.
                return ParentSearchParameters(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ParentSearchParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
