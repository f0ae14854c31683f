/*
 * Holds a phone entry's id, number and an optional numeric country code.
 */
package app.otp

data class OtpPhoneNumberUiModel(
    val id: String,
    val countryCode: Int?,
    val number: String
)
