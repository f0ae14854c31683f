/*
 * Place kinds, each holding a string equal to its name.
 */
package com.dornenex.common.util

enum class PlaceType(val value: String) {
    hotel("hotel"),
    userlocation("userlocation")
}
