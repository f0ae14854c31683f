/*
 * Value holder that pairs displayed text with its AmenityItem offset mapping, and compares, hashes
 * and prints by both fields.
 */
package app.input

import androidx.compose.ui.text.AnnotatedString

class TransformedText(
    val text: AnnotatedString,
    val offsetMapping: AmenityItem
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformedText) return false
        // Equality depends on AmenityItem's own equals, so two mappings equal only by identity
        // make otherwise identical instances unequal.
        if (text != other.text) return false
        if (offsetMapping != other.offsetMapping) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash combines both fields as 31 times the text hash plus the mapping hash, matching
        // the fields equals compares.
        var hashCode = text.hashCode()
        hashCode = 31 * hashCode + offsetMapping.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "TransformedText(text=$text, offsetMapping=$offsetMapping)"
    }
}
