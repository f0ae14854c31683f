/*
 * Holds a search with an origin and a destination, each with a code, title, label and region flag,
 * plus a departure date and a saveToDb flag that defaults to true. All fields are var, so they can
 * be changed after creation. For a Parcel, each Boolean is stored as the int 1 or 0, and the ten
 * values are written and read in the same fixed order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightToBusSearchData(
    @SerializedName("from") var from: String,
    @SerializedName("from_title") var fromTitle: String,
    @SerializedName("from_label") var fromLabel: String,
    @SerializedName("from_region") var fromRegion: Boolean,
    @SerializedName("to") var to: String,
    @SerializedName("to_title") var toTitle: String,
    @SerializedName("to_label") var toLabel: String,
    @SerializedName("to_region") var toRegion: Boolean,
    @SerializedName("departure_date") var departureDate: String,
    @SerializedName("save_to_db") var saveToDb: Boolean = true,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FlightToBusSearchData> {
        override fun createFromParcel(parcel: Parcel): FlightToBusSearchData {
            // The reads must follow the write order exactly. The !! reads hold because every
            // String field is non-null and so is never written as null.
            return FlightToBusSearchData(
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
        }

        override fun newArray(size: Int): Array<FlightToBusSearchData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(fromTitle)
        parcel.writeString(fromLabel)
        parcel.writeInt(if (fromRegion) 1 else 0)
        parcel.writeString(to)
        parcel.writeString(toTitle)
        parcel.writeString(toLabel)
        parcel.writeInt(if (toRegion) 1 else 0)
        parcel.writeString(departureDate)
        parcel.writeInt(if (saveToDb) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
