/*
 * Wraps one header string for airport search; it is read from the JSON key "header" and parceled
 * as a single string.
 */
package com.dornenex.model.entity.airportsearch

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Header(@SerializedName("header") val header: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
            override fun createFromParcel(`in`: Parcel): Header {
                // The !! depends on writeToParcel having written the non-null header, and it
                // throws if the parcel holds null at this spot.
                return Header(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }
}
