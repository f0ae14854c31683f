/*
 * HotelDescriptions pairs an optional category with an optional description text mapped from JSON.
 * It is a data class, so equality covers both fields. It is parcelled as two nullable strings.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelDescriptions(
    @field:SerializedName("category")
    val category: String? = null,
    @field:SerializedName("description")
    val description: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Category is written before description, and createFromParcel reads the two strings in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDescriptions> = HotelDescriptionsCreator()
    }

    class HotelDescriptionsCreator : Parcelable.Creator<HotelDescriptions> {
        override fun createFromParcel(parcel: Parcel): HotelDescriptions {

            return HotelDescriptions(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelDescriptions?> {
            return arrayOfNulls(size)
        }
    }
}
