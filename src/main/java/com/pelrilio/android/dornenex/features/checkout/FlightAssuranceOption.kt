/*
 * Wraps one offered assurance for display, using its position in the list as its value.
 * loadDetails must run first: it picks the first detail that has a link and keeps that link and
 * title. buildLinkedDescription later turns them into a single tappable text that reports clicks
 * to the listener.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.View
import checkout.SelectionCallback
import com.dornenex.model.response.Assurance
import com.dornenex.model.response.AssuranceDetails
import com.pelrilio.android.dornenex.util.TravelUiUtils

class FlightAssuranceOption(
        val assurance: Assurance?,
        private val index: Int,
        val listener: SelectionCallback?) {

    /** The option's position among the offered assurances; stored as the chosen option. */
    val value: String
        get() = index.toString()
    private var url: String? = null

    private var description: String? = null

    fun loadDetails(): List<AssuranceDetails>? {
        // If no detail has a link, or the assurance is null, the assertion on the next line
        // throws.
        val assuranceDetails = assurance?.details?.firstOrNull { it.link != null }
        url = assuranceDetails?.link!!
        description = assuranceDetails?.title
        return assurance?.details
    }

    /**
     * Requires a non-null price; the position index is passed through to the formatter.
     */
    fun buildPriceText() = TravelUiUtils.helper.formatPriceSpan(index, assurance?.price!!, assurance.currency)

    fun buildLinkedDescription(): Spannable {
        val linkSpan = object: URLSpan(url) {
            override fun onClick(widget: View) {
                // url resolves to the span's own URL here
                listener?.onValuesSelected(description ?: "", url)
            }
        }

        val spannableText = SpannableString(description ?: "")
        // The link covers the whole description; if no description was loaded, it spans an empty
        // string.
        spannableText.setSpan(linkSpan, 0, spannableText.length, 0)

        return spannableText
    }
}
