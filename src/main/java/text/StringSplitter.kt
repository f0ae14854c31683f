package text

/**
 * A pattern that `CardNumberFormatWatcher` strips from the typed card number: replaceAll replaces each match of the pattern.
 */
class StringSplitter(pattern: String) {
    private val regex = Regex(pattern)

    fun replaceAll(input: String, replacement: String): String = regex.replace(input, replacement)
}
