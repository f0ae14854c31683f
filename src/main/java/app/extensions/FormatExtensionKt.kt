/*
 * Formats a Double as price text followed by the currency and an "'ye" suffix, and parses HTML
 * into Spanned text.
 */
package app.extensions

import android.text.Html
import android.text.Spanned
import com.dornenex.common.util.PriceFormatter

fun Double.formatCurrency(currency: String = "TL") =
    String.format("%s %s", PriceFormatter.decimalFormat.format(this), currency + "'ye")

fun String.toSpanned(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}
