/*
 * Holds the alarm form's state and turns screen events into state updates or one-shot effects. The
 * screen calls initialize first to seed email, phone and the country list, then sends each user
 * input through onEvent. Field changes copy a new value into the state flow. Button presses launch
 * a coroutine on the view model scope that emits an action on the effects flow. Choosing a country
 * also writes a phone prefix into a static field on FlightPassengerAdapter, which is shared
 * outside this class.
 */
package belnovia.form

import androidx.lifecycle.viewModelScope
import com.dornenex.model.entity.Country
import app.dialog.BaseViewModel
import com.pelrilio.android.dornenex.features.belnovia.model.PassengerCountModel
import checkout.FlightPassengerAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SetFenneFenFormViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(SetFenneFenUiState())
    val uiState: StateFlow<SetFenneFenUiState> = _uiState.asStateFlow()

    /**
     * With no replay and no buffer, emit waits until collectors receive the action, and an action
     * emitted while nothing is collecting is lost.
     */
    private val _effects = MutableSharedFlow<SetAlarmAction>()
    val effects: SharedFlow<SetAlarmAction> = _effects.asSharedFlow()

    fun initialize(
        email: String?,
        phoneNumber: String?,
        phoneCountryCode: String?,
        countryList: List<Country>?
    ) {
        val passengerModels = (1..4).map { PassengerCountModel(it) }
        // A missing or non-numeric code falls back to 90, so "abc" gives 90 while "44" gives 44.
        val countryCodeInt = phoneCountryCode?.toIntOrNull() ?: 90
        // Fall back to the country with prefix 90 when the given code matches none
        val selectedCountry = countryList?.find { it.phoneNumberPrefix == countryCodeInt }
            ?: countryList?.find { it.phoneNumberPrefix == 90 }

        _uiState.value = _uiState.value.copy(
            email = email ?: "",
            phoneNumber = phoneNumber ?: "",
            phoneCountryCode = phoneCountryCode ?: "90",
            selectedCountry = selectedCountry,
            passengerCountList = passengerModels,
            countryList = countryList ?: emptyList()
        )

        // The static prefix is left as it was when no country matches, which includes a null list.
        selectedCountry?.let {
            FlightPassengerAdapter.phonePrefix =
                if (it.code == "TR" || it.phoneNumberPrefix == 90) "5" else ""
        }
    }

    fun onEvent(event: SetAlarmEvent) {
        when (event) {
            is SetAlarmEvent.EmailChanged -> setEmail(event.email)
            is SetAlarmEvent.PhoneNumberChanged -> setPhoneNumber(event.phoneNumber)
            is SetAlarmEvent.CountrySelected -> selectCountry(event.country)
            is SetAlarmEvent.PassengerCountSelected -> setPassengerCount(event.count)
            SetAlarmEvent.SetAlarmClicked -> submitAlarm()
            SetAlarmEvent.CountryListClicked -> viewModelScope.launch {
                _effects.emit(SetAlarmAction.ShowCountries)
            }

            SetAlarmEvent.BackClicked -> viewModelScope.launch {
                _effects.emit(SetAlarmAction.NavigateBack)
            }
        }
    }

    private fun setEmail(email: String) {
        _uiState.value = _uiState.value.copy(email = email)
    }

    private fun setPhoneNumber(phone: String) {
        _uiState.value = _uiState.value.copy(phoneNumber = phone)
    }

    private fun setPassengerCount(count: Int) {
        _uiState.value = _uiState.value.copy(passengerCount = count)
    }

    private fun selectCountry(country: Country) {
        // The prefix is "5" for TR or prefix 90 and empty otherwise. It also replaces the typed
        // number, so switching countries resets the phone field.
        FlightPassengerAdapter.phonePrefix =
            if (country.code == "TR" || country.phoneNumberPrefix == 90) "5" else ""

        _uiState.value = _uiState.value.copy(
            selectedCountry = country,
            phoneCountryCode = country.phoneNumberPrefix.toString(),
            phoneNumber = FlightPassengerAdapter.phonePrefix
        )
    }

    private fun getCurrentCountryCode(): String {
        // The code comes from the selected country, not from phoneCountryCode, and falls back to
        // "90" when no country is selected.
        return _uiState.value.selectedCountry?.phoneNumberPrefix?.toString() ?: "90"
    }

    private fun submitAlarm() {
        val state = _uiState.value
        // Spaces are removed, so "532 123 45" is sent as "53212345". The state snapshot is taken
        // before the launch.
        val phoneNumber = state.phoneNumber.replace(" ", "")
        viewModelScope.launch {
            _effects.emit(
                SetAlarmAction.SetAlarm(
                    email = state.email,
                    phoneNumber = phoneNumber,
                    phoneCountryCode = getCurrentCountryCode(),
                    passengerCount = state.passengerCount.toString()
                )
            )
        }
    }
}
