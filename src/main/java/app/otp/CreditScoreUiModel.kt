/*
 * Pairs a credit score status with a phone list that may be null.
 */
package app.otp

data class CreditScoreUiModel(
    val status: CreditScoreStatus,
    val phoneList: List<OtpPhoneNumberUiModel>?
)
