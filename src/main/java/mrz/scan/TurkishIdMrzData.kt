/*
 * Holds the fields read from a Turkish ID card MRZ, including the document and national
 * identification numbers; both dates may be null.
 */
package mrz.scan

data class TurkishIdMrzData(
    val documentType: String,
    val issuingCountry: String,
    val documentNumber: String,
    val nationalIdentificationNumber: String,
    val surname: String,
    val givenNames: String,
    val birthDate: String?,
    val gender: String,
    val expiryDate: String?
)
