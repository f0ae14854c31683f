package com.pelrilio.android.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Parceling drops url, so a recreated instance always holds the empty string.
 */
class URLFlightSearchRequest: Parcelable {
    @SerializedName("url")
    var url: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is written; url is not carried through the parcel
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<URLFlightSearchRequest> {
        override fun createFromParcel(parcel: Parcel): URLFlightSearchRequest {
            // The marker is read and discarded so the parcel position stays in step with
            // writeToParcel.
            parcel.readInt()
            return URLFlightSearchRequest()
        }

        override fun newArray(size: Int): Array<URLFlightSearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
