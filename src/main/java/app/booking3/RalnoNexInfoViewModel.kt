/*
 * Holds the editable form rows for a booking's passengers, fills them from saved passengers
 * through an RxJava chain, and applies UI events to single rows by index. fetchPassengers builds
 * the rows from the repository; onEvent, setCountry and applySelection change one row, with
 * pendingIndex remembering which row opened a chooser or selector until its result arrives.
 * validateAll turns on live validation and reports the first invalid row through eventFlow. The
 * getters at the end read the rows back into RalnoNex copies for submission, and several updates
 * use a compareAndSet retry loop so a change is not lost if state is replaced between read and
 * write.
 */
package app.booking3

import androidx.lifecycle.viewModelScope
import api.request.SyncPassengersRequest
import app.analytics.EventTracker
import app.booking.PassengerWrapper
import app.dialog.BaseViewModel
import app.inject.PassengerDetailViewModel
import app.passenger.TextNormalizer as PassengerMapper
import app.masterpass.PassengerRepository
import app.preferences.AppPreferences
import cache.PreferencesCache
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.model.dto.bus.payment.RalnoNex
import com.dornenex.model.entity.PassengerEntity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.sanitizeText
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.collections.emptyList
import javax.inject.Inject

class RalnoNexInfoViewModel @Inject constructor(
    private val repository: PassengerRepository,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val prefs: AppPreferences,
    private val preferencesCache: PreferencesCache
) : BaseViewModel() {

    /**
     * Starts false and is only set to true by validateAll; from then on the name, surname, citizen
     * number, passport number and country name setters receive validate = true, so errors update
     * as the user types. Nothing in this class sets it back to false.
     */
    private var validationRequested = false
    private val state = MutableStateFlow(RalnoNexInfoState())
    val stateFlow = state.asStateFlow()

    /**
     * Created with no replay and no extra buffer, so an emission made while no collector is active
     * is dropped rather than delivered later.
     */
    private val eventChannel = MutableSharedFlow<Unit>()
    val eventFlow: SharedFlow<Unit> = eventChannel.asSharedFlow()

    /**
     * -1 means no row is waiting. The Open* events store a row index here, and the service,
     * country and passenger selection results use it and then reset it to -1.
     */
    private var pendingIndex = -1

    private fun setPendingIndex(index: Int){
        pendingIndex = index
    }

    /**
     * Each entity is mapped with PassengerDetailViewModel.toRequest, and the results are wrapped
     * in one SyncPassengersRequest in the same order.
     */
    private fun List<PassengerEntity>.toDtoList(): SyncPassengersRequest {
        return SyncPassengersRequest(
            map { PassengerDetailViewModel.toRequest(it) }
        )
    }

    /**
     * Rebuilds the rows from the bus passengers and the wrapped saved passengers, then sets both
     * shuttle flags on the result. The loop retries with a fresh state.value whenever
     * compareAndSet fails because state changed in between.
     */
    private fun updateState(
        busPassengers: List<RalnoNex>,
        passengers: List<PassengerWrapper>,
        hasBoardingShuttles: Boolean,
        hasDropOffShuttles: Boolean,
    ) {
        while (true) {
            val current = state.value
            val updated = current
                .fromBusPassengers(busPassengers, passengers)
                .copy(
                    hasBoardingShuttles = hasBoardingShuttles,
                    hasDropOffShuttles = hasDropOffShuttles,
                )
            if (state.compareAndSet(current, updated)) break
        }
    }

    fun fetchPassengers(
        busPassengers: List<RalnoNex>,
        hasBoardingShuttles: Boolean,
        hasDropOffShuttles: Boolean,
    ) {
        // A guest sees local passengers at once through the filter, and the item is then dropped
        // so the sync or fetch below runs only for logged-in users.
        val disposable = repository.getPassengersWithDetails()
            .filter { passengers ->
                if (!sessionHelper.isLoggedIn()) {
                    updateState(
                        busPassengers,
                        PassengerMapper().toPassengerWrappers(passengers),
                        hasBoardingShuttles,
                        hasDropOffShuttles,
                    )
                }
                sessionHelper.isLoggedIn()
            }
            .flatMap { passengers ->

                val sessionExpired = preferencesCache.isPassengerSyncDone()
                // Local passengers are uploaded only when there are some and the flag from
                // preferencesCache is false; in every other case the server list is fetched with
                // getPassengers.
                if (passengers.isNotEmpty() && !sessionExpired) {
                    // Every entity's passengerId is overwritten in place with 0 before the request
                    // is built, so each entry in the request carries 0 as its id.
                    passengers.forEach { it.passengerId = 0L }
                    repository
                        .syncLocalPassengers(passengers.toDtoList())
                } else {
                    repository.getPassengers()
                }
            }
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe {
                // The progress indicator is switched on and off only for logged-in users, matching
                // the filter above that lets only their data continue.
                if (sessionHelper.isLoggedIn()) {
                    progressState.setValue(true)
                }
            }
            .doFinally {
                if (sessionHelper.isLoggedIn()) {
                    progressState.setValue(false)
                }
            }
            .subscribe({ passengers ->
                viewModelScope.launch {
                    // The migration flag is written in a coroutine, and the rows are rebuilt from
                    // passengers.data without waiting for that write.
                    prefs.setPassengerMigrationCompleted(true)
                }
                updateState(
                    busPassengers,
                    PassengerMapper().toPassengerWrappers(passengers.data),
                    hasBoardingShuttles,
                    hasDropOffShuttles,
                )
            }, { error ->
                viewModelScope.launch {
                    // The stored migration flag is read once. For a guest, or when the flag is
                    // already true, the error is handled and the rows are built with no saved
                    // passengers. Otherwise only the flag is set and the state is left unchanged.
                    val sessionExpired = prefs.passengerMigrationCompleted.first()
                    if (!sessionHelper.isLoggedIn() || sessionExpired) {
                        handleRetrofitError(error)
                        updateState(
                            busPassengers,
                            emptyList(),
                            hasBoardingShuttles,
                            hasDropOffShuttles,
                        )
                    } else {
                        prefs.setPassengerMigrationCompleted(true)
                    }
                }
            })

        // Registering the subscription in the inherited disposables collection ties its lifetime
        // to that collection.
        disposable.addTo(disposables)
    }

    /**
     * Row edits use index directly, and its default of -1 leaves pendingIndex unchanged for the
     * Open* events. Events that no branch handles fall into the else branch and change nothing.
     */
    fun onEvent(
        event: FormEvent,
        index: Int = -1,
    ) {
        when (event) {

            is FormEvent.PassengerSelected -> applySelection(event.passenger, index)

            is FormEvent.ToggleIsExpanded -> {
                // setBoardingShuttle is also called with active = true by applySelection and
                // validateAll to open a row programmatically.
                state.value = state.value.setBoardingShuttle(event.isExpanded, index)
            }

            is FormEvent.ToggleIsNotTcCitizen -> {
                state.value = state.value.toggleSelected(index)
            }

            is FormEvent.ToggleSavePassengerCheck -> {
                state.value = state.value.toggleConfirmed(index)
            }

            is FormEvent.NameChanged -> {
                // Input longer than 20 characters is ignored entirely rather than truncated. For
                // example, a pasted 21-character name leaves the field at its previous value.
                if (event.name.length > 20) return

                val cleaned = event.name.sanitizeText(lettersOnly = true)

                while (true) {
                    val current = state.value
                    val updated = current.setName(
                        name = cleaned,
                        index = index,
                        validate = validationRequested,
                    )
                    if (state.compareAndSet(current, updated)) break
                }
            }

            is FormEvent.SurnameChanged -> {
                if (event.surname.length > 20) return

                val cleaned = event.surname.sanitizeText(lettersOnly = true)

                while (true) {
                    val current = state.value
                    val updated = current.setSurname(
                        surname = cleaned,
                        index = index,
                        validate = validationRequested,
                    )
                    if (state.compareAndSet(current, updated)) break
                }
            }

            is FormEvent.CitizenNumberChanged -> {
                // Up to 11 characters, digits only, and the empty string is accepted so the field
                // can be cleared. For example, "12a" is rejected and leaves the old value, while
                // "" replaces it.
                if (event.no.length > 11) return
                if (event.no.isNotEmpty() && "\\d+".toRegex().matches(event.no).not()) return

                while (true) {
                    val current = state.value
                    val updated = current.setCitizenNumber(
                        citizenNumber = event.no,
                        index = index,
                        validate = validationRequested,
                    )
                    if (state.compareAndSet(current, updated)) break
                }
            }

            is FormEvent.PassportNumberChanged -> {
                // The passport number is stored with no length or character check and is written
                // directly rather than through the compareAndSet loop.
                state.value = state.value.setPassportNumber(
                    passportNumber = event.text,
                    index = index,
                    validate = validationRequested,
                )
            }

            is FormEvent.OpenCountrySelector -> setPendingIndex(index)
            is FormEvent.OpenPassengerChooser -> setPendingIndex(index)

            is FormEvent.ToggleDBoardingServiceCheck ->{
                // The analytics event fires only when the box is checked, not when it is cleared.
                if (event.isCheck) EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.departureShuttleApplied))
                state.value = state.value.toggleEditing(index)
            }

            is FormEvent.ToggleDropOffServiceCheck -> {
                if (event.isCheck) EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.arrivalShuttleApplied))
                state.value = state.value.toggleExpanded(index)
            }

            is FormEvent.OpenDepartureServiceSelector -> setPendingIndex(index)
            is FormEvent.OpenArrivalServiceSelector -> setPendingIndex(index)

            is FormEvent.DepartureServiceSelected -> {
                // A result that arrives without a prior Open* event is ignored. Resetting
                // pendingIndex afterwards keeps a second result from landing on the same row.
                if (pendingIndex == -1) return

                state.value = state.value.setRouteService(event.service, pendingIndex)
                pendingIndex = -1
            }

            is FormEvent.ArrivalServiceSelected -> {
                if (pendingIndex == -1) return

                state.value = state.value.setService(event.service, pendingIndex)
                pendingIndex = -1
            }

            is FormEvent.DepartureServiceSelectedWithCode -> {
                if (pendingIndex == -1) return

                state.value = state.value.setRouteServiceAndCode(event.service, event.code, pendingIndex)
                pendingIndex = -1
            }

            is FormEvent.ArrivalServiceSelectedWithCode -> {
                if (pendingIndex == -1) return

                state.value = state.value.setServiceAndCode(event.service, event.code, pendingIndex)
                pendingIndex = -1
            }

            else -> Unit
        }
    }

    /**
     * Sets both the code and the name on the row recorded by OpenCountrySelector. Only the name
     * setter takes the validate flag.
     */
    fun setCountry(
        countryCode: String,
        countryName: String,
    ) {
        if (pendingIndex == -1) return

        state.value =
            state.value
                .setPassportCountryCode(countryCode, pendingIndex)
                .setPassportCountryName(
                    passportCountryName = countryName,
                    index = pendingIndex,
                    validate = validationRequested,
                )
        pendingIndex = -1
    }

    /**
     * The target row is pendingIndex if a chooser set it, otherwise the explicit index, otherwise
     * nothing happens. A null passenger is still passed to assignPassenger.
     */
    private fun applySelection(
        passenger: PassengerWrapper?,
        index: Int,
    ) {
        val rowIndex =
            if (pendingIndex != -1) {
                pendingIndex
            } else if (index != -1) {
                index
            } else {
                return
            }

        state.value =
            state.value.assignPassenger(
                passenger = passenger,
                index = rowIndex,
            )

        if (pendingIndex == -1 && passenger != null) {
            // A passenger was picked directly in a form, so expand the next form if there is one.
            val nextIndex = index + 1

            // For example, picking on row 0 of 3 rows opens row 1, while picking on row 2 gives
            // nextIndex 3, which is not less than 3, so no row is opened.
            if (nextIndex < state.value.passengerItemList.size) {
                state.value =
                    state.value.setBoardingShuttle(
                        active = true,
                        index = nextIndex,
                    )
            }
        }

        pendingIndex = -1
    }

    /**
     * After clearErrors is applied, the first row whose inputErrorState is not empty is opened and
     * one Unit is emitted on eventFlow. If every row is valid, nothing is emitted and no row is
     * opened.
     */
    fun validateAll() {
        validationRequested = true

        while (true) {
            val current = state.value
            val updated = current.clearErrors()

            if (state.compareAndSet(current, updated)) break
        }

        val firstInvalidIndex =
            state.value.passengerItemList
                .indexOfFirst { passenger ->
                    !passenger.inputErrorState.isEmpty()
                }

        if (firstInvalidIndex != -1) {
            state.value =
                state.value.setBoardingShuttle(
                    active = true,
                    index = firstInvalidIndex,
                )

            viewModelScope.launch {
                eventChannel.emit(Unit)
            }
        }
    }

    /**
     * Reads the current rows without changing validationRequested. An empty list counts as valid.
     */
    val isAllValid: Boolean
        get() {
            val items = state.value.passengerItemList

            if (items.isEmpty()) return true

            return items.all { passenger ->
                passenger.inputErrorState.isEmpty()
            }
        }

    /**
     * Rows without a ralnoNex are skipped. A service code is sent only when its checkbox is on
     * and the code is non-empty; otherwise it is null.
     */
    val submittablePassengers: List<RalnoNex>
        get() =
            state.value.passengerItemList.mapNotNull { passenger ->
                val source = passenger.ralnoNex ?: return@mapNotNull null

                // Only the listed fields are replaced, and every other RalnoNex field is kept from
                // the row's source object.
                source.copy(
                    firstName = passenger.nameText,
                    lastName = passenger.surnameText,
                    citizenNo = passenger.citizenNumberText,
                    foreignCitizen = passenger.isNotTcCitizen,
                    passportNo = passenger.passportNumber,
                    passportCountryCode = passenger.passportCountryCode,
                    passportCountryName = passenger.passportCountryName,
                    addToUserBundle = passenger.isSavePassengerChecked,
                    boardingShuttleCode = if (passenger.isBoardingServiceChecked && passenger.selectedBoardingServiceCode.isNotEmpty()) passenger.selectedBoardingServiceCode else null,
                    dropOffShuttleCode = if (passenger.isDropOffServiceChecked && passenger.selectedDropOffServiceCode.isNotEmpty()) passenger.selectedDropOffServiceCode else null,
                )
            }

    /**
     * Uses the same row skipping and shuttle-code rule as submittablePassengers. It also fills
     * boardingService and dropOffService with the selected service when its box is checked and the
     * value is neither null nor empty, and with null otherwise.
     */
    val fullPassengers: List<RalnoNex>
        get() =
            state.value.passengerItemList.mapNotNull { passengerItem ->
                val source = passengerItem.ralnoNex ?: return@mapNotNull null

                source.copy(
                    firstName = passengerItem.nameText,
                    lastName = passengerItem.surnameText,
                    citizenNo = passengerItem.citizenNumberText,
                    foreignCitizen = passengerItem.isNotTcCitizen,
                    passportNo = passengerItem.passportNumber,
                    passportCountryCode = passengerItem.passportCountryCode,
                    passportCountryName = passengerItem.passportCountryName,
                    addToUserBundle = passengerItem.isSavePassengerChecked,
                    boardingShuttleCode = if (passengerItem.isBoardingServiceChecked && passengerItem.selectedBoardingServiceCode.isNotEmpty()) passengerItem.selectedBoardingServiceCode else null,
                    dropOffShuttleCode = if (passengerItem.isDropOffServiceChecked && passengerItem.selectedDropOffServiceCode.isNotEmpty()) passengerItem.selectedDropOffServiceCode else null,
                    boardingService = if (passengerItem.isBoardingServiceChecked && !passengerItem.selectedBoardingService.isNullOrEmpty()) passengerItem.selectedBoardingService else null,
                    dropOffService = if (passengerItem.isDropOffServiceChecked && !passengerItem.selectedDropOffService.isNullOrEmpty()) passengerItem.selectedDropOffService else null,
                )
            }

    /**
     * Rows with no selected passenger, or whose selected passenger has a null id, add nothing, so
     * the list can be shorter than the rows.
     */
    val selectedPassengerIds: List<Int>
        get() =
            state.value.passengerItemList
                .mapNotNull { it.selectedPassenger }
                .mapNotNull { it.id }
}
