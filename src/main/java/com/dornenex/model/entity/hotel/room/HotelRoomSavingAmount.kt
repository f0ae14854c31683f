/*
 * Describes one savings entry of a room offer: a structured price, an integer price, a label, a
 * description, a validity flag and a percentage. Every field is nullable. Nested objects, the
 * Boolean and the Int each carry a 0/1 presence flag before their value, while the strings rely on
 * the Parcel's own null encoding. The fields are written and read back in the same order.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelRoomSavingAmount(
    @SerializedName("price") val price: HotelRoomSavingAmountsPrice?,
    @SerializedName("priceInt") val priceInt: HotelRoomSavingAmountsPriceInt?,
    @SerializedName("label") val label: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("valid") val valid: Boolean?,
    @SerializedName("percentage") val percentage: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null
            else it.let { HotelRoomSavingAmountsPrice.CREATOR.createFromParcel(parcel) }
        },
        parcel.readInt().let {
            if (it == 0) null
            else it.let { HotelRoomSavingAmountsPriceInt.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else it.let { 0 != parcel.readInt() }
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt()
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must mirror the constructor read for read. Skipping a flag here would make the reader treat
     * the next value as that flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (price == null) 0 else 1)
        price?.writeToParcel(this, flags)
        writeInt(if (priceInt == null) 0 else 1)
        priceInt?.writeToParcel(this, flags)
        writeString(label)
        writeString(description)
        writeInt(if (valid == null) 0 else 1)
        if (valid != null) {
            writeInt((if (valid) 1 else 0))
        }
        writeInt(if (percentage == null) 0 else 1)
        if (percentage != null) {
            writeInt(percentage)
        }
    }

    companion object CREATOR : Parcelable.Creator<HotelRoomSavingAmount> {
        override fun createFromParcel(parcel: Parcel): HotelRoomSavingAmount {
            return HotelRoomSavingAmount(parcel)
        }

        override fun newArray(size: Int): Array<HotelRoomSavingAmount?> {
            return arrayOfNulls(size)
        }
    }
}
