/*
 * Carries a savings amount as a string amount and a currency, both nullable. It parcels them as
 * two strings in the order the Parcel constructor reads them back. No presence flags are needed,
 * because writeString and readString carry null themselves.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelRoomSavingAmountsPrice(
    @SerializedName("amount") val amount: String?,
    @SerializedName("currency") val currency: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(amount)
        writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<HotelRoomSavingAmountsPrice> {
        override fun createFromParcel(parcel: Parcel): HotelRoomSavingAmountsPrice {
            return HotelRoomSavingAmountsPrice(parcel)
        }

        override fun newArray(size: Int): Array<HotelRoomSavingAmountsPrice?> {
            return arrayOfNulls(size)
        }
    }
}
