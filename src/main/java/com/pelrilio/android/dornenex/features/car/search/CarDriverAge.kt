/*
 * Holds one driver-age option for a selection list: its label string, a month number and whether
 * it starts selected, with JSON field names set by the annotations. It is passed between Android
 * components as a Parcelable, so writeToParcel and CREATOR must keep the same field order.
 */
package com.pelrilio.android.dornenex.features.car.search

import android.os.Parcel
import android.os.Parcelable
import app.dialog.ItemPickerDialog
import com.google.gson.annotations.SerializedName

data class CarDriverAge(
    @SerializedName("time") private val ageStr: String,
    @SerializedName("month") val month: Int,
    @SerializedName("isSelected") val selected: Boolean
) : Parcelable, ItemPickerDialog.Selectable {
    override fun isSelected(): Boolean = selected

    override fun toString(): String {
        return ageStr
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(ageStr)
            writeInt(month)
            // The boolean is stored as an int, 1 for true and 0 for false, and any nonzero value
            // reads back as true.
            writeInt(if (selected) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarDriverAge> {
            override fun createFromParcel(parcel: Parcel) = CarDriverAge(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CarDriverAge?> {
                return arrayOfNulls(size)
            }
        }
    }
}
