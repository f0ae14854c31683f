/*
 * Describes one installment option (count, percent, total and monthly price) parsed by Gson,
 * parcels its four numeric fields in declaration order, and renders itself as a display label.
 * formatLabel shows a single-payment form with totalPrice when installment is 1, and otherwise
 * shows the count times monthlyPrice. createSinglePayItem builds such a one-installment item.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.dornenex.common.util.PriceFormatter
import com.google.gson.annotations.SerializedName

data class CommonPaymentInstallmentItem(
    @SerializedName("installment") var installment: Int = 0,
    @SerializedName("percent") private val percent: Double = 0.0,
    @SerializedName("totalPrice") var totalPrice : Double = 0.0,
    @SerializedName("monthlyPrice") private val monthlyPrice : Double = 0.0,
) : Parcelable {

    /**
     * Not written to the parcel, so an item recreated from a parcel starts with a LiveData that
     * holds no value.
     */
    val enabledState : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Prices are converted to Float before formatting; for example, installment 3 with
     * monthlyPrice 100.0 gives "3 Taksit: 3 x " followed by the formatted 100.
     */
    fun formatLabel(currency: String): String = if (installment==1)
        "Tek Çekim - ${PriceFormatter.formatter.formatPrice(totalPrice.toFloat(),currency)}"
    else
        "$installment Taksit: $installment x ${PriceFormatter.formatter.formatPrice(monthlyPrice.toFloat(),currency)}"

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<CommonPaymentInstallmentItem> = InstallmentItemCreator()
        /**
         * Only installment and totalPrice are set, with percent and monthlyPrice left at 0.0, and
         * those two fields are all that formatLabel's single-payment branch reads.
         */
        fun createSinglePayItem(totalPrice: Double) : CommonPaymentInstallmentItem{
            val item = CommonPaymentInstallmentItem()
            item.installment = 1
            item.totalPrice = totalPrice
            return item
        }
        const val ID_SINGLE_PAY_OUT = -100
    }

    class InstallmentItemCreator : Parcelable.Creator<CommonPaymentInstallmentItem> {
        /**
         * Arguments follow the constructor and writeToParcel order: installment, percent,
         * totalPrice, monthlyPrice.
         */
        override fun createFromParcel(parcel: Parcel): CommonPaymentInstallmentItem {
            return CommonPaymentInstallmentItem(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CommonPaymentInstallmentItem>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(installment)
            writeDouble(percent)
            writeDouble(totalPrice)
            writeDouble(monthlyPrice)
        }
    }

    override fun toString() = formatLabel("TL")
}
