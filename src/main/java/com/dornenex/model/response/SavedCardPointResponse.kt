/*
 * Holds a point balance as a nullable Double amount with currency, name and reward name strings,
 * and parcels them in that order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SavedCardPointResponse(
    @SerializedName("amount") private var amount: Double?,
    @SerializedName("currency") private val currency: String?,
    @SerializedName("name") private val name: String?,
    @SerializedName("rewardName") private val rewardName: String?
) : Parcelable {
    /**
     * The presence marker comes first: an amount of 12.5 arrives as 1 then 12.5, while a null
     * amount arrives as a lone 0 and no double is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0/1 presence marker before the nullable amount
        val amount = this.amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // The strings need no marker since Parcel records null strings itself.
        parcel.writeString(currency)
        parcel.writeString(name)
        parcel.writeString(rewardName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedCardPointResponse> {
        override fun createFromParcel(parcel: Parcel): SavedCardPointResponse {
            return SavedCardPointResponse(parcel)
        }

        override fun newArray(size: Int): Array<SavedCardPointResponse?> {
            return arrayOfNulls(size)
        }
    }
}
