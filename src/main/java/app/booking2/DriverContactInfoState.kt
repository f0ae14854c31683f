/*
 * Holds the driver's contact form input and its errors. withPhoneNumber normalizes the typed
 * number against the current countryCode, so withCountry should run first for the prefix logic to
 * apply.
 */
package app.booking2

import com.dornenex.common.util.AuthMode
import com.dornenex.common.util.CardNumberUtils
import com.dornenex.common.util.InputValidator
import com.dornenex.model.entity.Country
import com.pelrilio.android.dornenex.util.PhoneNumberHelper

data class DriverContactInfoState(
    val email: String = "",
    val phoneNumber: String = "",
    val countryCode: String = "",
    val countryIcon: String = "",
    val prefix: String = "",
    val isTrNumber: Boolean = false,
    val loginState: AuthScreenState? = null,
    val errorState: DriverContactInfoErrorState = DriverContactInfoErrorState()
) {
    /**
     * A null loginState, like any state other than Signup, maps to Login.
     */
    val authType: AuthMode
        get() = if (loginState is AuthScreenState.Signup) AuthMode.Signup else AuthMode.Login

    fun getFullPhoneNumber(): String = "$prefix$phoneNumber"

    fun withEmail(email: String, validate: Boolean): DriverContactInfoState = copy(
        email = email,
        errorState = if (validate) errorState.validateEmail(email) else errorState
    )

    /**
     * Only the country fields change; the existing phoneNumber and prefix are kept until
     * withPhoneNumber runs again.
     */
    fun withCountry(country: Country): DriverContactInfoState = copy(
        countryCode = "${country.phoneNumberPrefix}",
        countryIcon = country.countryImage
    )

    fun withPhoneNumber(phoneNumber: String, validate: Boolean = true, isUserTyping: Boolean = false): DriverContactInfoState {
        val hasDigit = phoneNumber.replace(" ", "").any { it.isDigit() }
        // Non-empty input without any digit leaves the state unchanged
        if (phoneNumber.replace(" ", "").isNotEmpty() && hasDigit.not()) return this

        val plainPhoneNumberText = phoneNumber.replace(" ", "")
        val isTr = InputValidator.isTurkeyCountryCode(countryCode)
        val prefixString = if (isTr) "5" else ""

        // When a Turkish user types a number that already starts with "5" and passes the
        // exact-length check, that leading 5 is dropped so it is not doubled when the prefix is
        // added back.
        val plainText = if (isTr && isUserTyping && plainPhoneNumberText.startsWith(prefixString) && PhoneNumberHelper.run { plainPhoneNumberText.hasExactLength(isTr) }) {
            plainPhoneNumberText.removePrefix(prefixString)
        } else {
            plainPhoneNumberText
        }

        // The prefix is added before truncation so the max length counts it, then removed again.
        // The stored phoneNumber therefore never includes the prefix, and getFullPhoneNumber
        // rejoins the two.
        val valid = prefixString + CardNumberUtils.sanitize(plainText)
        val maxLenText = PhoneNumberHelper.run { valid.truncateToMaxLength(isTr) }.removePrefix(prefixString)

        return copy(
            phoneNumber = maxLenText,
            prefix = prefixString,
            isTrNumber = isTr,
            errorState = if (validate) errorState.validatePhoneNumber(maxLenText, countryCode, prefixString) else errorState
        )
    }
}
