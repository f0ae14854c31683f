/*
 * Pairs a country code with a name that is reachable only through toString, and carries both
 * across a Parcel as two strings, code first and name second.
 */
package com.pelrilio.android.dornenex.features.payment.model

import android.os.Parcel
import android.os.Parcelable

class Country(
    val code: String,
    private val name: String
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them, and a null in either slot
     * makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return name
    }
}
