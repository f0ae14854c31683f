package mrz


import javax.inject.Inject
import mrz.scan.ParseResult
import mrz.scan.PassportMrzData
import mrz.scan.TurkishIdMrzData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * MRZ Parser implementation for parsing MRZ text into structured data.
 * Supports both passport (2-line) and Turkish ID (3-line) MRZ formats.
 */
class MrzParser @Inject constructor() {

    /**
     * Normalize name by lowercasing and applying proper case to each word.
     */
    private fun normalizeName(name: String): String {
        // Lowercases, then capitalizes the first letter of each space-separated word, e.g. "SMITH
        // JOHN" gives "Smith John". Empty words from double spaces are kept.
        return name.lowercase()
            .split(" ")
            .joinToString(" ") { word ->
                if (word.isNotEmpty()) {
                    word.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase() else char.toString()
                    }
                } else {
                    word
                }
            }
    }

    /**
     * Normalize MRZ lines by unifying line breaks, trimming lines, dropping blank lines
     * and removing spaces inside each line.
     */
    private fun normalizeLines(text: String): String {
        // CRLF is replaced before a lone CR so that one break never becomes two. Spaces are
        // removed inside lines, e.g. "P<TUR AB" becomes "P<TURAB".
        return try {
            text
                .replace("\r\n", "\n")
                .replace("\r", "\n")
                .lines()
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .joinToString("\n") { it.replace(" ", "") }
        } catch (e: Exception) {
            // An empty result makes parseMrz report zero lines.
            return ""
        }
    }

    /**
     * Parse birth date from YYMMDD format to yyyy-MM-dd.
     * Uses century logic: YY up to the current year's last two digits = 2000s, otherwise 1900s.
     */
    private fun parseBirthDate(mrzDate: String): String? {
        // Returns null unless the input is exactly six digits with month in 1..12 and day in
        // 1..31.
        if (mrzDate.length != 6) return null
        
        for (char in mrzDate) {
            if (!char.isDigit()) return null
        }
        
        try {
            val year = mrzDate.substring(0, 2).toInt()
            val month = mrzDate.substring(2, 4).toInt()
            val day = mrzDate.substring(4, 6).toInt()
            
            if (month in 1..12 && day in 1..31) {
                // Century logic: YY up to the current year's last two digits = 2000s, otherwise 1900s
                val currentYy = Calendar.getInstance().get(Calendar.YEAR) % 100
                val actualYear = if (year <= currentYy) 2000 + year else 1900 + year
                // For example, "850312" gives 1985-03-12 and "150312" gives 2015-03-12. The time
                // of day is left as now; only the date is formatted.
                val calendar = Calendar.getInstance()
                calendar.isLenient = false
                calendar.set(actualYear, month - 1, day)
                
                return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    /**
     * Parse expiry date from YYMMDD format to yyyy-MM-dd.
     * Rejects expiry dates before today (returns null for expired dates).
     */
    private fun parseExpiryDate(mrzDate: String): String? {
        if (mrzDate.length != 6) return null
        
        for (char in mrzDate) {
            if (!char.isDigit()) return null
        }
        
        try {
            val year = mrzDate.substring(0, 2).toInt()
            val month = mrzDate.substring(2, 4).toInt()
            val day = mrzDate.substring(4, 6).toInt()
            
            if (month in 1..12 && day in 1..31) {
                // Expiry years are always read as 2000s, e.g. "300115" gives 2030-01-15.
                val actualYear = 2000 + year
                val calendar = Calendar.getInstance()
                // Time fields are zeroed here and on today, so an expiry equal to today is not
                // before it and is kept. Earlier dates return null rather than an error.
                calendar.set(actualYear, month - 1, day, 0, 0, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // A day past the month's end would roll into the next month: such a date is refused.
                if (calendar.get(Calendar.DAY_OF_MONTH) != day) return null
                
                // Get today's date at start of day for comparison
                val today = Calendar.getInstance()
                today.set(Calendar.HOUR_OF_DAY, 0)
                today.set(Calendar.MINUTE, 0)
                today.set(Calendar.SECOND, 0)
                today.set(Calendar.MILLISECOND, 0)
                
                // Reject if expiry date is before today
                if (calendar.before(today)) {
                    return null
                }
                
                return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    /**
     * Parse passport MRZ (2-line format).
     * Handles line reordering for OCR veya scanner hatalarıyla gelen dataları düzeltmek için.
     */
    private fun parsePassportMrz(lines: List<String>): ParseResult {
        try {
            // =========================================
            // SWAP KORUMASI
            // =========================================
            val fixedLines = if (lines[0].startsWith("P")) {
                lines // normal sıra
            } else if (lines.size > 1 && lines[1].startsWith("P")) {
                listOf(lines[1], lines[0]) // swap düzelt
            } else {
                lines
            }

            // =========================================
            // NORMALIZE + PAD
            // =========================================
            val l1 = fixedLines[0]
                .replace('«', '<')
                .replace("<K<", "<<<")
                .replace("<k<", "<<<")
                .padEnd(44, '<')

            // Both lines are padded to 44 characters so the fixed positions below stay in range on
            // short OCR lines; any extra characters are ignored. Line one also turns a K or k
            // between two fillers into filler, as "<K<" becomes "<<<".
            val l2 = fixedLines[1]
                .replace('«', '<')
                .padEnd(44, '<')

            // =========================================
            // MRZ LINE 1
            // =========================================
            val docType = l1.substring(0, 1)
            val issuingCountry = l1.substring(2, 5).replace('<', ' ').trim()

            // Positions 5 to 43 hold the name field. A double filler separates the surname from
            // the given names, e.g. "SMITH<<JOHN<PAUL" gives surname "Smith" and given names "John
            // Paul".
            val namesPartRaw = l1.substring(5, 44)

            val nameSplit = namesPartRaw
                .replace('<', ' ')
                .split("  ")
                .filter { it.isNotBlank() }

            val surname = if (nameSplit.isNotEmpty()) {
                nameSplit[0].trim().let { normalizeName(it) }
            } else {
                ""
            }

            val givenNames = if (nameSplit.size > 1) {
                nameSplit.drop(1).joinToString(" ") { normalizeName(it.trim()) }
            } else {
                ""
            }

            // =========================================
            // MRZ LINE 2
            // =========================================
            val documentNumber = l2.substring(0, 9)
                .replace('<', ' ')
                .trim()

            // Check digits at positions 9, 19, 27, 42 and 43 are skipped, not read.
            val nationality = l2.substring(10, 13)
                .replace('<', ' ')
                .trim()

            // Only the birth date has the letter O turned into zero; the expiry field is taken as
            // read.
            val rawBirth = l2.substring(13, 19)
                .replace('O', '0')
                .replace('o', '0')

            // Mapped below: F or E gives F; M, N or W gives M; anything else, including filler,
            // gives Unknown.
            val sex = l2.substring(20, 21)

            val rawExpiry = l2.substring(21, 27)

            val personalNumber = l2.substring(28, 42)
                .replace('<', ' ')
                .trim()

            // Either date may be null without failing the parse: unreadable, or for expiry already
            // past. Only the fields checked next are required.
            val birthDate = parseBirthDate(rawBirth)
            val expiryDate = parseExpiryDate(rawExpiry)

            if (documentNumber.isBlank() || surname.isBlank() || givenNames.isBlank()) {
                 return ParseResult.Error("Invalid passport MRZ: missing required fields")
            }

            // =========================================
            // FİNAL OBJECT
            // =========================================
            val result = PassportMrzData(
                documentType = docType,
                issuingCountry = issuingCountry,
                surname = surname,
                givenNames = givenNames,
                passportNumber = documentNumber,
                nationality = nationality,
                birthDate = birthDate,
                gender = when (sex) {
                    "F", "E" -> "F"
                    "M", "N", "W" -> "M"
                    else -> "Unknown"
                },
                expiryDate = expiryDate,
                personalNumber = if (personalNumber.isBlank()) null else personalNumber
            )

            return ParseResult.Success.Passport(result)

        } catch (e: Exception) {
            // Any exception, such as a one-element list reaching this method, becomes an Error
            // instead of propagating.
            return ParseResult.Error("Failed to parse passport MRZ: ${e.message}")
        }
    }

    /**
     * Parse Turkish ID MRZ (3-line format).
     * Parses personal names from line 3 using double-space separator.
     */
    private fun parseTurkishIdMrz(lines: List<String>): ParseResult {
        try {
            // Padding to 30 keeps the substrings in range; a missing line returns an Error instead
            // of throwing.
            val line1 = lines.getOrNull(0)?.padEnd(30, '<') ?: return ParseResult.Error("Missing MRZ line 1")
            val line2 = lines.getOrNull(1)?.padEnd(30, '<') ?: return ParseResult.Error("Missing MRZ line 2")
            val line3 = lines.getOrNull(2)?.padEnd(30, '<') ?: return ParseResult.Error("Missing MRZ line 3")

            // Satır 1
            val docType = line1.substring(0, 1)
            val countryCode = line1.substring(2, 5).replace('<', ' ').trim()
            val documentNumber = line1.substring(5, 14).replace('<', ' ').trim()
            // Position 14, after the document number, is skipped.
            val idNumber = line1.substring(15, 27).replace('<', ' ').trim()

            // Satır 2
            val birthDateRaw = line2.substring(0, 6)
            // Position 6, after the birth date, is skipped. Unlike passports, W here maps to
            // Unknown.
            val gender = line2.substring(7, 8)
            val expiryDateRaw = line2.substring(8, 14)
            val nationality = line2.substring(15, 18).replace('<', ' ').trim()

            // Satır 3 – İsim parsing (double-space separated)
            // Replace < with space
            val raw = line3.replace('<', ' ')
            
            // Split by double space
            val nameParts = raw.split("  ").filter { it.isNotBlank() }
            
            // Names use the same double-filler split as passports, but given names are not
            // required for this format.
            val surname = if (nameParts.isNotEmpty()) nameParts[0].trim().let { normalizeName(it) } else ""
            val givenNames = if (nameParts.size > 1) {
                 nameParts.drop(1).joinToString(" ") { normalizeName(it.trim()) }
            } else {
                ""
            }

            val birthDate = parseBirthDate(birthDateRaw)
            val expiryDate = parseExpiryDate(expiryDateRaw)

            if (documentNumber.isBlank() || idNumber.isBlank() || surname.isBlank()) {
                return ParseResult.Error("Invalid Turkish ID MRZ: missing required fields")
            }

            val result = TurkishIdMrzData(
                documentNumber = documentNumber,
                nationalIdentificationNumber = idNumber,
                surname = surname,
                givenNames = givenNames,
                documentType = docType,
                issuingCountry = countryCode,
                birthDate = birthDate,
                gender = when (gender) {
                    "F", "E" -> "F"
                    "M", "N" -> "M"
                    else -> "Unknown"
                },
                expiryDate = expiryDate
            )

            return ParseResult.Success.TurkishID(result)
        } catch (e: Exception) {
            return ParseResult.Error("Failed to parse Turkish ID MRZ: ${e.message}")
        }
    }

    /**
     * Parse MRZ text and return structured data.
     */
    fun parseMrz(mrzText: String): ParseResult {
        // Two lines always go to the passport parser, whatever their length. Three lines go to the
        // Turkish ID parser only when every line has at least 30 characters. Anything else returns
        // an Error listing the count and lengths, e.g. "Lines: 1, Lengths: [44]".
        try {
            val normalizedLines = normalizeLines(mrzText)
            val lines = normalizedLines.split('\n')
                .filter { it.isNotBlank() }

            // Check if it's a 2-line MRZ (most common)
            if (lines.size == 2) {
                // Two lines: passport
                return parsePassportMrz(lines)
            } else if (lines.size == 3) {
                // Could be Turkish ID with 3 lines
                if (lines.all { it.length >= 30 }) {
                    return parseTurkishIdMrz(lines)
                }
            }

            // Return error with detailed format information
            val lineCount = lines.size
            val lineLengths = lines.map { it.length }
            return ParseResult.Error("Unsupported MRZ format. Lines: $lineCount, Lengths: $lineLengths")
        } catch (e: Exception) {
             return ParseResult.Error("Unsupported MRZ format")
        }
    }
}
