/*
 * Describes one popular hotel facility as nullable strings and booleans read from JSON, and
 * parcels it field by field in declaration order. Because every parameter has a default, Kotlin
 * also generates a no-argument constructor.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelPopularFacilities(
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("availability")
    val availability: Boolean? = null,
    @SerializedName("typeDescription")
    val typeDescription: String? = null,
    @SerializedName("isPaymentRequired")
    val isPaymentRequired: Boolean? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("iconLink")
    val iconLink: String? = null,
    @SerializedName("facilityId")
    val facilityId: String? = null
) : Parcelable {
    /**
     * Each Boolean? takes two ints: a presence flag, then 1 for true or 0 for false. Strings are
     * read directly, since readString returns null where a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(details)
        parcel.writeString(type)
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0, so the
        // reader must check the flag before it reads the value.
        if (availability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (availability) 1 else 0)
        }
        parcel.writeString(typeDescription)
        if (isPaymentRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaymentRequired) 1 else 0)
        }
        parcel.writeString(value)
        parcel.writeString(iconLink)
        parcel.writeString(facilityId)
    }

    /**
     * Using CREATOR as the companion name provides the static field that Android's unparcelling
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<HotelPopularFacilities> {
        override fun createFromParcel(parcel: Parcel): HotelPopularFacilities {
            return HotelPopularFacilities(parcel)
        }

        override fun newArray(size: Int): Array<HotelPopularFacilities?> {
            return arrayOfNulls(size)
        }
    }
}
