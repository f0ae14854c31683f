/*
 * Backs the car and delivery info page with a nullable StateFlow that stays null until initialize
 * has loaded the car's extras. Every later update copies the current value, so sheet and price
 * actions do nothing before then. The shared ReservationState holds the reservation, its extras
 * and the rental conditions, and the two ids are read from it on each use. initialize fetches the
 * extras and then refreshes the price. upsellReservation posts the new choice, swaps the stored
 * reservation and runs initialize again. allocateCar emits the navigation event only when the
 * allocation did not fail. Navigation events travel through a buffered channel.
 */
package features.car.deliveryInfo

import androidx.lifecycle.viewModelScope
import app.car.model.CarBottomPriceUiModel
import app.car.model.toTotalPriceUiModel
import app.car.repository.CarRepository
import app.dialog.BaseViewModel
import app.result.Result
import app.support.CurrencyFormatter
import car.rental.ui.CarAndDeliveryInfoUiModel
import car.rental.ui.CarModalState
import car.rental.ui.CarNavigationEvent
import carmapper.toCarItem
import carmapper.toDetailItems
import carmapper.toReviewUi
import com.dornenex.data.car.model.request.CarPostExtraServicesRequest
import com.google.android.gms.maps.model.LatLng
import com.pelrilio.android.dornenex.R
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reservation2.ReservationState

/**
 * The car and delivery info page (CarAndDeliveryInfoFragment): the tapped car of the results with its extras
 * fetched for it (they are kept in the ReservationState for the extras page), its price and the page's sheets;
 * "continue" allocates the car and goes on to the reservation form.
 */
class CarAndDeliveryInfoViewModel @Inject constructor(
    private val repository: CarRepository,
    private val carDataStore: ReservationState
) : BaseViewModel() {

    /**
     * Null means not loaded; updates use it?.copy, so they are dropped until initialize has set a
     * first model.
     */
    private val state = MutableStateFlow<CarAndDeliveryInfoUiModel?>(null)
    internal val uiState: StateFlow<CarAndDeliveryInfoUiModel?> = state
    /**
     * Buffered so that send does not wait for the fragment to collect; receiveAsFlow hands each
     * event to a single collector once.
     */
    private val events = Channel<CarNavigationEvent>(Channel.BUFFERED)
    val eventsFlow: Flow<CarNavigationEvent> = events.receiveAsFlow()

    /**
     * Getters re-read the store on each access, so after an upsell swaps the reservation the new
     * reference id is used.
     */
    private val reservationId get() = carDataStore.reservation?.referenceId
    private val requestId get() = carDataStore.getLastSearchReference()

    fun initialize() {
        // Without a reservation or a search reference, the page cannot load and asks to go back.
        val reservationId = reservationId ?: return navigateBack()
        val requestId = requestId ?: return navigateBack()
        viewModelScope.launch {
            progressState.value = true
            // A success with null data changes nothing and leaves state null, but the progress
            // flag is still cleared below.
            when (val result = repository.getExtraServices(reservationId, requestId)) {
                is Result.Success -> result.data?.data?.let { data ->
                    data.reservation?.let { carDataStore.reservation = it }
                    carDataStore.extraServices = data.extraServices.orEmpty()
                    // The model is rebuilt from scratch, which closes any open sheet; the upsell
                    // list starts empty here.
                    state.value = CarAndDeliveryInfoUiModel(
                        upsellReservations = emptyList(),
                        hasExtraServices = carDataStore.extraServices.isNotEmpty(),
                    )
                    // Must run after state is set, because refreshSelectedExtras only updates a
                    // non-null model.
                    refreshSelectedExtras()
                }
                is Result.Error -> handleRetrofitError(result.error)
            }
            progressState.value = false
        }
    }

    /** The car, its price with the extras chosen so far and the price sheet's model. */
    fun refreshSelectedExtras() {
        val reservation = carDataStore.reservation ?: return
        // Falls back to "TRY" when the reservation has no price currency.
        val currency = reservation.price?.currency ?: "TRY"
        val total = carDataStore.getExtraServicesTotal()
        state.update {
            it?.copy(
                carUiModel = reservation.toCarItem(),
                carBottomPriceUiModel = CarBottomPriceUiModel(R.string.continue_text, CurrencyFormatter.formatPrice(total, currency).toString()),
                totalPriceUiModel = carDataStore.getSummary()?.toTotalPriceUiModel(),
            )
        }
    }

    /**
     * Only empties the chosen extra codes; the shown price stays the same until
     * refreshSelectedExtras runs.
     */
    fun clearCartExtras() = carDataStore.extraServiceCodes.clear()

    fun clearLoading() {
        progressState.value = false
    }

    fun allocateCar() {
        // Unlike initialize, missing ids here return without navigating.
        val reservationId = reservationId ?: return
        val requestId = requestId ?: return
        viewModelScope.launch {
            progressState.value = true
            // Set by the error callback; the reservation event is sent only if it is still false
            // once the call returns.
            var failed = false
            val creditScoreExists = repository.allocateCarAndGetCreditScoreExist(reservationId, requestId) {
                failed = true
                handleRetrofitError(it)
            }
            progressState.value = false
            // creditScoreExists goes with the event so the reservation page knows the repository's
            // answer.
            if (!failed) events.send(CarNavigationEvent.NavigateToReservation(creditScoreExists))
        }
    }

    /** Takes the offered upsell car instead of this one: the search's car of that reference. */
    fun upsellReservation(upsellReferenceId: String) {
        viewModelScope.launch {
            val result = repository.postExtraServices(CarPostExtraServicesRequest(reservationId, requestId, upsellReferenceId))
            // On error the page stays as it is; the trailing let turns the call into Unit for
            // return@launch.
            if (result is Result.Error) return@launch handleRetrofitError(result.error).let {}
            // If the upsell reference is not among the search's cars, the old reservation is kept,
            // but initialize still reloads.
            carDataStore.findReservationById(upsellReferenceId)?.let { carDataStore.reservation = it }
            initialize()
        }
    }

    fun showMapMarker(markerPosition: LatLng, markerTitle: String) =
        state.update { it?.copy(modalState = CarModalState.MapSheet(markerPosition, markerTitle)) }

    /** ClearModelStateAction: closes the open sheet. */
    fun clearNotice() = state.update { it?.copy(modalState = null) }

    /** ShowRentalConditionsAction: the car's rental conditions sheet. */
    fun checkDeliveryType() {
        val reservationId = reservationId ?: return
        val requestId = requestId ?: return
        viewModelScope.launch {
            // Rental conditions are fetched once and cached in the store; an empty result means
            // they are fetched again next time.
            if (carDataStore.rentalConditions.isEmpty()) {
                progressState.value = true
                val result = repository.getRentalConditions(requestId, reservationId)
                progressState.value = false
                if (result is Result.Error) return@launch handleRetrofitError(result.error).let {}
                // The error branch returned above, so only Success reaches this cast.
                carDataStore.rentalConditions = (result as Result.Success).data?.data.orEmpty()
            }
            state.update {
                it?.copy(rentalCondition = carDataStore.rentalConditions,
                    modalState = CarModalState.RentalConditions(carDataStore.rentalConditions))
            }
        }
    }

    /** ShowTotalPriceModalAction: the price breakdown sheet. */
    fun clearMap() = state.update { it?.copy(modalState = CarModalState.TotalPriceModal) }

    /** ShowDeliveryConditionsAction: the car's details sheet. */
    fun checkNotices() {
        // No reservation means no details and no sheet.
        val details = carDataStore.reservation?.toDetailItems() ?: return
        state.update { it?.copy(modalState = CarModalState.DeliveryConditions(details)) }
    }

    /** ShowCommentDescriptionAction: the sheet that tells how the ratings are gathered. */
    fun clearMessage() = state.update { it?.copy(modalState = CarModalState.CommentDescription) }

    /**
     * Last comments page loaded, read by the load-more callback to pick the next page.
     */
    private var reviewsPage = 0

    /**
     * Always starts at page 1, which opens a fresh comments sheet.
     */
    fun showReviews() = loadReviews(1)

    private fun loadReviews(page: Int) {
        val reservation = carDataStore.reservation ?: return
        val id = reservation.referenceId ?: return
        viewModelScope.launch {
            when (val result = repository.getCarComments(id, page)) {
                is Result.Success -> result.data?.data?.let { response ->
                    val reviews = response.toReviewUi(
                        averageScore = reservation.company?.review?.reviewCount?.toDouble() ?: 0.0,
                        review = reservation.company?.review
                    )
                    // A missing page count is 0, so the load-more callback never fetches another
                    // page.
                    val pageCount = response.information?.meta?.pagination?.pageCount ?: 0
                    // Set before the state update so that the callback built below sees this page.
                    reviewsPage = page
                    state.update {
                        val open = it?.modalState as? CarModalState.Comments
                        // Page 1, or a later page arriving while no comments sheet is open,
                        // creates a new sheet; otherwise the reviews are appended. With pageCount
                        // 3, load-more fetches pages 2 and 3 and then stops.
                        it?.copy(modalState = open?.takeIf { page > 1 }?.appendComments(reviews)
                            ?: CarModalState.Comments(reviews) { if (reviewsPage < pageCount) loadReviews(reviewsPage + 1) })
                    }
                }
                is Result.Error -> handleRetrofitError(result.error)
            }
        }
    }

    /**
     * Launching lets initialize return this call's Unit result from its elvis branches.
     */
    private fun navigateBack() {
        viewModelScope.launch { events.send(CarNavigationEvent.NavigateBack) }
    }
}
