/*
 * Pairs an optional code with an optional description, both filled by Gson and parcelled as two
 * strings. Only description can be read from outside the class.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class QualaNoConcept(
    @SerializedName("code")
    private var code: String? = null,
    @SerializedName("description")
    val description: String? = null
) : Parcelable {
    /**
     * The positional reads must follow writeToParcel's order, code then description, because the
     * Parcel carries no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoConcept> {
        override fun createFromParcel(parcel: Parcel): QualaNoConcept {
            return QualaNoConcept(parcel)
        }

        override fun newArray(size: Int): Array<QualaNoConcept?> {
            return arrayOfNulls(size)
        }
    }
}
