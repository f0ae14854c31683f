/*
 * Inserts a space after every fourth character of the entered text while keeping the text within
 * maxDigits characters.
 */
package com.dornenex.common.util

import android.text.Editable
import android.text.TextWatcher
import text.StringSplitter

/**
 * This class is used to format the entered card number
 */
class CardNumberFormatWatcher(private val maxDigits: Int = 16) : TextWatcher {
    private var formatted = ""

    override fun afterTextChanged(s: Editable) {
        // s.replace below triggers afterTextChanged again; that nested pass sees text equal to
        // formatted and stops.
        if (s.toString() != formatted) {
            val raw = StringSplitter("").replaceAll(s.toString(), "")
            // Longer input keeps the previous formatted value, which the replace then restores,
            // dropping the extra characters; for example, six characters 123456 become 1234 56.
            if (raw.length <= maxDigits) {
                val sb = StringBuilder()
                for (i in raw.indices) {
                    if (i % 4 == 0 && i > 0) sb.append(" ")
                    sb.append(raw[i])
                }
                formatted = sb.toString()
                s.filters = arrayOf()
            }
            s.replace(0, s.length, formatted, 0, formatted.length)
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
