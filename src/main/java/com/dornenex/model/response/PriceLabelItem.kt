/*
 * Represents a named price line from JSON with an optional amount and an optional minus marker,
 * parcelled in the order name, amount, isMinus.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceLabelItem(

    @SerializedName("name")
    val name: String?,

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("isMinus")
    val isMinus: Boolean?

) : Parcelable {
    /**
     * The nullable Boolean takes two ints, a presence flag and then 1 or 0. So true is read as
     * 1,1, false as 1,0, and null as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // Returning right after the 0 flag keeps the stream in step with the constructor, which
        // reads no value when the flag is 0.
        if (isMinus == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (isMinus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceLabelItem> {
        override fun createFromParcel(parcel: Parcel): PriceLabelItem {
            return PriceLabelItem(parcel)
        }

        override fun newArray(size: Int): Array<PriceLabelItem?> {
            return arrayOfNulls(size)
        }
    }

}
