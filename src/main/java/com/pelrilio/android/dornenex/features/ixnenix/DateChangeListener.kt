/*
 * Turns a date picker selection into the fragment's date callback, always as a departure date.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import calendarutil.DateUtils
import com.dornenex.common.util.DateType
import app.picker.DateSelectListener
import java.util.Date

class DateChangeListener internal constructor(
    private val fragment: IxneNixSearchResultsFragment
) : DateSelectListener {
    /**
     * Only startDate is used; the second date is ignored, and startDate is split into year, month
     * and day by DateUtils.
     */
    override fun onDateSelect(startDate: Date, date: Date?) {
        fragment.onDateSelected(
            typeOfDate = DateType.Departure,
            year = DateUtils.year(startDate),
            month = DateUtils.month(startDate),
            dayOfMonth = DateUtils.dayOfMonth(startDate)
        )
    }
}
