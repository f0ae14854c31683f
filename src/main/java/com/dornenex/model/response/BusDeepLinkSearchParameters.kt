/*
 * Carries the search parameters of a bus deep link, parcels them field by field, and turns the
 * origin or destination side into a SearchedBusStation. Each optional Boolean is written as a
 * presence int and then a 0 or 1 value. createFromParcel reads the same pattern at the same three
 * positions, so the two methods must keep an identical field order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.SearchedBusStation
import com.google.gson.annotations.SerializedName

import java.util.UUID

data class BusDeepLinkSearchParameters(
        @SerializedName("from") val from: String?,
        @SerializedName("from_region") val fromRegion: Boolean?,
        @SerializedName("from_label") val fromLabel: String?,
        @SerializedName("from_slug") val fromSlug: String?,
        @SerializedName("from_region_name") val fromRegionName: String?,
        @SerializedName("to") val to: String?,
        @SerializedName("to_region") val toRegion: Boolean?,
        @SerializedName("to_label") val toLabel: String?,
        @SerializedName("to_slug") val toSlug: String?,
        @SerializedName("to_region_name") val toRegionName: String?,
        @SerializedName("departure_date") var departureDate: String?,
        @SerializedName("seat_alarm") var fenneFen: Boolean?,
        @SerializedName("journeys") var journeys: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(from)
        // optional booleans: presence flag, then the value
        if (fromRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (fromRegion) 1 else 0)
        }
        dest.writeString(fromLabel)
        dest.writeString(fromSlug)
        dest.writeString(fromRegionName)
        dest.writeString(to)
        if (toRegion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (toRegion) 1 else 0)
        }
        dest.writeString(toLabel)
        dest.writeString(toSlug)
        dest.writeString(toRegionName)
        dest.writeString(departureDate)
        // fenneFen is a var, so it is copied to a local for the smart cast. fromRegion and
        // toRegion are vals and are checked directly.
        val alarm = fenneFen
        if (alarm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (alarm) 1 else 0)
        }
        dest.writeString(journeys)
    }

    /**
     * Returns null when fromSlug is null. Otherwise the first argument is "Region" only when
     * fromRegion is true, so a null or false fromRegion gives "Terminal". A fresh random UUID
     * string is passed on every call, so two calls on the same parameters differ there.
     * fromRegionName falls back to "" in some argument positions and is passed as-is, possibly
     * null, in others; fromLabel falls back to "".
     */
    fun buildFromStation(): SearchedBusStation? {
        if (fromSlug == null)
            return null

        return SearchedBusStation(if (fromRegion == true) "Region" else "Terminal", UUID.randomUUID().toString(), fromRegionName
                ?: "", fromSlug, "", fromRegionName, fromSlug, fromRegionName
                ?: "", fromSlug, "", fromRegionName, fromLabel
                ?: "", 0.0, null)
    }

    /**
     * Mirrors buildFromStation with the to-side fields and returns null when toSlug is null.
     */
    fun buildToStation(): SearchedBusStation? {
        if (toSlug == null)
            return null

        return SearchedBusStation(if (toRegion == true) "Region" else "Terminal", UUID.randomUUID().toString(), toRegionName
                ?: "", toSlug, "", toRegionName, toSlug, toRegionName
                ?: "", toSlug, "", toRegionName, toLabel
                ?: "", 0.0, null)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusDeepLinkSearchParameters> {
        override fun createFromParcel(parcel: Parcel): BusDeepLinkSearchParameters {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. For
            // fromRegion = false the parcel holds 1 then 0, which reads back as presence 1 and
            // value false. A null is written as a single 0 and reads back as null without
            // consuming a value int.
            return BusDeepLinkSearchParameters(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BusDeepLinkSearchParameters?> {
            return arrayOfNulls(size)
        }
    }
}
