/*
 * Holds a nullable email-subscription flag that Gson fills from "email", and parcels it as a
 * presence int followed, only when present, by the value as 1 or 0.
 */
package com.dornenex.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionEmail(
    @SerializedName("email") val email: Boolean?
) : Parcelable {

    // A presence flag precedes the nullable value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes only the 0 presence flag. The constructor then reads no second int,
        // so both sides stay aligned.
        if (email == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (email) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubscriptionEmail> {
        override fun createFromParcel(parcel: Parcel): SubscriptionEmail = SubscriptionEmail(parcel)

        override fun newArray(size: Int): Array<SubscriptionEmail?> = arrayOfNulls(size)
    }
}
