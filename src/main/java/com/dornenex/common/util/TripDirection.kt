package com.dornenex.common.util

/**
 * Has no string value, so compare constants directly.
 */
enum class TripDirection {
    DEPARTURE,
    RETURN
}
