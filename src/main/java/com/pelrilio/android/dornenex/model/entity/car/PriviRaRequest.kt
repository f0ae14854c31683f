/*
 * Holds a paging request made of a page number and a list of status strings, filled by Gson field
 * names and carried as a Parcelable.
 */
package com.pelrilio.android.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriviRaRequest(
    @SerializedName("page")
    val page: Int?,
    @SerializedName("status")
    val status: List<String>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable page is preceded by a presence flag. The status list can never be null by
        // its type and goes through writeStringList, which is why createStringArrayList can be
        // asserted non-null when it is read back.
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page)
        } else parcel.writeInt(0)
        parcel.writeStringList(status)
    }

    companion object CREATOR : Parcelable.Creator<PriviRaRequest> {
        override fun createFromParcel(parcel: Parcel) = PriviRaRequest(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PriviRaRequest>(size)
    }
}
