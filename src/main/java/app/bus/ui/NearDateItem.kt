/*
 * Turns one NearDatesJourneys entry into labels for a date strip. Date and time are both cut from
 * the same date string using the API and display patterns. The two flags map straight to nullable
 * fields, with null treated as false.
 */
package app.bus.ui

import app.date.DateFormats
import app.date.DateParser
import com.dornenex.model.entity.bus.search.NearDatesJourneys

class NearDateItem(val nearDate: NearDatesJourneys) {

    /**
     * Parses nearDate.date.toString() with apiDatePattern and re-emits it with displayDatePattern;
     * a null result from reformatDate throws NullPointerException here.
     */
    val formattedDate: String
        get() = DateParser.reformatDate(
            nearDate.date.toString(),
            DateFormats.apiDatePattern(),
            DateFormats.displayDatePattern()
        )!!

    val formattedTime: String
        get() = DateParser.reformatDate(
            nearDate.date.toString(),
            DateFormats.apiDatePattern(),
            DateFormats.displayTimePattern()
        )!!

    /**
     * Reads has_journeys, with null counting as false.
     */
    val isCheapest: Boolean
        get() = nearDate.has_journeys ?: false

    /**
     * toInt truncates toward zero, so 149.9 becomes "149 TL"; a null price renders as "null TL".
     */
    val priceLabel: String
        get() = "${nearDate.price?.toInt()} TL"

    /**
     * Reads isSelected, with null counting as false.
     */
    val isDiscounted: Boolean
        get() = nearDate.isSelected ?: false
}
