/*
 * Prepares checkout data for flight booking and payment. createBookRequest and
 * createReservationRequest turn the form's invoice, passengers, contact, insurance and extras into
 * request objects keyed by bookingReference, and initializePayment asks flightsService for the
 * payment's initial data. bookingReference reads the flight data store on every access, so
 * requests pick up a request id stored after construction. The failed, checked and visible flags
 * are set from outside and combined by the masterpass checks and isStoredCardPayment. Rx
 * subscriptions go into disposables, which onCleared empties.
 */
package com.pelrilio.android.dornenex.features.payment

import app.flight.api.FlightApi
import checkout.FlightReservationViewModel
import com.dornenex.model.request.model.AdditionalProductRequest
import com.dornenex.model.request.model.Contact
import com.dornenex.model.request.model.FlightBookRequest
import com.dornenex.model.request.model.FlightOfferRequest
import com.dornenex.model.request.model.FlightPassenger
import com.dornenex.model.request.model.FlightReservationRequest
import com.dornenex.model.request.model.InsuranceData
import com.dornenex.model.request.model.InvoiceInfo
import com.dornenex.model.response.Invoice
import com.dornenex.model.response.PaymentInitializeResponse
import datastore.FlightDataStore
import javax.inject.Inject
import payment.RequestIdBody
import preferences.AppPreferences
import app.masterpass.ApiVersionHolder
import app.masterpass.FlightRepository
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import io.reactivex.rxkotlin.addTo

class MasterpassPaymentViewModel2 @Inject constructor(
    masterpassVersionRouter: ApiVersionHolder,
    private val flightsService: FlightApi,
    private val profileRepository: ProfileRepository,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val dorneNexPreferences: AppPreferences,
    private val flightsRepository: FlightRepository,
    private val flightDataStore: FlightDataStore,
    private val masterpassRepository:PaymentFlowRouter
) : FlightReservationViewModel(
    flightsService,
    scheduler,
    dorneNexPreferences,
    flightsRepository,
    masterpassRepository,
    flightDataStore
) {

    var saveProfileEnabled = false
    var saveCardEnabled = false

    private val countries = profileRepository.getCountries()

    var pendingCardName = ""


    /**
     * Prefers the request id from the payment initialize response, then the one in the flight
     * detail response, and otherwise an empty string. For example, before an initialize response
     * is stored, the detail's id is used.
     */
    val bookingReference: String
        get() = flightDataStore.getPaymentInitializeResponse()?.requestId
            ?: (flightDataStore.getFlightDetailResponse()?.detail?.requestId ?: "")

    val isLoggedIn: Boolean
        get() = sessionHelper.isLoggedIn

    /**
     * Returns the phone country followed by the phone number, but only when the number is longer
     * than five characters and the country is non-empty. For example, country "+1" with "555123"
     * gives "+1555123", while "12345" or a null user gives an empty string.
     */
    val userFullName: String
        get() {
            val user = sessionHelper.userLiveData?.value

            if ((user?.phoneNumber?.length ?: 0) > 5
                && !user?.phoneCountry.isNullOrEmpty()
            ) {
                return "${user?.phoneCountry}${user?.phoneNumber}"
            }
            return ""
        }


    fun createBookRequest(
        acceptEmails: Boolean,
        invoice: Invoice?,
        passengers: List<FlightPassenger>,
        contact: Contact?,
        insuranceData: InsuranceData?,
        assurance: Boolean,
        additionalProducts: List<AdditionalProductRequest>?,
        offers: List<FlightOfferRequest>?
    ): FlightBookRequest {
        // A null invoice gives a null invoiceInfo. For a foreign invoice the city is
        // foreignCityCode, falling back to city; otherwise it is city.
        val invoiceRequest = invoice?.run {
            val city =
                if (isForeign() == true) foreignCityCode ?: city.toString() else
                    city.toString()
            // For example, an empty address with addressLine "Main St 1" and postCode "34000" ends
            // up as "Main St 1 34000".
            var address = this.address.orEmpty()
            //If not set use the address line
            if (address.isEmpty()) {
                address = this.addressLine
            }
            //add postcode to the address
            if (!this.postCode.isNullOrEmpty()) {
                address += " $postCode"
            }
            InvoiceInfo(
                this.name,
                city,
                invoiceType,
                1,
                0,
                this.town,
                this.taxNumber.orEmpty(),
                this.taxOffice.orEmpty(),
                address,
                this.citizenNumber.orEmpty(),
                this.countryCode.orEmpty()
            )
        }

        // acceptEmails is sent as 1 or 0, and insurance is the insurance type, or 0 without
        // insuranceData. push_id is empty when no push id is held, and additionalProducts is
        // passed as given, empty lists included.
        return FlightBookRequest(
            invoiceInfo = invoiceRequest,
            acceptEmails = if (acceptEmails) 1 else 0,
            request_id = bookingReference,
            contact = contact,
            passengers = passengers,
            push_id = SessionHelper.pushId.orEmpty(),
            insurance = insuranceData?.type ?: 0,
            insuranceData = insuranceData,
            assurance = assurance,
            additionalProduct = additionalProducts,
            offers = offers
        )
    }

    fun createReservationRequest(
        acceptEmails: Boolean,
        invoice: Invoice?,
        passengers: List<FlightPassenger>,
        contact: Contact?,
        insuranceData: InsuranceData?,
        assurance: Boolean,
        additionalProducts: List<AdditionalProductRequest>?,
        offers: List<FlightOfferRequest>?
    ): FlightReservationRequest {
        // Maps the invoice like createBookRequest, but with no addressLine fallback. A null
        // address starts as an empty string, so a null address with postCode "34000" gives "
        // 34000".
        val invoiceRequest = invoice?.run {
            val city =
                if (isForeign() == true) foreignCityCode ?: city.toString() else
                    city.toString()
            var address = this.address ?: ""
            //add postcode to the address
            if (!this.postCode.isNullOrEmpty()) {
                address += " $postCode"
            }
            InvoiceInfo(
                this.name,
                city,
                invoiceType,
                1,
                0,
                this.town,
                this.taxNumber.orEmpty(),
                this.taxOffice.orEmpty(),
                address,
                this.citizenNumber.orEmpty(),
                this.countryCode.orEmpty()
            )
        }

        // Unlike the book request, an empty additionalProducts list is sent as null.
        return FlightReservationRequest(
            invoiceInfo = invoiceRequest,
            acceptEmails = if (acceptEmails) 1 else 0,
            requestId = bookingReference,
            contact = contact,
            passengers = passengers,
            pushId = SessionHelper.pushId.orEmpty(),
            insurance = insuranceData?.type ?: 0,
            insuranceData = insuranceData,
            assurance = assurance,
            additionalProducts = if (additionalProducts.isNullOrEmpty()) null else additionalProducts,
            offers = offers
        )
    }

    /**
     * After clearing, a new CompositeDisposable is assigned, so subscriptions added later go into
     * a fresh container.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables = io.reactivex.disposables.CompositeDisposable()
    }

    /**
     * Calls onSuccess exactly once: with the response on success, or with null after storing the
     * error's message in initializeErrorMessage. The progress flag is raised at once and again on
     * subscribe, then lowered both in the handlers and after termination. The request runs on a
     * new thread, and results are handled on the main thread.
     */
    fun initializePayment(onSuccess: (response: PaymentInitializeResponse?) -> Unit) {
        progressState.value = true
        val disposable = flightsService.initialData(RequestIdBody(bookingReference))
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({
                progressState.value = false
                onSuccess(it)
            }, {
                progressState.value = false
                initializeErrorMessage = it.message
                onSuccess(null)
            })
        // Added to disposables so that onCleared cancels a request that is still running.
        disposable.addTo(disposables)
    }

    /** An error for the checkout screen: its message, and its ErrorLevel value (dialogs of "notice" level stay on the screen). */
    class PaymentError(val message: String, val type: String)

    /**
     * Receives the errors that reloadPayment raises when initialization fails.
     */
    val paymentError = com.dornenex.common.util.SingleLiveEvent<PaymentError>()
    val paymentMessage get() = errorMessage

    /**
     * Keeps the message of the last failed initialization for reloadPayment to show.
     */
    private var initializeErrorMessage: String? = null
    private var masterpassFailed = false
    private var masterpassChecked = false
    var masterpassVisible = false
        private set

    fun setMasterpassFailed(failed: Boolean) { masterpassFailed = failed }
    fun setMasterpassChecked(checked: Boolean) { masterpassChecked = checked }
    fun setMasterpassVisible(visible: Boolean) { masterpassVisible = visible }

    /** Masterpass is offered by the last book/reserve answer and has not failed since. */
    fun isMasterpassEnabled(): Boolean = hasMasterpass && !masterpassFailed

    /** A phone number is linked to the masterpass session. */
    fun isMasterpassLinked(): Boolean = masterpassRepository.getPhoneNumber() != null

    /**
     * Returns an empty string when no phone number is linked.
     */
    fun getMasterpassPhone(): String = masterpassRepository.getPhoneNumber()?.phone.orEmpty()

    /** Payment goes with a stored masterpass card when masterpass was checked and did not fail. */
    fun isStoredCardPayment(): Boolean = masterpassChecked && !masterpassFailed

    /**
     * book and reserve pass their requests unchanged to bookFlight and reserveFlight.
     */
    fun book(request: FlightBookRequest) = bookFlight(request)

    fun reserve(request: FlightReservationRequest) = reserveFlight(request)

    /** Initializes the payment again (after the bus station step) and runs onLoaded on success. */
    fun reloadPayment(onLoaded: () -> Unit) {
        // A null response means initialization failed, and onLoaded is not run. The error shown is
        // initializeErrorMessage, else the current errorMessage value, else empty text, at Error
        // level.
        initializePayment { response ->
            if (response != null) onLoaded()
            else paymentError.value = PaymentError(initializeErrorMessage ?: errorMessage.value.orEmpty(), com.dornenex.common.util.ErrorLevel.Error.value)
        }
    }

}
