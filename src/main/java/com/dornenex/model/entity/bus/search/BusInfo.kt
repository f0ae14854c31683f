/*
 * Holds one bus journey's details parsed from JSON by Gson and flattens them into a Parcel in a
 * fixed order. Parcel values carry no names, so writeToParcel and BusInfoCreator.createFromParcel
 * must walk the fields in exactly the same sequence. The nullable Int and the fullness list are
 * prefixed with a 0/1 presence marker. Strings and the string list rely on Parcel's own null
 * encoding.
 */
package com.dornenex.model.entity.bus.search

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
        val multiMedia: List<String>?,
        @SerializedName("fullness")
        val fullness: List<Int>?


) : Parcelable{
        override fun describeContents(): Int {
                return 0;
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // A null floorCount is written as a single 0, and 3 is written as 1 then 3.
                if (floorCount == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(floorCount)
                }
                dest.writeString(journeyArrivalTime)
                dest.writeString(journeyDepartureTime)
                dest.writeString(journeyDestination)
                dest.writeString(journeyOrigin)
                dest.writeInt(maxEmptySeatsNearFemale)
                dest.writeInt(maxEmptySeatsNearMale)
                dest.writeInt(maxSalableSeatCount)
                dest.writeString(route)
                dest.writeString(seatType)
                dest.writeString(type)
                // Parcel records a null list itself, and createStringArrayList returns null for
                // it, so no presence marker is written here.
                dest.writeStringList(multiMedia)
                // fullness is laid out as marker, size, then each element. For example, [20, 55]
                // becomes 1, 2, 20, 55, and an empty list becomes 1, 0, which stays distinct from
                // null's single 0.
                if (fullness == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(fullness.size)
                        // The loop variable shadows the list property, so inside the loop fullness
                        // is the current Int element.
                        for (fullness in fullness) {
                                dest.writeInt(fullness)
                        }
                }
        }

        class BusInfoCreator : Parcelable.Creator<BusInfo> {
                override fun createFromParcel(parcel: Parcel): BusInfo {
                        val floorCount = if (parcel.readInt() == 0) null else parcel.readInt()
                        val journeyArrivalTime = parcel.readString()
                        val journeyDepartureTime = parcel.readString()
                        // The non-null fields use !!, so a parcel holding null in one of these
                        // string slots throws NullPointerException instead of producing a BusInfo.
                        val journeyDestination = parcel.readString()!!
                        val journeyOrigin = parcel.readString()!!
                        val maxEmptySeatsNearFemale = parcel.readInt()
                        val maxEmptySeatsNearMale = parcel.readInt()
                        val maxSalableSeatCount = parcel.readInt()
                        val route = parcel.readString()!!
                        val seatType = parcel.readString()!!
                        val type = parcel.readString()
                        val multiMedia = parcel.createStringArrayList()
                        val fullness = if (parcel.readInt() == 0) null else run {
                                val fullnessSize = parcel.readInt()
                                // Capacity is preset to the count just read, and each element
                                // takes one readInt, mirroring the write loop.
                                val fullnessArray = ArrayList<Int>(fullnessSize)
                                for (i in 0 until fullnessSize) {
                                        fullnessArray.add(parcel.readInt())
                                }
                                fullnessArray
                        }
                        // The arguments are positional and must follow the primary constructor's
                        // declaration order.
                        return BusInfo(floorCount, journeyArrivalTime, journeyDepartureTime, journeyDestination, journeyOrigin, maxEmptySeatsNearFemale, maxEmptySeatsNearMale, maxSalableSeatCount, route, seatType, type, multiMedia, fullness)
                }

                override fun newArray(size: Int): Array<BusInfo?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BusInfo> = BusInfo.BusInfoCreator()
        }
}
