/*
 * Models one warning message that Gson fills from the "type" and "message" JSON keys. Its Parcel
 * form holds just one int marker, so a copy restored from a Parcel has both fields null.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PlannedWarningMessageItem() : Parcelable {

    @SerializedName("type")
    private val type: String? = null

    @SerializedName("message")
    val message: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields are parcelled; only a presence marker is written
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PlannedWarningMessageItem> {
        override fun createFromParcel(parcel: Parcel): PlannedWarningMessageItem {
            // Reads back the marker int so the parcel position stays aligned for any data written
            // after it.
            parcel.readInt()
            return PlannedWarningMessageItem()
        }

        override fun newArray(size: Int): Array<PlannedWarningMessageItem?> {
            return arrayOfNulls(size)
        }

    }
}
