/*
 * Carries localized error messages for the contact form, where an empty string means no error.
 * Validation returns a copy with one field updated.
 */
package app.booking2

import com.dornenex.common.util.InputValidator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

data class DriverContactInfoErrorState(
    val emailError: String = "",
    val phoneNumberError: String = "",
    val birthDateError: String = ""
) {
    fun validateEmail(email: String): DriverContactInfoErrorState =
        copy(emailError = if (email.isNotEmpty() && InputValidator.isValidEmail(email)) "" else ResourceUtils.getString(R.string.wrong_email_alert))

    fun validatePhoneNumber(phoneNumber: String, countryCode: String, prefix: String): DriverContactInfoErrorState {
        // Spaces are removed and the prefix is prepended, so prefix "5" and input "32 12" are
        // validated as "53212".
        val plainPhoneNumberText = phoneNumber.replace(" ", "")
        val isValid = InputValidator.isValidPhone(prefix + plainPhoneNumberText, countryCode)
        return copy(phoneNumberError = if (isValid) "" else ResourceUtils.getString(R.string.phone_number_format_error))
    }

    fun hasNoErrors(): Boolean = emailError.isEmpty() && phoneNumberError.isEmpty()
}
