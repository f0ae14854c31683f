/*
 * Carries a single type string for a request, mapped to JSON by Gson and passed between Android
 * components as a Parcelable that holds just that string.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AdditionalProductRequest(
    @SerializedName("type") val type: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalProductRequest> {
        override fun createFromParcel(parcel: Parcel): AdditionalProductRequest {
            // The constructor takes a non-null String, so writeToParcel always writes a value and
            // this assertion holds for parcels it produced.
            return AdditionalProductRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AdditionalProductRequest?> {
            return arrayOfNulls(size)
        }
    }
}
