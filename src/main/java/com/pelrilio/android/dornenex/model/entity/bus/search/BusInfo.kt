/*
 * Holds the parsed details of one bus: journey times and endpoints, seat counts, route, seat type,
 * type and a media list. The Parcel layout is an optional floor count behind a presence marker,
 * then strings and ints in declaration order, then the string list. createFromParcel must read in
 * exactly that order, and it uses !! to restore the non-null Kotlin strings.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusInfo(
    @SerializedName("floor_count")
    val floorCount: Int?,
    @SerializedName("journey_arrival_time")
    val journeyArrivalTime: String?,
    @SerializedName("journey_departure_time")
    val journeyDepartureTime: String?,
    @SerializedName("journey_destination")
    val journeyDestination: String,
    @SerializedName("journey_origin")
    val journeyOrigin: String,
    @SerializedName("max_empty_seats_near_female")
    val maxEmptySeatsNearFemale: Int,
    @SerializedName("max_empty_seats_near_male")
    val maxEmptySeatsNearMale: Int,
    @SerializedName("max_salable_seat_count")
    val maxSalableSeatCount: Int,
    @SerializedName("route")
    val route: String,
    @SerializedName("seat_type")
    val seatType: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("multi_media")
    val multiMedia: List<String>?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable floor count is preceded by a presence marker (0 = null, 1 = present)
        if (floorCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: floorCount = 2 writes 1 then 2, and null writes only 0.
            out.writeInt(floorCount)
        }
        out.writeString(journeyArrivalTime)
        out.writeString(journeyDepartureTime)
        out.writeString(journeyDestination)
        out.writeString(journeyOrigin)
        // The three seat counts are non-null Ints, so each is written as a single int with no
        // marker.
        out.writeInt(maxEmptySeatsNearFemale)
        out.writeInt(maxEmptySeatsNearMale)
        out.writeInt(maxSalableSeatCount)
        out.writeString(route)
        out.writeString(seatType)
        out.writeString(type)
        // A null list is written with a length of -1, and createStringArrayList turns that back
        // into null.
        out.writeStringList(multiMedia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusInfo> {
        override fun createFromParcel(parcel: Parcel): BusInfo {
            // Every argument position matches one write above. Moving or adding a field means
            // changing both methods at the same position, or every later value is misread.
            return BusInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<BusInfo?> {
            return arrayOfNulls(size)
        }
    }
}
