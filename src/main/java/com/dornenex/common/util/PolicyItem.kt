/*
 * Entries paired with camel-case strings, covering automatic flight search, departure and return
 * dates, history, airport swap, one-way selection, search parameters, origin and destination.
 */
package com.dornenex.common.util

enum class PolicyItem(val value: String) {
    AUTOMATIC_FLIGHT_SEARCH("automaticFlightSearch"),
    DEPARTURE_DATE("departureDate"),
    RETURN_DATE("returnDate"),
    IS_HISTORY("isHistory"),
    SEARCH_HISTORY("searchHistory"),
    SWAP_AIRPORTS("swapAirports"),
    ONE_WAY_SELECTED("oneWaySelected"),
    SEARCH_PARAMETERS("searchParameters"),
    ORIGIN("origin"),
    DESTINATON("destination")
}
