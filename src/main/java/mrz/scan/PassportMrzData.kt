/*
 * Holds the fields read from a passport MRZ, all as strings; birth date, expiry date and personal
 * number may be null.
 */
package mrz.scan

data class PassportMrzData(
    val documentType: String,
    val issuingCountry: String,
    val surname: String,
    val givenNames: String,
    val passportNumber: String,
    val nationality: String,
    val birthDate: String?,
    val gender: String,
    val expiryDate: String?,
    val personalNumber: String?
)
