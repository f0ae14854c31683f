/*
 * Holds a page number and a list of status strings for a transfer history query, and lets Android
 * pass it through a Parcel.
 */
package com.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferHistoryRequest(
    @SerializedName("page") private val page: Int?,
    @SerializedName("status") private val status: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null page, and 1 means an int page follows. createFromParcel
        // therefore reads the flag before deciding whether to read the page.
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        parcel.writeStringList(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferHistoryRequest> {
        override fun createFromParcel(parcel: Parcel): TransferHistoryRequest {
            return TransferHistoryRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<TransferHistoryRequest?> {
            return arrayOfNulls(size)
        }
    }
}
