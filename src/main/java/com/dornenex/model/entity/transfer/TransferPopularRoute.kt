/*
 * Wraps a message, a code and a list of popular route entries from a JSON response. It flattens
 * the whole list into a Parcel so the response can be rebuilt in one piece.
 */
package com.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferPopularRoute(
    @SerializedName("message") private var message: String = "",
    @SerializedName("code") private var code: Int = 0,
    @SerializedName("data") var transferPopularRouteData: ArrayList<TransferPopularRouteData> = arrayListOf()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(code)

        // The size is written first so the reader knows how many entries to pull back. For
        // example, two entries write 2 and then each entry's three strings.
        parcel.writeInt(transferPopularRouteData.size)
        transferPopularRouteData.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferPopularRoute> {
        override fun createFromParcel(parcel: Parcel): TransferPopularRoute {
            // message is asserted non-null, and the writer always stores the non-null field, so a
            // parcel written by this class passes the check.
            val message = parcel.readString()!!
            val code = parcel.readInt()
            // items are written as a plain count followed by each entry, without per-item null markers
            val size = parcel.readInt()
            val routeData = ArrayList<TransferPopularRouteData>(size)
            repeat(size) {
                routeData.add(TransferPopularRouteData.CREATOR.createFromParcel(parcel))
            }
            return TransferPopularRoute(message, code, routeData)
        }

        override fun newArray(size: Int): Array<TransferPopularRoute?> {
            return arrayOfNulls(size)
        }
    }
}
