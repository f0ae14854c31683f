/*
 * Describes one installment option parsed from JSON (count, percent, total price and monthly
 * price) and turns it into a display label, which toString also returns with the currency fixed to
 * "TL". Equality, hashing and parcelling cover only the four numeric fields. The selected LiveData
 * is neither compared nor written, so a copy rebuilt from a parcel starts with a new, empty one.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MediatorLiveData
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.util.PriceFormatter

class CommonPaymentInstallmentItem(
    @SerializedName("installment") var installment: Int = 0,
    @SerializedName("percent") private val percent: Double = 0.0,
    @SerializedName("totalPrice") var totalPrice: Double = 0.0,
    @SerializedName("monthlyPrice") private val monthlyPrice: Double = 0.0
) : Parcelable {

    val selected: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * A count of 1 shows the total price, and any other count shows the count times the monthly
     * price; for example, installment 3 with monthlyPrice 120.5 gives "3 Taksit: 3 x " followed by
     * PriceFormatter's text for 120.5f. Prices are narrowed to Float before formatting.
     */
    fun formatLabel(currency: String): String {
        return if (installment == 1) {
            "Tek Çekim - ${PriceFormatter.formatPrice(
                totalPrice.toFloat(),
                currency
            )}"
        } else {
            "$installment Taksit: $installment x ${PriceFormatter.formatPrice(
                monthlyPrice.toFloat(),
                currency
            )}"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonPaymentInstallmentItem) return false

        if (installment != other.installment) return false
        // The doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches the Double.hashCode used below.
        if (percent.compareTo(other.percent) != 0) return false
        if (totalPrice.compareTo(other.totalPrice) != 0) return false
        if (monthlyPrice.compareTo(other.monthlyPrice) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = installment
        result = 31 * result + percent.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + monthlyPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return formatLabel("TL")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four fields in constructor order, which createFromParcel reads back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(installment)
        parcel.writeDouble(percent)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(monthlyPrice)
    }

    class ParcelCreator : Parcelable.Creator<CommonPaymentInstallmentItem> {
        override fun createFromParcel(parcel: Parcel): CommonPaymentInstallmentItem {
            return CommonPaymentInstallmentItem(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CommonPaymentInstallmentItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentInstallmentItem> =
            CommonPaymentInstallmentItem.ParcelCreator()

        const val ID_SINGLE_PAY_OUT = -100

        /**
         * Starts from the all-zero defaults and sets only installment and totalPrice, so percent
         * and monthlyPrice stay 0.0 and formatLabel takes its total-price branch.
         */
        fun createSinglePayItem(totalPrice: Double): CommonPaymentInstallmentItem {
            val item = CommonPaymentInstallmentItem()
            item.installment = 1
            item.totalPrice = totalPrice
            return item
        }
    }
}
