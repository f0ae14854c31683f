package com.dornenex.data.car.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The fields are meant to be filled by Gson. The private setters keep other code from changing
 * them.
 */
class CarSearchLinkResponse : Parcelable {
    @field:SerializedName("url")
    var url: String? = null
        private set

    @field:SerializedName("shareUrl")
    var shareUrl: String? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    // A marker is parcelled first, followed by the URLs
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(url)
        parcel.writeString(shareUrl)
    }
    companion object CREATOR : Parcelable.Creator<CarSearchLinkResponse> {
        override fun createFromParcel(parcel: Parcel): CarSearchLinkResponse {
            // The marker is read only to keep the read position in step with writeToParcel. The
            // URLs follow it.
            parcel.readInt()
            val response = CarSearchLinkResponse()
            response.url = parcel.readString()
            response.shareUrl = parcel.readString()
            return response
        }

        override fun newArray(size: Int): Array<CarSearchLinkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
