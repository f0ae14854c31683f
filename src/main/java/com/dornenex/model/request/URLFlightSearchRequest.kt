package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class URLFlightSearchRequest : Parcelable {
    @SerializedName("url")
    var url: String = ""

    // A marker value is written, followed by the url.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<URLFlightSearchRequest> {
        override fun createFromParcel(parcel: Parcel): URLFlightSearchRequest {
            // The marker must be read so later reads from the same parcel start at the right
            // position. The url follows the marker.
            parcel.readInt()
            return URLFlightSearchRequest().apply { url = parcel.readString() ?: "" }
        }

        override fun newArray(size: Int): Array<URLFlightSearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
