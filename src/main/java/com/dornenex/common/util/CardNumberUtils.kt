/*
 * Strips separators and symbols from card number input, giving an empty string for null;
 * formatCardNumber returns its input unchanged.
 */
package com.dornenex.common.util

class CardNumberUtils {
    companion object {
        fun sanitize(value: String?) = value?.replace("-", "")
            ?.replace(" ", "")
            ?.replace("(", "")
            ?.replace(")", "")
            ?.replace("_", "")
            ?.replace("+", "")
            ?.replace("*", "")
            ?.replace("#", "")
            ?.replace(",", "") ?: ""

        fun formatCardNumber(cardNumber: String) = cardNumber
    }
}
