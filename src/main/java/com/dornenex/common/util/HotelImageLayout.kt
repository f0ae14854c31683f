/*
 * Hotel image layouts keyed by integer; fromValue maps 3 to SLIDER_IMAGE_TOP and any unknown value
 * to DEFAULT.
 */
package com.dornenex.common.util

enum class HotelImageLayout(val value: Int) {
    DEFAULT(1),
    SLIDER_IMAGE_LEFT(2),
    SLIDER_IMAGE_TOP(3);

    companion object {
        fun fromValue(layoutValue: Int): HotelImageLayout =
            HotelImageLayout.entries.firstOrNull { it.value == layoutValue } ?: DEFAULT
    }
}
