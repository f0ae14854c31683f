/*
 * Holds an HTML string and turns it into styled text with Html.fromHtml.
 */
package app.booking

import android.text.Html
import android.text.Spanned

class HtmlText(
    private val btnMessages: String,
) {
    fun toSpanned(): Spanned = Html.fromHtml(btnMessages)
}
