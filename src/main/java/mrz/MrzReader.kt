package mrz


import javax.inject.Inject
import mrz.scan.ParseResult

/**
 * Public API for MRZ parsing with extracted fields.
 */
class MrzReader @Inject constructor(private val parser: MrzParser) {

    /**
     * Parse MRZ text and return structured results.
     */
    fun parseText(mrzText: String): ParseResult {
        // Both entry points pass the text unchanged to parseMrz and return identical results.
        return parser.parseMrz(mrzText)
    }

    /**
     * Parse MRZ text and return structured results.
     */
    fun parseMrzText(mrzText: String): ParseResult {
        return parser.parseMrz(mrzText)
    }
}
