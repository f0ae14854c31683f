/*
 * Describes a discount with type, amount and maximum discountable amount as nullable Longs plus
 * currency and label strings, filled from JSON. writeToParcel emits the three numbers first, each
 * behind a 0/1 marker, then the two strings; the Parcel constructor reads in that exact order,
 * relying on Kotlin evaluating constructor arguments left to right.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RewardsCampaignDetailDiscount(
    @SerializedName("type") private var type: Long?,
    @SerializedName("amount") var amount: Long?,
    @SerializedName("max_discountable_amount") private var maxDiscountableAmount: Long?,
    @SerializedName("currency") private var currency: String?,
    @SerializedName("label") private var label: String?
) : Parcelable {
    // Every nullable number is preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(type)
        }
        val amount = this.amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        val maxDiscountableAmount = this.maxDiscountableAmount
        if (maxDiscountableAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(maxDiscountableAmount)
        }
        // Strings go last with no marker because Parcel keeps a null currency or label by itself.
        parcel.writeString(currency)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardsCampaignDetailDiscount> {
        override fun createFromParcel(parcel: Parcel): RewardsCampaignDetailDiscount {
            return RewardsCampaignDetailDiscount(parcel)
        }

        override fun newArray(size: Int): Array<RewardsCampaignDetailDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
