/*
 * Presents one service level of an insurance offer as a row: standard, additional or none. Prices
 * arrive later through the setters, from FlightInsuranceOption.setPrices, and buildPriceText reads
 * the one that matches the row's type. Standard rows take their description from the response's
 * general information, and additional rows take it from the additional cover. Each link in the
 * description becomes a span that reports its title and URL to the listener. Selecting the row is
 * handed back to the owner through runAction.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.URLSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import checkout.SelectionCallback
import com.dornenex.common.util.InsuranceProvider
import com.dornenex.common.util.ServiceLevel
import com.dornenex.model.entity.payment.Insurance
import com.dornenex.model.entity.payment.InsuranceAdditionalCover
import com.dornenex.model.response.InsuranceResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils

class FlightInsuranceItem(private val response: InsuranceResponse,
                          val insurance: Insurance?,
                          val additionalCover: InsuranceAdditionalCover?,
                          private val index: Int,
                          val listener: SelectionCallback?,
                          val type: ServiceLevel,
                          val url: String?,
                          val selected: Boolean,
                          val enabled: Boolean,
                          private val action: (FlightInsuranceItem) -> Unit) {

    /**
     * Left null here; whoever binds the row assigns it.
     */
    var observableSelected: ObservableBoolean? = null
    private var standardPrice: Float? = null
    private var additionalPrice: Float? = null

    fun setStandardPrice(value: Float?) {
        standardPrice = value
    }

    fun setAdditionalPrice(value: Float?) {
        additionalPrice = value
    }

    fun buildDescription(): Spannable {
        // A none row, or a missing source, ends in the empty text returned below.
        val generalInformation = when (type) {
            ServiceLevel.additional -> additionalCover?.generalInformation
            ServiceLevel.standart -> response.generalInformation
            ServiceLevel.none -> null
        }
        return generalInformation?.let { description ->
            val spannableText = SpannableString(description.text)
            description.links?.forEach { link ->
                val linkSpan = object: URLSpan(link.url) {
                    override fun onClick(widget: View) {
                        listener?.onValuesSelected(link.title, link.url)
                    }
                }
                // startIndex and endIndex must lie within the text, or setSpan throws
                // IndexOutOfBoundsException.
                spannableText.setSpan(linkSpan, link.startIndex, link.endIndex, 0)
            }
            spannableText
        } ?: return SpannableString("")
    }

    fun buildPriceText(): Spannable {
        if (type == ServiceLevel.none) return SpannableString("")
        var price: Float? = null
        when (type) {
            ServiceLevel.standart -> price = standardPrice
            ServiceLevel.additional -> price = additionalPrice
            else -> {}
        }
        // Example: an "allianz" standard row with no standard price yet gets the hint text. Once
        // setStandardPrice(49.9f) has run, the same row gets the formatted price instead.
        if (getInsurerCode() == InsuranceProvider.Allianz.code) {
            if (price == null) {
                // No price yet: show a smaller hint text instead of an amount
                val hintText = ResourceUtils.getString(R.string.check_installment_options)
                val spannableString = SpannableString(hintText)
                // 0.7 scales the hint to 70% of the surrounding text size.
                val relSizeSpan = RelativeSizeSpan(0.7F)
                spannableString.setSpan(relSizeSpan, 0, hintText.length, 0)
                return spannableString
            }

            // A missing currency is passed on as an empty string.
            return TravelUiUtils.helper.formatPriceSpan(index, price, insurance?.insuranceCurrency ?: "")
        }
        // An HDI row with no price yet, and rows from any other provider, show no price.
        if (getInsurerCode() == InsuranceProvider.Hdi.code && price != null) return TravelUiUtils.helper.formatPriceSpan(index, price, insurance?.insuranceCurrency ?: "")
        return SpannableString("")
    }


    /**
     * Matches the provider string exactly and case-sensitively; any other value, including null,
     * maps to Other.
     */
    fun getInsurerCode() =
            if (insurance?.insuranceProvider == "allianz") InsuranceProvider.Allianz.code
            else if (insurance?.insuranceProvider == "hdi") InsuranceProvider.Hdi.code
            else InsuranceProvider.Other.code

    /**
     * Returns the response's logo field as the row title.
     */
    fun getTitle(): String? {
        return response.logo
    }

    fun hasType() = type != ServiceLevel.none

    /**
     * Passes this row itself to the action supplied by the owner.
     */
    fun runAction() {
        action.invoke(this)
    }
}
