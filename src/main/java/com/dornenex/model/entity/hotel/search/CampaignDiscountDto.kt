/*
 * Describes one campaign discount, made of a numeric type, an amount, a cap and a currency, parsed
 * by Gson and moved through Parcels. Each optional number is written as a marker followed by its
 * value. The Parcel constructor reads them back in the same order and ends with the currency
 * string.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignDiscountDto(
    @SerializedName("type")
    val type: Int?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("maxDiscountAmount")
    val maxDiscountAmount: Int?,
    @SerializedName("currency")
    val currency: String?
) : Parcelable {
    // Each nullable number is preceded by a presence marker.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With type 2, amount null and cap 500, the ints written are 1, 2, 0, 1, 500. The reader
        // takes a second int only after a 1.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        if (maxDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxDiscountAmount)
        }
        parcel.writeString(currency)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CampaignDiscountDto> {
        override fun createFromParcel(parcel: Parcel): CampaignDiscountDto {
            return CampaignDiscountDto(parcel)
        }

        override fun newArray(size: Int): Array<CampaignDiscountDto?> {
            return arrayOfNulls(size)
        }
    }
}
