/*
 * Carries a savings amount as a nullable Int price plus a currency string. The two are parceled in
 * the same order the Parcel constructor reads them back.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelRoomSavingAmountsPriceInt(
    @SerializedName("price") val price: Int?,
    @SerializedName("currency") val currency: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null
            else it.let { parcel.readInt() }
        },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the flag before the value, matching the constructor, and leaves the currency last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (price == null) 0 else 1)
        if (price != null) {
            writeInt(price)
        }
        writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<HotelRoomSavingAmountsPriceInt> {
        override fun createFromParcel(parcel: Parcel): HotelRoomSavingAmountsPriceInt {
            return HotelRoomSavingAmountsPriceInt(parcel)
        }

        override fun newArray(size: Int): Array<HotelRoomSavingAmountsPriceInt?> {
            return arrayOfNulls(size)
        }
    }
}
