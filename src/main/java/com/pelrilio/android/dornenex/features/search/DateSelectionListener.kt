/*
 * Date picker listener that reruns a search, using the picked start date as the departure date.
 */
package com.pelrilio.android.dornenex.features.search

import calendarutil.DateUtils
import com.dornenex.model.entity.flights.SearchParameters
import app.picker.DateSelectListener
import java.util.Date

class DateSelectionListener(val parameters: SearchParameters?, val fragment: SearchFragment) : DateSelectListener {
    override fun onDateSelect(
        startDate: Date,
        date: Date?
    ) {
        // Null parameters make the selection do nothing, and the end date is never read.
        parameters?.let {
            // The copy keeps every other parameter and replaces only the departure date, formatted
            // as a four-digit year, month and day joined by dashes.
            fragment.viewModel.applySearchParameters(
                it.copy(
                    departureDate = DateUtils.formatDateWith(
                        startDate,
                        "yyyy-MM-dd"
                    )
                )
            )
            // Parameters are applied before the search is triggered.
            fragment.enterImmersiveMode()
            fragment.onSearchClicked()
        }
    }
}
