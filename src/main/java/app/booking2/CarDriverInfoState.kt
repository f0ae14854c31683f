/*
 * Holds the immutable state of a car driver form, where every action returns a changed copy made
 * with copy() instead of mutating fields. Most actions end by calling recalculate, which compares
 * the typed name, surname, birth date, citizenship and ID number with the selected passenger's
 * stored values to decide whether saving is enabled. withSelectedDriver fills the form from a
 * chosen passenger, and allFilled drives the license button flag from the ID number, birth date
 * and issue date.
 */
package app.booking2

import app.booking.PassengerWrapper
import org.joda.time.DateTime
import java.util.Date

/**
 * The defaults describe an expanded, empty form with no driver selected; the private flags are set
 * only here or through the with... methods below.
 */
data class CarDriverInfoState(
    val selectedDriver: PassengerWrapper? = null,
    val driverShortList: List<PassengerWrapper> = emptyList(),
    private val shortListTitle: String = "",
    val nameText: String = "",
    val surnameText: String = "",
    val birthDate: String = "",
    val birthDateValue: Date? = null,
    val flightNumber: String = "",
    val tcknoText: String = "",
    val passportNoText: String = "",
    val isNotTcCitizen: Boolean = false,
    val isDriverInfoExpanded: Boolean = true,
    private val isDriverLicenseButtonEnabled: Boolean = false,
    val driverLicenseIssueDate: String = "",
    val isDriverLicenseAnalyzeCompleted: Boolean = false,
    val isSavePassengerEnabled: Boolean = false,
    val errorState: DriverInfoErrorState = DriverInfoErrorState(),
    val isDriverLicenseAnalyzeRequired: Boolean = false,
    private val isCreditScoreEnabled: Boolean = false,
    val isFlightNumberRequired: Boolean = false
){
    /**
     * A null driver clears the name, surname, birth date and ID fields. A passenger marked foreign
     * gets an empty ID number and no license analysis, while a citizen needs the analysis only
     * when credit score is enabled.
     */
    fun withSelectedDriver(selectedDriver: PassengerWrapper?): CarDriverInfoState {
        val birthDate = selectedDriver?.passenger?.birthDate?.let { DateTime(it) }
        // month is passed zero-based
        val birthDateStr = birthDate?.let {
            formatDate(it.dayOfMonth, it.monthOfYear - 1, it.year)
        }
        // The comparison with true makes a null foreignNationals count as a citizen.
        val isNotTcCitizen = selectedDriver?.passenger?.foreignNationals == true
        val tcknoText = if (!isNotTcCitizen) selectedDriver?.passenger?.publicId.orEmpty() else ""
        return copy(
            selectedDriver = selectedDriver,
            nameText = selectedDriver?.firstName.orEmpty(),
            surnameText = selectedDriver?.lastName.orEmpty(),
            birthDate = birthDateStr.orEmpty(),
            birthDateValue = birthDate?.toDate(),
            tcknoText = tcknoText,
            isNotTcCitizen = isNotTcCitizen,
            isDriverLicenseButtonEnabled = false,
            isDriverLicenseAnalyzeRequired = !isNotTcCitizen && isCreditScoreEnabled
        ).recalculate()
    }

    fun recalculate(): CarDriverInfoState {
        val selectedDriver = selectedDriver
        val selectedPassenger = selectedDriver?.passenger
        // With nothing stored to compare against, the form is treated as new, so saving is always
        // allowed.
        if(selectedDriver == null || selectedPassenger == null) {
            return copy(
                isSavePassengerEnabled = true
            )
        }

        // The birth date is formatted the same way as in withSelectedDriver, so an unchanged date
        // compares equal to the typed string.
        val birthDate = selectedPassenger.birthDate?.let { DateTime(it) }
        val birthDateStr = birthDate?.let { formatDate(it.dayOfMonth, it.monthOfYear - 1, it.year) }
        // For example, a citizen with stored ID 124 and typed ID 123 enables saving. For a
        // foreigner the ID difference is ignored, so saving stays off unless another field
        // differs.
        val savePassengerEnabled =
            nameText != selectedPassenger.firstName ||
                surnameText != selectedPassenger.lastName ||
                this.birthDate != birthDateStr ||
                isNotTcCitizen != selectedPassenger.foreignNationals ||
                (!isNotTcCitizen && tcknoText != selectedPassenger.publicId)

        return copy(
            isSavePassengerEnabled = savePassengerEnabled
        )
    }

    // the license button is enabled once these fields are filled and the analysis has not run yet
    private fun allFilled(tcknoText: String?, birthDate: String?, driverLicenseIssueDate: String?, isDriverLicenseAnalyzeCompleted: Boolean) =
        !tcknoText.isNullOrEmpty() && !birthDate.isNullOrEmpty() && !driverLicenseIssueDate.isNullOrEmpty() &&
            !isDriverLicenseAnalyzeCompleted

    // actions
    fun withTcno(tcNo: String): CarDriverInfoState =
        if(tcNo.length > 11) this
        else copy(
            tcknoText = tcNo,
            isDriverLicenseButtonEnabled = allFilled(tcNo, birthDate, driverLicenseIssueDate, isDriverLicenseAnalyzeCompleted)
        ).recalculate()

    /**
     * The new birthDate parameter shadows the property, so allFilled sees the new value rather
     * than the old one.
     */
    fun withBirthDate(birthDate: String, date: Date?): CarDriverInfoState =
        copy(
            birthDate = birthDate,
            birthDateValue = date,
            isDriverLicenseButtonEnabled = allFilled(tcknoText, birthDate, driverLicenseIssueDate, isDriverLicenseAnalyzeCompleted)
        ).recalculate()
    /**
     * recalculate is not called here because the issue date is not part of the save comparison.
     */
    fun withDriverLicenseIssueDate(issueDate: String): CarDriverInfoState =
        copy(
            isDriverLicenseButtonEnabled = allFilled(tcknoText, birthDate, issueDate, isDriverLicenseAnalyzeCompleted),
            driverLicenseIssueDate = issueDate
        )
    fun withNameText(name: String): CarDriverInfoState = copy(nameText = name).recalculate()
    fun withPassportNo(passportNo: String): CarDriverInfoState {
        // An empty value skips the check, so clearing the field is always accepted.
        if(passportNo.isNotEmpty()) {
            val allowed: String = "abc\u00e7defg\u011fh\u0131ijklmno\u00f6pqrs\u015ftu\u00fcvwxyzABCDEFGHI\u0130JKLMNO\u00d6PQRS\u015eTU\u00dcVWXYZ1234567890"

            // reject input whose last character is not a letter or digit
            if(!allowed.contains(passportNo.last())) {
                return this
            }
        }

        return copy(passportNoText = passportNo).recalculate()
    }
    fun withSurname(surname: String): CarDriverInfoState = copy(surnameText = surname).recalculate()
    /**
     * Switching back to citizen restores the stored passenger's ID number, and switching to
     * foreigner clears it.
     */
    fun withNotTcCitizen(notTcCitizen: Boolean): CarDriverInfoState = copy(
        isNotTcCitizen = notTcCitizen,
        tcknoText = if(!notTcCitizen) selectedDriver?.passenger?.publicId.orEmpty() else "",
        isDriverLicenseAnalyzeRequired = !notTcCitizen && isCreditScoreEnabled
    ).recalculate()
}
