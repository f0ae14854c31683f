/*
 * Turns float or double prices into display strings or styled Spannables with a currency code,
 * where "TRY" is always shown as "TL". Most formatters use one shared DecimalFormat built once in
 * the companion's init with the locale held in DateUtils.pageSize. The others build their own
 * formats on each call. formatPriceSpan builds on formatPrice or formatWholeNumber and then adds
 * size and bold spans around the decimal comma.
 */
package com.dornenex.common.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class PriceFormatter {
    companion object {
        /**
         * Pattern "#,###.00" always shows two decimals but no integer zero, so in a comma-decimal
         * locale 0.5 formats as ",50"; callers patch that leading comma.
         */
        val decimalFormat: DecimalFormat
        val formatter: Companion get() = this

        init {
            decimalFormat = NumberFormat.getInstance(DateUtils.pageSize) as DecimalFormat
            decimalFormat.applyPattern("#,###.00")
        }

        /**
         * For example 0.5 "TRY" gives ",50 TL" and then "0,50 TL", and -0.5 gives "-0,50 TL".
         */
        fun formatPrice(price: Float, priceCurrency: String): String {
            var currency = priceCurrency
            if (currency == "TRY") {
                currency = "TL"
            }
            val value = String.format("%s %s", decimalFormat.format(price), currency)
            if (value.startsWith(",")) {
                return "0$value"
            } else if (value.startsWith("-,")) {
                return value.replace("-,", "-0,")
            }
            return value
        }

        fun formatWithOptionalDecimals(price: Float, priceCurrency: String): String {
            var currency = priceCurrency
            if (currency == "TRY") {
                currency = "TL"
            }
            // Non-whole prices keep one or two decimals, so 12.5 gives "12,5 TL", while 12.0 gives
            // "12 TL".
            val decimalFormat = if (price % 1 != 0f) {
                DecimalFormat("#,##0.0#")
            } else {
                DecimalFormat("#,###")
            }
            val symbols = DecimalFormatSymbols.getInstance()
            // Only the decimal separator is forced to a comma; grouping still follows the default
            // locale's symbols.
            symbols.decimalSeparator = ','
            decimalFormat.decimalFormatSymbols = symbols
            return String.format("%s %s", decimalFormat.format(price), currency)
        }

        /**
         * Same leading-comma repair as formatPrice, with the currency in front: 0.5 "TRY" gives
         * "TL 0,50".
         */
        fun formatCurrencyFirst(price: Float, priceCurrency: String): String {
            var currency = priceCurrency
            if (currency == "TRY") {
                currency = "TL"
            }
            val value = decimalFormat.format(price)
            if (value.startsWith(",")) {
                return String.format("%s 0%s", currency, value)
            } else if (value.startsWith("-,")) {
                return String.format("%s %s", currency, value.replace("-,", "-0,"))
            }
            return String.format("%s %s", currency, value)
        }

        fun formatWholeNumber(price: Float, priceCurrency: String): String {
            var currency = priceCurrency
            if (currency == "TRY") {
                currency = "TL"
            }
            // No decimals are shown; the fraction is rounded with DecimalFormat's default
            // half-even mode.
            val decimalFormat = DecimalFormat("#,###")
            DecimalFormatSymbols.getInstance()
            return String.format("%s %s", decimalFormat.format(price), currency)
        }

        fun formatPriceSpan(
            price: Double,
            priceCurrency: String,
            prefix: String = "",
            boldPrice: Boolean = false,
            wholeNumber: Boolean = false
        ): Spannable {
            // The prefix is joined before the comma search, so a comma inside the prefix would
            // move the span start into it.
            val priceWithCurrency = if (wholeNumber) {
                prefix + formatWholeNumber(price.toFloat(), priceCurrency)
            } else {
                prefix + formatPrice(price.toFloat(), priceCurrency)
            }
            val spannable = SpannableString(priceWithCurrency)
            // The first comma starts the range shrunk to 80%, running to the end with the
            // currency. Whole numbers have no decimal comma. Without a comma no span is set,
            // so boldPrice has no effect.
            val comma = if (wholeNumber) -1 else priceWithCurrency.indexOf(',')
            if (comma >= 0) {
                spannable.setSpan(
                    RelativeSizeSpan(0.8f),
                    comma,
                    priceWithCurrency.length,
                    0
                )
                if (boldPrice) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        comma,
                        0
                    )
                }
            }
            return spannable
        }

        fun formatStrikethroughPrice(
            price: Float, priceCurrency: String, boldPrice: Boolean = false, prefix: String = ""
        ): Spannable {
            var currency = priceCurrency
            if (currency == "TRY") {
                currency = "TL"
            }
            // Builds its own whole-number format in the same locale as the shared one, so no
            // decimals are shown.
            val decimalFormat = NumberFormat.getInstance(DateUtils.pageSize) as DecimalFormat
            decimalFormat.applyPattern("#,###")
            val value = prefix + decimalFormat.format(price)
            val spannable = SpannableString("$value $currency")
            // The 80% span starts at the space before the currency.
            spannable.setSpan(RelativeSizeSpan(0.8f), value.length, spannable.length, 0)
            // Despite the parameter name, boldPrice adds a strikethrough over the prefix and
            // number, not bold.
            if (boldPrice) {
                spannable.setSpan(StrikethroughSpan(), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }
    }
}
