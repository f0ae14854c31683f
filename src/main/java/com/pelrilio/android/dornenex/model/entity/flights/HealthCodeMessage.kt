/*
 * Carries the title and description of a health code notice, parsed from JSON and flattened to a
 * Parcel as two strings in that order. It does not override equals, so instances compare by
 * reference. A null string read back fails on the !!.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HealthCodeMessage(
    @SerializedName("title")
    private val title: String,

    @SerializedName("desc")
    private val desc: String
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthCodeMessage> {
        override fun createFromParcel(parcel: Parcel): HealthCodeMessage {
            return HealthCodeMessage(parcel)
        }

        override fun newArray(size: Int): Array<HealthCodeMessage?> {
            return arrayOfNulls(size)
        }
    }
}
