/*
 * Verification kinds with the string value sent for each.
 */
package com.dornenex.common.util

enum class VerificationType(val value: String) {
    OTP("verify"),
    THREED("creditCard"),
    CARDPOINT("creditCardPoint")
}
