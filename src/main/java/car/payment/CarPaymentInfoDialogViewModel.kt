/*
 * Backs the car payment info dialog by turning the reservation data in the shared ReservationState
 * store into one CarReservationUiState flow and by answering UI actions through handleEvent.
 * refreshPaymentInfo fills the selected car, the extras, the prices and the login part of the
 * state. showPickUpLocationMarker reads the car that refresh stored, so the map action shows
 * nothing until a refresh has set a car with both coordinates. Rental conditions, delivery terms,
 * comments, the comment description and the map all share the single modalsState slot, so opening
 * one replaces any other. PDF navigation goes through the shared events flow, and comment paging
 * shares pageNumber and loadMoreJob between showReviews and loadMoreComments.
 */
package car.payment

import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.booking2.Action
import app.booking2.AuthScreenState
import app.booking2.CarReservationUiState
import app.booking2.Effect
import app.booking2.State
import reservation2.ReservationState
import carmapper.toCarItem as toCarUiModel
import carmapper.toDetailItems
import carmapper.toReviewUi
import app.car.model.CarBottomPriceUiModel
import app.car.model.toCarServiceUiModel
import app.car.model.toExtraServiceUiModel
import app.car.model.toTotalPriceUiModel
import app.car.repository.CarRepository
import app.dialog.BaseViewModel
import app.result.Result
import app.support.CurrencyFormatter
import app.support.SessionHelper
import app.tracking.TrackingClient
import car.review.CarCommentResponse
import car.summary.fromSearchParameters
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition
import com.google.android.gms.maps.model.LatLng
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * carDataStore is read again on every call, so each refresh or modal reflects what the store holds
 * at that moment.
 */
class CarPaymentInfoDialogViewModel @Inject constructor(
    private val carRepository: CarRepository,
    val carDataStore: ReservationState,
    private val sessionHelper: SessionHelper

) : BaseViewModel() {

    /**
     * Every UI change goes through update on this flow, which applies each copy against the latest
     * value.
     */
    private val _uiState = MutableStateFlow(CarReservationUiState())
    val uiState: StateFlow<CarReservationUiState> = _uiState.asStateFlow()
    /**
     * Last comment page requested; showReviews sets it back to 1 and loadMoreComments advances it.
     */
    private var pageNumber = 1
    /**
     * Running next-page request, kept so a second request can be refused while it is active and so
     * reopening reviews can cancel it.
     */
    private var loadMoreJob: Job? = null


    /**
     * One-shot effects such as opening the PDF viewer. There is no replay, so an effect emitted
     * while nothing collects is lost; the extra buffer slot lets one emit finish without waiting
     * for a slow collector.
     */
    private val _events = MutableSharedFlow<Effect>(extraBufferCapacity = 1)
    val sharedEvents: SharedFlow<Effect> = _events.asSharedFlow()


    /**
     * Ödeme bilgilerini günceller
     */
    fun refreshPaymentInfo() {
        // The delivery addresses below read reservation again, so they come from reservation even
        // when the car itself comes from the pending reservation.
        val reservation = carDataStore.reservation
        val searchParameters = carDataStore.lastSearchParameters
        val extraServicesTotal = carDataStore.getExtraServicesTotal()

        // Extra hizmetler için fallback para birimi kullanımı
        val currency = reservation?.price?.currency ?: "TRY"

        // The top price shows only the extras total, formatted in the reservation currency or the
        // fallback.
        val topPriceText = CurrencyFormatter.formatPrice(
            value = extraServicesTotal,
            currency = currency
        ).toString()

        val filteredExtraServices =
            carDataStore.getFilteredExtraServices().map { it.toCarServiceUiModel() }
        val advantagesServices =
            carDataStore.createPriceItems().map { it.toExtraServiceUiModel() }
        val transformedTotalPrice =
            carDataStore.getSummary()?.toTotalPriceUiModel()
        // The pending reservation wins over the stored one. If both are null, or the mapper
        // returns null, selectedCar becomes null and the map action later does nothing.
        val finalCar = (carDataStore.pendingReservation ?: reservation)?.let { carUiModel ->
            carUiModel.toCarUiModel()?.copy(
                extraServices = filteredExtraServices,
                advantagesServices = advantagesServices,
                carDeliveryInfoUiModel = searchParameters?.let {
                    // Without last search parameters no delivery info is built and the field stays
                    // null.
                    fromSearchParameters(
                        parameters = it,
                        pickUpAddress = carDataStore.reservation?.office?.pickUp?.address,
                        dropOffAddress = carDataStore.reservation?.office?.dropOff?.address,
                        pickUpWorkingHours = carDataStore.reservation?.office?.pickUp?.workingHour,
                        dropOffWorkingHours = carDataStore.reservation?.office?.dropOff?.workingHour
                    )
                },
                extraServicesTitle = ResourceUtils.accessor.getString(R.string.defining_extras)
            )
        }

        val payTopUiModel = CarBottomPriceUiModel(
            priceLabel = R.string.car_total_extra_service_price,
            price = topPriceText
        )


        // A logged-in user gets no login prompt (null); otherwise the login form starts Blank.
        // This copy is built from the state read before the update below.
        val updatedDriverContactInfoState =
            _uiState.value.driverContactInfoState.copy(
                loginState = if (sessionHelper.isLoggedIn()) null else AuthScreenState.Blank
            )

        // Only these four fields change; modals, invoice and driver info keep their values.
        _uiState.update { state ->
            state.copy(
                selectedCar = finalCar,
                driverContactInfoState = updatedDriverContactInfoState,
                bottomPrice = payTopUiModel,
                totalPriceModel = transformedTotalPrice


            )
        }

        // The view event is tracked on every refresh, repeated ones included.
        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.view_payment_detail_booking2))
    }

    /**
     * Kısıtlamalar bölümünü gösterir
     */
    private fun showRentalConditions(rentalConditions: List<CarRentalCondition>?) {
        // A null list leaves the state unchanged, so any open modal stays open.
        rentalConditions?.let {
            _uiState.update { state ->
                state.copy(
                    modalsState = State.RentalConditions(rentalConditions)
                )
            }
        }
    }

    /**
     * Ödeme koşullarını gösterir
     */
    private fun showPaymentTerms() {
        // Without a reservation nothing is shown and no view event is tracked.
        val reservation = carDataStore.reservation ?: return

        _uiState.update { state ->
            state.copy(
                modalsState = State.DeliveryConditions(
                    deliveryConditions = reservation.toDetailItems()
                )
            )
        }

        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.view_payment_terms_booking2))

    }

    /**
     * Kullanıcı Yorumlarını gösterir
     */
    private fun showReviews() {
        val reservation = carDataStore.reservation
        // If there is no reservation, or it does not map to a car, nothing is loaded.
        reservation?.toCarUiModel()?.let { carUiModel ->
            viewModelScope.launch {
                // Paging restarts at page 1 and any running next-page load is cancelled, so a late
                // page from the earlier list cannot be appended to the new one.
                pageNumber = 1
                loadMoreJob?.cancel()
                // A car without a company slug returns here before the spinner is turned on.
                val slug = carUiModel.companySlug ?: return@launch
                progressState.value = true
                // On a failed result the modal does not open, but the spinner is still cleared and
                // the search is still tracked.
                val response = carRepository.getCarComments(slug, pageNumber)
                if (response is Result.Success) {
                    (response.data as CarApiBaseResponse<CarCommentResponse>?)?.data?.let { data ->
                        _uiState.update { state ->
                            val maxPage: Int =
                                data.information?.meta?.pagination?.pageCount ?: 0
                            // maxPage comes from the pagination page count and is captured in the
                            // loadMore callback. A missing count gives 0, so the first loadMore
                            // call moves pageNumber to 2 and returns without a request.
                            state.copy(
                                modalsState = State.Comments(
                                    comments = data.toReviewUi(carUiModel.companyReviewScore?.toDouble() ?: 0.0,
                                        carDataStore.reservation?.company?.review),
                                    loadMore = {
                                        loadMoreComments(
                                            maxPage,
                                            carUiModel.companySlug,
                                            carUiModel.companyReviewScore?.toDouble() ?: 0.0,
                                        )
                                    }
                                )
                            )
                        }
                    }
                }

                progressState.value = false
                // Tracking runs only when last search parameters exist.
                carDataStore.lastSearchParameters?.let {
                    TrackingClient.trackSearch(eventName = "get-comment", searchMessage = "[COMMENT][MODAL][OTO-BOOKING][INFO][REQUEST][SENT]", searchParameters = it)
                }

            }
        }

    }

    private fun loadMoreComments(maxPage: Int, companySlug: String, companyReviewScore: Double) {
        // The page counter moves before the bound check, so a call past the last page still
        // advances it. For example, with maxPage 3, calls load pages 2 and 3, and the next call
        // sets it to 4 and returns without a request. showReviews resets it to 1.
        // A call while a page is still loading is ignored before the counter moves, so only one
        // request is in flight and no page is skipped.
        if (loadMoreJob?.isActive == true) return
        pageNumber++
        if (pageNumber > maxPage) return
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch {
            progressState.value = true
            // The request uses pageNumber as it was advanced above.
            val response = carRepository.getCarComments(companySlug, pageNumber)
            if (response is Result.Success) {
                (response.data as CarApiBaseResponse<CarCommentResponse>?)?.data?.let { data ->
                    _uiState.update { oldState ->
                        val oldComments = oldState.modalsState as? State.Comments
                        val newComment = data.toReviewUi(companyReviewScore,  carDataStore.reservation?.company?.review)
                        // If the comments modal was closed or replaced while the page loaded, the
                        // cast gives null and modalsState becomes null, which also clears any
                        // other modal opened in the meantime.
                        oldState.copy(
                            modalsState = oldComments?.addComments(newComment)
                        )
                    }
                }
            }
            // The spinner is cleared whether or not the page loaded.
            progressState.value = false
        }
    }


    /**
     * Sürücü Analiz başarılı durumlarını işler
     */
    private fun handleSuccessDriverAnalyze() {
        // Closes any open modal and marks the license analysis as done, clearing an earlier
        // analysis error in the same step.
        _uiState.update { state ->
            state.copy(
                modalsState = null,
                driverInfoState = state.driverInfoState.copy(
                    isDriverLicenseAnalyzeCompleted = true, // ✅ Başarı olduğunu belirt
                    errorState = state.driverInfoState.errorState.copy(
                        driverAnalyzeError = false // ✅ Eğer hata varsa temizle
                    )
                )
            )
        }

    }

    /**
     * Teslim alma ofisinin konumunu haritada gösterir
     */
    private fun showPickUpLocationMarker() {
        // The car comes from the UI state set by refreshPaymentInfo, not from the store.
        val car = _uiState.value.selectedCar
        val lat = car?.pickUpOffice?.latitude
        val lng = car?.pickUpOffice?.longitude

        // If either coordinate is missing, the state is left as it is and no map opens.
        if (lat != null && lng != null) {
            val latLng = LatLng(lat.toDouble(), lng.toDouble())
            _uiState.update { state ->
                state.copy(
                    modalsState = State.Map(
                        latLong = latLng,
                        markerTitle = "Marker Title"
                    )
                )
            }
        }
    }

    /**
     * Yorum açıklaması modalını gösterir
     */
    private fun resetRentalConditions() {
        // The comment description replaces whatever modal was open.
        _uiState.update { state ->
            state.copy(
                modalsState = State.CommentDescription,

                )


        }
    }

    /**
     * Bekleyen rezervasyonun kiralama koşullarını yükler
     */
    private fun loadExtraRentalCondition() {
        // A missing pending reservation or terms link gives null, which takes the in-app
        // conditions path.
        val pdfUrl = carDataStore.pendingReservation?.extra?.termsConditions
        checkTypeAndGetRentalCondition(pdfUrl)

    }

    private fun checkTypeAndGetRentalCondition(pdfUrl: String?) {
        viewModelScope.launch {
            // With no link, the stored conditions are shown, or nothing happens when that list is
            // empty.
            if (pdfUrl.isNullOrBlank()) {
                if (carDataStore.rentalConditions.isNotEmpty()) {
                    showRentalConditions(carDataStore.rentalConditions)

                }


            } else {
                // A link opens the PDF viewer through the events flow, and only this path tracks
                // the rental conditions view.
                _events.emit(Effect.NavigateToPdfViewer(pdfUrl))
                EventTracker.trackSimpleEvent(
                    ResourceUtils.accessor.getString(R.string.view_rental_conditions_booking2)
                )
            }

        }
    }


    /**
     * Event'leri burada işliyoruz.
     */
    fun handleEvent(event: Action) {

        // Actions that are not listed fall into the empty else branch and are ignored.
        when (event) {
            is Action.ShowReviews -> {
                showReviews()
            }
            is  Action.ShowDeliveryConditions -> {
                showPaymentTerms()
            }
            is Action.SelectInvoice -> {
                // The invoice from the action replaces the stored one as it is.
                _uiState.update { state ->
                    state.copy(
                        invoice = event.invoice
                    )
                }
            }
            is Action.OpenRentalConditions -> {
                loadExtraRentalCondition()
            }

            is Action.SuccessDriverAnalyze -> {
                handleSuccessDriverAnalyze()
            }
            is Action.ToggleCarDetails -> {

                // With no selected car there is nothing to flip, and selectedCar stays null.
                _uiState.update { state ->
                    val car = state.selectedCar?.copy(
                        isExpanded = !state.selectedCar.isExpanded
                    )
                    state.copy(
                        selectedCar = car
                    )
                }
            }
            is Action.CloseModal -> {
                // Clears whichever modal is open. Paging state is kept, and reopening reviews
                // resets it.
                _uiState.update { state ->
                    state.copy(
                        modalsState = null
                    )
                }
            }
            is Action.ShowCommentDescription -> {
                resetRentalConditions()
            }
            is Action.ChangePhoneNumber -> {
                // The new number is applied through withPhoneNumber, and the rest of the contact
                // state is kept.
                _uiState.update { state ->
                    state.copy(
                        driverContactInfoState = state.driverContactInfoState.withPhoneNumber(event.phoneNumber)
                    )
                }
            }
            is Action.ShowMap -> {
                showPickUpLocationMarker()
            }
            else -> {}
        }
    }
}
