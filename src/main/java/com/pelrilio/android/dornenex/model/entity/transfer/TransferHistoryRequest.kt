/*
 * Carries an optional page number and a list of status strings under Gson names, and makes them
 * parcelable. The page is written behind a presence flag so that null can survive the round trip.
 */
package com.pelrilio.android.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferHistoryRequest(
    @SerializedName("page")
    val page: Int?,
    @SerializedName("status")
    val status: List<String>
) : Parcelable {
    /**
     * A flag of 0 means no page value follows, so the second readInt is never reached. For page =
     * 3 the parcel holds 1 then 3, and reads back 3. The list's !! throws if a null list was
     * stored.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        // The status strings are written in list order, and createStringArrayList restores that
        // order.
        parcel.writeStringList(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferHistoryRequest> {
        override fun createFromParcel(parcel: Parcel): TransferHistoryRequest {
            return TransferHistoryRequest(parcel)
        }

        override fun newArray(size: Int): Array<TransferHistoryRequest?> {
            return arrayOfNulls(size)
        }
    }
}
