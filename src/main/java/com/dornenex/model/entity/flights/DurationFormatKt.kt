/*
 * Renders a Duration as text from only its non-zero day, hour and minute parts, each followed by a
 * unit suffix.
 */
package com.dornenex.model.entity.flights

fun Duration.formatDurationCompact() : String {

    var formattedDuration = ""

    if(day != 0) {
        formattedDuration += "${day}g "
    }
    if(hour != 0) {
        formattedDuration += "${hour}sa "
    }
    if(minute != 0 ) {
        formattedDuration += "${minute}dk"
    }

    // Trim drops the trailing space left when minute is 0, so day 1, hour 2, minute 0 gives "1g
    // 2sa"; all three zero gives an empty string.
    return formattedDuration.trim()
}

/**
 * Same rules as formatDurationCompact, but with a space between number and suffix, e.g. "1 g 5
 * dk".
 */
fun Duration.formatDurationSpaced() : String {

    var formattedDuration = ""

    if (day != 0) {
        formattedDuration += "$day g "
    }
    if (hour != 0) {
        formattedDuration += "$hour sa "
    }
    if (minute != 0) {
        formattedDuration += "$minute dk"
    }

    return formattedDuration.trim()
}
