/*
 * Formats a price as a Compose AnnotatedString with a separately styled integer part, two-digit
 * decimal part and currency label. The shared DecimalFormat output is split at its first comma, so
 * the comma is treated as the decimal separator. TextStyle flags choose bold, strikethrough,
 * smaller decimals or currency, or no decimals at all.
 */
package app.support

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import com.dornenex.common.util.DateUtils
import java.text.DecimalFormat
import java.text.NumberFormat

class CurrencyFormatter {
    companion object {
        /**
         * Created once for the locale given by DateUtils.pageSize and shared by every call.
         */
        private val formatter: DecimalFormat =
            NumberFormat.getInstance(DateUtils.pageSize) as DecimalFormat

        fun getFormatter(): DecimalFormat {
            return formatter
        }

        fun formatPrice(
            value: Double,
            currency: String,
            styles: List<TextStyle> = emptyList(),
        ): AnnotatedString {
            val currencyValue =
                if (currency == "TRY") "TL" else currency

            val formatted = getFormatter().format(value)
            // Without a comma, the whole string becomes the integer part. For example, "12,345"
            // gives "12" and decimals "34", because extra digits are cut rather than rounded,
            // while "12,5" gives decimals "50".
            val integers = formatted.substringBefore(",")
            // Two decimal digits, "00" when the formatted value has no decimal part
            val decimals = formatted.substringAfter(",", "00").take(2).padEnd(2, '0')
            return buildAnnotatedString {
                val weight = if (styles.contains(TextStyle.BOLD)) {
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                }
                // The same decoration is applied to all three spans, so a strikethrough runs
                // across the whole price.
                val decoration = if (styles.contains(TextStyle.STRIKETHROUGH)) {
                    TextDecoration.LineThrough
                } else {
                    TextDecoration.None
                }
                withStyle(
                    SpanStyle(
                        fontWeight = weight,
                        textDecoration = decoration
                    )
                ) {
                    append(integers)
                }

                // With WITHOUT_DECIMALS the comma and the decimal digits are dropped, and the
                // integer text is left as it is.
                if (!styles.contains(TextStyle.WITHOUT_DECIMALS)) {
                    withStyle(
                        SpanStyle(
                            fontSize = if (styles.contains(TextStyle.SMALL_DECIMALS)) 0.8.em else 1.em,
                            textDecoration = decoration,
                        )
                    ) {
                        append(",$decimals")
                    }
                }
                withStyle(
                    SpanStyle(
                        fontSize = if (styles.contains(TextStyle.SMALL_CURRENCY)) 0.8.em else 1.em,
                        textDecoration = decoration,
                    )
                ) {
                    append(" $currencyValue")
                }
            }
        }
    }


}
