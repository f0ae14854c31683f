/*
 * Drives a hotel guest entry screen: it loads saved passengers, keeps per-room guest data in a
 * single StateFlow, applies UI events to it, checks it, and turns the current snapshot into
 * reservation payloads. fetchPassengers must run first, because updatePassengers pairs every
 * passenger list with the search parameters it stores. A logged-out user gets the local passenger
 * list directly. A logged-in user either uploads a not-yet-synced local list or fetches the remote
 * list. A guest slot is filled either directly through an event, or in two steps: the chooser
 * records a pending slot and onPassengerChanged fills it.
 */
package hotel.guests

import androidx.lifecycle.viewModelScope
import api.request.SyncPassengersRequest
import app.booking.PassengerWrapper
import app.cache.PreferencesCache
import app.dialog.BaseViewModel
import app.inject.PassengerDetailViewModel
import app.masterpass.PassengerRepository
import app.passenger.TextNormalizer
import app.preferences.DorneNexPreferences
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.PassengerType
import com.dornenex.model.entity.PassengerEntity
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelrilio.android.dornenex.util.sanitizeText
import hotel.guests2.GuestInfo
import hotel.guests2.toHotelGuestInfoModel
import hotel.guests2.HotelGuestEvent
import hotel.guests2.HotelGuestsInfoState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel that coordinates passenger loading and selection for the hotel guest list.
 */
class HotelGuestsViewModel @Inject constructor(
    private val repository: PassengerRepository,
    private val sessionHelper: SessionHelper,
    private val dorneNexPreferences: DorneNexPreferences,
    private val preferencesCache: PreferencesCache,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /**
     * Null until fetchPassengers runs; updatePassengers passes it on with every passenger list.
     */
    private var searchParameters: HotelSearchParameters? = null

    // Single source of truth holding rooms, guests and UI flags
    private val _state = MutableStateFlow(HotelGuestsInfoState())
    val stateFlow: StateFlow<HotelGuestsInfoState> = _state.asStateFlow()

    // Emits when validation finds an invalid room
    private val _validationFlow = MutableSharedFlow<Unit>()
    /**
     * Created with no replay and no buffer, so an emission with no active collector is dropped.
     */
    val validationFlow: SharedFlow<Unit> = _validationFlow.asSharedFlow()

    // If set, the next chosen passenger fills this room/guest slot
    private var pendingIndex = -1
    /**
     * Both indexes hold -1 when no slot is pending; OpenPassengerChooser sets them together and
     * updateSelection clears them together.
     */
    private var pendingSubIndex = -1

    /**
     * Loads passengers from local data, optionally syncing with the backend when logged in.
     */
    fun fetchPassengers(starter: HotelSearchParameters) {
        searchParameters = starter

        // When logged out, syncPassengers publishes the local list and returns false. The stream
        // then ends without items, so neither flatMap nor the success callback runs, but doFinally
        // still does.
        repository.getPassengersWithDetails()
            .filter { syncPassengers(it) }
            .flatMap {
                // Upload happens only for a non-empty local list on a device whose cache flag says
                // sync is not done; in every other case the remote list is loaded.
                val migrated = preferencesCache.isPassengerSyncDone()
                if (it.isNotEmpty() && !migrated) {
                    // Reset local passenger ids before syncing them
                    for (entity in it) {
                        // Mutates the entities in place, before toPassengerRequests converts them.
                        entity.passengerId = 0L
                    }
                    repository.syncLocalPassengers(it.toPassengerRequests())
                } else {
                    repository.getPassengers()
                }
            }
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { if (sessionHelper.isLoggedIn()) progressState.value = true }
            .doFinally { finishLoading() }
            .subscribe(
                {
                    // Passengers fetched (local + optionally remote)
                    viewModelScope.launch { dorneNexPreferences.setPassengerMigrationCompleted(true) }
                    // Both branches of flatMap yield a result whose data is the passenger list
                    // shown here.
                    val normalizer = TextNormalizer()
                    updatePassengers(normalizer.toPassengerWrappers(it.data))
                },
                { throwable ->
                    viewModelScope.launch {
                        // For a logged-in user whose migration flag is still false, the failure
                        // only sets the flag, reports no error and leaves the current passenger
                        // list unchanged.
                        val passengerFlag = dorneNexPreferences.passengerMigrationCompleted.first()
                        if (sessionHelper.isLoggedIn() && !passengerFlag) {
                            dorneNexPreferences.setPassengerMigrationCompleted(true)
                            return@launch
                        }

                        // Every other failure is reported and the chooser list is cleared.
                        handleRetrofitError(throwable)
                        updatePassengers(emptyList())
                    }
                })
            .addTo(disposables)
    }

    /**
     * Maps the current guests into reservation guest infos using the reservation's book information.
     */
    fun mapToReservationGuests(
        hotelReservationResponse: HotelReservationResponse
    ): List<GuestInfo> {
        // Throws a NullPointerException if the response has no book information.
        val bookInfo = hotelReservationResponse.bookInformation!!
        val supportsSingleTraveller =
            hotelReservationResponse.bookInformation?.supportsSingleTravellerInformation ?: false

        // Rooms are flattened in order. A guest past index 0 who is an adult gets optional
        // information when single-traveller information is supported; with guests [adult, adult,
        // child] and support on, the flags are false, true, false.
        return _state.value.rooms.flatMap { room ->
            room.guests.mapIndexed { index, guest ->
                val isSingle = index > 0
                        && guest.guestType == PassengerType.adult
                        && supportsSingleTraveller

                guest.toHotelGuestInfoModel(
                    isDomestic = bookInfo.isDomestic,
                    isOptionalPassengerInformation = isSingle
                )
            }
        }
    }

    /**
     * Builds the JSON payload describing each room's travellers and preferences.
     */
    fun buildRoomRequests(isHoneyMoon: Boolean): JsonArray {
        // Reads one snapshot, so edits made during the build are not included.
        val rooms = _state.value.rooms
        return JsonArray().apply {

            rooms.forEach { room ->
                val roomObject = JsonObject()
                val travellers = JsonArray()
                val userRequests = JsonObject()

                userRequests.addProperty(
                    "bed_type",
                    room.request.bedType.beds
                )
                userRequests.addProperty("raw_text", room.request.request)
                // The honeymoon key is only written when requested and is absent otherwise, not
                // "0".
                if (isHoneyMoon) {
                    userRequests.addProperty("honeymoon_room", "1")
                }
                room.guests.forEach { guest ->
                    val traveller = JsonObject()

                    traveller.addProperty("firstName", guest.nameText)
                    traveller.addProperty("lastName", guest.surnameText)
                    // Only children map to "2"; every other passenger type is sent as "1".
                    traveller.addProperty(
                        "type",
                        if (guest.guestType == com.dornenex.common.util.PassengerType.child)
                            "2" else "1"
                    )
                    // Any guest whose isMale is false is sent as "F".
                    traveller.addProperty(
                        "gender",
                        if (guest.isMale) "M" else "F"
                    )

                    travellers.add(traveller)
                }

                roomObject.add("travellers", travellers)
                roomObject.add("userRequests", userRequests)
                add(roomObject)
            }
        }
    }

    /**
     * Collects selected passenger ids ( non-null ) for all rooms.
    */
    fun getPassengerIds(): List<Int> {
        // Ids follow room order, then guest order. Unselected guests are skipped, so the list can
        // be shorter than the guest count.
        val rooms = stateFlow.value.rooms
        return rooms.flatMap { room ->
            room.guests.mapNotNull { it.selectedGuest?.id }
        }
    }

    /**
     * Processes UI events and forwards them to state mutations.
     */
    fun handleEvent(event: HotelGuestEvent) {
        // Name and surname input is stripped to letters before it is stored.
        when (event) {
            is HotelGuestEvent.PassengerSelected ->
                updateSelection(event.passenger, event.roomIndex, event.guestIndex)

            is HotelGuestEvent.NameChanged -> _state.update {
                it.setGuestName(
                    event.roomIndex, event.guestIndex,
                    event.name.sanitizeText(lettersOnly = true)
                )
            }

            is HotelGuestEvent.SurnameChanged -> _state.update {
                it.setGuestSurname(
                    event.roomIndex, event.guestIndex,
                    event.surname.sanitizeText(lettersOnly = true)
                )
            }

            is HotelGuestEvent.SelectGender -> _state.update {
                it.setGuestFlag(event.roomIndex, event.guestIndex, event.isMale)
            }

            is HotelGuestEvent.ToggleIsNotTcCitizen -> _state.update {
                it.toggleGuestFlag(event.roomIndex, event.guestIndex)
            }

            is HotelGuestEvent.SelectBedType -> _state.update {
                it.setBedType(event.roomIndex, event.bedType)
            }

            is HotelGuestEvent.RequestTextChanged -> _state.update {
                it.setSpecialRequest(event.roomIndex, event.text)
            }

            is HotelGuestEvent.ToggleIsExpanded -> _state.update {
                it.setRoomFlag(event.roomIndex, event.isExpanded)
            }

            is HotelGuestEvent.OpenPassengerChooser -> {
                // Only records the slot; state changes later, when onPassengerChanged delivers the
                // choice.
                pendingIndex = event.roomIndex
                pendingSubIndex = event.guestIndex
            }
        }
    }

    /**
     * Returns whether the state is complete; expands the first invalid room and emits a validation event otherwise.
     */
    fun validateAll(): Boolean {
        // Guest status is refreshed first so that inputErrors reflect the latest input before the
        // scan.
        _state.update { it.refreshGuestStatus() }

        // Index of the first room with any guest error, or -1 if all are clean.
        val firstInvalidRoom = _state.value.rooms
            .indexOfFirst { room -> room.guests.any { !it.inputErrors.hasNoErrors() } }

        if (firstInvalidRoom != -1) {
            _state.update { it.setRoomFlag(firstInvalidRoom, true) }
            // Emit suspends, so it runs in a coroutine; the result below is returned without
            // waiting for it.
            viewModelScope.launch { _validationFlow.emit(Unit) }
        }
        // Completeness comes from the state itself, separate from the error scan above.
        return _state.value.isComplete()
    }

    /**
     * Fills the chosen passenger into a specific slot in the list.
     */
    fun onPassengerChanged(passenger: PassengerWrapper?) {
        // Does nothing unless the chooser recorded a slot; a null passenger is passed on as is.
        if (pendingIndex != -1 && pendingSubIndex != -1) {
            updateSelection(passenger, pendingIndex, pendingSubIndex)
        }
    }

    /**
     * Updates the state with selected passenger and auto-expands the next room if ready.
     */
    private fun updateSelection(passenger: PassengerWrapper?, roomIndex: Int, guestIndex: Int) {
        // The slot is assigned before any expansion check, so the check below sees the new
        // passenger.
        _state.update { it.assignPassenger(roomIndex, guestIndex, passenger) }

        // On a direct selection, expand the next room once every guest of this room is chosen
        if (pendingIndex == -1 && pendingSubIndex == -1 && passenger != null) {
            // Auto-expansion applies only to direct, non-null selections. With two rooms, filling
            // the last empty guest of room 0 expands room 1; a selection in the last room expands
            // nothing.
            val nextRoomIndex = roomIndex + 1

            if (nextRoomIndex < _state.value.rooms.size) {
                val currentSelected = _state.value.rooms.getOrNull(roomIndex)

                currentSelected?.guests?.let { guests ->
                    if (guests.any { it.selectedGuest == null }) {
                        // Any guest in this room still unselected stops expansion; the pending
                        // slot is still cleared before returning.
                        pendingIndex = -1
                        pendingSubIndex = -1
                        return
                    }

                    _state.update { it.setRoomFlag(nextRoomIndex, true) }
                }
            }
        }

        // Clearing here ensures a chooser slot is used at most once.
        pendingIndex = -1
        pendingSubIndex = -1
    }

    /**
     * Updates state with passenger list and booking parameters.
     */
    private fun updatePassengers(passengers: List<PassengerWrapper>) {
        // Pairs the passengers with whatever parameters fetchPassengers stored, which may be null.
        val params = searchParameters
        _state.update { it.withSearchParameters(passengers, params) }
    }

    private fun List<PassengerEntity>.toPassengerRequests(): SyncPassengersRequest =
        SyncPassengersRequest(map { PassengerDetailViewModel.toRequest(it) })

    /**
     * Used as a filter with a side effect: when logged out it publishes the local list at once and
     * blocks the sync path.
     */
    private fun syncPassengers(it: List<PassengerEntity>): Boolean {
        if (!sessionHelper.isLoggedIn()) {
            val normalizer = TextNormalizer()
            updatePassengers(normalizer.toPassengerWrappers(it))
        }

        return sessionHelper.isLoggedIn()
    }

    /**
     * Completes the passenger load.
     */
    private fun finishLoading() {
        // Progress was only switched on for logged-in users in doOnSubscribe, so only they have it
        // switched off.
        if (sessionHelper.isLoggedIn())
            progressState.value = false
    }
}
