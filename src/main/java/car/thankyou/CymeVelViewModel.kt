/*
 * Drives a car-rental thank-you screen by turning the stored reservation data in `carDataStore`
 * into a `CymeVelUiModel`, exposed as a `StateFlow`, and sending one-off UI events through a
 * `SharedFlow`. On construction it builds the model, logs a page view and awards reservation
 * points in a separate coroutine. The model's `modalState` chooses which modal the screen shows:
 * public methods replace it, and `clearState` sets it to null. Company reviews load page by page:
 * `showReviews` fetches page one and opens a comments modal whose callback asks `loadMoreComments`
 * for the next page. Rental conditions come from the list cached in `carDataStore` when it is not
 * empty, otherwise from the repository, which fills the cache.
 */
package car.thankyou

import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.analytics2.AdjustTracker
import app.car.repository.CarRepository
import app.dialog.BaseViewModel
import app.date.DateFormats
import app.extensions.parseDateTime
import app.insider.InsiderTracker
import app.masterpass.PaymentFlowRouter
import app.points.PointsAction
import app.points2.UserPointsManager
import app.result.Result
import app.support.InsiderAnalytics
import app.support.SessionHelper
import app.tracking.TrackingClient
import calendarutil.DateUtils
import cymevel.toReservationState
import reservation2.ReservationState
import car.mapper.toCarItem
import car.mapper.toDetailItems
import car.mapper.toReviewUi
import car.thankyou2.CymeVelEvent
import car.thankyou2.CymeVelModalState
import car.thankyou2.CymeVelUiModel
import com.google.android.gms.maps.model.LatLng
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.car.model.CarPriceMapper

/**
 * `carDataStore` is the shared reservation state read by almost every method;
 * `getRentalConditions` also writes fetched conditions back into it.
 */
class CymeVelViewModel(
    private val carRepository: CarRepository,
    private val carDataStore: ReservationState,
    private val insiderLogManager: InsiderTracker,
    private val sessionHelper: SessionHelper,
    val masterpassRepository: PaymentFlowRouter,
    private val userPointsManager: UserPointsManager
) : BaseViewModel() {

    /**
     * Holds the running next-page comment load, so `loadMoreComments` can ignore requests while
     * one is active; `showReviews` cancels it before starting again from page one.
     */
    private var commentsJob: Job? = null
    /**
     * Each new rental-conditions request cancels the previous one, so only the latest can set the
     * modal.
     */
    private var rentalConditionsJob: Job? = null

    private val _uiState = MutableStateFlow(CymeVelUiModel())
    val uiStateFlow: StateFlow<CymeVelUiModel> = _uiState.asStateFlow()

    /**
     * With no replay, events emitted while nothing collects are lost; the one extra buffer slot
     * lets an event wait for a slow collector without suspending `emit`.
     */
    private val _events = MutableSharedFlow<CymeVelEvent>(extraBufferCapacity = 1)
    val eventsFlow: SharedFlow<CymeVelEvent> = _events.asSharedFlow()

    var analyticsSent = false
    var referenceCode: String? = null
    var contactEmail: String? = null
    /**
     * Set once by `initReservation` and passed to the rental-conditions request; empty when the
     * store has no reservation.
     */
    private var reservationCode: String = ""
    private var requestId = ""
    /**
     * Page of comments most recently requested: reset to 1 by `showReviews` and advanced by
     * `loadMoreComments`.
     */
    private var commentPage = 1

    init {
        // Runs before the coroutines so both ids are filled before any later call can use them.
        initReservation()
        viewModelScope.launch {
            // Falls back to a default model when no thank-you response is stored.
            val uiModel = carDataStore.thankYouResponse?.toReservationState(carDataStore.pendingReservation)
                ?: CymeVelUiModel()
            uiModel.carUiModel?.extraServicesTitle =
                ResourceUtils.getString(R.string.extra_services_on_this_ride)
            _uiState.value = uiModel.copy(
                carUiModel = uiModel.carUiModel?.copy(
                    advantagesServices = carDataStore.thankYouAdvantages.map {
                        CarPriceMapper.toExtraServiceUiModel(it)
                    }
                )
            )
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.car_thank_you_page_view))
            // Reads the state just assigned, so the extra popup event is logged only when the new
            // model has a registration link.
            if (uiStateFlow.value.registrationLink != null) {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.TY_3D_FAKE_POPUP))
            }
        }
        // Launched on its own, so awarding points runs independently of building the UI model; the
        // logging function is handed over as a callback.
        viewModelScope.launch {
            userPointsManager.addPoints(
                PointsAction.RESERVATION_MADE,
                TrackingClient.Companion::logGraylogWithParameters
            )
        }
    }

    fun trackPurchase() {
        // Purchase tracking needs the first search reference; any exception is printed and
        // swallowed so the Insider thank-you event below is still sent.
        try {
            carDataStore.firstSearchReference?.let { ref ->
                insiderLogManager.trackPurchase(
                    requestId = ref,
                    voucherCode = carDataStore.voucherCode
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        sendInsiderThankYouEvent()
    }

    fun sendInsiderThankYouEvent() {
        val instance = Insider.Instance
        InsiderAnalytics.sendEvent(instance, "insider_thank_you")
        InsiderAnalytics.setUserAttributes(
            instance, insiderLogManager.collectPrefixedParams("rc_last_ty")
        )
    }

    fun checkTypeAndGetRentalCondition(extraType: String?) {
        viewModelScope.launch {
            // A null or blank type opens the rental-conditions modal; any other type is emitted to
            // the UI as a check event, with the terms modal logged as opened.
            if (extraType.isNullOrBlank()) {
                getRentalConditions()
            } else {
                _events.emit(CymeVelEvent.RentalConditionCheck(extraType))
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.rental_extra_open_modal_termsConditions))
            }
        }
    }

    fun onRentalExtraSelected() {
        carDataStore.pendingReservation?.extra?.termsConditions
        // Null when there is no pending reservation or extra, which sends the flow to the
        // rental-conditions modal.
        val termsConditions = carDataStore.pendingReservation?.extra?.termsConditions
        checkTypeAndGetRentalCondition(termsConditions)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.open_rental_extra_detail_modal))
    }

    fun showReviews() {
        // Does nothing when there is no reservation or it cannot be mapped to a car item.
        carDataStore.reservation?.toCarItem()?.let { carItem ->
            viewModelScope.launch {
                commentPage = 1
                // Cancels a running next-page load so an old page cannot be appended after the
                // restart at page one.
                commentsJob?.cancel()
                progressState.value = true

                // Without a company slug, progress is hidden and the coroutine ends before any
                // request or tracking.
                val slug = carItem.companySlug ?: run {
                    progressState.value = false
                    return@launch
                }
                val result = carRepository.getCarComments(slug, commentPage)

                if (result is Result.Success) {
                    val response = result.data?.data

                    if (response != null) {
                        // A missing page count becomes 0; then the first load-more call raises the
                        // page to 2, which exceeds 0, so no more pages load.
                        val totalPage = response.information?.meta?.pagination?.pageCount ?: 0
                        val scoreAvg = carItem.companyReviewScore?.toDouble() ?: 0.0
                        val review = carDataStore.reservation?.company?.review

                        val modal = CymeVelModalState.CommentsModal(
                            comments = response.toReviewUi(scoreAvg, review)
                        ) {
                            loadMoreComments(
                                totalPage = totalPage,
                                companySlug = carItem.companySlug,
                                scoreAvg = carItem.companyReviewScore?.toDouble() ?: 0.0
                            )
                        }
                        _uiState.update { it.copy(modalState = modal) }
                    }
                }

                // Cleared on every outcome; a failed or empty response leaves `modalState`
                // unchanged.
                progressState.value = false

                // Tracking is sent after each request that had a slug, whether it succeeded or
                // not, as long as last search parameters exist.
                carDataStore.lastSearchParameters?.let {
                    TrackingClient.trackSearch(
                        searchResultType = "get-comment",
                        searchResultDetail = "[COMMENT][MODAL][THANK-YOU][INFO][REQUEST][SENT]",
                        searchParams = it
                    )
                }
            }
        }
    }

    private fun loadMoreComments(totalPage: Int, companySlug: String?, scoreAvg: Double) {
        // The active-job check comes before the increment, so a request ignored here does not skip
        // a page number.
        if (commentsJob?.isActive == true) return
        // The page is raised before the bound check, so once past the last page each later call
        // keeps raising it and returns.
        commentPage++
        if (commentPage > totalPage) return

        commentsJob?.cancel()
        commentsJob = viewModelScope.launch {
            progressState.value = true

            val result = carRepository.getCarComments(companySlug, commentPage)
            if (result is Result.Success) {
                val response = result.data?.data
                if (response != null) {
                    // If the current modal is no longer the comments modal, the safe cast yields
                    // null and `modalState` becomes null.
                    _uiState.update { current ->
                        current.copy(
                            modalState = (current.modalState as? CymeVelModalState.CommentsModal)
                                ?.addComments(
                                    response.toReviewUi(scoreAvg, carDataStore.reservation?.company?.review)
                                )
                        )
                    }
                }
            }

            progressState.value = false
        }
    }

    fun showReviewSummary() {
        val details = carDataStore.reservation?.toDetailItems()
        // Shows an error instead of a modal when there is no reservation or it maps to no detail
        // items.
        if (details.isNullOrEmpty()) {
            errorMessage.value = ResourceUtils.getString(R.string.error_no_car_result)
            return
        }

        _uiState.update {
            it.copy(modalState = CymeVelModalState.DeliveryConditionsModal(items = details))
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.open_delivery_conditions_modal))
    }

    fun showEmptyState() {
        _uiState.update { it.copy(modalState = CymeVelModalState.CommentDescription) }
    }

    fun hideReviews() {
        // Switches to the exit dialog rather than clearing the modal; `clearState` is what removes
        // it.
        _uiState.update { it.copy(modalState = CymeVelModalState.ExitDialog) }
    }

    fun showMapMarker(markerLocation: LatLng, markerTitle: String) {
        _uiState.update { current ->
            current.copy(
                modalState = CymeVelModalState.OfficeLocationModal(
                    markerLocation = markerLocation,
                    markerTitle = markerTitle
                )
            )
        }
    }

    fun toggleReviewVisibility() {
        // A null car model stays null and nothing is tracked.
        _uiState.update {
            it.copy(carUiModel = it.carUiModel?.let { model -> model.copy(isExpanded = !model.isExpanded) })
        }

        // Logged only when the section is expanded, not when it collapses.
        if (_uiState.value.carUiModel?.isExpanded == true) {
            EventTracker.trackSimpleEvent(
                ResourceUtils.getString(R.string.postpayment_button_click_car_feature)
            )
        }
    }

    fun clearState() {
        _uiState.update { it.copy(modalState = null) }
    }

    fun getTrackingParams(): Map<String, String> =
        mapOf(
            "request_id" to carDataStore.firstSearchReference.orEmpty(),
            "domain" to "car",
            "screen_context" to "thankyou"
        )

    fun sendRentalAnalytics() {
        // Returns at once when the flag is true; this method does not set it.
        if (analyticsSent) return

        try {
            // Each missing or unparsable value ends the method silently through the `return`s
            // inside the `try`.
            val searchParams = carDataStore.lastSearchParameters ?: return
            val pickUpDate = parseDateTime(
                searchParams.pickUpDate ?: return,
                DateFormats.apiDateFormat
            ) ?: return

            val dropOffDate = parseDateTime(
                searchParams.dropOffDate ?: return,
                DateFormats.apiDateFormat
            ) ?: return

            val location = carDataStore.lastSearchParameters?.pickUpLocation ?: return
            val duration = DateUtils.daysBetween(pickUpDate, dropOffDate)
            val departure = pickUpDate.toString(DateFormats.displayDateFormat)

            // Price falls back to 0.0 and currency to "TRY" when the response lacks them, so the
            // revenue pair is always sent.
            val price = carDataStore.thankYouResponse?.reservation?.price?.service ?: 0.0
            val currency = carDataStore.thankYouResponse?.reservation?.price?.currency ?: "TRY"

            AdjustTracker.trackEvent(
                "4gbwk2",
                Pair(price, currency),
                params = listOf(
                    Pair("departure_date", departure),
                    Pair("pickUpLocation", location),
                    Pair("productLengthofStay", duration.toString()),
                    Pair("requestId", carDataStore.firstSearchReference.orEmpty())
                )
            )
        } catch (e: Exception) {
            // analytics failures are ignored
        }
    }

    private fun initReservation() {
        // Empty strings stand in when the store has no reservation or search reference.
        reservationCode = carDataStore.reservation?.referenceId.orEmpty()
        requestId = carDataStore.firstSearchReference.orEmpty()
    }

    private fun getRentalConditions() {
        rentalConditionsJob?.cancel()
        rentalConditionsJob = viewModelScope.launch {
            // Cached conditions open at once, with no request and no progress; the `return` also
            // skips the modal-open tracking at the end.
            if (carDataStore.rentalConditions.isNotEmpty()) {
                _uiState.update {
                    it.copy(
                        modalState = CymeVelModalState.RentalConditionsModal(
                            carDataStore.rentalConditions
                        )
                    )
                }
                return@launch
            }

            progressState.postValue(true)
            val result = carRepository.getRentalConditions(requestId, reservationCode)

            if (result is Result.Success) {
                val conditions = result.data?.data
                if (!conditions.isNullOrEmpty()) {
                    // Caching in the shared state lets later calls take the early branch above.
                    carDataStore.rentalConditions = conditions
                    _uiState.update {
                        it.copy(
                            modalState = CymeVelModalState.RentalConditionsModal(
                                conditions
                            )
                        )
                    }
                } else {
                    // An empty successful response shows the same message as a failed request.
                    errorMessage.value = ResourceUtils.getString(R.string.error_rental_conditions_not_found)
                }
            }
            if (result is Result.Error) {
                errorMessage.value = ResourceUtils.getString(R.string.error_rental_conditions_not_found)
            }
            // Reached after a success or an error, so progress is hidden and the modal-open event
            // is logged for either network outcome.
            progressState.postValue(false)
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.open_rental_extra_modal))
        }
    }
}
