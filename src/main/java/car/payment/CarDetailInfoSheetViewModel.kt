/*
 * Backs a car reservation detail sheet by reading the current reservation, search parameters and
 * extras from the shared ReservationState and turning them into one CarReservationUiState held in
 * a StateFlow. One-off navigation effects go out through a SharedFlow. initialize fills the
 * selected car, extras, delivery info, login state and prices. onEvent then sends user actions to
 * methods that mostly replace modalsState with rental conditions, comments, delivery conditions,
 * comment description or a map. Repository calls switch the inherited progressState and report
 * failures through the inherited errorMessage. showReviews and loadMoreComments share the page
 * counter and loadMoreJob, so the first page must be loaded before any further page.
 */
package car.payment

import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.booking2.Action
import app.booking2.AuthScreenState
import app.booking2.CarReservationUiState
import app.booking2.Effect
import app.booking2.State
import app.car.model.CarBottomPriceUiModel
import app.car.model.toCarServiceUiModel
import app.car.model.toExtraServiceUiModel
import app.car.model.toTotalPriceUiModel
import app.car.repository.CarRepository
import app.dialog.BaseViewModel
import app.result.Result
import app.support.CurrencyFormatter
import app.support.SessionHelper
import car.summary.fromSearchParameters
import com.google.android.gms.maps.model.LatLng
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import carmapper.toCarItem
import carmapper.toDetailItems
import carmapper.toReviewUi
import kotlinx.coroutines.Job
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import reservation2.ReservationState

class CarDetailInfoSheetViewModel @Inject constructor(
    val carDataStore: ReservationState,
    val sessionHelper: SessionHelper,
    private val carRepository: CarRepository
) : BaseViewModel() {

    /**
     * Every change goes through update, which applies the copy atomically against the latest
     * value, so concurrent coroutines don't overwrite each other's fields.
     */
    private val _state = MutableStateFlow(CarReservationUiState())
    val state: StateFlow<CarReservationUiState> = _state.asStateFlow()

    /**
     * Created with no replay and no buffer: an effect emitted while nothing collects is dropped,
     * and with collectors present emit suspends until they receive it.
     */
    private val _eventFlow = MutableSharedFlow<Effect>()
    val eventFlow: SharedFlow<Effect> = _eventFlow.asSharedFlow()

    /**
     * Reads everything from the data store inside one coroutine and writes the result in a single
     * update; calling it again rebuilds the same fields from the store's current values.
     */
    fun initialize() {
        viewModelScope.launch {
            val reservationPhoneNumber = carDataStore.reservation

            val fetchedCars = carDataStore.lastSearchParameters
            val extraServicesTotal = carDataStore.getExtraServicesTotal()
            // Falls back to "TRY" when the reservation or its price has no currency, so the
            // formatter always receives a code.
            val currencyCode = reservationPhoneNumber?.price?.currency ?: "TRY"

            // The formatted extras total becomes the price text in the bottom bar.
            val currentExtraServicesTotal = CurrencyFormatter.formatPrice(extraServicesTotal, currencyCode).toString()

            val filteredExtraServices = carDataStore.getFilteredExtraServices().map { it.toCarServiceUiModel() }
            val extraServiceItems = carDataStore.createPriceItems().map { it.toExtraServiceUiModel() }
            val summary = carDataStore.getSummary()
            val priceSummaryItem = summary?.toTotalPriceUiModel()

            _state.update {

                // A pending reservation takes priority over the stored one for the car card; if
                // both are null, selectedCar becomes null. Delivery addresses and working hours
                // below are always taken from the stored reservation.
                val car = carDataStore.pendingReservation ?: reservationPhoneNumber
                val uiCar = car?.toCarItem()
                val details = uiCar?.copy(
                    extraServices = filteredExtraServices,
                    advantagesServices = extraServiceItems,
                    carDeliveryInfoUiModel = (fetchedCars?.let { params ->
                        fromSearchParameters(
                            parameters = params,
                            pickUpAddress = carDataStore.reservation?.office?.pickUp?.address,
                            dropOffAddress = carDataStore.reservation?.office?.dropOff?.address,
                            pickUpWorkingHours = carDataStore.reservation?.office?.pickUp?.workingHour,
                            dropOffWorkingHours = carDataStore.reservation?.office?.dropOff?.workingHour
                        )
                    })
                )

                it.copy(
                    selectedCar = details,
                    driverContactInfoState = it.driverContactInfoState.copy(
                        loginState = if (!sessionHelper.isLoggedIn()) AuthScreenState.Blank else null
                    ),
                    bottomPrice = CarBottomPriceUiModel(R.string.car_booking_reservation, currentExtraServicesTotal),
                    totalPriceModel = priceSummaryItem
                )
            }
        }
    }
    /**
     * Only the pending reservation's terms link decides the path, so with no pending reservation
     * the link is null and rental conditions come from the store or the API.
     */
    private fun checkExtraService() {
        val type = carDataStore.pendingReservation?.extra?.termsConditions
        val link = carDataStore.pendingReservation?.extra?.termsConditions
        checkTypeAndGetRentalCondition(link)
    }
    /**
     * A non-blank link opens the PDF viewer through a one-off effect and is tracked. A null or
     * blank link hands over to getRentConditions, which launches its own coroutine.
     */
    private fun checkTypeAndGetRentalCondition(link: String?) {
        viewModelScope.launch {
            if (link.isNullOrBlank()) {
                getRentConditions()
            } else {
                _eventFlow.emit(Effect.NavigateToPdfViewer(link))
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.car_booking_rental_term_pdf_shown))
            }
        }
    }
    /**
     * Checks run in a fixed order: both references must exist, then cached conditions are used,
     * and only then is the network called.
     */
    private fun getRentConditions() {
        viewModelScope.launch {

            val reservation = carDataStore.reservation
            val firstSearchReference = carDataStore.firstSearchReference
            val referenceId = reservation?.referenceId

            // The repository call needs both identifiers, so if either is missing the method shows
            // an error and sends no request.
            if (firstSearchReference == null || referenceId == null) {

                errorMessage.value = ResourceUtils.getString(R.string.car_no_find_rent_condition)
                return@launch
            }

            // Conditions already in the store open the modal at once, with no request and no
            // progress indicator.
            if (carDataStore.rentalConditions.isNotEmpty()) {
                _state.update { currentState ->
                    currentState.copy(
                        modalsState = State.RentalConditions(
                            carDataStore.rentalConditions
                        )
                    )
                }
                return@launch
            }

            // postValue delivers the value asynchronously; the matching call after the when hides
            // the indicator after every result branch.
            progressState.postValue(true)
            val result = carRepository.getRentalConditions(
                firstSearchReference,
                referenceId
            )

            when (result) {
                is Result.Success -> {
                    val list = result.data?.data
                    // A successful response with a null or empty list is reported the same way as
                    // an error.
                    if (!list.isNullOrEmpty()) {
                        _state.update {
                            it.copy(modalsState = State.RentalConditions(list))
                        }
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.car_booking_rental_term_shown))
                    } else {
                        errorMessage.value = ResourceUtils.getString(R.string.car_no_find_rent_condition)
                    }
                }

                is Result.Error -> {
                    val error = result.error
                    errorMessage.value = ResourceUtils.getString(R.string.car_no_find_rent_condition)
                }

                else -> Unit
            }
            progressState.postValue(false)
        }
    }

    /**
     * page holds the last comment page requested, and loadMoreJob the latest page load;
     * showReviews resets both.
     */
    private var loadMoreJob: Job? = null
    private var page = 1
    private fun loadMoreComments(totalPage: Int, companyId: String?, score: Double) {
        // The page number goes up before the check. For example, with totalPage 3 and page 3, page
        // becomes 4, which is greater than 3, so the method returns and page stays 4. Every later
        // call also returns until showReviews sets it back to 1. With totalPage 0, the first call
        // already returns.
        if (++page > totalPage) return

        // Cancelling the previous load means only the newest request appends. The isActive check
        // below keeps a cancelled load from rolling the page back.
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch {
            progressState.value = true
            when (val response = carRepository.getCarComments(companyId ?: return@launch, page)) {
                is Result.Success -> {
                    response.data?.data?.let { data ->
                        _state.update { current ->
                            val currentComments = current.modalsState as? State.Comments
                            current.copy(
                                modalsState = currentComments?.addComments(
                                    data.toReviewUi(
                                        averageScore = score,
                                        review = carDataStore.reservation?.company?.review
                                    )
                                )
                            )
                        }
                    }
                }
                // A cancelled load also returns an error; only a real failure gives its page back.
                is Result.Error -> if (isActive) page--
                else -> Unit
            }

            progressState.value = false

        }
    }

    fun onEvent(event: Action) {
        // Actions not listed are ignored. ShowDeliveryConditions is handled by showComments, and
        // ShowCommentDescription by resetReviews.
        when (event) {
            is Action.ChangePhoneNumber -> {
                _state.update {
                    it.copy(
                        driverContactInfoState = it.driverContactInfoState.withPhoneNumber(
                            phoneNumber = event.phoneNumber
                        )
                    )
                }
            }

            is Action.ToggleCarDetails -> {
                _state.update { currentState ->
                    val updatedSelectedCar = currentState.selectedCar?.let {
                        // Flips the expanded flag; with no selected car, the state is left
                        // unchanged.
                        it.copy(isExpanded = !it.isExpanded)
                    }
                    currentState.copy(selectedCar = updatedSelectedCar)
                }
            }

            is Action.ShowMap -> addPickUpMarker()
            is Action.CloseModal -> {
                _state.update { it.copy(modalsState = null) }
            }

            is Action.SuccessDriverAnalyze -> {
                // One update marks the licence analysis complete, clears its error flag and closes
                // any modal.
                _state.update { currentState ->
                    currentState.copy(
                        driverInfoState = currentState.driverInfoState.copy(
                            isDriverLicenseAnalyzeCompleted = true,
                            errorState = currentState.driverInfoState.errorState.copy(
                                driverAnalyzeError = false
                            )
                        ),
                        modalsState = null
                    )
                }
            }

            is Action.OpenRentalConditions -> checkExtraService()

            is Action.SelectInvoice -> _state.update { currentState ->
                currentState.copy(
                    invoice = event.invoice
                )
            }

            is Action.ShowReviews -> showReviews()
            is Action.ShowDeliveryConditions -> showComments()
            is Action.ShowCommentDescription -> resetReviews()
            else -> {}
        }
    }

    /**
     * Replaces whatever modal is open with CommentDescription and leaves the page counter and any
     * loaded comments untouched.
     */
    fun resetReviews() {
        _state.update { currentState ->
            currentState.copy(
                modalsState = State.CommentDescription
            )
        }
    }

    /**
     * Details come from the stored reservation, not the pending one. A null or empty result shows
     * an error instead of a modal.
     */
    fun showComments() {
        val car = carDataStore.reservation
        val details = car?.toDetailItems()
        if (!details.isNullOrEmpty()) {
            _state.update { currentState ->
                currentState.copy(
                    modalsState = State.DeliveryConditions(details)
                )
            }
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.car_booking_details_of_vehicle_shown))
        } else {
            errorMessage.value = ResourceUtils.getString(R.string.car_no_deliver_conditions)
        }
    }

    /**
     * Does nothing when there is no stored reservation. The page reset and the cancellation of any
     * running load happen before the first fetch, so an older page load cannot append to the new
     * list.
     */
    fun showReviews() {
        carDataStore.reservation?.toCarItem()?.let { car ->
            viewModelScope.launch {
                page = 1
                loadMoreJob?.cancel()
                val companyId = car.companySlug ?: return@launch
                progressState.value = true
                // Only a successful response changes the modal; errors and other results leave it
                // as it was and show no message.
                when (val result = carRepository.getCarComments(companyId, page)) {
                    is Result.Success -> result.data?.data?.let {
                        // Missing pagination data gives 0 pages, so the first loadMore call
                        // returns at once without a request.
                        val totalPage = it.information?.meta?.pagination?.pageCount ?: 0
                        val score = car.companyReviewScore?.toDouble() ?: 0.0
                        // The loadMore lambda captures the page count from this first response, so
                        // later pages are limited by that count.
                        val comments = State.Comments(
                            comments = it.toReviewUi(
                                averageScore = score,
                                review = carDataStore.reservation?.company?.review
                            ),
                            loadMore = { loadMoreComments(totalPage, car.companySlug, car.companyReviewScore?.toDouble() ?: 0.0) }
                        )
                        _state.update { currentState ->
                            currentState.copy(
                                modalsState = comments
                            )
                        }
                    }
                    else -> Unit
                }

                progressState.value = false
            }
        }
    }

    /**
     * Needs the selected car's pickup office with both coordinates; if any of them is missing, it
     * returns without opening the map.
     */
    private fun addPickUpMarker() {
        val currentState = _state.value
        val location = currentState.selectedCar?.pickUpOffice ?: return
        val latitude = location.latitude ?: return
        val longitude = location.longitude ?: return
        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
        _state.update { currentState ->
            currentState.copy(
                modalsState = State.Map(latLng, "Marker Title")
            )
        }
    }

}
