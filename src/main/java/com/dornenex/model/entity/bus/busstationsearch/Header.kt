/*
 * Wraps one header text from the station search JSON so it can travel in a Parcel as a single
 * string.
 */
package com.dornenex.model.entity.bus.busstationsearch

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Header(
    @SerializedName("header")
    var header: String = ""
) : Parcelable {
    /**
     * The header is non-null, so a Parcel holding a null string in that slot fails at the !!
     * check.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            return Header(parcel)
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }
}
