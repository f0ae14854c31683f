/*
 * Flight leg kinds, each holding a string equal to its name.
 */
package com.dornenex.common.util

enum class FlightLegType(val value: String) {
    Departure("Departure"),
    Landing("Landing"),
    Multi("Multi")
}
