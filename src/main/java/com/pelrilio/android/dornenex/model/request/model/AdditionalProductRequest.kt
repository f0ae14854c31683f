/*
 * Wraps a single type string as a request item that Gson can serialize and that can be parcelled;
 * the parcel holds just that one string.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AdditionalProductRequest(
    @SerializedName("type")
    val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.pelrilio.android.dornenex.model.request.model.AdditionalProductRequest> =
            object : Parcelable.Creator<AdditionalProductRequest> {

                // Rebuilds the item from the one string written by writeToParcel. The !! throws if
                // the parcel holds a null in that position.
                override fun createFromParcel(parcel: Parcel): AdditionalProductRequest =
                    AdditionalProductRequest(parcel.readString()!!)
                override fun newArray(size: Int): Array<AdditionalProductRequest?> = arrayOfNulls(size)
            }
    }
}
