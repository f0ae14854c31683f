/*
 * Lists the four bookable service kinds, each labelled with its own name.
 */
package com.dornenex.common.util

enum class ServiceType(val label: String) {
    Bus("Bus"),
    Flight("Flight"),
    Hotel("Hotel"),
    Car("Car")
}
