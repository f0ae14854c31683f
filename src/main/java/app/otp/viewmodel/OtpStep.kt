/*
 * Names the two steps of the sheet: choosing a phone, then awaiting the code.
 */
package app.otp.viewmodel

enum class OtpStep {
    PHONE_SELECT,
    WAITING_SMS_CODE
}
