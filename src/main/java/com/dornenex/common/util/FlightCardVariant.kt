package com.dornenex.common.util

/** Design of the flight result card, chosen by the FLIGHT_SEARCH_DESIGN_VARIANT remote config value. */
enum class FlightCardVariant(val value: Int) {
    DEFAULT(1),
    VARIANT_2(2);

    companion object {
        fun fromValue(value: Int): FlightCardVariant = entries.firstOrNull { it.value == value } ?: DEFAULT
    }
}
