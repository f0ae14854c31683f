/*
 * Holds one car search (pickup and optional dropoff location, pickup and dropoff times as longs, a
 * sort index, a switch flag and driver age), read and written by Gson under the SerializedName
 * keys and passed between Android components as a Parcelable. The Parcel constructor must read
 * values in exactly the order writeToParcel writes them, so any change to one must be made to the
 * other. toRouteKey combines the locations and dates into one string.
 */
package com.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

class SearchPriviRaItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("pickupLocation")
    val pickupLocation: CarLocationItem,
    @SerializedName("dropoffLocation")
    val dropoffLocation: CarLocationItem?,
    @SerializedName("pickupDate")
    val pickupDate: Long = 0L,
    @SerializedName("dropoffDate")
    val dropoffDate: Long = 0L,
    @SerializedName("sortIndex")
    var sortIndex: Long = Date().time,
    @SerializedName("switchDropoffLocationValue")
    val switchDropoffLocationValue: Boolean = false,
    @SerializedName("driverAge")
    val driverAge: Int = 30
) : Parcelable {

    /**
     * Reads in writeToParcel's order. A leading int of 0 means there is no dropoff location.
     * Booleans arrive as ints, where any nonzero value is true. sortIndex is passed explicitly, so
     * its Date().time default is not evaluated again.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        CarLocationItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CarLocationItem.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        pickupLocation.writeToParcel(parcel, flags)
        // A 0/1 marker comes before the optional location so the reader knows whether a location
        // follows.
        if (dropoffLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dropoffLocation.writeToParcel(parcel, flags)
        }
        parcel.writeLong(pickupDate)
        parcel.writeLong(dropoffDate)
        // Writing sortIndex keeps the value from when the item was first created, rather than the
        // time it was unparceled.
        parcel.writeLong(sortIndex)
        parcel.writeInt(if (switchDropoffLocationValue) 1 else 0)
        parcel.writeInt(driverAge)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** Key built from both location slugs and the pickup and dropoff dates. */
    fun toRouteKey(): String {
        // A missing dropoff gives an empty slug, so pickup slug "a" with times 1 and 2 gives
        // "a--1-2".
        val dropoffLocationSlug = dropoffLocation?.slug ?: ""
        return "${pickupLocation.slug}-$dropoffLocationSlug-$pickupDate-$dropoffDate"
    }

    companion object CREATOR : Parcelable.Creator<SearchPriviRaItem> {
        override fun createFromParcel(parcel: Parcel): SearchPriviRaItem {
            return SearchPriviRaItem(parcel)
        }

        override fun newArray(size: Int): Array<SearchPriviRaItem?> {
            return arrayOfNulls(size)
        }
    }
}
