/*
 * Wraps the optional "data" object of a response and makes it Parcelable, handing the nested
 * object's contents to QualaNoData's own writeToParcel and CREATOR.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelSuccessResponse(
    @SerializedName("data")
    val data: QualaNoData?
) : Parcelable {
    /**
     * The leading int is a presence flag: 0 means no data follows, any other value means a
     * QualaNoData is read next.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else QualaNoData.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * A null data writes 0 alone, and a non-null one writes 1 followed by the nested object's
     * fields, matching the flag the Parcel constructor checks; data is a val, so it is smart-cast
     * to non-null in the else branch.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): HotelSuccessResponse {
            return HotelSuccessResponse(parcel)
        }

        override fun newArray(size: Int): Array<HotelSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
