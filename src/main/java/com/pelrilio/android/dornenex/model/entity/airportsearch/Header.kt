/*
 * Wraps one header string for the airport search list and passes it through a Parcel as a single
 * string.
 */
package com.pelrilio.android.dornenex.model.entity.airportsearch

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Header Model Header string for airport search list
 */

class Header(@SerializedName("header") val header: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(header)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Header> = object :
            Parcelable.Creator<Header> {

            // The non-null assertion throws if the Parcel yields null where the string should be.
            override fun createFromParcel(input: Parcel) = Header(input.readString()!!)

            override fun newArray(size: Int) =
                arrayOfNulls<Header?>(size)
        }
    }
}
