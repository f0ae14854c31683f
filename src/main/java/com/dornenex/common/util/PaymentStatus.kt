/*
 * Payment statuses, each holding a string equal to its name.
 */
package com.dornenex.common.util

enum class PaymentStatus(val value: String) {
    waiting("waiting"),
    cancelled("cancelled"),
    completed("completed")
}
