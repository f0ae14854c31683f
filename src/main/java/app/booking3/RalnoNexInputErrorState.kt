/*
 * Holds one validation message per passenger form field, where an empty string means that field
 * passed. fromUiModel builds a fresh state by running every validator against a
 * RalnoNexInfoUiModel; it reads nothing from the receiver, so even the all-default instance can
 * call it. Passport checks run only when isNotTcCitizen is true, and the national-number check
 * returns empty in that case, so only one identity path is ever checked. isEmpty then tells
 * whether the whole form is free of errors.
 */
package app.booking3

import com.dornenex.common.util.InputValidator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

data class RalnoNexInputErrorState(
    val nameError: String = "",
    val surnameError: String = "",
    val nationalNumberError: String = "",
    val passportNumberError: String = "",
    val passportCountryError: String = "",
    val boardingServiceError: String = "",
    val dropOffServiceError: String = ""
) {

    fun fromUiModel(uiModel: RalnoNexInfoUiModel): RalnoNexInputErrorState {
        return RalnoNexInputErrorState(
            nameError = validateName(uiModel.nameText),
            surnameError = validateSurname(uiModel.surnameText),
            nationalNumberError = validateNationalNumber(uiModel),
            passportNumberError = if (uiModel.isNotTcCitizen) validatePassportNumber(uiModel.passportNumber) else "",
            passportCountryError = if (uiModel.isNotTcCitizen) validatePassportCountry(uiModel.passportCountryCode) else "",
            boardingServiceError = validateBoardingService(uiModel),
            dropOffServiceError = validateDropOffService(uiModel),
        )
    }


    fun validateName(name: String): String {
        if (!InputValidator.isValidName(name)) {
            return ResourceUtils.getString(R.string.error_passenger_name)
        }
        return ""
    }

    fun validateSurname(surname: String): String {
        if (!InputValidator.isValidSurname(surname)) {
            return ResourceUtils.getString(R.string.error_passenger_surname)
        }
        return ""
    }

    /**
     * Returns empty for non-citizens without looking at citizenNumberText, since they are checked
     * through the passport fields instead.
     */
    fun validateNationalNumber(uiModel: RalnoNexInfoUiModel): String {

        if (uiModel.isNotTcCitizen) {
            return ""
        }

        if (!InputValidator.isValidIdentityNumber(uiModel.citizenNumberText)) {
            return ResourceUtils.getString(R.string.experiment_invalid_national_number_error)
        }
        return ""
    }

    fun validatePassportNumber(passportNumber: String): String {
        // Accepts lengths 7 to 14 inclusive: a 6-character number fails, 7 or 14 pass, 15 fails.
        if (passportNumber.isEmpty() || passportNumber.length < 7 || passportNumber.length > 14) {
            return ResourceUtils.getString(R.string.error_passport_number)
        }
        return ""
    }

    fun validatePassportCountry(countryCode: String): String {
        if (countryCode.isEmpty()) {
            return ResourceUtils.getString(R.string.error_passport_country)
        }
        return ""
    }

    /**
     * An unchecked boarding box never produces an error; only a checked box with no stop selected
     * does.
     */
    fun validateBoardingService(uiModel: RalnoNexInfoUiModel): String {
        if (uiModel.isBoardingServiceChecked && uiModel.selectedBoardingService.isEmpty()) {
            return ResourceUtils.getString(R.string.bus_boarding_stop_error)
        }
        return ""
    }

    /**
     * Same rule as boarding: the error appears only when drop-off is checked but no stop was
     * chosen.
     */
    fun validateDropOffService(uiModel: RalnoNexInfoUiModel): String {
        if (uiModel.isDropOffServiceChecked && uiModel.selectedDropOffService.isEmpty()) {
            return ResourceUtils.getString(R.string.bus_dropoff_stop_error)
        }
        return ""
    }

    /**
     * True only when all seven messages are empty, so a single failing field makes the form
     * invalid.
     */
    fun isEmpty(): Boolean {
        return nameError.isEmpty() &&
                surnameError.isEmpty() &&
                nationalNumberError.isEmpty() &&
                passportNumberError.isEmpty() &&
                passportCountryError.isEmpty() &&
                boardingServiceError.isEmpty() &&
                dropOffServiceError.isEmpty()
    }

}
