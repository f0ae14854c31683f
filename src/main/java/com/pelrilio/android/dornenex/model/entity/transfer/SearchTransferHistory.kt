/*
 * Holds one saved transfer search: the pickup and dropoff locations, the two dates, a sort key, a
 * switch flag and an identifier string. Gson fills it from the JSON names in the annotations, and
 * Android Parcel carries it between components. Each nullable location is written as a 0/1
 * presence flag followed by that TransferLocation's own fields inline. The Parcel constructor
 * reads the fields back in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.pelrilio.android.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * sortIndex is a var whose default is the current time in milliseconds, taken when the object is
 * built.
 */
class SearchTransferHistory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("pickupLocation")
    val pickupLocation: TransferLocation?,
    @SerializedName("dropoffLocation")
    val dropoffLocation: TransferLocation?,
    @SerializedName("pickupDate")
    val pickupDate: Long = 0L,
    @SerializedName("dropoffDate")
    val dropoffDate: Long = 0L,
    @SerializedName("sortIndex")
    var sortIndex: Long = Date().time,
    @SerializedName("switchDropoffLocationValue")
    val switchDropoffLocationValue: Boolean = false,
    @SerializedName("uniqueIdentifiers")
    val uniqueIdentifiers: String = ""
) : Parcelable {
    /**
     * Joins the pickup place id, dropoff place id and pickup date with hyphens. A missing location
     * puts the text "null" in its slot, e.g. "A-null-0". The dropoff date and the switch flag are
     * not part of the key, so searches that differ only in those share a key.
     */
    fun buildRouteKey() = "${pickupLocation?.placeId}-${dropoffLocation?.placeId}-$pickupDate"

    /**
     * After each location's presence flag, a value of 0 means no location fields follow. The final
     * readString()!! throws if a null string was stored there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else TransferLocation.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TransferLocation.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (pickupLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupLocation.writeToParcel(parcel, flags)
        }
        if (dropoffLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dropoffLocation.writeToParcel(parcel, flags)
        }
        parcel.writeLong(pickupDate)
        parcel.writeLong(dropoffDate)
        parcel.writeLong(sortIndex)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (switchDropoffLocationValue) 1 else 0)
        parcel.writeString(uniqueIdentifiers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchTransferHistory> {
        override fun createFromParcel(parcel: Parcel): SearchTransferHistory {
            return SearchTransferHistory(parcel)
        }

        override fun newArray(size: Int): Array<SearchTransferHistory?> {
            return arrayOfNulls(size)
        }
    }
}
