/*
 * Holds a sort field, a direction and a default-item marker that Gson maps and Android can parcel,
 * with the two strings first and the Boolean stored as an Int.
 */
package com.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SortDto(
    @SerializedName("field") val field: String,
    @SerializedName("direction") val direction: String,
    @SerializedName("isDefaultItem") val isDefaultItem: Boolean,
): Parcelable {
    /**
     * The non-null assertions throw if either string slot holds null, and any non-zero Int reads
     * back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field)
        parcel.writeString(direction)
        // Writes true as 1 and false as 0.
        parcel.writeInt(if (isDefaultItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortDto> {
        override fun createFromParcel(parcel: Parcel) =
            SortDto(
                parcel
            )

        override fun newArray(size: Int) = arrayOfNulls<SortDto>(size)
    }
}
