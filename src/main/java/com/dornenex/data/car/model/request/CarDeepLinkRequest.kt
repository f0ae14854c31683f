/*
 * Request body wrapping a single url under the JSON key url, parcelled as one string.
 */
package com.dornenex.data.car.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarDeepLinkRequest(
    @SerializedName("url")
    val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarDeepLinkRequest> {
        /**
         * Reads the single string back; !! throws if the parcel holds null at this position.
         */
        override fun createFromParcel(parcel: Parcel): CarDeepLinkRequest {
            return CarDeepLinkRequest(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarDeepLinkRequest?> {
            return arrayOfNulls(size)
        }
    }

}
