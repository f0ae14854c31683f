/*
 * Pairs a message with its type string, both nullable and filled by Gson from JSON. writeToParcel
 * puts out one int, and the creator consumes that int and returns an item with both fields null.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PlannedWarningMessageItem : Parcelable {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("message")
    var message: String? = null

    override fun describeContents(): Int = 0

    // Only a marker is parcelled; the fields are not restored.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class PlannedWarningMessageItemCreator : Parcelable.Creator<PlannedWarningMessageItem> {
        override fun createFromParcel(parcel: Parcel): PlannedWarningMessageItem {
            // Consumes the marker so the parcel's read position matches what writeToParcel wrote.
            parcel.readInt()
            return PlannedWarningMessageItem()
        }

        override fun newArray(size: Int): Array<PlannedWarningMessageItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlannedWarningMessageItem> = PlannedWarningMessageItemCreator()
    }
}
