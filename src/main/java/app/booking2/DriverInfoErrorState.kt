/*
 * Validates the driver-entry fields and holds one error message per field, where an empty string
 * means no error. fromState runs all six validators against a CarDriverInfoState and returns a new
 * instance. isEmpty then tells whether the whole form passed. The validators never read the
 * receiver's fields, so fromState can be called on a default instance.
 */
package app.booking2

import com.dornenex.common.util.InputValidator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

data class DriverInfoErrorState(
    val nameError: String = "",
    val surnameError: String = "",
    val tckNoError: String = "",
    val passportNoError: String = "",
    val flightNumberError: String = "",
    val driverAnalyzeError: Boolean = false,
    val birthDateError: String = ""
)
{
    /**
     * Non-citizens skip the identity-number check; validatePassportNo checks their passport number
     * instead.
     */
    fun validateTckNo(tckNo: String, isNotTcCitizen: Boolean): String {
        if(isNotTcCitizen){
            return ""
        }
        if (InputValidator.isValidIdentityNumber(tckNo)) {
            return ""
        } else {
            return ResourceUtils.getString(R.string.errorTypeIdentityNumber)
        }
    }

    fun validateName(name: String): String {
        if (InputValidator.isValidName(name)) {
            return ""
        } else {
            return ResourceUtils.getString(R.string.errorTypeName)
        }
    }

    /**
     * Only non-citizens must give a passport number, and its length must be 7 to 14 inclusive. A
     * 6-character value fails and a 7-character one passes. Citizens always get no error.
     */
    fun validatePassportNo(passportNo: String, isNotTcCitizen: Boolean): String {
        if(isNotTcCitizen){
            if (passportNo.isNullOrEmpty() || passportNo.length < 7 || passportNo.length > 14) {
                return ResourceUtils.getString(R.string.errorPassportNumber)
            } else {
                return ""
            }
        }
        return ""
    }

    fun validateSurname(surname: String): String {
        if (InputValidator.isValidSurname(surname)) {
            return ""
        } else {
            return ResourceUtils.getString(R.string.errorTypeSurname)
        }
    }

    /**
     * When a flight number is required, only its length is checked, which must be 5 to 14
     * inclusive.
     */
    fun validateFlightNumber(flightNumber: String, isFlightNumberRequired: Boolean): String {
        if(!isFlightNumberRequired){
            return ""
        }
        if(flightNumber.length<5 || flightNumber.length>14){
            return ResourceUtils.getString(R.string.errorTypeFlightNumber)
        }
        return ""
    }

    /**
     * Any non-empty birth date passes, and its format is not checked.
     */
    fun validateBirthDate(birthDate: String?): String {
        if(!birthDate.isNullOrEmpty()){
            return ""
        }
        return ResourceUtils.getString(R.string.errorTypeBirth)
    }

    /**
     * True only when all six message fields are empty and the license-analysis flag is false.
     */
    fun isEmpty():Boolean{
        return nameError.isEmpty()
                && surnameError.isEmpty()
                && tckNoError.isEmpty()
                && passportNoError.isEmpty()
                && flightNumberError.isEmpty()
                && birthDateError.isEmpty()
                && !driverAnalyzeError
    }

    /**
     * The license-analysis error is set only when analysis is required but not yet completed.
     */
    fun fromState(state: CarDriverInfoState):DriverInfoErrorState{
        return DriverInfoErrorState(
            nameError = validateName(state.nameText),
            surnameError = validateSurname(state.surnameText),
            tckNoError = validateTckNo(state.tcknoText, state.isNotTcCitizen),
            passportNoError = validatePassportNo(state.passportNoText, state.isNotTcCitizen),
            flightNumberError = validateFlightNumber(state.flightNumber, state.isFlightNumberRequired),
            driverAnalyzeError = !state.isDriverLicenseAnalyzeCompleted && state.isDriverLicenseAnalyzeRequired,
            birthDateError = validateBirthDate(state.birthDate)
        )
    }

}
