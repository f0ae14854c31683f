/*
 * Wraps an email address with a source tag for JSON under the keys email and source, and parcels
 * both as strings.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Leaving out source gives "travel". createFromParcel always passes the parcelled source, so a
 * restored object keeps the value that was written rather than the default.
 */
data class SubscriptionRequest(
        @SerializedName("email")
        val email: String,
        @SerializedName("source")
        val source: String = "travel"
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionRequest> {
        override fun createFromParcel(parcel: Parcel): SubscriptionRequest {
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
