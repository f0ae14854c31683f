/*
 * Holds three required strings, code, name and tag, parsed from JSON and carried through parcels;
 * HotelCovidInfoCreator reads them in the same order writeToParcel writes them.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelCovidInfo (
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("tag")
    val tag: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(tag)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelCovidInfo> = HotelCovidInfoCreator()
    }
}

class HotelCovidInfoCreator: Parcelable.Creator<HotelCovidInfo> {
    override fun createFromParcel(parcel: Parcel): HotelCovidInfo {
        return HotelCovidInfo(
            code = parcel.readString()!!,
            name = parcel.readString()!!,
            tag = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<HotelCovidInfo?> {
        return arrayOfNulls(size)
    }
}
