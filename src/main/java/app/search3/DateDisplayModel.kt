/*
 * Wraps a dot-separated date string and derives display text from it through the DateUtils
 * formatters. getDisplayDate puts the part before the first dot in front of the short dot-date
 * form.
 */
package app.search3

import android.text.TextUtils
import com.dornenex.common.util.DateUtils

class DateDisplayModel(dateNew: String) {

    private var date: String = ""


    init {
        date = dateNew

    }

    private fun getFormattedLongDate(): String {
        return if (TextUtils.isEmpty(date)) {
            ""
        } else DateUtils.shortDotDate
            .format(DateUtils.dotDate.parse(date!!)!!)
    }

    fun getFormattedDate(): String {
        return if (TextUtils.isEmpty(date)) {
            ""
        } else DateUtils.dayFull
            .format(DateUtils.dotDate.parse(date!!)!!)
    }

    private fun getDayPart(): String {
        // An empty date splits into a single empty element, so getDisplayDate then returns just
        // one space.
        val splits = date!!.split(".").toTypedArray()
        return splits[0] // Return day part
    }

    fun getDisplayDate(): String {
        return getDayPart() + " " + getFormattedLongDate()
    }

    fun getRawDate(): String {
        return date
    }


}
