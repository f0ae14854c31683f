/*
 * Holds optional mandatory and optional fee strings parsed from JSON and passes them through
 * parcels, with FeesCreator reading the two strings in the order writeToParcel writes them.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Fees (
    @SerializedName("mandatory")
    val mandatory: String? = null,
    @SerializedName("optional")
    val optional: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The order must stay mandatory then optional to match FeesCreator, because the parcel stores
     * no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mandatory)
        out.writeString(optional)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fees> = FeesCreator()
    }
}

class FeesCreator: Parcelable.Creator<Fees> {
    override fun createFromParcel(parcel: Parcel): Fees {
        return Fees(
            mandatory = parcel.readString(),
            optional = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Fees?> {
        return arrayOfNulls(size)
    }
}
