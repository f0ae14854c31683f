/*
 * Holds one saved transfer search: pickup and dropoff places, two dates, a sort key and a switch
 * flag. Gson maps it from JSON and Android can pass it through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order, with a 0/1 int flag ahead of each
 * nullable location.
 */
package com.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

class SearchTransferHistory(
    @SerializedName("id") var historyId: Int,
    @SerializedName("pickupLocation") var pickupLocation: TransferLocation?,
    @SerializedName("dropoffLocation") var dropoffLocation: TransferLocation?,
    @SerializedName("pickupDate") var pickupDate: Long = 0,
    @SerializedName("dropoffDate") var dropoffDate: Long = 0,
    @SerializedName("sortIndex") var sortIndex: Long = Date().time,
    @SerializedName("switchDropoffLocationValue") var switchDropoffLocationValue: Boolean = false,
    @SerializedName("uniqueIdentifiers") val uniqueIdentifiers: String = "") : Parcelable {

    /**
     * Joins both place ids and the pickup date with dashes, and a null location prints as the text
     * null. For example, ids A and B with date 1000 give A-B-1000, and a missing pickup gives
     * null-B-1000.
     */
    fun buildSearchKey(): String {
        return "${pickupLocation?.placeId}-${dropoffLocation?.placeId}-$pickupDate"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(historyId)
        // The flag comes first because a Parcel cannot mark a missing object. The reader checks it
        // before calling TransferLocation.CREATOR.
        if (pickupLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupLocation?.writeToParcel(parcel, flags)
        }

        if (dropoffLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dropoffLocation?.writeToParcel(parcel, flags)
        }

        parcel.writeLong(pickupDate)
        parcel.writeLong(dropoffDate)
        parcel.writeLong(sortIndex)
        parcel.writeInt(if (switchDropoffLocationValue) 1 else 0)
        parcel.writeString(uniqueIdentifiers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchTransferHistory> {
        override fun createFromParcel(parcel: Parcel): SearchTransferHistory {
            return SearchTransferHistory(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else TransferLocation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) TransferLocation.CREATOR.createFromParcel(parcel) else null,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchTransferHistory?> {
            return arrayOfNulls(size)
        }
    }
}
