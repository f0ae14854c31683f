/*
 * Describes a point of interest with names, type strings, an optional Coordinate and a distance,
 * and parcels it field by field. Both sides follow the same order of nine fields: six strings, a
 * marked Coordinate, a marked Double and the icon string. Each optional non-string value is
 * preceded by an int that is 0 when absent and 1 when a value follows.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InterestPoint(
    @SerializedName("id") private val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("long_name") private val longName: String?,
    @SerializedName("country_code") private val countryCode: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("sub_type") private val subType: String?,
    @SerializedName("coordinate") val coordinate: Coordinate?,
    @SerializedName("calculated_distance") val calculatedDistance: Double?,
    @SerializedName("icon") private val icon: String?
) : Parcelable {

    /**
     * Coordinate is rebuilt through its CREATOR only after a nonzero marker, so it takes exactly
     * what Coordinate.writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Coordinate.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(longName)
        parcel.writeString(countryCode)
        parcel.writeString(type)
        parcel.writeString(subType)
        parcel.writeInt(coordinate?.let { 1 } ?: 0)
        coordinate?.writeToParcel(parcel, flags)
        // A distance of 1.2 becomes int 1 then double 1.2, and null becomes a single 0, which
        // keeps the final icon string aligned.
        if (calculatedDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(calculatedDistance)
        }
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestPoint> {
        override fun createFromParcel(parcel: Parcel): InterestPoint {
            return InterestPoint(parcel)
        }

        override fun newArray(size: Int): Array<InterestPoint?> {
            return arrayOfNulls(size)
        }
    }
}
