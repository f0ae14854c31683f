/*
 * Order states with lowercase string values; CANCELLED maps to "canceled".
 */
package com.dornenex.common.util

enum class OrderState(val value: String) {
    FLIGHT("flight"),
    BUS("bus"),
    WAITING("waiting"),
    CANCELLED("canceled"),
    EXPIRED("expired")
}
