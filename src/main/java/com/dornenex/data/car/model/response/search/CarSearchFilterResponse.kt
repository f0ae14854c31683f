/*
 * Describes one search filter and its list of FilterValue entries, which Gson fills, and moves it
 * through an Android Parcel. The nullable defaultOpen and count are each written as a presence
 * flag plus a value. values is written as its size followed by each entry's own writeToParcel, and
 * sortIndex is written as a plain int. Reading mirrors this order field by field.
 */
package com.dornenex.data.car.model.response.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarSearchFilterResponse(
    @SerializedName("defaultOpen")
    val defaultOpen: Boolean?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("values")
    val values: List<FilterValue>,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("sortIndex")
    val sortIndex: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null defaultOpen writes only 0. True writes 1 and then 1, and false writes 1 and then
        // 0; the reader turns these back into null, true or false.
        dest.writeInt(if (defaultOpen == null) 0 else 1)
        if (defaultOpen != null) {
            dest.writeInt(if (defaultOpen) 1 else 0)
        }
        dest.writeString(label)
        dest.writeString(type)
        values.size.let {
            dest.writeInt(it)
            values.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        dest.writeInt(sortIndex)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarSearchFilterResponse> {
        override fun createFromParcel(parcel: Parcel): CarSearchFilterResponse = CarSearchFilterResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                mutableListOf<FilterValue>().apply {
                    // The size read here sets how many FilterValue entries are read back. An empty
                    // list writes 0 and reads back as an empty mutable list.
                    val valuesSize = parcel.readInt()
                    repeat(valuesSize) {
                        val bankValue = FilterValue.CREATOR.createFromParcel(parcel)
                        add(bankValue)
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<CarSearchFilterResponse?> = arrayOfNulls(size)
    }
}
