/*
 * Describes one installment option, mapped by Gson from keys such as installment_count and
 * monthly_amount, and copies it through an Android Parcel. The Parcel constructor reads an int,
 * two doubles and two strings in the same order writeToParcel writes them, so both must change
 * together.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusInstallmentItem(
    @SerializedName("installment_count")
    val installmentCount: Int,
    @SerializedName("total_amount")
    val totalAmount: Double,
    @SerializedName("monthly_amount")
    val monthlyAmount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("display_text")
    val displayText: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        installmentCount = parcel.readInt(),
        totalAmount = parcel.readDouble(),
        monthlyAmount = parcel.readDouble(),
        currency = parcel.readString()!!,
        displayText = parcel.readString()!!
    )

    /**
     * Parameter order here fixes the byte layout the Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(installmentCount)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(monthlyAmount)
        parcel.writeString(currency)
        parcel.writeString(displayText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusInstallmentItem> {
        override fun createFromParcel(parcel: Parcel): BusInstallmentItem {
            return BusInstallmentItem(parcel)
        }

        override fun newArray(size: Int): Array<BusInstallmentItem?> {
            return arrayOfNulls(size)
        }
    }

}
