/*
 * Accepts normalized MRZ text only when it looks like a three-line ID card zone, then hands it to
 * the injected reader's parseText. Blank input, a failed shape check or any thrown exception comes
 * back as ParseResult.Error.
 */
package mrz2


import javax.inject.Inject
import mrz.MrzReader
import mrz.scan.ParseResult

class GetIdDataUseCase @Inject constructor(
    private val mrzParserService: MrzReader
) {
    /**
     * CR and CRLF endings become LF first, so blank lines left by mixed endings are dropped before
     * the three-line count.
     */
    private fun isIdCardMrz(mrz: String): Boolean {
        val lines = mrz.replace("\r\n", "\n")
            .replace("\r", "\n")
            .split("\n")
            .filter { it.isNotBlank() }
        
        if (lines.size != 3) return false
        if (lines.any { it.length < 30 }) return false
        if (lines[0].startsWith("I") || lines[0].startsWith("1")) return true
        
        return false
    }

    fun parse(mrzText: String): ParseResult {
        return try {
            if (mrzText.isBlank()) {
                return ParseResult.Error("MRZ text cannot be empty")
            }
            if (!isIdCardMrz(mrzText)) {
                return ParseResult.Error("The provided MRZ text does not appear to be from an ID card")
            }
            mrzParserService.parseText(mrzText)
        } catch (e: Exception) {
            ParseResult.Error("Error occurred while parsing MRZ text.")
        }
    }
}
