/*
 * Link span with no URL of its own. Both item and link must be assigned before a click, which
 * reports the link's title and URL to the item's listener. A click before that throws.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.text.style.URLSpan
import android.view.View
import com.dornenex.model.entity.payment.Link

class ItemDescriptionSecondLinkSpan: URLSpan(null as String?) {
    lateinit var item: FlightInsuranceItem
    lateinit var link: Link

    override fun onClick(widget: View) {
        item.listener?.onValuesSelected(link.title, link.url)
    }
}
