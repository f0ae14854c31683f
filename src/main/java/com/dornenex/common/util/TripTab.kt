/*
 * Trip list tabs, each tied to a lowercase string identifier.
 */
package com.dornenex.common.util

enum class TripTab(val value: String) {
    reservation("reservation"),
    ticket("ticket"),
    active("active")
}
