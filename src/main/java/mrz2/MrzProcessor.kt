/*
 * Turns raw OCR text into a ParseResult in three stages. ValidateMrzTextUseCase filters and
 * normalizes the lines, detectDocumentType picks a branch from their leading letters, and the
 * passport or ID card use case parses the cleaned text. Validation errors pass their message
 * through unchanged, and any exception escaping the pipeline becomes a generic ParseResult.Error.
 */
package mrz2


import javax.inject.Inject
import mrz.scan.DocumentType
import mrz.scan.ParseResult
import mrz2.ValidateMrzTextUseCase.ValidationResult

class MrzProcessor @Inject constructor(
    private val getPassportDataUseCase: GetPassportDataUseCase,
    private val getIDDataUseCase: GetIdDataUseCase,
    private val validateMRZTextUseCase: ValidateMrzTextUseCase
) {
    
    private fun detectDocumentType(filteredText: String): DocumentType {
        val mrzLines = filteredText.split("\n").filter { it.isNotBlank() }
        if (mrzLines.isEmpty()) return DocumentType.UNKNOWN
        
        // Reading the second line relies on validation having already required two or three lines;
        // the third line of an ID card is never inspected.
        val firstLine = mrzLines[0]
        val secondLine = mrzLines[1]
        
        // Check the first two lines for a document type indicator
        if (firstLine.startsWith("P")) return DocumentType.PASSPORT
        // Both lines are checked for 'P' before either is checked for 'I', so a first line
        // starting with 'I' and a second starting with 'P' yields PASSPORT.
        if (secondLine.startsWith("P")) return DocumentType.PASSPORT
        if (firstLine.startsWith("I")) return DocumentType.ID_CARD
        if (secondLine.startsWith("I")) return DocumentType.ID_CARD
        
        return DocumentType.UNKNOWN
    }
    
    fun parseOcrText(ocrText: String): ParseResult {
        return try {
            // Step 1: Validate and filter the OCR text
            when (val validationResult = validateMRZTextUseCase.validate(ocrText)) {
                is ValidationResult.Error -> {
                    // Returning here exits parseOcrText directly, so detection and parsing are
                    // skipped.
                    return ParseResult.Error(validationResult.message)
                }
                is ValidationResult.Success -> {
                    val filteredText = validationResult.validatedText
                    
                    // Step 2: Detect document type based on filtered, clean text
                    val documentType = detectDocumentType(filteredText)
                    
                    // Step 3: Parse using appropriate use case with filtered text
                    when (documentType) {
                        DocumentType.PASSPORT -> {
                            getPassportDataUseCase.parse(filteredText)
                        }
                        DocumentType.ID_CARD -> {
                            getIDDataUseCase.parse(filteredText)
                        }
                        else -> {
                            ParseResult.Error("Unable to determine document type or parse filtered MRZ text. Original OCR may not contain valid MRZ data.")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ParseResult.Error("Error occurred while processing MRZ text.")
        }
    }
}
