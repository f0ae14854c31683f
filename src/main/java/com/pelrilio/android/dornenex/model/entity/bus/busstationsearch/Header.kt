/*
 * Holds one header string from JSON and carries it through an Android Parcel, writing and reading
 * that single string.
 */
package com.pelrilio.android.dornenex.model.entity.bus.busstationsearch

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Header(
    @SerializedName("header")
    var header: String = ""
) : Parcelable {
    /**
     * The !! holds for parcels this class wrote, because header is a non-null String and
     * writeToParcel writes it directly.
     */
    constructor(source: Parcel) : this(
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(header)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
            override fun createFromParcel(source: Parcel): Header = Header(source)
            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
        }
    }
}
