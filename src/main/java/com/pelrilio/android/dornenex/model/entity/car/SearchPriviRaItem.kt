/*
 * Holds one saved car-rental search (pickup and optional drop-off location, pickup and drop-off
 * times, a sort index and a drop-off switch flag), filled from JSON through Gson field names and
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel use
 * the same field order, with a presence flag before the nullable drop-off location. CREATOR is the
 * static entry point Android uses to rebuild instances.
 */
package com.pelrilio.android.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * When no sortIndex is given, it defaults to the current time in milliseconds at construction.
 */
class SearchPriviRaItem(
        @SerializedName("id")
        val id: Int,
        @SerializedName("pickupLocation")
        val pickupLocation: CarLocationItem,
        @SerializedName("dropoffLocation")
        val dropoffLocation: CarLocationItem?,
        @SerializedName("pickupDate")
        val pickupDate: Long = 0,
        @SerializedName("dropoffDate")
        val dropoffDate: Long = 0,
        @SerializedName("sortIndex")
        var sortIndex: Long = Date().time,
        @SerializedName("switchDropoffLocationValue")
        val switchDropoffLocationValue: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing either side alone
     * misaligns every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            CarLocationItem.CREATOR.createFromParcel(parcel),
            // A presence flag precedes the optional drop-off location
            if (parcel.readInt() == 0) null else CarLocationItem.CREATOR.createFromParcel(parcel),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0) {
    }

    override fun describeContents(): Int {
        return 0
    }

    class SearchPriviRaItemCreator : Parcelable.Creator<SearchPriviRaItem> {
        override fun createFromParcel(parcel: Parcel): SearchPriviRaItem {
            return SearchPriviRaItem(parcel)
        }

        override fun newArray(size: Int): Array<SearchPriviRaItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Joins pickup slug, drop-off slug (empty when absent) and both dates with dashes, for example
     * slug "x", no drop-off, dates 10 and 20 gives "x--10-20"; id, sortIndex and the switch flag
     * are left out, so searches differing only in those share a key.
     */
    fun buildSearchKey(): String {
        return "${pickupLocation.slug}-${dropoffLocation?.slug ?: ""}-${pickupDate}-${dropoffDate}"
    }

    /**
     * Writes 1 then the location when drop-off exists, or a single 0 when it is null, and the
     * boolean as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        pickupLocation.writeToParcel(parcel, flags)
        if (dropoffLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dropoffLocation.writeToParcel(parcel, flags)
        }
        parcel.writeLong(pickupDate)
        parcel.writeLong(dropoffDate)
        parcel.writeLong(sortIndex)
        parcel.writeInt(if (switchDropoffLocationValue) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchPriviRaItem> = SearchPriviRaItemCreator()
    }

}
