package com.pelrilio.android.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CarSearchResponse : Parcelable {
    @SerializedName("url")
    var url: String = ""
        private set

    // A marker value is parcelled, followed by the url.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CarSearchResponse> {
        override fun createFromParcel(parcel: Parcel): CarSearchResponse {
            // The marker int is read and discarded so the parcel position matches what was
            // written. The url is then read back into the restored instance.
            parcel.readInt()
            return CarSearchResponse().apply { url = parcel.readString() ?: "" }
        }

        override fun newArray(size: Int) = arrayOfNulls<CarSearchResponse>(size)
    }
}
