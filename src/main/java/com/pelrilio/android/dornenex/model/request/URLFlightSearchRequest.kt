package com.pelrilio.android.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Parceling carries url, so a recreated instance holds the same url.
 */
class URLFlightSearchRequest: Parcelable {
    @SerializedName("url")
    var url: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker is written, followed by url
        parcel.writeInt(1)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<URLFlightSearchRequest> {
        override fun createFromParcel(parcel: Parcel): URLFlightSearchRequest {
            // The marker is read and discarded so the parcel position stays in step with
            // writeToParcel.
            parcel.readInt()
            return URLFlightSearchRequest().apply { url = parcel.readString() ?: "" }
        }

        override fun newArray(size: Int): Array<URLFlightSearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
