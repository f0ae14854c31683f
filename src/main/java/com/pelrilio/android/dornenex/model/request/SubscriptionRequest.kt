/*
 * Holds an email and a source for Gson, with source defaulting to "travel" when not given, and
 * parcels both strings in the order email then source.
 */
package com.pelrilio.android.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("source")
    val source: String = "travel"
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionRequest> {
        override fun createFromParcel(parcel: Parcel): SubscriptionRequest {
            // Both values are passed by position, so a recreated instance keeps the source it was
            // built with instead of the default.
            return SubscriptionRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubscriptionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
