/*
 * Parses a dash-separated date string into DateComponents.
 */
package app.airport

import com.dornenex.model.entity.DateComponents

fun String.toDateComponents(): DateComponents {
    val dateArray = split("-")
    // A four-character first part is taken as the year, so the parts are reversed; otherwise they
    // pass in order.
    if (dateArray[0].length == 4)
        return DateComponents(dateArray[2], dateArray[1], dateArray[0])
    else
        return DateComponents(dateArray[0], dateArray[1], dateArray[2])
}
