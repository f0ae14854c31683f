/*
 * Holds the immutable form state for one flight passenger and offers helpers that return updated
 * copies instead of changing fields in place. withPassenger fills the identity, citizenship,
 * gender and passport fields from a chosen passenger, and it passes that passenger's birth date
 * through withBirthDate so the raw server string and its formatted text stay in step. The derived
 * properties compute a display label and whether passport data is needed, and they are worked out
 * again on every read.
 */
package app.flight.baggage2

import app.booking.PassengerWrapper
import app.date.DateFormats
import app.date.DateParser
import com.dornenex.common.util.PassengerType
import com.dornenex.model.entity.flights.Ancilliary

/**
 * isPassportRequiredForForeigners is the only parameter without a default value, so every
 * construction must pass it explicitly.
 */
data class FlightPassengerInfoUiModel(
    val title: String = "1. Yetişkin",
    val isExpanded: Boolean = true,
    val passengersShortList: List<PassengerWrapper> = emptyList(),
    val selectedPassenger: PassengerWrapper? = null,
    val name: String = "",
    val surname: String = "",
    val birthDate: String = "",
    val birthDateServerFormat: String = "",
    val nationalNumber: String = "",
    val citizenNumberExpiredDate: String = "",
    val citizenNumberExpireDateServerFormat: String = "",
    val isNotTcCitizen: Boolean = false,
    val isMale: Boolean = true,
    val shouldUpdatePassengerInfo: Boolean = true,
    val type: PassengerType? = null,
    val isSavePassengerChecked: Boolean = false,
    val mileCardState: MileCardState = MileCardState.HIDDEN,
    val mileCardText: String = "",
    val mileCardCode: String = "",
    val baggageInfoState: BaggageInfoState? = null,
    val passportNumber: String = "",
    val passportExpirationDate: String = "",
    val passportExpirationDateServerFormat: String = "",
    val passportCountryCode: String = "",
    val passportCountryName: String = "",
    val isCitizenNumberRequired: Boolean = false,
    val isCitizenNumberExpireDateRequired: Boolean = false,
    val isPassportRequired: Boolean = false,
    val isPassportRequiredForForeigners: Boolean,
    val extraBaggageForOrigin: Ancilliary? = null,
    val extraBaggageForReturn: Ancilliary? = null,
    val inputErrorState: PassengerInputErrorState = PassengerInputErrorState(),
    val isNotTcCitizenVisible: Boolean = false,
    val showPassportInfo: Boolean = false,
    val isPassengerCleared: Boolean = false,
) {
    // Turns the raw server-format birth date into display format, and yields null whenever
    // DateParser.reformatDate returns null.
    val formattedBirthDateServerFormat: String?
        get() = DateParser.reformatDate(
            birthDateServerFormat, DateFormats.serverDateFormat(), DateFormats.displayDateFormat()
        )

    /** "name surname", followed by " | birth date" when the birth date can be formatted; null without a name. */
    val displayName: String?
        get() {
            if (name.isEmpty()) return null
            // An empty surname leaves a trailing space, so name "A" with no surname gives "A ".
            var formattedDisplayName = "$name $surname"
            val formattedBirthDate = formattedBirthDateServerFormat
            if (!formattedBirthDate.isNullOrEmpty()) formattedDisplayName += " | $formattedBirthDate"
            return formattedDisplayName
        }

    // A null passenger resets the listed fields to empty strings, isNotTcCitizen false and isMale
    // true, and clears the birth date via withBirthDate(""). Error state, requirement flags and
    // expiry dates keep their current values. Passport data comes only from the first passport in
    // the list.
    fun withPassenger(passenger: PassengerWrapper?): FlightPassengerInfoUiModel {
        // withBirthDate runs first so that the following copy only overrides the other fields and
        // keeps both birth-date values.
        return withBirthDate(
            passenger?.passenger?.birthDate.orEmpty()
        ).copy(
            selectedPassenger = passenger,
            name = passenger?.firstName.orEmpty(),
            surname = passenger?.lastName.orEmpty(),
            nationalNumber = passenger?.passenger?.publicId.orEmpty(),
            isNotTcCitizen = passenger?.passenger?.foreignNationals ?: false,
            isMale = passenger?.isMale() ?: true,
            passportNumber = passenger?.passenger?.passports?.firstOrNull()?.number.orEmpty(),
            passportCountryCode = passenger?.passenger?.passports?.firstOrNull()?.code.orEmpty(),
            passportCountryName = passenger?.passenger?.passports?.firstOrNull()?.passportCountryName.orEmpty()
        )
    }

    // birthDate receives the birth-date-format text, or empty when reformatting returns null,
    // while birthDateServerFormat always keeps the raw input unchanged.
    fun withBirthDate(birthDate: String): FlightPassengerInfoUiModel {
        return copy(
            birthDate = DateParser.reformatDate(
                birthDate,
                DateFormats.serverDateFormat(),
                DateFormats.birthDateFormat()
            ).orEmpty(),
            birthDateServerFormat = birthDate
        )
    }

    // Clears only the national-number error and leaves every other input error as it is.
    fun withNotTcCitizen(isNotTcCitizen: Boolean): FlightPassengerInfoUiModel {
        return this.copy(
            isNotTcCitizen = isNotTcCitizen,
            inputErrorState = inputErrorState.copy(nationalNumberError = "")
        )
    }

    // Example: isPassportRequired false, isPassportRequiredForForeigners true and isNotTcCitizen
    // true gives true, but with isNotTcCitizen false it gives false.
    val isPassportNeeded: Boolean
        get() = isPassportRequired || (isPassportRequiredForForeigners && isNotTcCitizen)


}
