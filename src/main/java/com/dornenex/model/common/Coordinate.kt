/*
 * Holds an optional latitude and longitude plus an optional code, read from the JSON keys lat,
 * long and code, and passed between Android components as a Parcelable. Each nullable number is
 * parcelled as a presence flag followed by the value. The CREATOR reads the flags and values back
 * in the same order. equals, hashCode and toString cover all three fields.
 */
package com.dornenex.model.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Coordinate(

    @SerializedName("lat")
    val latitude: Double?,

    @SerializedName("long")
    val longitude: Double?,

    @SerializedName("code")
    private val code: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: latitude null and longitude 29.0 write 0, then 1 and 29.0, then the code. A
        // flag of 0 means no double follows.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    // A missing or zero latitude or longitude counts as empty.
    fun isEmpty() = (latitude ?: 0.0) == 0.0 || (longitude ?: 0.0) == 0.0

    override fun equals(other: Any?): Boolean {

        when {
            this === other -> return true
            other !is Coordinate -> return false
            this.latitude != other.latitude -> return false
            this.longitude != other.longitude -> return false
            this.code != other.code -> return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = latitude?.hashCode() ?: 0
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Coordinate(lat=$latitude, long=$longitude, code=$code)"
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up.
     * The arguments are evaluated left to right, so each flag is read just before its double.
     */
    companion object CREATOR: Parcelable.Creator<Coordinate> {
        override fun createFromParcel(parcel: Parcel): Coordinate {
            return Coordinate(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            return arrayOfNulls(size)
        }
    }
}
