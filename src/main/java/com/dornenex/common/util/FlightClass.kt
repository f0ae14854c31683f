/*
 * Flight cabin classes that can travel in a Parcel: writeToParcel writes the entry name, and the
 * creator reads it back with valueOf.
 */
package com.dornenex.common.util

import android.os.Parcel
import android.os.Parcelable

enum class FlightClass(val value: String) : Parcelable {
    economy("economy"),
    business("business"),
    comfort("comfort");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightClass> = FlightClassCreator()

        /**
         * The name match is case-sensitive, so null or an unknown name such as "Business" falls
         * back to economy.
         */
        fun fromName(name: String?): FlightClass =
            FlightClass.entries.firstOrNull { it.name == name } ?: economy
    }

    class FlightClassCreator : Parcelable.Creator<FlightClass> {
        override fun createFromParcel(parcel: Parcel): FlightClass {
            // Unlike fromName, an unknown name throws here, and a null string fails the !! check.
            return FlightClass.valueOf(parcel.readString()!!)
        }

        override fun newArray(parcelSize: Int): Array<FlightClass?> {
            return arrayOfNulls(parcelSize)
        }
    }
}
