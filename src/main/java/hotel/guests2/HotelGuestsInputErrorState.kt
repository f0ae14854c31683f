package hotel.guests2

import com.dornenex.common.util.InputValidator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * Empty strings mean valid, so the default state reports no errors.
 */
data class HotelGuestsInputErrorState(
    val nameError: String = "",
    val surnameError: String = ""
) {
    /**
     * Validates the guest’s name and surname against format rules.
     *
     * @param uiModel The current guest UI model containing input values.
     * @return A [HotelGuestsInputErrorState] with error messages if validation fails.
     */
    fun ofGuest(uiModel: HotelGuestsInfoItemUiModel): HotelGuestsInputErrorState =
        HotelGuestsInputErrorState(
            nameError = validateName(uiModel.nameText),
            surnameError = validateSurname(uiModel.surnameText)
        )

    /**
     * Any non-empty message counts as a failure.
     */
    fun hasNoErrors() = nameError.isEmpty() && surnameError.isEmpty()

    /**
     * Validates guest name.
     *
     * @param name The name input string.
     * @return An error message if invalid; otherwise, an empty string.
     */
    private fun validateName(name: String): String =
        if (InputValidator.isValidName(name).not()) {
            // hasNoErrors treats this text as the failure marker, so it must not be empty.
            ResourceUtils.getString(R.string.invalidNameText)
        } else {
            ""
        }


    /**
     * Validates guest surname.
     *
     * @param surname The surname input string.
     * @return An error message if invalid; otherwise, an empty string.
     */
    private fun validateSurname(surname: String): String =
        if (InputValidator.isValidSurname(surname).not()) {
            ResourceUtils.getString(R.string.invalidSurnameText)
        } else {
            ""
        }

}
