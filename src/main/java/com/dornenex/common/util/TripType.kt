/*
 * Flight trip kinds: one-way, round trip and multi-destination, numbered 1 to 3.
 */
package com.dornenex.common.util

enum class TripType(val value: Int) {
    OneWayFlight(1),
    TwoWayFlight(2),
    MultiDestination(3)
}
