/*
 * Four button styles, green or ghost, with or without an arrow, numbered 1 to 4.
 */
package com.dornenex.common.util

enum class ButtonStyle(val value: Int) {
    GreenWithArrow(1),
    GhostWithArrow(2),
    GreenNoArrow(3),
    GhostNoArrow(4)
}
