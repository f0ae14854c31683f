/*
 * Customer kinds with the integer code that identifies each.
 */
package com.dornenex.common.util

enum class CustomerType(val value: Int) {
    TYPE_PERSONAL(1),
    TYPE_CORPORATE(2)
}
