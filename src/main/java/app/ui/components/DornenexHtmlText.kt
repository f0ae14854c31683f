/*
 * Turns a string containing span tags with a style attribute into an AnnotatedString and shows it
 * in a single Text. parseHtml copies text outside spans unchanged and drops the tags. It marks
 * each span's inner text bold or normal, depending on its style attribute. The composable caches
 * the parsed result keyed on htmlText.
 */
package app.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * HTML span tag'lerini parse edip tek Text içinde render eder.
 */
@Composable
fun DornenexHtmlText(
    htmlText: String,
    fontSize: TextUnit = 14.sp
) {
    // Keyed only on htmlText, so changing fontSize alone reuses the cached result. This is
    // harmless because parseHtml never reads fontSize.
    val annotatedString = remember(htmlText) {
        parseHtml(htmlText, fontSize)
    }
    val fs = fontSize
    Text(
        text = annotatedString,
        fontSize = fs
    )
}

fun parseHtml(html: String, fontSize: TextUnit): AnnotatedString {
    return buildAnnotatedString {
        // Matches only the literal form "<span style=" with one space and quoted styles. The lazy
        // group ends at the first "</span>", and "." does not cross newlines, so a multi-line span
        // stays as literal text.
        val spanRegex = Regex("<span style=['\"]([^'\"]*)['\"]>(.*?)</span>")

        var lastEnd = 0
        spanRegex.findAll(html).forEach { match ->
            // Tag'den önceki normal metni ekle
            if (match.range.first > lastEnd) {
                append(html.substring(lastEnd, match.range.first))
            }

            val styleAttr = match.groupValues[1]
            val spanText = match.groupValues[2]

            // Kalın yazı: "font-weight" içeren ve "700" ile biten bir stil parçası
            val isBold = styleAttr.split(";")
                .any { part ->
                    val normalizedPart = part.trim().lowercase()
                    normalizedPart.contains("font-weight") && normalizedPart.endsWith("700")
                }

            // Offsets are taken from the text built so far, not from html, because the removed
            // tags shift every later position.
            val startIndex = length
            append(spanText)
            val endIndex = length

            addStyle(
                style = SpanStyle(
                    fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal
                ),
                start = startIndex,
                end = endIndex
            )

            // range.last is inclusive, so +1 points just past the closing tag.
            lastEnd = match.range.last + 1
        }

        // Kalan metni ekle
        if (lastEnd < html.length) {
            append(html.substring(lastEnd))
        }
    }
}
