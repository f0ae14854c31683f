/*
 * Pairs a display name with a code and makes the pair Parcelable by hand, writing both strings and
 * reading them back.
 */
package com.pelrilio.android.dornenex.features.checkoutbus.passenger.view

import android.os.Parcel
import android.os.Parcelable

data class ServiceOption(
    val displayName: String,
    val code: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order (displayName, then code) must match the read order in createFromParcel, or
     * the two values swap.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayName)
        out.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOption> = object : Parcelable.Creator<ServiceOption> {
            override fun createFromParcel(parcel: Parcel): ServiceOption {
                // The !! throws NullPointerException if the parcel yields a null string.
                return ServiceOption(
                    displayName = parcel.readString()!!,
                    code = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ServiceOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
