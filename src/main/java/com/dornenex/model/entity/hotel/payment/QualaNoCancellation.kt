/*
 * Holds a list of cancellation rule strings and an isPossibleChange flag. Gson fills both, and
 * they are parcelled as a string list followed by an int.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class QualaNoCancellation(
    @SerializedName("rules")
    val rules: List<String>? = null,
    @SerializedName("isPossibleChange")
    private var isPossibleChange: Boolean = false
) : Parcelable {
    /**
     * The boolean comes back true for any nonzero int, matching writeToParcel, which stores true
     * as 1 and false as 0. A null rules list also comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(rules)
        parcel.writeInt(if (isPossibleChange) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoCancellation> {
        override fun createFromParcel(parcel: Parcel): QualaNoCancellation {
            return QualaNoCancellation(parcel)
        }

        override fun newArray(size: Int): Array<QualaNoCancellation?> {
            return arrayOfNulls(size)
        }
    }
}
