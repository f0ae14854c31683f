/*
 * Product categories, each with its lowercase string value.
 */
package com.dornenex.common.util

enum class ProductCategory(val value: String) {
    Bus("bus"),
    Flight("flight"),
    Hotel("hotel"),
    Car("car"),
    Transfer("transfer"),
    Finance("finance")
}
