/*
 * Holds an optional country code and name and parcels them as two strings, code first;
 * HotelAddress nests it inside its own parcel.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelCountry(@SerializedName("code") val code: String?, @SerializedName("name") val name: String?) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelCountry> {
        override fun createFromParcel(parcel: Parcel): HotelCountry {
            // Read order matches write order; swapping the two reads would put the name in code
            // and the code in name.
            return HotelCountry(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelCountry?> {
            return arrayOfNulls(size)
        }
    }
}
