/*
 * Splits text into four-character dash-joined blocks: "12345" → "1234-5".
 */
package app.passenger.details

fun String.formatHesCode(): String {
    return chunked(4).joinToString("-")
}
