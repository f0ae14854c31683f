package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class URLFlightSearchRequest : Parcelable {
    @SerializedName("url")
    var url: String = ""

    // Only a marker value is written; url is not part of the parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<URLFlightSearchRequest> {
        override fun createFromParcel(parcel: Parcel): URLFlightSearchRequest {
            // The marker must be read so later reads from the same parcel start at the right
            // position. The returned instance keeps the default url.
            parcel.readInt()
            return URLFlightSearchRequest()
        }

        override fun newArray(size: Int): Array<URLFlightSearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
