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

    /** The loyalty cards of the row's saved passenger, to pick a mile card from. */
    val loyaltyCardsEvent = SingleLiveEvent<List<com.dornenex.model.entity.LoyaltyCard>>()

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
            is PassengerFormAction.MileCardClicked -> {
                loyaltyCardsEvent.value = state.passengerItemList.getOrNull(position)?.selectedPassenger?.passenger?.loyaltyCards.orEmpty()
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

    /** Puts the chosen extra baggage on the expanded passenger row, for the outbound or the return flight. */
    fun setBaggage(isDeparture: Boolean, baggage: com.dornenex.model.entity.flights.Ancilliary?) {
        val position = getUiModels().indexOfFirst { it.isExpanded }
        formState.value = formState.value.updateRow(position) { row ->
            if (isDeparture) row.copy(extraBaggageForOrigin = baggage) else row.copy(extraBaggageForReturn = baggage)
        }
    }

    /** Extra baggage may only be chosen for a leg whose baggage packages the flight detail offers. */
    fun validateBaggage(response: com.dornenex.model.response.FlightDetailResponse?): Boolean {
        val options = response?.detail?.baggageAlternatives
        return getUiModels().all {
            (it.extraBaggageForOrigin == null || options?.departure != null) &&
                (it.extraBaggageForReturn == null || options?.returnFlight != null)
        }
    }

    /** Applies the baggage chosen per row index; rows without a choice keep theirs. */
    fun applyExtras(
        departure: Map<Int, com.dornenex.model.entity.flights.Ancilliary?>,
        returnBaggage: Map<Int, com.dornenex.model.entity.flights.Ancilliary?>
    ) {
        val rows = getUiModels().mapIndexed { index, row ->
            row.copy(
                extraBaggageForOrigin = if (index in departure) departure[index] else row.extraBaggageForOrigin,
                extraBaggageForReturn = if (index in returnBaggage) returnBaggage[index] else row.extraBaggageForReturn
            )
        }
        formState.value = formState.value.copy(passengerItemList = rows)
    }

    /**
     * The booking's passengers from the rows: names, server-format dates, gender ("M" or "F"), type,
     * identity and mile card numbers, passport fields, whether the passenger is saved to the
     * profile, and each extra baggage as an ancillary of its flight.
     */
    fun buildFlightPassengers(
        departureInfo: com.dornenex.model.entity.flights.FlightInfo?,
        returnInfo: com.dornenex.model.entity.flights.FlightInfo?
    ): List<com.dornenex.model.request.model.FlightPassenger> = getUiModels().map { row ->
        val ancillaries = listOfNotNull(
            row.extraBaggageForOrigin?.let { com.dornenex.model.request.model.FlightPassengerAncillary(departureInfo?.enuId.orEmpty(), it.id) },
            row.extraBaggageForReturn?.let { com.dornenex.model.request.model.FlightPassengerAncillary(returnInfo?.enuId.orEmpty(), it.id) }
        )
        com.dornenex.model.request.model.FlightPassenger(
            birthdate = row.birthDateServerFormat,
            firstname = row.name,
            gender = if (row.isMale) "M" else "F",
            lastname = row.surname,
            passengerType = row.type?.label.orEmpty(),
            publicId = row.nationalNumber,
            foreignNationals = row.isNotTcCitizen,
            frequentFlyerNo = row.mileCardText,
            skipUserBundle = !row.isSavePassengerChecked,
            ancillaries = ancillaries,
            passportNo = row.passportNumber.ifEmpty { null },
            passportExpiry = row.passportExpirationDateServerFormat.ifEmpty { null },
            passportCountry = row.passportCountryCode.ifEmpty { null },
            citizenDocumentExpireDate = row.citizenNumberExpireDateServerFormat.ifEmpty { null }
        )
    }

    private fun FlightPassengerInfoState.updateRow(
        position: Int,
        change: (FlightPassengerInfoUiModel) -> FlightPassengerInfoUiModel
    ): FlightPassengerInfoState =
        copy(passengerItemList = passengerItemList.mapIndexed { index, row -> if (index == position) change(row) else row })
}
