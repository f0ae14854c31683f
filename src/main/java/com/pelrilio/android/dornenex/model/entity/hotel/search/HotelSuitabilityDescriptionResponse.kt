/*
 * Wraps the single description text returned for a hotel suitability and parcels it as one string.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelSuitabilityDescriptionResponse(
    @SerializedName("description")
    val description: String
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only one value is written, so the Parcel layout is just this string. The reader asserts
        // it non-null with !!, matching the non-null property.
        out.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSuitabilityDescriptionResponse> = object : Parcelable.Creator<HotelSuitabilityDescriptionResponse> {
            override fun createFromParcel(parcel: Parcel): HotelSuitabilityDescriptionResponse {
                return HotelSuitabilityDescriptionResponse(
                    parcel.readString()!!,
                )
            }

            // Fills a typed array with nulls for the framework to populate.
            override fun newArray(size: Int): Array<HotelSuitabilityDescriptionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
