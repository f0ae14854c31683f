/*
 * Runs the car-reservation checkout screen. It holds one CarReservationUiState in a StateFlow that
 * every handler replaces through update/copy, and it sends one-off navigation through a SharedFlow
 * of events. The screen calls initialize first; it fills the selected car, the price and the
 * driver flags from carDataStore and then loads saved passengers, and later user actions arrive
 * through handleEvent and its driver sub-dispatcher. Booking runs callBook, then bookCar and
 * getCarBook, then checkMasterpass, startPayment and continueToPayment, which saves the driver and
 * emits OpenPayment. Coroutines on viewModelScope and RxJava chains added to disposables run side
 * by side and write the same state and the same progress flag.
 */
package app.car.reservation

import javax.inject.Inject
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import analytics.Analytics as AnalyticsLogger
import app.analytics.EventTracker
import app.analytics2.AdjustTracker as RevenueEventTracker
import app.booking.PassengerWrapper
import app.car.credit.mapCreditScore
import car.summary.fromSearchParameters
import carmapper.toCarItem
import carmapper.toDetailItems
import carmapper.toReviewUi
import app.car.model.CarBottomPriceUiModel
import carmapper.toCarItem as toCarDetailUi
import app.car.model.toCarServiceUiModel
import app.car.model.toTotalPriceUiModel
import app.car.repository.CarRepository
import app.booking2.Action
import app.booking2.Effect as CarReservationEvent
import app.booking2.CarReservationUiState
import app.booking2.DriverInfoErrorState
import app.booking2.DriverAction
import app.booking2.State as ModalsState
import app.booking2.AuthScreenState as SubscriptionStatus
import app.booking2.formatDate
import app.booking2.parseDateTime as parseDisplayDate
import app.booking2.toDate
import reservation2.ReservationState
import app.date.DateFormats
import app.date.isValidBirthDate
import calendarutil.daysBetween
import app.datetime.format
import app.dialog.BaseViewModel
import app.extensions.parseDateTime
import app.insider.InsiderTracker
import app.masterpass.ApiVersion
import app.masterpass.PassengerRepository
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import app.otp.CreditScoreStatus
import app.passenger.TextNormalizer as PassengerWrapperMapper
import app.inject.PassengerDetailViewModel
import app.passenger.toPassengerRequest
import app.result.Result
import app.scheduler.SchedulerProvider
import app.support.CurrencyFormatter
import app.support.InsiderAnalytics
import app.support.SessionHelper
import app.text.safeSubstring
import app.tracking.TrackingClient
import app.preferences.DorneNexPreferences
import cache.PreferencesCache
import unnamed.CarBookContact
import unnamed.CarBookDelivery
import unnamed.CarBookInvoice
import unnamed.CarBookRequest
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.common.util.AuthMode
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.ServiceType
import com.dornenex.data.car.model.request.credit.CreditScoreCheckRequest
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition
import com.dornenex.model.SubscriptionResponse
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.entity.PassengerEntity
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.response.CommonPaymentStoredCard
import com.google.android.gms.maps.model.LatLng
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import io.reactivex.rxkotlin.addTo
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Keeps only screen state itself. The reservation, the search reference, the extra services and
 * the booking response are read from carDataStore, and callBook writes the booking response back
 * into it.
 */
class CarReservationViewModel @Inject constructor( // the fragment takes it from the view-model factory
    private val carRepository: CarRepository,
    private val carDataStore: ReservationState,
    private val passengerRepository: PassengerRepository,
    private val profileRepository: ProfileRepository,
    private val sessionHelper: SessionHelper,
    private val dorneNexPreferences: DorneNexPreferences,
    private val preferencesCache: PreferencesCache,
    private val scheduler: SchedulerProvider,
    private val masterpassRepository: PaymentFlowRouter,
    private val insiderLogManager: InsiderTracker
) : BaseViewModel() {

    /**
     * Makes setPassengers pick the first valid passenger only for the first list it receives.
     * Every later list keeps whichever driver is already selected.
     */
    private var firstListLoaded = false
    /**
     * Holds the delayed subscription lookup started by setEmail. Each new email cancels it, so
     * only a value left unchanged for 600 ms reaches subscribeEmail.
     */
    private var emailValidationJob: Job? = null
    /**
     * Set only by startEmailPhoneFlow, which combines it with phoneNumberFlow right after
     * assigning both.
     */
    private var emailFlow: Flow<String>? = null
    private var phoneNumberFlow: Flow<String>? = null
    /**
     * Together with lastSentLoggedIn, remembers the last email/login pair sent by
     * sendAnalyticsIfChanged, so each distinct pair is sent once. initialize resets
     * lastSentLoggedIn to null, so the next valid email is sent again.
     */
    private var lastSentEmail: String? = null
    private var lastSentLoggedIn: Boolean? = null
    /**
     * Only the load-more paging job is stored here. showReviews cancels it, but it does not store
     * its own first-page coroutine in this field.
     */
    private var commentsJob: Job? = null
    /**
     * Cancelled before each new request, so repeated taps leave only the newest fetch able to open
     * the conditions sheet.
     */
    private var rentConditionsJob: Job? = null
    /**
     * Holds the full, unfiltered list from the last load. selectDriver rebuilds the short list
     * from it, and getSelectedPassengerIds scans it.
     */
    private var passengers: List<PassengerWrapper> = emptyList()
    /**
     * A 1-based comment page. showReviews resets it to 1, and loadMoreComments pre-increments it
     * before each request.
     */
    private var commentPage = 1

    private val _uiState = MutableStateFlow(CarReservationUiState())
    val uiState: StateFlow<CarReservationUiState> = _uiState.asStateFlow()
    /**
     * Created with the default settings: no replay and no buffer. emit suspends until every active
     * collector has taken the event, and an event emitted while nothing collects is lost.
     */
    internal val _events = MutableSharedFlow<CarReservationEvent>()
    val eventsFlow: SharedFlow<CarReservationEvent> = _events.asSharedFlow()
    /**
     * callBook sends this value unchanged when the state has no invoice selected. Because it is
     * lazy, it is built once per view model and then reused.
     */
    private val invoice by lazy { CarBookInvoice("1", 0, 0, 94986, "", "", false, "", "") } // type (a text) first, then the city, town and country ids as numbers

    /**
     * The single entry point for screen actions. Each branch either updates state in place or
     * delegates to a helper, and an Action subtype not listed falls to else and is ignored.
     */
    fun handleEvent(event: Action) {
        when (event) {
            is DriverAction -> handleDriverAction(event)
            is Action.ChangeEmail -> setEmail(event.email)
            is Action.EmailFocusLost -> sendAnalyticsIfChanged()
            is Action.ChangePhoneNumber -> _uiState.update { it.copy(driverContactInfoState = it.driverContactInfoState.withPhoneNumber(event.phoneNumber)) }
            is Action.ToggleCarDetails -> _uiState.update { currState ->
                currState.copy(selectedCar = currState.selectedCar?.let { car -> car.copy(isExpanded = !car.isExpanded) })
            }
            is Action.ShowMap -> showMap()
            is Action.CloseModal -> _uiState.update { it.copy(modalsState = null) }
            is Action.SuccessDriverAnalyze -> _uiState.update {
                // Marks the analyze as completed, clears the driver errors and closes the modal in
                // one update, so collectors never see these three changes apart.
                it.copy(
                    driverInfoState = it.driverInfoState.copy(
                        isDriverLicenseAnalyzeCompleted = true,
                        errorState = DriverInfoErrorState()
                    ),
                    modalsState = null
                )
            }
            is Action.OpenRentalConditions -> showExtraInfo() // the card's rental conditions (its info link, else the conditions sheet)
            is Action.ShowCarDetail -> showCarDetail()
            is Action.ShowReviews -> showReviews()
            is Action.ShowInformation -> showInformation()
            is Action.ShowDeliveryConditions -> showReservationData() // the card's details sheet
            is Action.SelectInvoice -> _uiState.update { it.copy(invoice = event.invoice) }
            is Action.Book -> callBook()
            else -> Unit
        }
    }

    /**
     * Dispatches driver-form actions. Selecting a driver, toggling the driver option and changing
     * the name, surname or passport go on to updateValidation, which drops a completed analyze.
     * Identity-number and flight-number edits do not.
     */
    private fun handleDriverAction(action: DriverAction) {
        when (action) {
            is DriverAction.SelectDriver -> selectDriver(action.passenger)
            is DriverAction.NameChanged -> setName(action.text)
            is DriverAction.SurnameChanged -> setSurname(action.text)
            is DriverAction.IdentityNumberChanged -> setIdentityNumber(action.text)
            is DriverAction.PassportChanged -> setPassportNo(action.text)
            is DriverAction.ToggleDriverOption -> toggleDriverOption()
            is DriverAction.FlightChanged -> setFlightNo(action.text)
            is DriverAction.ToggleAgreement -> toggleAgreement()
            is DriverAction.ToggleCorporateOption -> toggleCorporateOption()
            else -> Unit
        }
    }

    private fun showInformation() {
        _uiState.update { currState -> currState.copy(modalsState = ModalsState.Information) }
    }

    /**
     * With no reservation, nothing happens, not even the analytics log. Otherwise it opens the
     * DeliveryConditions sheet built from the reservation's detail items.
     */
    private fun showReservationData() {
        if (carDataStore.reservation == null) return
        _uiState.update { currState -> currState.copy(modalsState = ModalsState.DeliveryConditions(carDataStore.reservation!!.toDetailItems())) }
        AnalyticsLogger.log(ResourceUtils.getString(R.string.reservation_details))
    }

    private fun showMap() {
        val pickUp = _uiState.value.selectedCar?.pickUpOffice ?: return
        val latitude = pickUp.latitude ?: return
        val longitude = pickUp.longitude ?: return
        val location = LatLng(latitude.toDouble(), longitude.toDouble())
        _uiState.update { currState -> currState.copy(modalsState = ModalsState.Map(location, "Marker Title")) }
    }

    /**
     * A null list opens nothing. getRentConditions only calls this with a non-empty list.
     */
    private fun setRentalConditions(conditions: List<CarRentalCondition>?) {
        conditions?.let {
            _uiState.update { currState -> currState.copy(modalsState = ModalsState.RentalConditions(conditions)) }
        }
    }

    /**
     * Loads page 1 of the company's comments and opens the Comments sheet. The sheet's load-more
     * callback captures pageCount, the company slug and the score, so later pages reuse them
     * without reading the store again.
     */
    private fun showReviews() {
        val carItem = carDataStore.reservation?.toCarItem() ?: return
        viewModelScope.launch {
            commentPage = 1
            commentsJob?.cancel()
            progressState.postValue(true)
            val commentId = carItem.companySlug ?: return@launch
            val result = carRepository.getCarComments(commentId, commentPage)
            if (result is Result.Success) {
                // A success with null data shows nothing, and an Error result is neither shown nor
                // passed to handleRetrofitError here.
                result.data?.data?.let { data ->
                    val pageCount = data.information?.meta?.pagination?.pageCount ?: 0
                    val score = carItem.companyReviewScore?.toDouble() ?: 0.0
                    val reviewData = carDataStore.reservation?.company?.review
                    val uiData = data.toReviewUi(score, reviewData)
                    val comments = ModalsState.Comments(uiData) { loadMoreComments(pageCount, commentId, score) }
                    _uiState.update { currState -> currState.copy(modalsState = comments) }
                }
            }
            progressState.postValue(false)
            // Sent after success and failure alike, but only when last search parameters exist.
            carDataStore.lastSearchParameters?.let {
                TrackingClient.trackSearch(eventName = "get-comment", searchMessage = "[COMMENT][MODAL][OTO-BOOKING][INFO][REQUEST][SENT]", searchParameters = it)
            }
        }
    }

    /**
     * Keeps only passengers whose birth date passes isValidPassenger, in their original order, and
     * then caps the count. For example, 7 valid passengers with the default of 5 give the first 5.
     * selectDriver passes 4 so that the list, with the chosen driver added, stays at 5.
     */
    private fun takeValidPassengers(list: List<PassengerWrapper>, maxLength: Int = 5): List<PassengerWrapper> {
        val validList = mutableListOf<PassengerWrapper>()
        list.filterTo(validList) { isValidPassenger(it) }
        return validList.take(maxLength)
    }

    private fun mapSubscriptionStatus(subscription: SubscriptionResponse): SubscriptionStatus {
        return when (subscription.isUser) {
            // A null isUser maps to Blank, true maps to Login, and false maps to Signup.
            null -> SubscriptionStatus.Blank // unknown = no prompt (Blank), a user = Login, else Signup
            true -> SubscriptionStatus.Login
            else -> SubscriptionStatus.Signup
        }
    }

    /**
     * Fetches rental conditions for the last search reference and the reservation's referenceId. A
     * non-empty list opens the RentalConditions sheet, an empty or null list posts
     * no_rental_conditions, and an Error goes to handleRetrofitError.
     */
    internal fun getRentConditions() { // internal (and _events): the pieces beside it call them
        rentConditionsJob?.cancel()
        rentConditionsJob = viewModelScope.launch {
            AnalyticsLogger.log(ResourceUtils.getString(R.string.loading))
            // Sets value directly rather than posting. viewModelScope dispatches on the main
            // thread, which LiveData's setValue requires.
            progressState.value = true
            val requestId = carDataStore.getLastSearchReference() ?: return@launch
            val referenceId = carDataStore.reservation?.referenceId ?: return@launch
            val result = carRepository.getRentalConditions(requestId, referenceId)
            if (result is Result.Success) {
                val conditions = result.data?.data
                if (!conditions.isNullOrEmpty()) {
                    setRentalConditions(conditions)
                } else {
                    errorMessage.postValue(ResourceUtils.getString(R.string.no_rental_conditions))
                }
            }
            // Result types other than Success and Error fall through, with no message shown.
            if (result is Result.Error) handleRetrofitError(result.error)

            progressState.value = false
            AnalyticsLogger.log(ResourceUtils.getString(R.string.reservation_error_3))
        }
    }

    /**
     * Flips isDriverInfoExpanded on the driver state. No validation reset or notice follows.
     */
    private fun toggleAgreement() {
        _uiState.update { it.copy(driverInfoState = it.driverInfoState.copy(isDriverInfoExpanded = !it.driverInfoState.isDriverInfoExpanded)) }
    }

    /**
     * Flips isDriverLicenseAnalyzeRequired. savePassenger returns early unless this flag is true.
     */
    private fun toggleCorporateOption() {
        _uiState.update { it.copy(driverInfoState = it.driverInfoState.copy(isDriverLicenseAnalyzeRequired = !it.driverInfoState.isDriverLicenseAnalyzeRequired)) }
    }

    /**
     * Flips isSavePassengerEnabled, which savePassenger copies into the entity's isSaved. It then
     * shows the notice and drops any completed analyze.
     */
    private fun toggleDriverOption() {
        _uiState.update { it.copy(driverInfoState = it.driverInfoState.copy(isSavePassengerEnabled = !it.driverInfoState.isSavePassengerEnabled)) }
        showRequiredNotice()
        updateValidation()
    }

    /**
     * A null or empty birth date fails. Any other value is handed to Joda's DateTime constructor,
     * which parses it as ISO-8601 and throws on other formats; isValidBirthDate then judges the
     * parsed date.
     */
    private fun isValidPassenger(passenger: PassengerWrapper): Boolean {
        val birthDate = passenger.passenger.birthDate
        return !birthDate.isNullOrEmpty() && isValidBirthDate(DateTime(passenger.passenger.birthDate))
    }

    /**
     * Pre-increments the page, so with all = 3 the calls fetch pages 2 and 3 and the next call
     * returns at page 4. Each success replaces the sheet's comments with the newly mapped page. If
     * the open modal is no longer Comments, oldData is null and modalsState becomes null.
     */
    private fun loadMoreComments(all: Int, commentId: String, newScore: Double) {
        if (++commentPage > all) return
        commentsJob?.cancel()
        commentsJob = viewModelScope.launch {
            progressState.postValue(true)
            val result = carRepository.getCarComments(commentId, commentPage)
            if (result is Result.Success) {
                result.data?.data?.let { responseData ->
                    _uiState.update { current ->
                        val oldData = current.modalsState as? ModalsState.Comments
                        current.copy(
                            modalsState = oldData?.copy(
                                comments = responseData.toReviewUi(
                                    averageScore = newScore,
                                    review = carDataStore.reservation?.company?.review
                                )
                            )
                        )
                    }
                }
            }
            progressState.postValue(false)
        }
    }

    /**
     * Validates the driver fields and the email/phone fields together, then sends analytics for
     * the email. With skip = true the driver errors are left as they are, but the contact errors
     * are still computed; initialize uses this when the driver has already agreed.
     */
    private fun applyContactInfo(skip: Boolean = false) {
        val currentState = _uiState.value
        // Built from the state read here, outside the update block, and written into the state
        // inside it.
        val driverValidation = currentState.driverInfoState.errorState.fromState(currentState.driverInfoState)
        _uiState.update { state ->
            var driverInfo = state.driverInfoState
            if (!skip) {
                driverInfo = driverInfo.copy(errorState = driverValidation)
            }
            val contact = state.driverContactInfoState
            state.copy(
                driverContactInfoState = contact.copy(
                    errorState = contact.errorState.validateEmail(contact.email).validatePhoneNumber(contact.phoneNumber, contact.countryCode, contact.prefix)
                ),
                driverInfoState = driverInfo
            )
        }
        sendAnalyticsIfChanged()
    }

    private fun clearInsiderState() {
        // Any exception from clear is swallowed, so trackDetailView2 always goes on to set its
        // attributes.
        try { insiderLogManager.clear() } catch (_: Exception) { }
    }

    /**
     * Trims the email and sends the identify only when it is non-empty, passes isValidEmail, and
     * the email or the login flag differs from the last pair sent. The first argument is true when
     * the email equals the signed-in user's email. The pair is recorded only after the call
     * returns, so a thrown call is retried next time.
     */
    private fun sendAnalyticsIfChanged() {
        val email = _uiState.value.driverContactInfoState.email.trim()
        val userEmail = sessionHelper.user.value?.email
        val isLoggedIn = sessionHelper.isLoggedIn()
        if ((lastSentEmail != email || lastSentLoggedIn != isLoggedIn) && email.isNotEmpty() && InputValidator.isValidEmail(email)) {
            try {
                EventTracker.loginWithEmail(userEmail == email, email, isLoggedIn) // the Insider identify (skip, email, as reservation attribute)
                lastSentEmail = email
                lastSentLoggedIn = isLoggedIn
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * If the driver is already in the short list, matched by id, the list is unchanged. Otherwise
     * the list becomes the driver followed by the first 4 valid passengers. A null driver leaves
     * the list alone and is passed on to withSelectedDriver.
     */
    private fun selectDriver(driver: PassengerWrapper?) {
        _uiState.update { currState ->
            var shortList = currState.driverInfoState.driverShortList
            val existing = shortList.firstOrNull { driver != null && it.id == driver.id }
            if (existing == null && driver != null) {
                shortList = buildList {
                    add(driver)
                    addAll(takeValidPassengers(passengers, 4))
                }
            }
            currState.copy(driverInfoState = currState.driverInfoState.copy(driverShortList = shortList).withSelectedDriver(driver))
        }
        updateValidation()
        showRequiredNotice()
    }

    /**
     * Uses the pending reservation's terms-and-conditions link. openExtraInfo falls back to
     * fetching the rental conditions when that link is null or empty.
     */
    private fun showExtraInfo() {
        carDataStore.pendingReservation?.extra?.termsConditions
        openExtraInfo(carDataStore.pendingReservation?.extra?.termsConditions)
    }

    /**
     * Shows nothing when the store has no car detail.
     */
    private fun showCarDetail() {
        val detail = carDataStore.getCarDetail()?.toCarDetailUi() ?: return
        _uiState.update { currState -> currState.copy(modalsState = ModalsState.CarDetail(detail)) }
    }

    /**
     * Runs only when isDriverLicenseAnalyzeRequired is set. It builds an entity from a copy of the
     * selected driver's passenger, or from a new PassengerEntity, overwritten with the form
     * fields, and then takes one of three paths: logged in with a selected driver updates the
     * remote record, logged in without one uploads a new passenger, and logged out saves to the
     * local database.
     */
    private fun savePassenger() {
        val searchState = _uiState.value
        val selectedDriver = searchState.driverInfoState.selectedDriver
        val hasSelectedDriver = selectedDriver != null
        if (!searchState.driverInfoState.isDriverLicenseAnalyzeRequired) return

        val passengerEntity = (selectedDriver?.passenger?.copy() ?: PassengerEntity()).apply {
            email = searchState.driverContactInfoState.email
            firstName = searchState.driverInfoState.nameText
            lastName = searchState.driverInfoState.surnameText
            // Converts the display birth date to DATE_DEFAULT. A date that parseDisplayDate cannot
            // parse is stored as null.
            birthDate = parseDisplayDate(searchState.driverInfoState.birthDate)?.toString(DateFormats.DATE_DEFAULT)
            isSaved = searchState.driverInfoState.isSavePassengerEnabled
            publicId = searchState.driverInfoState.tcknoText
        }

        if (sessionHelper.isLoggedIn()) {
            if (hasSelectedDriver) {
                passengerRepository.updateRemotePassenger(PassengerDetailViewModel.toRequest(passengerEntity))
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .doOnSubscribe { progressState.value = true }
                    .doAfterTerminate { progressState.value = false }
                    .subscribe({
                        // Stores the HES code under the existing passengerId; a null code becomes
                        // an empty string.
                        passengerRepository.saveHesCode(passengerEntity.passengerId, passengerEntity.hesCode?.code ?: "")
                    }, { error ->
                        Timber.e(error, "Error updating passenger on server")
                        // On failure the error is logged and tracked only. continueToPayment does
                        // not wait for this chain, so payment has already been requested.
                        trackUserInformation()
                    })
                    .addTo(disposables)
                return
            }
            passengerRepository.uploadPassenger(PassengerDetailViewModel.toRequest(passengerEntity))
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doOnSubscribe { progressState.value = true }
                .doAfterTerminate { progressState.value = false }
                .subscribe({ response ->
                    passengerRepository.saveHesCode(response.data?.passengerId ?: 0L, passengerEntity.hesCode?.code ?: "")
                }, { error ->
                    Timber.e(error, "Error updating passenger on server")
                    trackUserInformation()
                })
                .addTo(disposables)
            return
        }
        passengerRepository.savePassenger(passengerEntity)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ }, { error ->
                Timber.e(error, "Error updating passenger in db")
                trackUserInformation()
            })
            .addTo(disposables)
    }

    /**
     * Runs validation first, then reads isBookingReady from the state that applyContactInfo has
     * just written. If the booking is not ready, nothing is sent.
     */
    private fun callBook() {
        applyContactInfo()
        if (!_uiState.value.isBookingReady) return

        viewModelScope.launch {
            var bookInvoice = invoice
            val invoiceState = _uiState.value.invoice
            if (invoiceState != null) {
                val companyName = if (invoiceState.isCorporate()) invoiceState.name else "" // a corporate invoice's name is the company's
                // True only for a corporate invoice whose tax number is exactly 11 characters. For
                // example, 11 digits give true and 10 give false, and a non-corporate invoice
                // always gives false.
                val isIndividualTaxNumber = invoiceState.isCorporate() && invoiceState.taxNumber?.length == 11
                val taxNumber = if (invoiceState.isCorporate()) invoiceState.taxNumber ?: "" else ""
                val taxOffice = if (invoiceState.isCorporate()) invoiceState.taxOffice ?: "" else ""
                bookInvoice = CarBookInvoice(
                    "1", invoiceState.city, invoiceState.town ?: 0, invoiceState.country.toIntOrNull() ?: 94986, // the invoice's city, town and country
                    invoiceState.address, companyName, isIndividualTaxNumber, taxNumber, taxOffice
                )
            }
            val driverState = _uiState.value.driverInfoState
            val contactState = _uiState.value.driverContactInfoState
            val person = CarBookDelivery("", "")
            val contact = CarBookContact(
                driverState.tcknoText, driverState.passportNoText, contactState.email, contactState.countryCode,
                contactState.phoneNumber, driverState.birthDateValue?.let { DateTime(it) }?.format(DateFormats.DATE) ?: "",
                driverState.surnameText, driverState.nameText, driverState.flightNumber, true
            )
            val requestId = carDataStore.getLastSearchReference()
            val carRequestId = _uiState.value.selectedCar?.requestId
            // The repository gets an empty string when there is no search reference.
            masterpassRepository.setRequestId(requestId ?: "")
            val request = CarBookRequest(bookInvoice, person, contact, carRequestId, requestId)
            try {
                progressState.postValue(true)
                val bookResult = carRepository.bookCar(request)

                if (bookResult is Result.Success) {
                    // A second call fetches the created booking, including its payment
                    // initialization. If either id is null, the !! throws and control goes to the
                    // catch below, which only logs and clears progress.
                    val bookingResult = carRepository.getCarBook(request.requestId!!, request.reservationId!!)

                    if (bookingResult is Result.Success) {
                        val response = bookingResult.data
                        // Takes the first pay method whose type equals masterpassType; none found
                        // leaves isMasterpassAvailable false.
                        val masterpassMethod = response?.data
                            ?.paymentInitialize
                            ?.data
                            ?.payMethods
                            ?.firstOrNull { it.payMethod == PaymentType.masterpassType }
                        val hasMasterpass = masterpassMethod != null
                        masterpassMethod?.data?.version == ApiVersion.V3.value
                        masterpassRepository.setVersion(ApiVersion.V2)
                        // Kept in the store and in bookResponse; startPayment reads its search
                        // parameters from bookResponse.
                        carDataStore.booking = response?.data

                        _uiState.update { currentState ->
                            currentState.copy(
                                isMasterpassAvailable = hasMasterpass,
                                bookResponse = response?.data
                            )
                        }
                        // Pushes the phone number into masterpassRepository before the account
                        // check runs, and then sends the passenger-details event.
                        setPhoneNumber(contactState.countryCode, contactState.phoneNumber)
                        checkMasterpass()
                        trackPassengerDetailsClick()
                    }
                    // Both Error branches hide progress, show the error and track a finalize
                    // error. Only the success path keeps progress on into checkMasterpass.
                    if (bookingResult is Result.Error) {
                        println()
                        progressState.postValue(false)
                        handleRetrofitError(bookingResult.error)
                        trackFinalizeError()
                    }
                }
                if (bookResult is Result.Error) {
                    progressState.postValue(false)
                    handleRetrofitError(bookResult.error)
                    trackFinalizeError()
                }
            } catch (ex: Exception) {
                Timber.d(ex)
                progressState.postValue(false)
            }
        }
    }

    /**
     * Any edit to a field that feeds the credit-score check cancels a completed analyze and clears
     * the driver errors, so the check has to run again.
     */
    private fun updateValidation() {
        _uiState.update {
            it.copy(
                driverInfoState = it.driverInfoState.copy(
                    isDriverLicenseAnalyzeCompleted = false,
                    errorState = DriverInfoErrorState()
                )
            )
        }
    }

    /**
     * isFirstCall lets only the first onSuccess act, so payment starts once. A status other than
     * ACCOUNT_NOT_LINKED_TO_MERCHANT starts payment directly. Not linked first empties
     * masterpassCards and then starts payment. Later callbacks are ignored, and onError stops
     * progress and shows the message.
     */
    private fun checkMasterpass() {
        var isFirstCall = true
        masterpassRepository.checkMasterpassEndUser(
            true, false, // isPaymentFlow (the payment flow's token); no other user is looked for
            onSuccess = { status, _ ->
                if (isFirstCall && status != AccountLinkStatus.ACCOUNT_NOT_LINKED_TO_MERCHANT) {
                    isFirstCall = false
                    startPayment()
                }
                if (isFirstCall) {
                    isFirstCall = false
                    clearSelectionsAndPay()
                }
            },
            onError = {
                progressState.value = false
                errorMessage.postValue(it)
                trackUserInformation()
            }
        )
    }

    /**
     * The emit runs inside a coroutine because it suspends until the screen collects the event.
     * getRentConditions starts its own job.
     */
    private fun openExtraInfo(url: String?) {
        viewModelScope.launch {
            if (url.isNullOrEmpty()) {
                getRentConditions()
            } else {
                _events.emit(CarReservationEvent.NavigateToPdfViewer(url))
            }
        }
    }

    private fun showRequiredNotice() {
        if (_uiState.value.driverInfoState.isNotTcCitizen) {
            AnalyticsLogger.log(ResourceUtils.getString(R.string.car_reservation_error_input))
        }
    }

    /**
     * Builds TripData from the booking response's search parameters, with each missing value set
     * to an empty string. The request id comes from the store's last search reference.
     */
    private fun startPayment() {
        val reply = _uiState.value.bookResponse
        val requestId = carDataStore.getLastSearchReference() ?: ""
        val pickupDate = reply?.searchParameters?.pickUpDate ?: ""
        val pickupDateTime = reply?.searchParameters?.pickUpDate ?: "" // the parameters' pick-up and drop-off dates carry the time
        val legType = FlightLegType.Departure
        val pickupDay = reply?.searchParameters?.pickUpDate?.safeSubstring(10) ?: ""
        val returnDay = reply?.searchParameters?.dropOffDate?.safeSubstring(10) ?: ""
        val earliestDate = Date()
        val subProduct = reply?.searchParameters?.pickUpDate ?: ""
        val productType = ServiceType.Car
        // Kotlin templates print a null referenceId or requestId as the text null inside these
        // redirect addresses.
        val successUrl = "https://www.travel.example/arac-kiralama/odeme-onay?redirect=1&type=success&referenceId=${carDataStore.reservation?.referenceId}&requestId=${carDataStore.getLastSearchReference()}"
        val failureUrl = "https://www.travel.example/arac-kiralama/detay?redirect=1&step=3&type=fail&referenceId=${carDataStore.reservation?.referenceId}&requestId=${carDataStore.getLastSearchReference()}"
        val masterpassEnabled = uiState.value.isMasterpassAvailable

        // Arguments are positional, so their order must match TripData's constructor.
        val paymentData = TripData(
            requestId, "1", pickupDate, true, pickupDateTime, legType, pickupDay, returnDay, null, true, false,
            earliestDate, null, false, false, false, subProduct, null, productType, true, successUrl, failureUrl,
            masterpassEnabled
        )

        // continueToPayment checks isBookingReady again before saving and navigating.
        continueToPayment(paymentData)
    }

    /**
     * Stores the full list and shows up to 5 valid passengers. On the first load the first valid
     * one is selected, for example the first of 3. Later loads keep the current selection even
     * when it is not in the new list.
     */
    private fun setPassengers(list: List<PassengerWrapper>) {
        this.passengers = list
        val filtered = takeValidPassengers(list)
        val selectedPassenger = if (!firstListLoaded) filtered.firstOrNull() else _uiState.value.driverInfoState.selectedDriver

        _uiState.update { currState -> currState.copy(driverInfoState = currState.driverInfoState.copy(driverShortList = filtered).withSelectedDriver(selectedPassenger)) }
        firstListLoaded = true
        showRequiredNotice()
    }

    private fun clearSelectionsAndPay() {
        _uiState.update { it.copy(masterpassCards = emptyList()) }
        startPayment()
    }

    /**
     * For logged-in users loginState is always set to null. For logged-out users a programmatic
     * blank email sets Blank, a valid email waits 600 ms and then maps subscribeEmail's answer,
     * and an invalid one sets Blank when typed or null when programmatic. Cancelling the job stops
     * only a lookup still in its delay; a subscription already made keeps running and still writes
     * loginState.
     */
    private fun setEmail(data: String, isUserInput: Boolean = true) {
        _uiState.update { currState -> currState.copy(driverContactInfoState = currState.driverContactInfoState.withEmail(data, isUserInput)) }
        val mail = _uiState.value.driverContactInfoState.email
        if (!sessionHelper.isLoggedIn()) {
            emailValidationJob?.cancel()
            if (!isUserInput && mail.isBlank()) {
                _uiState.update { currState -> currState.copy(driverContactInfoState = currState.driverContactInfoState.copy(loginState = SubscriptionStatus.Blank)) }
            } else if (InputValidator.isValidEmail(mail)) {
                emailValidationJob = viewModelScope.launch {
                    delay(600)
                    profileRepository.subscribeEmail(mail)
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.ui())
                        .subscribe({ response ->
                            _uiState.update { currState -> currState.copy(driverContactInfoState = currState.driverContactInfoState.copy(loginState = mapSubscriptionStatus(response))) }
                        }, {
                            _uiState.update { currState -> currState.copy(driverContactInfoState = currState.driverContactInfoState.copy(loginState = SubscriptionStatus.Blank)) }
                        })
                        .addTo(disposables)
                }
            } else {
                _uiState.update { currState -> currState.copy(driverContactInfoState = currState.driverContactInfoState.copy(loginState = if (isUserInput) SubscriptionStatus.Blank else null)) }
            }
        } else {
            _uiState.update { currState -> currState.copy(driverContactInfoState = currState.driverContactInfoState.copy(loginState = null)) }
        }
    }

    private fun setIdentityNumber(value: String) {
        _uiState.update { it.copy(driverInfoState = it.driverInfoState.withTcno(value)) }
    }

    private fun setName(value: String) {
        _uiState.update { it.copy(driverInfoState = it.driverInfoState.withNameText(value)) }
        updateValidation()
    }

    private fun setFlightNo(value: String) {
        _uiState.update { it.copy(driverInfoState = it.driverInfoState.copy(flightNumber = value)) }
    }

    private fun setSurname(value: String) {
        _uiState.update { it.copy(driverInfoState = it.driverInfoState.withSurname(value)) }
        updateValidation()
    }

    private fun setPassportNo(value: String) {
        _uiState.update { it.copy(driverInfoState = it.driverInfoState.withPassportNo(value)) }
        updateValidation()
    }

    fun getBirthDateState(): DateTime? = parseDisplayDate(_uiState.value.driverInfoState.birthDate)

    fun getDriverLicenseDate(): DateTime? = parseDisplayDate(_uiState.value.driverInfoState.driverLicenseIssueDate)

    /**
     * Collects the selected driver's id plus the ids of passengers that fail isValidPassenger, in
     * a LinkedHashSet. For example, a selected driver 7 with invalid passengers 3 and 7 gives [7,
     * 3].
     */
    fun getSelectedPassengerIds(): List<Int> {
        val collected = mutableSetOf<Int>()
        _uiState.value.driverInfoState.selectedDriver?.let { collected.add(it.id) }
        val fromPassengers = passengers.mapNotNull { wrapper ->
            if (!isValidPassenger(wrapper)) wrapper.id else null
        }
        collected.addAll(fromPassengers)
        return collected.toList()
    }

    /**
     * combine emits only once both flows have produced a value, then again on each change to
     * either one. The email is applied as non-user input. Each call starts another collector and
     * does not cancel the earlier ones.
     */
    fun startEmailPhoneFlow(newEmailFLow: Flow<String>, newPhoneNumberFlow: Flow<String>, giveApart: Boolean) {
        emailFlow = newEmailFLow
        phoneNumberFlow = newPhoneNumberFlow
        combine(emailFlow!!, phoneNumberFlow!!) { email, phone -> email to phone }
            .onEach { (email, phone) ->
                setEmail(email, false)
                _uiState.update { currState ->
                    currState.copy(driverContactInfoState = currState.driverContactInfoState.withPhoneNumber(phone, giveApart, true))
                }
            }
            .launchIn(viewModelScope)
    }

    fun getAuthMode(): AuthMode = _uiState.value.driverContactInfoState.authType

    /**
     * Returns a number only when the session user has both a phone number and a phone country;
     * otherwise null.
     */
    fun getMobilePhoneNumber(): MobilePhoneNumber? = sessionHelper.user.value?.run {
        if (!phoneNumber.isNullOrEmpty() && !phoneCountry.isNullOrEmpty()) {
            MobilePhoneNumber(phoneCountry.orEmpty(), phoneNumber.orEmpty())
        } else null
    }

    /**
     * Any missing or unparseable search field returns silently, and any exception is swallowed.
     * The random UUID makes every product identifier unique, so repeated calls never share one.
     * The event value is fixed at 1.0 TRY.
     */
    fun trackSearch() {
        try {
            val searchParams = carDataStore.lastSearchParameters ?: return
            val pickUpDate = (searchParams.pickUpDate ?: return).parseDateTime(DateFormats.DATE_TIME) ?: return
            val dropOffDate = (searchParams.dropOffDate ?: return).parseDateTime(DateFormats.DATE_TIME) ?: return
            val departurePoint = searchParams.pickUpLocation ?: return
            val stayDuration = pickUpDate.daysBetween(dropOffDate)
            val depDate = pickUpDate.toString(DateFormats.DATE_DEFAULT)
            val valueParam = (1.0 to "TRY")

            val productIdentifier = "car_${departurePoint}_${depDate}_${UUID.randomUUID()}"

            RevenueEventTracker.trackEvent(
                "blq5z1",
                valueParam,
                productIdentifier,
                listOf(
                    "departure_date" to depDate,
                    "pickUpLocation" to departurePoint,
                    "productLengthofStay" to stayDuration.toString()
                )
            )
        } catch (ex: Exception) {
            return
        }
    }

    /**
     * Joins the country part and the number with no separator. It returns an empty string when
     * there is no user or either part is missing.
     */
    fun getFullPhone(): String = sessionHelper.user.value?.run {
        if (!phoneNumber.isNullOrEmpty() && !phoneCountry.isNullOrEmpty()) {
            phoneCountry + phoneNumber
        } else null
    } ?: ""

    /**
     * A null formatted date is stored as an empty string. A new birth date drops a completed
     * analyze, whereas setEndDate does not.
     */
    fun setStartDate(year: Int, month: Int, day: Int) {
        val formatted = formatDate(year, month, day)
        val selectedDate = toDate(year, month, day)
        _uiState.update { current ->
            current.copy(driverInfoState = current.driverInfoState.withBirthDate(formatted ?: "", selectedDate))
        }
        updateValidation()
    }

    /**
     * The launched coroutine fills the selected car, the bottom price and the driver flags. The
     * reset of lastSentLoggedIn and the loadPassengers call are made from initialize itself, after
     * the launch call, and do not wait for the coroutine to finish.
     */
    fun initialize(data: Boolean, invoiceInfo: String, isDriverAgree: Boolean) {
        viewModelScope.launch {
            val reservation = carDataStore.reservation

            val isPickUpAvailable = carDataStore.reservation?.office?.pickUp?.boardingPass ?: false // the pick-up that asks for a boarding pass

            val searchParams = carRepository.getSearchParameters()
            val currency = reservation?.price?.currency ?: "TRY"

            // The bottom price is the extra-services total. Its currency is taken from the
            // reservation's price and falls back to TRY.
            val totalPrice = CurrencyFormatter.formatPrice(carDataStore.getExtraServicesTotal(), currency = currency).toString()

            val carExtrasUi = carDataStore.extraServices.map { it.toCarServiceUiModel() }

            _uiState.update { currentState ->
                val selectedCarItem = carDataStore.pendingReservation ?: reservation
                val selectedCar = selectedCarItem?.toCarItem()?.let { carItem ->
                    val delivery = searchParams?.let { searchParameters ->
                        val pickUpLocation = carDataStore.reservation?.office?.pickUp?.address
                        val dropOffLocation = carDataStore.reservation?.office?.dropOff?.address
                        val pickUpWorkingHours = carDataStore.reservation?.office?.pickUp?.workingHour
                        val dropOffWorkingHours = carDataStore.reservation?.office?.dropOff?.workingHour

                        fromSearchParameters(searchParameters, pickUpLocation, dropOffLocation, pickUpWorkingHours, dropOffWorkingHours)
                    }
                    val basketItems = carDataStore.getSummary()?.toTotalPriceUiModel()
                    carItem.copy(extraServices = carExtrasUi, totalPriceUiModel = basketItems, carDeliveryInfoUiModel = delivery)
                }
                currentState.copy(
                    selectedCar = selectedCar,
                    driverInfoState = currentState.driverInfoState.copy(
                        isCreditScoreEnabled = data, // data is the credit-score flag; the pick-up's boarding pass asks for the flight number
                        isFlightNumberRequired = isPickUpAvailable
                    ),
                    bottomPrice = CarBottomPriceUiModel(R.string.total_price, totalPrice),
                    invoiceInfo = invoiceInfo
                )
            }
            // Fills the contact errors without overwriting the driver errors, and sends analytics
            // for the email.
            if (isDriverAgree) {
                applyContactInfo(true)
            }
            AnalyticsLogger.log(ResourceUtils.getString(R.string.reservation_initialized))
        }
        lastSentLoggedIn = null
        loadPassengers()
    }

    fun setEndDate(year: Int, month: Int, day: Int) {
        val formatted = formatDate(year, month, day)
        _uiState.update { current ->
            current.copy(driverInfoState = current.driverInfoState.withDriverLicenseIssueDate(formatted ?: ""))
        }
    }

    fun setInvoiceInfo(invoiceInfo: String) {
        _uiState.update { current ->
            current.copy(
                invoiceInfo = invoiceInfo
            )
        }
    }

    fun trackUserInformation() {
        val searchParams = carDataStore.lastSearchParameters ?: return
        TrackingClient.trackSearch(eventName = "user-informations", searchParameters = searchParams)
    }

    fun trackFinalizeError() {
        val searchParams = carDataStore.lastSearchParameters ?: return
        TrackingClient.trackSearch(eventName = "finalize-error", searchMessage = "[SEARCH][ERROR][RESERVATION][FAILED]", searchParameters = searchParams)
    }

    fun trackQuickLogin() {
        val searchParams = carDataStore.lastSearchParameters ?: return
        TrackingClient.trackSearch(eventName = "quick-login-click", searchMessage = "[DETAIL][DriverInformation][INFO][LINK][CLICKED]", searchParameters = searchParams)
    }

    /**
     * Both outcomes start payment. On OTP success the stored cards are kept for it; on error the
     * flags switch to continuing without stored cards, and masterpassCards is emptied first.
     */
    fun showStoredCards(fragmentManager: FragmentManager, newUserId: String, cards: List<CommonPaymentStoredCard>) {
        masterpassRepository.showOtpDialog(
            fragmentManager = fragmentManager,
            newUserId = newUserId,
            onSuccessCallback = {
                _uiState.update { it.copy(masterpassCards = cards) }
                startPayment()
            },
            onError = { _ ->
                _uiState.update { it.copy(continueWithoutMasterpass = true, needLinkToUseMasterpassCards = false) }
                clearSelectionsAndPay()
            }
        )
    }

    /**
     * Returns silently when either date fails to parse, or when the search reference, reservation
     * or referenceId is missing. A POSITIVE score marks the analyze as completed. Any other status
     * opens the DriverAnalyzeOtp modal and emits OpenDriverAnalysis, carrying the phone list and
     * this same request.
     */
    fun checkDriverAnalyze() {
        val current = _uiState.value
        val birth = parseDisplayDate(current.driverInfoState.birthDate) ?: return
        val license = parseDisplayDate(current.driverInfoState.driverLicenseIssueDate) ?: return
        val reservation = carDataStore.reservation
        val dtStringBirth = birth.toString("dd.MM.YYYY")
        val dt2StringLicense = license.toString("dd.MM.YYYY")
        val identityNumber = current.driverInfoState.tcknoText
        val requestId = carDataStore.getLastSearchReference() ?: return
        if (reservation == null) return
        val referenceId = reservation.referenceId ?: return

        val request = CreditScoreCheckRequest(dtStringBirth, dt2StringLicense, identityNumber, requestId, referenceId)

        _uiState.update { it.copy(isCheckingDriverLicense = true) }
        viewModelScope.launch {
            val result = carRepository.creditScoreCheck(request)
            if (result is Result.Success) {
                result.data?.data?.mapCreditScore()?.let { creditScoreUi ->
                    if (creditScoreUi.status == CreditScoreStatus.POSITIVE) {
                        _uiState.update { state ->
                            state.copy(
                                driverInfoState = state.driverInfoState.copy(
                                    isDriverLicenseAnalyzeCompleted = true
                                ),
                                isCheckingDriverLicense = false
                            )
                        }
                        AnalyticsLogger.log(ResourceUtils.getString(R.string.driver_analyze_completed))
                    } else {
                        _uiState.update { state ->
                            state.copy(modalsState = ModalsState.DriverAnalyzeOtp, isCheckingDriverLicense = false)
                        }
                        _events.emit(CarReservationEvent.OpenDriverAnalysis(creditScoreUi.phoneList ?: emptyList(), request))
                    }
                }
            }

            if (result is Result.Error) {
                handleRetrofitError(result.error)
                _uiState.update { it.copy(isCheckingDriverLicense = false) }
                trackUserInformation()
                AnalyticsLogger.log(ResourceUtils.getString(R.string.driver_analyze_failed))
            }
        }
        // Logged as soon as the request is launched, before any result arrives.
        AnalyticsLogger.log(ResourceUtils.getString(R.string.driver_analyze_progress))
    }

    /**
     * A null country is ignored, and a null phone is passed on as an empty string.
     */
    fun setCountry(data: Country?, phone: String? = null, giveApart: Boolean = false) {
        data?.let { country ->
            _uiState.update { current ->
                current.copy(driverContactInfoState = current.driverContactInfoState.withCountry(country = country).withPhoneNumber(phone ?: "", giveApart))
            }
        }
    }

    fun resetSearchSession() {
        carDataStore.depositOnly = false
        carDataStore.reservation = carDataStore.pendingReservation // the basket back to the chosen car, as CarSearchResultViewModel.clearReservation
    }

    /**
     * Sends the passenger-details event, then adds the driver's name, surname and birth date to
     * the prefixed attribute map before setting it as user attributes.
     */
    fun trackPassengerDetailsClick() {
        val currentParams = insiderLogManager.collectParams()
        val birthdayParams = insiderLogManager.collectPrefixedParams("rc_last_pdb")
        birthdayParams["rc_last_pdb_first_name"] = uiState.value.driverInfoState.nameText
        birthdayParams["rc_last_pdb_last_name"] = uiState.value.driverInfoState.surnameText
        birthdayParams["rc_last_pdb_birth_date"] = uiState.value.driverInfoState.birthDate
        val insider = Insider.Instance
        InsiderAnalytics.sendEvent(insider, "rc_passenger_details_button", currentParams)
        InsiderAnalytics.setUserAttributes(insider, birthdayParams)
    }

    fun trackDetailView2() {
        clearInsiderState()
        val detailViewParams = insiderLogManager.collectPrefixedParams("rc_last_pdv")
        val insider = Insider.Instance
        InsiderAnalytics.setUserAttributes(insider, detailViewParams)
    }

    /**
     * savePassenger only subscribes and returns, so OpenPayment is emitted without waiting for the
     * passenger to be saved.
     */
    fun continueToPayment(tripData: TripData) {
        viewModelScope.launch {
            if (_uiState.value.isBookingReady) {
                savePassenger()
                _events.emit(CarReservationEvent.OpenPayment(tripData))
            }
        }
    }

    /**
     * Uses the signed-in profile's phone when it has one, and the form values only otherwise. For
     * example, an empty profile with code "1" and part "2345" gives "12345".
     */
    fun setPhoneNumber(countryCode: String, phonePart: String) {
        var fullPhone = getFullPhone()
        var mobilePhoneNumber = getMobilePhoneNumber()
        if (fullPhone.isEmpty()) {
            fullPhone = countryCode + phonePart
            mobilePhoneNumber = MobilePhoneNumber(countryCode, phonePart)
        }
        masterpassRepository.setPhoneNumber(phoneNumber = mobilePhoneNumber)
        _uiState.update {
            it.copy(
                masterpassPhoneNumber = fullPhone,
            )
        }
    }

    /**
     * Switches to paying without stored cards, then empties them and starts payment.
     */
    fun showEmailError() {
        _uiState.update {
            it.copy(
                continueWithoutMasterpass = true,
                needLinkToUseMasterpassCards = false
            )
        }
        clearSelectionsAndPay()
    }

    /**
     * Logged-out users get only the locally stored list, and the filter stops the chain for them.
     * For logged-in users a non-empty local list is synced if isPassengerSyncDone is false;
     * otherwise the remote list is fetched. The filter runs on the io scheduler, since it comes
     * before observeOn.
     */
    fun loadPassengers() {
        passengerRepository.getPassengersWithDetails() // the local list, synced or refetched below as PassengerViewModel.reload does
            .filter { dbPassengers ->
                // Logged-out users only use the locally stored passengers
                if (!sessionHelper.isLoggedIn()) {
                    setPassengers(PassengerWrapperMapper().toPassengerWrappers(dbPassengers))
                }
                sessionHelper.isLoggedIn()
            }
            .flatMap { dbResult: List<PassengerEntity> ->
                val isPassengersWrapperEmpty = preferencesCache.isPassengerSyncDone()
                if (dbResult.isNotEmpty() && !isPassengersWrapperEmpty) {
                    for (entity in dbResult) {
                        // Ids are zeroed on the local entities before they are mapped into the
                        // sync request.
                        entity.passengerId = 0L
                    }
                    passengerRepository.syncLocalPassengers(dbResult.toPassengerRequest())
                } else {
                    passengerRepository.getPassengers()
                }
            }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .doOnSubscribe { if (sessionHelper.isLoggedIn()) progressState.value = true }
            .doAfterTerminate { if (sessionHelper.isLoggedIn()) progressState.value = false }
            .subscribe({ response ->
                viewModelScope.launch {
                    // Both outcomes fill the email from the session user as non-user input. Only a
                    // success replaces the passenger list.
                    sessionHelper.user.value?.email?.let { setEmail(it, false) }
                }
                setPassengers(PassengerWrapperMapper().toPassengerWrappers(response.data))
            }, { error ->
                viewModelScope.launch {
                    sessionHelper.user.value?.email?.let { setEmail(it, false) }
                }
                Timber.w(error)
            })
            .addTo(disposables)
    }
}
