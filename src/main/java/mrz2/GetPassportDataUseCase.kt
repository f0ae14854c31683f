/*
 * Accepts MRZ text only when it has a two-line passport shape, then delegates to the injected
 * reader's parseMrzText. Blank input, a failed shape check or any exception becomes
 * ParseResult.Error.
 */
package mrz2


import javax.inject.Inject
import mrz.MrzReader
import mrz.scan.ParseResult

class GetPassportDataUseCase @Inject constructor(
    private val mrzParserService: MrzReader
) {
    
    private fun isPassportMrz(mrz: String): Boolean {
        val lines = mrz.replace("\r\n", "\n")
            .replace("\r", "\n")
            .split("\n")
            .filter { it.isNotBlank() }
        
        // Unlike the ID card check, no line length is required here: exactly two non-blank lines
        // with a 'P' starting either one is enough.
        return lines.size == 2 && (lines[0].startsWith("P") || lines[1].startsWith("P"))
    }

    fun parse(mrzText: String): ParseResult {
        return try {
            if (mrzText.isBlank()) {
                return ParseResult.Error("MRZ text cannot be empty")
            }
            if (!isPassportMrz(mrzText)) {
                return ParseResult.Error("The provided MRZ text does not appear to be from a passport")
            }
            mrzParserService.parseMrzText(mrzText)
        } catch (e: Exception) {
            ParseResult.Error("Error occurred while parsing MRZ text.")
        }
    }
}
