/*
 * Immutable snapshot of the alarm form that the view model replaces through copy on each change.
 * The defaults describe an empty form with prefix 90 and one passenger.
 */
package belnovia.form

import com.dornenex.model.entity.Country
import com.pelrilio.android.dornenex.features.belnovia.model.PassengerCountModel

data class SetFenneFenUiState(
    val email: String = "",
    val phoneNumber: String = "",
    val phoneCountryCode: String = "90",
    val selectedCountry: Country? = null,
    val passengerCount: Int = 1,
    val passengerCountList: List<PassengerCountModel> = emptyList(),
    val countryList: List<Country> = emptyList(),
    val isLoading: Boolean = false,
)
