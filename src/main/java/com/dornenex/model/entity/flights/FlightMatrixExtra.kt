/*
 * Holds a single promotion flag from the matrix response and parcels it as an int.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightMatrixExtra(
    @SerializedName("has_promoted")
    val hasPromoted: Boolean
) : Parcelable {
    /**
     * Any nonzero int reads back as true, although writeToParcel only ever writes 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FlightMatrixExtra) return false

        if (hasPromoted != other.hasPromoted) return false

        return true
    }

    /**
     * Boolean.hashCode gives equal flags equal hashes, which matches equals.
     */
    override fun hashCode(): Int {
        return hasPromoted.hashCode()
    }

    override fun toString(): String {
        return "FlightMatrixExtra(hasPromoted=$hasPromoted)"
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Stored as 1 or 0 so that the Parcel constructor can compare it against 0.
        parcel.writeInt(if (hasPromoted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FlightMatrixExtra> {
        override fun createFromParcel(parcel: Parcel): FlightMatrixExtra {
            return FlightMatrixExtra(parcel)
        }

        override fun newArray(size: Int): Array<FlightMatrixExtra?> {
            return arrayOfNulls(size)
        }
    }
}
