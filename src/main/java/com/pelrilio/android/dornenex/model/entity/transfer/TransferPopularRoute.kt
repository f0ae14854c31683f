/*
 * Wraps a response made of a message, a numeric code and a list of popular route entries read from
 * the JSON key "data". The defaults give an empty message, code 0 and an empty list. The list is
 * parceled as a count followed by each entry's own fields, not as individual Parcelables.
 */
package com.pelrilio.android.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TransferPopularRoute(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val transferPopularRouteData: ArrayList<TransferPopularRouteData> = arrayListOf()
) : Parcelable {
    /**
     * Reads the message and code, then a count, and calls createFromParcel that many times to
     * rebuild the list; a count of 0 gives an empty list. With two entries the parcel holds the
     * message, the code, 2, and then three strings per entry.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt(), arrayListOf<TransferPopularRouteData>().apply {
        repeat(parcel.readInt()) {
            add(TransferPopularRouteData.CREATOR.createFromParcel(parcel))
        }
    }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(code)
        // The size has to come before the entries because nothing else marks where the list ends.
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
            return TransferPopularRoute(parcel)
        }

        override fun newArray(size: Int): Array<TransferPopularRoute?> {
            return arrayOfNulls(size)
        }
    }
}
