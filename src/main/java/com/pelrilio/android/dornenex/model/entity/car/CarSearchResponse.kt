package com.pelrilio.android.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CarSearchResponse : Parcelable {
    @SerializedName("url")
    var url: String = ""
        private set

    // Only a marker value is parcelled; url is not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CarSearchResponse> {
        override fun createFromParcel(parcel: Parcel): CarSearchResponse {
            // The marker int is read and discarded so the parcel position matches what was
            // written. A restored instance always has an empty url.
            parcel.readInt()
            return CarSearchResponse()
        }

        override fun newArray(size: Int) = arrayOfNulls<CarSearchResponse>(size)
    }
}
