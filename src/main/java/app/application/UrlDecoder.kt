/*
 * Decodes a percent-encoded string as UTF-8, with plus signs becoming spaces.
 */
package app.application

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

fun String.decodeUrl(): String {
    val encodedValue = this
    return URLDecoder.decode(
        encodedValue,
        StandardCharsets.UTF_8.toString()
    )
}
