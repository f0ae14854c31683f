/*
 * Holds one baggage option for checkout and turns its raw description strings into display text.
 * The constructor values are written to the Parcel. The four mutable text fields are not
 * parcelled, and the getters derive labels, prices and weights from the stored strings on each
 * call.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.os.Parcelable

import bn.priceFormat

import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.StringResources

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaggageSummary(
    val description: String,
    val weightDescription: String,
    val priceDescription: String,
    val free: Boolean,
    val baggageIcon: Int,
    val paymentWeightDescription: String
) : Parcelable {
    /**
     * The title, subtitle, hint and note fields are excluded from the Parcel, so a copy read back
     * from a Parcel has all four reset to "".
     */
    @IgnoredOnParcel
    var title: String = ""

    @IgnoredOnParcel
    var subtitle: String = ""

    @IgnoredOnParcel
    var hint: String = ""

    @IgnoredOnParcel
    var note: String = ""

    /**
     * Removes every "/kişi" occurrence, so "20 kg/kişi" becomes "20 kg". Blank input, or text that
     * is exactly "El bagajı" once stripped, gives "".
     */
    fun getPaymentWeightLabel(): String {
        return paymentWeightDescription.run {
            when {
                isBlank() -> ""
                replace("/kişi", "") == "El bagajı" -> ""
                else -> replace("/kişi", "")
            }
        }
    }

    fun getFormattedPrice() = priceDescription.priceFormat()

    /**
     * Unlike getFormattedWeight, this puts a leading space before the weight passed to max_kg, so
     * "15 kg" is formatted as " 15 kg". Text without "kg" is returned unchanged.
     */
    fun getWeightText(): String {
        return if (weightDescription.contains("kg")) {
            "${StringResources.getFormattedString(R.string.max_kg, " $weightDescription")}"
        } else {
            weightDescription
        }
    }

    fun getFormattedWeight(): String {
        return if (weightDescription.contains("kg")) {
            "${StringResources.getFormattedString(R.string.max_kg, weightDescription )}"
        } else {
            weightDescription
        }
    }

    /**
     * The "Check" test runs on the formatted weight, so a weightDescription without "kg" is
     * checked as it is.
     */
    fun getDisplayDescription(): String {
        val description1 = this.description
        return if (getFormattedWeight().contains("Check"))
            StringResources.getString(R.string.hand_luggage)
        else description1
    }
}
