/*
 * Holds an optional category and description string parsed from JSON and passes them through
 * parcels as two consecutive strings.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelDescriptions (
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("description")
    val description: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Category is written first and description second, and HotelDescriptionsCreator reads in that
     * order. No field name or tag is written, so any new field must be added at the same position
     * on both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(description)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDescriptions> = HotelDescriptionsCreator()
    }
}

class HotelDescriptionsCreator: Parcelable.Creator<HotelDescriptions> {
    override fun createFromParcel(parcel: Parcel): HotelDescriptions {
        return HotelDescriptions(
            category = parcel.readString(),
            description = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<HotelDescriptions?> {
        return arrayOfNulls(size)
    }
}
