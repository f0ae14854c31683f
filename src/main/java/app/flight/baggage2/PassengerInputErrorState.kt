/*
 * Validates a passenger form model and reports one localized message per input, where an empty
 * string means the input passed. validate runs each check on a FlightPassengerInfoUiModel and
 * builds a fresh state, and hasNoErrors tells whether all nine messages are empty. The passport,
 * citizen number expiry date and mile card checks run only when the model's flags ask for them,
 * and skipped checks stay empty. A birth date is checked against a range taken from the flight
 * detail response for the passenger type.
 */
package app.flight.baggage2

import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.InputValidator
import com.dornenex.model.response.FlightDetailResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.passenger2.getFareBirthDateRange
import timber.log.Timber

data class PassengerInputErrorState(
    val nameError: String = "",
    val surnameError: String = "",
    val birthDateError: String = "",
    val nationalNumberError: String = "",
    val citizenNumberExpiredDate: String = "",
    val passportNumberError: String = "",
    val passportExpirationDateError: String = "",
    val passportCountryError: String = "",
    val mileCardError: String = ""
) {

    /**
     * True only when every message is empty, so a default-constructed state also counts as valid.
     */
    val hasNoErrors: Boolean
        get() = (
            nameError.isEmpty()
                && surnameError.isEmpty()
                && birthDateError.isEmpty()
                && nationalNumberError.isEmpty()
                && passportNumberError.isEmpty()
                && passportExpirationDateError.isEmpty()
                && passportCountryError.isEmpty()
                && citizenNumberExpiredDate.isEmpty()
                && mileCardError.isEmpty()
            )

    /**
     * Reads only its arguments and never this instance's fields, so it can be called on a default
     * state. A null passenger type gives an empty label for the birth date range lookup.
     */
    fun validate(
        uiModel: FlightPassengerInfoUiModel,
        response: FlightDetailResponse?
    ): PassengerInputErrorState {
        return PassengerInputErrorState(
            nameError = checkName(uiModel.name),
            surnameError = checkSurname(uiModel.surname),
            birthDateError = checkBirthDate(uiModel.type?.label ?: "", uiModel.birthDateServerFormat, response),
            nationalNumberError = checkNationalNumber(uiModel),
            passportNumberError = if (uiModel.isPassportNeeded) checkPassportNumber(uiModel.passportNumber) else "",
            passportExpirationDateError = if (uiModel.isPassportNeeded) checkPassportExpirationDate(uiModel.passportExpirationDate) else "",
            passportCountryError = if (uiModel.isPassportNeeded) checkPassportCountry(uiModel.passportCountryCode) else "",
            citizenNumberExpiredDate = if (uiModel.isCitizenNumberExpireDateRequired) checkCitizenNumberExpiredDate(uiModel.citizenNumberExpiredDate) else "",
            mileCardError = if (uiModel.mileCardState != MileCardState.HIDDEN) checkMileCardNumber(uiModel.mileCardText) else ""
        )
    }

    fun checkName(name: String): String {
        return if (!InputValidator.isValidName(name)) {
            ResourceUtils.getString(R.string.message_name_error)
        } else {
            ""
        }
    }

    fun checkSurname(surname: String): String {
        return if (!InputValidator.isValidSurname(surname)) {
            ResourceUtils.getString(R.string.message_surname_error)
        } else {
            ""
        }
    }

    fun checkBirthDate(type: String, birthDate: String, response: FlightDetailResponse?): String {

        // A blank date fails before any range is looked up.
        if (birthDate.isBlank()) {
            return ResourceUtils.getString(R.string.message_birth_date_required_error)
        }
        val birthDateRange = getFareBirthDateRange(response, type)

        // When no range is found for this response and type, any non-blank date passes.
        birthDateRange?.let { range ->
            try {
                val selectedTime = DateUtils.parseDate(birthDate).time
                val start = range.getMin().toDate().time
                val end = range.getMax().toDate().time

                // Both bounds are inclusive, so a date equal to the minimum or the maximum returns
                // an empty message. A date outside the range gets the between error.
                if (start <= selectedTime) {
                    if (selectedTime <= end) {
                        return ""
                    }
                }
                return ResourceUtils.getString(R.string.message_birth_date_between_error)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        return ""
    }

    fun checkNationalNumber(uiModel: FlightPassengerInfoUiModel): String {
        // The identity number is validated only when it is required and isNotTcCitizen is false.
        // In every other case there is no message.
        return if (uiModel.isCitizenNumberRequired && !uiModel.isNotTcCitizen) {
            if (!InputValidator.isValidIdentityNumber(uiModel.nationalNumber)) {
                ResourceUtils.getString(R.string.message_national_number_required_error)
            } else {
                ""
            }
        } else {
            ""
        }
    }

    fun checkPassportNumber(passportNumber: String): String {
        // Lengths from 7 to 14 inclusive pass: 6 characters fails, 7 and 14 pass, and 15 fails.
        return if (passportNumber.isEmpty() || passportNumber.length < 7 || passportNumber.length > 14) {
            ResourceUtils.getString(R.string.message_passport_number_error)
        } else {
            ""
        }
    }

    /**
     * Only presence is checked here, not the date's format or value.
     */
    fun checkPassportExpirationDate(expirationDate: String): String {
        return if (expirationDate.isEmpty()) {
            ResourceUtils.getString(R.string.message_passport_expiry_date_error)
        } else {
            ""
        }
    }

    fun checkPassportCountry(countryCode: String): String {
        return if (countryCode.isEmpty()) {
            ResourceUtils.getString(R.string.message_issue_country_error)
        } else {
            ""
        }
    }

    fun checkCitizenNumberExpiredDate(date: String): String {
        return if (date.isEmpty()) {
            ResourceUtils.getString(R.string.message_empty_error)
        } else {
            ""
        }
    }

    fun checkMileCardNumber(mileCardNumber: String): String {
        // An empty number passes. Any other value must be exactly 9 characters long, so 8 or 10
        // characters get the error.
        return if (mileCardNumber.isNotEmpty() && mileCardNumber.length != 9) {
            ResourceUtils.getString(R.string.message_wrong_miles_card)
        } else {
            ""
        }
    }
}
