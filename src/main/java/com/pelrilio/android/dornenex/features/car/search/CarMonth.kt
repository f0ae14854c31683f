/*
 * Holds one month option for a selection list: a label, a month number and whether it starts
 * selected, read from JSON through the serialized names and passed between components as a
 * Parcelable.
 */
package com.pelrilio.android.dornenex.features.car.search

import android.os.Parcel
import android.os.Parcelable
import app.dialog.ItemPickerDialog
import com.google.gson.annotations.SerializedName

data class CarMonth(
    @SerializedName("time") private val time: String,
    @SerializedName("month") val month: Int,
    @SerializedName("isSelected") val selected: Boolean
) : Parcelable, ItemPickerDialog.Selectable {
    override fun isSelected(): Boolean = selected

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(time)
            writeInt(month)
            writeInt(if (selected) 1 else 0)
        }
    }

    /**
     * Returns only the label, so any text rendering of this item shows that string and not the
     * month number.
     */
    override fun toString(): String {
        return time
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarMonth> {
            // Reads the fields in the exact order writeToParcel wrote them, and a null label makes
            // the !! throw.
            override fun createFromParcel(parcel: Parcel) = CarMonth(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CarMonth?> {
                return arrayOfNulls(size)
            }
        }
    }
}
