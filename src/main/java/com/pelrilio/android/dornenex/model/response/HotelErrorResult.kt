/*
 * Wraps the redirect location string from a hotel error response, compares instances by that
 * string, and parcels that one value.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelErrorResult(
    @field:SerializedName("redirectLocation") private var redirectLocation: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is HotelErrorResult) {
            return false
        }

        if (this.redirectLocation != other.redirectLocation) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only redirectLocation, so equal objects always produce
        // equal hashes.
        return redirectLocation.hashCode()
    }

    override fun toString(): String {
        return "HotelErrorResult(redirectLocation=$redirectLocation)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectLocation)
    }

    companion object CREATOR : Parcelable.Creator<HotelErrorResult> {
        override fun createFromParcel(parcel: Parcel): HotelErrorResult {
            // readString()!! throws on a null entry. writeToParcel always writes the non-null
            // field, so a parcel written by this class holds a string here.
            return HotelErrorResult(
                redirectLocation = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelErrorResult?> {
            return arrayOfNulls(size)
        }
    }
}
