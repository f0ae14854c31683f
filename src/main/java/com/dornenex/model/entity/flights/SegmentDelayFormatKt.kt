/*
 * Formats a SegmentDelay the same way as formatDurationCompact, keeping only non-zero parts: hour
 * 2 and minute 15 give "2sa 15dk".
 */
package com.dornenex.model.entity.flights

fun SegmentDelay.formatSegmentDelay() : String {

    var formattedDuration = ""

    if(day != 0) {
        formattedDuration += "${day}g "
    }
    if(hour != 0) {
        formattedDuration += "${hour}sa "
    }
    if(minute != 0) {
        formattedDuration += "${minute}dk"
    }

    return formattedDuration.trim()
}
