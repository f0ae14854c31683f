/*
 * Groups the service-level rows of one insurance offer and builds the offer's own texts. setPrices
 * fans the two prices out to the rows by their type, so a row reads a price only after that call.
 * Detail and description texts become spannables whose links call the listener with the link's
 * title and URL. The selected flag and the optional visibility flag are observables for data
 * binding.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import checkout.SelectionCallback
import com.dornenex.common.util.ServiceLevel
import com.dornenex.model.entity.payment.Insurance

class FlightInsuranceOption(
                            val insurance: Insurance?,
                            val listener: SelectionCallback?,
                            private val items: ArrayList<FlightInsuranceItem>,
                            val observableVisible: ObservableBoolean?) {

    /** Whether this insurance row is the chosen one; the row's binding reads it. */
    val selected = ObservableBoolean(false)
    private var standardPrice: Float? = null

    fun setPrices(standardPrice: Float?, additionalPrice: Float?) {
        this.standardPrice = standardPrice
        // Each row receives only the price for its own level; none rows are skipped.
        items.forEach {
            when(it.type) {
                ServiceLevel.standart -> it.setStandardPrice(standardPrice)
                ServiceLevel.additional -> it.setAdditionalPrice(additionalPrice)
                ServiceLevel.none -> {}
            }
        }
    }

    fun buildDetailText(): Spannable {
        return insurance?.detail?.let { details ->
            if (details.isNotEmpty()) {
                // Only the first detail is used, and it carries a single link object rather than a
                // list.
                val detail = details.first()
                val spannableText = SpannableString(detail.text)
                val link = detail.links

                val linkSpan = object: URLSpan(link.url) {
                    override fun onClick(widget: View) {
                        listener?.onValuesSelected(link.title, link.url)
                    }
                }
                // The link's indices must fall inside the detail text, or setSpan throws.
                spannableText.setSpan(linkSpan, link.startIndex, link.endIndex, 0)
                spannableText
            } else {
                SpannableString("")
            }
        } ?: return SpannableString("")
    }

    /**
     * Prefers the description. General terms are used only when the description is null, and an
     * empty text is returned when both are null.
     */
    fun buildDescription(): Spannable {
        return insurance?.description?.let { description ->
            val spannableText = SpannableString(description.text)
            description.links?.forEach { link ->
                val linkSpan = object: URLSpan(link.url) {
                    override fun onClick(widget: View) {
                        listener?.onValuesSelected(link.title, link.url)
                    }
                }
                spannableText.setSpan(linkSpan, link.startIndex, link.endIndex, 0)
            }

            spannableText

        } ?: insurance?.generalTerms?.let { description ->
            val spannableText = SpannableString(description.text)
            description.links?.forEach { link ->
                val linkSpan = object: URLSpan(link.url) {
                    override fun onClick(widget: View) {
                        listener?.onValuesSelected(link.title, link.url)
                    }
                }
                spannableText.setSpan(linkSpan, link.startIndex, link.endIndex, 0)
            }

            spannableText
        } ?: return SpannableString("")
    }

    /**
     * Compares the position against the row count only.
     */
    fun hasItem(index: Int) = items.size > index

    /**
     * Returns null rather than throwing for an out-of-range position.
     */
    fun getItem(index: Int) = items.getOrNull(index)
}
