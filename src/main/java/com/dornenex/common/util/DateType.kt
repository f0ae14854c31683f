package com.dornenex.common.util

/**
 * Which date of a search a calendar pick is for: the outbound (departure) date or the return date.
 */
enum class DateType {
    Departure,
    Return
}
