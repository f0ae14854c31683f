/*
 * Carries a single url string, sent as JSON under the key url and passed between Android
 * components as a Parcelable whose parcel holds only that string.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelDeepLinkRequest(
    @SerializedName("url")
    var url: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelDeepLinkRequest> {
        override fun createFromParcel(parcel: Parcel): HotelDeepLinkRequest {
            // Reading back a null string throws at the non-null assertion, because url is declared
            // non-null.
            return HotelDeepLinkRequest(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelDeepLinkRequest?> {
            return arrayOfNulls(size)
        }
    }
}
