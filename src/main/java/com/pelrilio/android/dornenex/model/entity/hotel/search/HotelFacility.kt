/*
 * Holds one hotel facility read from JSON through the Gson key mappings, and passes it between
 * Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep, because a Parcel is read by position. Both handle details, typeDescription, the
 * payment flag and value in that same order.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelFacility(
    @SerializedName("details")
    val details: String,
    @SerializedName("typeDescription")
    private val typeDescription: String,
    @SerializedName("isPaymentRequired")
    private val paymentRequired: Boolean,
    @SerializedName("value")
    val value: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(details)
        parcel.writeString(typeDescription)
        // The flag goes into the Parcel as an int: true is written as 1 and false as 0, and the
        // reader treats any nonzero int as true.
        parcel.writeInt(if (paymentRequired) 1 else 0)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelFacility> {
            override fun createFromParcel(p: Parcel): HotelFacility {
                return HotelFacility(
                    p.readString(),
                    p.readString(),
                    p.readInt() != 0,
                    p.readString()
                )
            }

            override fun newArray(size: Int): Array<HotelFacility?> {
                return arrayOfNulls(size)
            }
        }
    }
}
