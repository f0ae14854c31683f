package app.passenger2

import androidx.lifecycle.MutableLiveData
import app.booking.PassengerWrapper
import app.dialog.BaseViewModel
import app.flight.baggage2.FlightPassengerInfoState
import app.flight.baggage2.FlightPassengerInfoUiModel
import app.flight.baggage2.PassengerFormAction
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.PassengerEntity
import com.pelrilio.android.dornenex.features.checkout.passenger.model.FlightPassengerInfoStarter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Passenger forms of the flight checkout: one row per searched passenger, built from the starter
 * and the saved passengers, and changed only through [onAction].
 */
class FlightPassengerInfoViewModel : BaseViewModel() {

    private val formState = MutableStateFlow(FlightPassengerInfoState(shortListTitle = ""))

    private var starter: FlightPassengerInfoStarter? = null

    private var savedPassengers: List<PassengerWrapper> = emptyList()

    val loading = MutableLiveData<Boolean>()

    /** Carries the row position whose document scan was asked for. */
    val passportScanEvent = SingleLiveEvent<Int>()

    val scrollToInsuranceEvent = SingleLiveEvent<Any>()

    fun getFormState(): StateFlow<FlightPassengerInfoState> = formState

    /** Rebuilds every row from the starter; a null starter keeps the rows as they are. */
    fun loadPassengers(starter: FlightPassengerInfoStarter?) {
        this.starter = starter
        formState.value = formState.value.fromStarter(starter, savedPassengers)
    }

    /** The saved passengers offered in each row's short list; the rows are rebuilt with them. */
    fun setSavedPassengers(passengers: List<PassengerWrapper>) {
        savedPassengers = passengers
        loadPassengers(starter)
    }

    fun getUiModels(): List<FlightPassengerInfoUiModel> = formState.value.passengerItemList

    fun getPassengerCount(): Int = getUiModels().size

    /** Birth dates in server format of the rows that have one. */
    fun getBirthDates(): List<String> = getUiModels().map { it.birthDateServerFormat }.filter { it.isNotEmpty() }

    fun getSelectedPassengers(): List<PassengerWrapper> = getUiModels().mapNotNull { it.selectedPassenger }

    fun getPassengerEntities(): List<PassengerEntity> = getSelectedPassengers().map { it.passenger }

    /** Expands the row at position and collapses the others. */
    fun selectPassenger(position: Int) {
        formState.value = formState.value.withSelected(true, position)
    }

    fun onItemSelected(position: Int) = selectPassenger(position)

    /**
     * Applies a form action to the row at position. Actions that only open a picker or a sheet
     * are handled by the screen and leave the rows unchanged.
     */
    fun onAction(action: PassengerFormAction, position: Int = -1) {
        val state = formState.value
        formState.value = when (action) {
            is PassengerFormAction.ExpandClicked -> state.withSelected(action.isExpanded, position)
            is PassengerFormAction.CollapseAll ->
                state.copy(passengerItemList = state.passengerItemList.map { it.copy(isExpanded = false) })
            is PassengerFormAction.PassengerSelected ->
                state.withSelectedPassenger(action.passenger, position, starter?.flightDetailResponse)
            is PassengerFormAction.BirthDateChanged ->
                state.withBirthDate(action.birthDate, position, true, starter?.flightDetailResponse)
            is PassengerFormAction.ScanDocument -> {
                passportScanEvent.value = position
                state
            }
            else -> state.updateRow(position) { row ->
                when (action) {
                    is PassengerFormAction.ToggleIsNotTcCitizen -> row.withNotTcCitizen(!row.isNotTcCitizen)
                    is PassengerFormAction.IsMaleChanged -> row.copy(isMale = action.isMale)
                    is PassengerFormAction.SavePassengerCheck -> row.copy(isSavePassengerChecked = !row.isSavePassengerChecked)
                    is PassengerFormAction.PassportCountryChanged ->
                        row.copy(passportCountryCode = action.countryCode, passportCountryName = action.countryName)
                    is PassengerFormAction.PassportExpirationDateChanged -> row.copy(passportExpirationDate = action.text)
                    is PassengerFormAction.PassportNumberChanged -> row.copy(passportNumber = action.text)
                    is PassengerFormAction.CitizenNumberExpiredDateChanged -> row.copy(citizenNumberExpiredDate = action.text)
                    is PassengerFormAction.MileCardTextChanged -> row.copy(mileCardText = action.text)
                    is PassengerFormAction.NameChanged -> row.copy(name = action.name)
                    is PassengerFormAction.SurnameChanged -> row.copy(surname = action.surname)
                    is PassengerFormAction.NationalNumberChanged -> row.copy(nationalNumber = action.nationalNumber)
                    else -> row
                }
            }
        }
    }

    /** Validates every row, keeps the errors on the rows and returns true when none has an error. */
    fun validatePassengers(): Boolean {
        val response = starter?.flightDetailResponse
        val rows = getUiModels().map { it.copy(inputErrorState = it.inputErrorState.validate(it, response)) }
        formState.value = formState.value.copy(passengerItemList = rows)
        return rows.all { it.inputErrorState.hasNoErrors }
    }

    private fun FlightPassengerInfoState.updateRow(
        position: Int,
        change: (FlightPassengerInfoUiModel) -> FlightPassengerInfoUiModel
    ): FlightPassengerInfoState =
        copy(passengerItemList = passengerItemList.mapIndexed { index, row -> if (index == position) change(row) else row })
}
