/*
 * Wraps one optional posWarning string from JSON and parcels it as a single nullable string.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LocalizationMessages(
    @SerializedName("pos_warning")
    val posWarning: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(posWarning)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalizationMessages> {
            // A single readString restores the one written field, and a written null comes back as
            // null.
            override fun createFromParcel(source: Parcel) =
                LocalizationMessages(
                    source.readString()
                )


            override fun newArray(size: Int) = arrayOfNulls<LocalizationMessages>(size)
        }
    }
}
