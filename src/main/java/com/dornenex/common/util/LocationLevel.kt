/*
 * Location levels, each holding a string equal to its name.
 */
package com.dornenex.common.util

enum class LocationLevel(val value: String) {
    Region("Region"),
    Terminal("Terminal")
}
