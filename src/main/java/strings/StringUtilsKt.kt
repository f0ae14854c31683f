/*
 * Provides string checks for URL syntax and a six-character minimum, plus truncation with an
 * ellipsis.
 */
package strings

import java.net.MalformedURLException
import java.net.URL

fun String.isValidUrl(): Boolean {
    return try {
        URL(this)
        true
    } catch (e: MalformedURLException) {
        false
    }
}



fun String.hasMinLength(): Boolean {
    return this.length >= 6
}


/**
 * The result can be up to maxLength plus three characters; "abcdef".truncate(4) gives "abcd...".
 */
fun String.truncate(maxLength: Int) = if(this.length > maxLength) this.substring(0, maxLength) + "..." else this
