/*
 * Checks a number with the Luhn checksum. Spaces are removed, the rest must be at least two
 * digits, and the digit sum after doubling must be divisible by ten.
 */
package com.dornenex.common.util

object LuhnValidator {

    // Luhn step: double every second digit counted from the right
    private fun doubleEverySecond(s: String): List<Int> {
        return s.toDigits().mapIndexed { i, digit ->
            if ((s.length - i + 1) % 2 != 0) {
                // Subtracting 9 gives the sum of the doubled value's digits, e.g. 7 gives 14,
                // which becomes 5.
                if (digit >= 5) digit * 2 - 9 else digit * 2
            } else {
                digit
            }
        }
    }

    private fun String.luhnSum() = doubleEverySecond(this).sum()
    private fun String.toDigits() = map { Character.getNumericValue(it) }
    private val String.isDigitsOnly get() = all { Character.isDigit(it) } && length > 1

    fun isValid(input: String): Boolean {
        val digits = input.replace(" ", "")
        return digits.isDigitsOnly && digits.luhnSum() % 10 == 0
    }
}
