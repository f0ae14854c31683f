/*
 * Models one payment option parsed from JSON by Gson, combining server amounts with LiveData and
 * ObservableBoolean state that a UI can bind to. getDisplayText prefers a server-supplied string
 * and otherwise builds one from string resources. getPaymentText builds a fixed Turkish sentence
 * from the count and a formatted amount.
 */
package com.pelrilio.android.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.PriceFormatter
import com.pelrilio.android.dornenex.util.StringResources

class Installment() : Parcelable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("installment_count")
    var installmentCount = 0

    @SerializedName("total_amount")
    private var totalAmount = 0.0

    @SerializedName("monthly_amount")
    private var monthlyAmount = 0.0

    @SerializedName("interest_amount")
    private var interestAmount = 0.0

    @SerializedName("warnings")
    var warnings: MutableList<String>? = null

    val boldState = MutableLiveData<Boolean>()
    private val enabledState = MutableLiveData<Boolean>()
    val visible = ObservableBoolean(true)

    @SerializedName("displayed_currency")
    var displayedCurrency: String = ""

    @SerializedName("displayText")
    private var displayText: String = ""

    val textState = MutableLiveData<String>()
    /**
     * Returns "bold" only when boldState holds true and there are at least two installments; a
     * null or false state, or a count of 0 or 1, gives "normal".
     */
    fun getTextStyle() =
            if (boldState.value == true && installmentCount > 1)
                "bold"
            else
                "normal"

    fun getDisplayText() : String =

                when {
                    // A non-empty server text wins; otherwise count 0 selects the one-payment
                    // string, and any other count fills the format with the count twice, the raw
                    // Double text of monthlyAmount (250.0 becomes "250.0") and the currency.
                    !TextUtils.isEmpty(displayText) -> displayText
                    installmentCount == 0 -> StringResources.getString(R.string.installment_one_payment)
                    else -> StringResources.getFormattedString(R.string.installment_display_text,
                            installmentCount.toString(),
                            installmentCount.toString(),
                            monthlyAmount.toString(),
                            displayedCurrency
                    )
                }
    fun getPaymentText(): String {
        // Only a count of exactly 1 uses totalAmount; every other count, including 0, shows
        // monthlyAmount after the count.
        return if (installmentCount == 1) {
            "Tek Çekim ${PriceFormatter.formatNumber(totalAmount)} TL seçmek için tıklayın."
        } else {
            "$installmentCount taksit ${PriceFormatter.formatNumber(monthlyAmount)} TL seçmek için tıklayın."
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes one int and no field values; createFromParcel reads that int back and returns a
        // new instance whose fields all hold their defaults.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val ID_SINGLE_PAY_OUT = -100

        @JvmField
        val CREATOR = object : Parcelable.Creator<Installment> {
            override fun createFromParcel(parcel: Parcel): Installment {
                parcel.readInt()
                return Installment()
            }

            override fun newArray(size: Int): Array<Installment?> {
                return arrayOfNulls(size)
            }
        }

    }

}
