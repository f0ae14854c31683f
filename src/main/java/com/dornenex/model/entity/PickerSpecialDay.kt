/*
 * Holds a titled date range, with the title read from the JSON "description" key; unlike most
 * entities here, it parcels all three strings in full.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PickerSpecialDay(
    @SerializedName("description") var title: String,
    @SerializedName("startDate") var startDate: String,
    @SerializedName("endDate") var endDate: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    class PickerSpecialDayCreator : Parcelable.Creator<PickerSpecialDay> {
        override fun createFromParcel(source: Parcel): PickerSpecialDay {
            // Reads the strings back in the order writeToParcel writes them; the non-null
            // assertions throw on a null slot, which the non-null String properties keep from
            // being written.
            return PickerSpecialDay(source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<PickerSpecialDay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerSpecialDay> = PickerSpecialDayCreator()
    }
}
