/*
 * Models one installment option that Gson fills from snake_case keys. Its toString builds the
 * label shown to users from string resources and the display text, and its five fields go through
 * a Parcel in one order that the creator reads back unchanged. Being a data class, equality covers
 * all five constructor properties, private ones included.
 */
package com.pelrilio.android.dornenex.model.dto.bus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.StringResources

data class BusInstallmentItem(
    @SerializedName("installment_count")
    val installmentCount: Int,
    @SerializedName("total_amount")
    val totalAmount: Double,
    @SerializedName("monthly_amount")
    private val monthlyAmount: Double,
    @SerializedName("currency")
    private val currency: String,
    @SerializedName("display_text")
    private val displayText: String
) : Parcelable {

    // A single payment has its own format; otherwise the installment count is shown twice.
    override fun toString(): String = with(displayText) {
        // With installmentCount 1 only displayText fills the single-payment format; with 3 the
        // format receives 3, 3 and then displayText, so the resource must expect those three
        // arguments in that order.
        val format = if(installmentCount == 1) {
            // Inside with, this is displayText, not the item.
            String.format(StringResources.getString(R.string.text_single_payment_rate_format_title), this)
        } else {
            String.format(StringResources.getString(R.string.text_installment_rate_format_title), installmentCount, installmentCount, this)
        }
        format
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(installmentCount)
        dest.writeDouble(totalAmount)
        dest.writeDouble(monthlyAmount)
        dest.writeString(currency)
        dest.writeString(displayText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class BusInstallmentItemCreator : Parcelable.Creator<BusInstallmentItem> {
        override fun createFromParcel(parcel: Parcel): BusInstallmentItem {
            // Reads an int, two doubles and two strings, matching writeToParcel; a null string
            // throws through !!.
            return BusInstallmentItem(parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<BusInstallmentItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BusInstallmentItem> = BusInstallmentItemCreator()
    }
}
