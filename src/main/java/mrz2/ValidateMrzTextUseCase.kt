/*
 * Cleans noisy OCR output down to candidate MRZ lines and checks their count and length. validate
 * trims each line, keeps the ones isMrzLine accepts, and passes the joined result to
 * validateMrzLines. On success, validateMrzLines returns the text through normalize with all
 * spaces removed. Outcomes are reported as a ValidationResult rather than thrown.
 */
package mrz2


import javax.inject.Inject
class ValidateMrzTextUseCase @Inject constructor() {
    
    sealed interface ValidationResult {
        data class Error(val message: String) : ValidationResult
        data class Success(val validatedText: String) : ValidationResult
    }
    
    private fun isMrzLine(line: String): Boolean {
        if (line.length < 20) return false
        
        // Must have at least 2 '<' characters
        val chevronCount = line.count { it == '<' }
        if (chevronCount < 2) return false
        
        // At least 60% of the characters must be uppercase letters, digits, '<' or spaces
        val mrzCharCount = line.count { it.isUpperCase() || it.isDigit() || it == '<' || it == ' ' }
        val totalLength = line.length
        
        // Example: a 25-character line with at least two '<' passes with 15 qualifying characters
        // (0.6) but fails with 14 (0.56); Char.isUpperCase also counts uppercase letters outside
        // A–Z.
        return mrzCharCount.toFloat() / totalLength >= 0.6
    }
    
    private fun validateMrzLines(filteredText: String): ValidationResult {
        if (filteredText.isBlank()) {
            return ValidationResult.Error("No MRZ lines found in OCR text")
        }

        // Line lengths below are measured before normalize strips internal spaces, so a line that
        // meets the 20 or 25 minimum can end up shorter in the returned text.
        val mrzLines = filteredText.split("\n").filter { it.isNotBlank() }
        if (mrzLines.isEmpty()) {
            return ValidationResult.Error("No valid MRZ lines after filtering")
        }

        // Two lines are treated as a passport layout and three as an ID card layout, and each has
        // its own minimum line length.
        return when (mrzLines.size) {
            2 -> {
                // Passport: every line must have at least 20 characters
                if (mrzLines.any { it.length < 20 }) {
                    ValidationResult.Error("Lines too short for passport MRZ format")
                } else {
                    ValidationResult.Success(normalize(filteredText))
                }
            }
            3 -> {
                // ID card: every line must have at least 25 characters
                if (mrzLines.any { it.length < 25 }) {
                    ValidationResult.Error("Lines too short for ID card MRZ format")
                } else {
                    ValidationResult.Success(normalize(filteredText))
                }
            }
            in listOf<Int>(1) -> {
                ValidationResult.Error("MRZ must have at least 2 lines")
            }
            else -> {
                if (mrzLines.size > 3) {
                    ValidationResult.Error("MRZ cannot have more than 3 lines")
                } else {
                    ValidationResult.Error("Invalid MRZ line count")
                }
            }
        }
    }
    
    /**
     * Line endings are unified to LF, then every space is removed from each line and lines left
     * empty are dropped, so "P<AB C<<D " becomes "P<ABC<<D".
     */
    fun normalize(mrzText: String): String {
        return mrzText
            .replace("\r\n", "\n")
            .replace("\r", "\n")
            .lines()
            .map { it.trim().replace(" ", "") }
            .filter { it.isNotBlank() }
            .joinToString("\n")
    }
    
    fun validate(ocrText: String): ValidationResult {
        return try {
            // Step 1: Basic blank check
            if (ocrText.isBlank()) {
                return ValidationResult.Error("No MRZ lines found in OCR text. Make sure the document's MRZ area is clearly visible.")
            }
            
            // Step 2: Extract lines and filter out non-MRZ lines
            val lines = ocrText.replace("\r\n", "\n")
                .replace("\r", "\n")
                .split("\n")
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .filter { isMrzLine(it) }
            
            // If no line survived the filters, the join is empty, and validateMrzLines reports it
            // as "No MRZ lines found in OCR text".
            val filteredText = lines.joinToString("\n")
            
            // Step 3: Validate MRZ structure
            validateMrzLines(filteredText)
        } catch (e: Exception) {
            // The stack trace is printed before the exception is turned into a generic error
            // result.
            e.printStackTrace()
            ValidationResult.Error("Error occurred while validating MRZ text.")
        }
    }
}
