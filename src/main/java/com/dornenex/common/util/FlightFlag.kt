/*
 * Flight flags, each mapped to its camel-case string value.
 */
package com.dornenex.common.util

enum class FlightFlag(val value: String) {
    midNightFlight("midnightFlight"),
    codeSharedFlight("codeSharedFlight"),
    stopAirportDiffer("stopAirportsDiffer")
}
