/*
 * Drives a hotel reservation form: it builds the list of form items from the hotel detail and
 * reservation response, checks the contact and guest input, sends the reservation request and
 * publishes the outcome through LiveData events. The price shown comes from pricing when it is
 * set, otherwise from the allocated result inside the book information, and applyPricingToBookInfo
 * writes pricing back into that object before refreshing the text. A per-second countdown runs on
 * a java.util.Timer, posts CountdownState values and restarts after a short loader once it reaches
 * zero. The four lateinit properties must be assigned before loadHotelDetail, submitReservation or
 * the tracking calls run.
 */
package app.hotel.reservation

import app.analytics.EventTracker
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import app.booking.HotelPolicies
import checkout.ContactInfoViewModel
import com.dornenex.common.util.CustomerType
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.dto.bus.payment.RalnoNex
import com.dornenex.model.dto.bus.payment.Contact
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.payment.QualaNoBaseResponse
import com.dornenex.model.entity.hotel.reservation.HotelReservationAllocatedResult
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.reservation.ReservationBookInformation
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.Invoice
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.hotel.ObserveConnectedTripTimerUseCase
import app.hotel.TripTimerUpdater
import app.auth.ui.CountdownState
import datastore.HotelDataStore
import app.date.DateFormats
import app.date.DateParser
import app.insider.HotelInsiderTracker
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import listitem.Spacing
import org.joda.time.DateTime
import hotel.guests2.GuestInfo
import app.response.HotelPriceInfo
import app.masterpass.CountryAirlineCacheRepository
import app.masterpass.PaymentFlowRouter
import resource.Resource
import app.scheduler.SchedulerProvider
import hotelservice.HotelServices
import app.support.InsiderAnalytics
import app.support.ResourceProvider
import app.support.SessionHelper
import app.hotel.model.HotelInfo
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * The view model owns itemList and the Timer, while the injected services, repositories and data
 * store are only called from here.
 */
class HotelReservationViewModel @Inject constructor(
    private val lookupRepository: CountryAirlineCacheRepository,
    private val hotelServices: HotelServices,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val hotelInsiderLogManager: HotelInsiderTracker,
    private val observeConnectedTripTimerUseCase: ObserveConnectedTripTimerUseCase,
    private val syncConnectedTripTimerUseCase: TripTimerUpdater,
    val masterpassRepository: PaymentFlowRouter,
    val dataStore: HotelDataStore
) : BaseViewModel() {

    /**
     * Read by the price, book-information and request-building helpers, so reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var hotelReservationResponse: HotelReservationResponse
    lateinit var hotelSearchParameters: HotelSearchParameters
    lateinit var contactInfoListItemViewModel: ContactInfoViewModel
    lateinit var hotelDetail: HotelDetailResponse

    var reservationMessage: String? = null
    var invoice: Invoice? = null
        private set
    var pricing: HotelPriceInfo? = null
    var isPriceLoading = false
    var isProcessing = false
    var isPaymentInProgress = false
    var isPriceChanged = false

    var storedCards: ArrayList<CommonPaymentStoredCard>? = null
        private set
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null

    /**
     * Built by buildItems; scroll events post indexes into this list, so the order in which
     * buildItems appends items decides those indexes.
     */
    val itemList: MutableList<Any> = ArrayList()

    /**
     * Posts an empty SpannableString, not null, when there is no price or the price is 0.0.
     */
    val totalPriceText: MutableLiveData<Spannable?> = MutableLiveData(null)
    val scrollToRoomIndex: SingleLiveEvent<Int> = SingleLiveEvent()
    private val scrollToErrorIndex: SingleLiveEvent<Int> = SingleLiveEvent()
    val toastMessage: SingleLiveEvent<String> = SingleLiveEvent()
    val pricingAvailable: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Null means no countdown is running or it was cleared; startTimer reads null as the cue to
     * begin again from 15:00.
     */
    val timerState: MutableLiveData<CountdownState?> = MutableLiveData(null)

    private val selectedPassenger: SingleLiveEvent<RalnoNex> = SingleLiveEvent()
    val paymentResponse: SingleLiveEvent<QualaNoBaseResponse> = SingleLiveEvent()
    val continueEnabled: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val contactError: SingleLiveEvent<String> = SingleLiveEvent()
    val paymentError: SingleLiveEvent<String> = SingleLiveEvent()
    val navigationEvent: SingleLiveEvent<CustomerType> = SingleLiveEvent()
    val validationMessage: SingleLiveEvent<String> = SingleLiveEvent()
    val isTimerLoading: MutableLiveData<Boolean> = MutableLiveData()

    // The form's (HotelReservationActivity) payment step and sheets, as the form sets and reads them
    var isSurveyShown = false
    var isStoredCardEnabled = false
    var isMasterpassEnabled = false
    var registerNewCard = false
    val showHotelDetail: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /** A changed price the reservation reports (the form's dialog): its message, its action and the new price. */
    class PriceChange(val actionText: String?, val newPrice: Double?)
    class PriceChangeEvent(val message: String?, val priceChange: PriceChange?)
    val priceChanged: SingleLiveEvent<PriceChangeEvent?> = SingleLiveEvent()
    var priceChange: PriceChange? = null
        private set
    /**
     * Only stores the change; isPriceChanged stays false until confirmPriceChange is called.
     */
    fun applyPriceChange(change: PriceChange?) { priceChange = change }
    fun confirmPriceChange() { isPriceChanged = true }

    private var pendingText: String = ""
    var pendingTitle: String = ""
        private set

    /**
     * Each HotelInfo from the use case is mapped to its isDomestic() value, and repeats are
     * dropped. The value starts as false, and upstream collection stops five seconds after the
     * last subscriber leaves.
     */
    val connectedTripTimerState: StateFlow<Boolean> =
        PaymentStatusFlow(observeConnectedTripTimerUseCase.observe())
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * Each read of this property calls fetchCountries again.
     */
    val loadingFlow: LiveData<Resource<List<Country>>>
        get() = lookupRepository.fetchCountries()

    /**
     * Null-safe entry point for book information; every price and room helper below goes through
     * it.
     */
    private fun reservationBookInformation(): ReservationBookInformation? =
        hotelReservationResponse.bookInformation

    // Two adults, no children and a single room
    fun isHoneymoonSearch(): Boolean =
        hotelSearchParameters.adultCount == 2 && hotelSearchParameters.childCount == 0 &&
                hotelSearchParameters.roomCount == 1

    fun adultCount(): Int = hotelSearchParameters.adultCount
    fun childCount(): Int = hotelSearchParameters.childCount
    /**
     * Uses the repriced amount when pricing exists, otherwise the total from the original
     * reservation response.
     */
    fun minPrice(): Double = pricing?.price ?: hotelReservationResponse.totalPrice
    fun isDomesticHotel(): Boolean = reservationBookInformation()?.isDomestic ?: false
    fun isMember(): Boolean = sessionHelper.isLoggedIn

    fun getHotelDetailResponse(): HotelDetailResponse = hotelDetail

    /**
     * Returns false when there is no honeymoon item in the list, which happens for any search that
     * is not two adults, no children and one room.
     */
    fun isHoneymoonRoomSelected(): Boolean {
        val honeymoonItem = itemList.firstOrNull {
            it is UpdateFlagHolder
        } as? UpdateFlagHolder
        return honeymoonItem?.updateFlag?.value == true
    }

    fun setStoredCards(cards: List<CommonPaymentStoredCard>) {
        storedCards = ArrayList(cards)
    }

    fun notifyPricingAvailable() {
        pricingAvailable.postValue(true)
    }

    /**
     * Concatenates the country part and the number part, so country "+44" and number "7700900"
     * give "+447700900". If either part is null or empty, the result is an empty string.
     */
    fun getPhoneFullNumber(): String {
        val user = sessionHelper.user.value
        if (user?.phoneNumber.isNullOrEmpty() || user?.phoneCountry.isNullOrEmpty()) {
            return ""
        }
        return user?.phoneCountry.plus(user?.phoneNumber)
    }

    fun getMobilePhoneNumber(): MobilePhoneNumber? {
        val user = sessionHelper.user.value
        if (user?.phoneNumber.isNullOrEmpty() || user?.phoneCountry.isNullOrEmpty()) {
            return null
        }
        return MobilePhoneNumber(
            user?.phoneCountry ?: "",
            user?.phoneNumber ?: ""
        )
    }

    /**
     * The logged-in user's stored number takes priority; the arguments are used only when
     * getPhoneFullNumber returns empty.
     */
    fun updatePhoneNumber(countryCode: String, phonePart: String) {
        val fullNumber = getPhoneFullNumber()
        val mobilePhone = getMobilePhoneNumber()

        masterpassRepository.setPhoneNumber(
            if (fullNumber.isEmpty()) MobilePhoneNumber(countryCode, phonePart) else mobilePhone
        )
    }

    /**
     * Checks run in order and stop at the first failure. The contact form error scrolls to index
     * 0, where buildItems puts the Contact item.
     */
    fun validatePassengers(passengerList: List<GuestInfo>): Boolean {
        val error = contactInfoListItemViewModel.validateForNextStep()
        if (!TextUtils.isEmpty(error)) {
            validationMessage.postValue(error)
            scrollToRoomIndex.postValue(0)
            return false
        }

        // This branch relies on buildItems having added an UpdateFlagHolder, because buildItems
        // does so whenever isHoneymoonSearch is true.
        if (isHoneymoonSearch()) {
            val honeymoonItem = itemList.firstOrNull {
                it is UpdateFlagHolder
            } as UpdateFlagHolder

            if (honeymoonItem.updateFlag.value == true) {
                val last = passengerList.last()
                val isOptional = last.isOptionalPassengerInformation
                // With the honeymoon flag on, a first and last guest of the same gender are
                // rejected unless the last guest's details are marked optional.
                val sameGender = passengerList.first().gender == passengerList.last().gender

                if (sameGender && !isOptional) {
                    validationMessage.postValue(resourceProvider.getString(R.string.honeymoon_same_person_warning))
                    scrollToRoomIndex.postValue(itemList.indexOfFirst {
                        it is UpdateFlagHolder
                    })
                    return false
                }
            }
        }
        return true
    }

    /**
     * Validation runs first; when it fails, nothing is sent and no tracking event fires.
     */
    fun submitReservation(
        isPriceChanged: Boolean,
        roomParams: JsonArray,
        passengers: List<GuestInfo>
    ) {
        if (!validatePassengers(passengers)) return

        val payload = buildReservationRequest(
            isPriceChanged,
            roomParams,
            passengers.first()
        )
        // The request runs on a new thread and results come back on the main thread, so
        // progressState and the LiveData can be set directly in the callbacks.
        val subscription = hotelServices.createReservation(payload)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .subscribe({ response ->
                progressState.value = false
                // The response is stored first and then read back, so honeyMoonRequest is set on
                // the object held by the data store.
                dataStore.set(response)

                val storedResponse = dataStore.get()
                val serviceData = storedResponse?.data
                serviceData?.honeyMoonRequest = isHoneymoonRoomSelected()

                // With no data and no message, a redirect URL goes to contactError and
                // paymentError; without one, only reservationMessage is set and no event is
                // posted. Any other response goes to paymentResponse.
                if (response.data == null && response.message.isNullOrEmpty()) {
                    if (response.result?.redirectUrl?.isNotEmpty() == true) {
                        contactError.postValue(response.message ?: "")
                        paymentError.postValue(response.result?.redirectUrl ?: "")
                        return@subscribe
                    }
                    reservationMessage = response.message
                    return@subscribe
                }

                paymentResponse.postValue(response)
            }, { throwable ->
                progressState.value = false
                handleRetrofitError(throwable)
            })
        subscription.addTo(disposables)
        // Tracking runs right after the request is subscribed, without waiting for the response.
        trackPassengerDetailEvent(passengers)
    }

    /**
     * Applies the invoice to the first InvoiceTypeSelector in itemList and scrolls to it.
     * buildReservationRequest later uses this invoice instead of the one in the book information.
     */
    fun setInvoice(invoice: Invoice) {
        this.invoice = invoice
        val invoiceSelectors = itemList.filterIsInstance<InvoiceTypeSelector>()
        var invoiceSelector = invoiceSelectors.firstOrNull() as InvoiceTypeSelector
        invoiceSelector.applyInvoice(invoice)

        scrollToRoomIndex.postValue(itemList.indexOf(invoiceSelector))
    }

    /**
     * Items are built first so that the price text reads the same book information the list was
     * built from.
     */
    fun loadHotelDetail(hotelDetailResponse: HotelDetailResponse) {
        buildItems(hotelDetailResponse)
        updateTotalPriceText()
    }

    /**
     * Appends to itemList without clearing it. The resulting order is Contact, optional warnings,
     * Spacing, optional honeymoon flag, guests, optional policies, and then the invoice selector.
     */
    private fun buildItems(detailResponse: HotelDetailResponse): List<Any> {
        itemList.add(Contact())
        var roomInfo = reservationBookInformation()
        val allocatedResult: HotelReservationAllocatedResult? =
            roomInfo?.allocatedResult
        val roomItemViewModel = allocatedResult?.rooms?.let { rooms ->
            rooms.firstOrNull()
        }
        // Warnings come only from the offer alerts of the first allocated room; an empty list adds
        // no warnings item.
        val conceptList: List<String> = roomItemViewModel?.offerAlerts ?: emptyList()
        if (conceptList.isNotEmpty()) {
            itemList.add(WarningsHolder(conceptList))
        }
        itemList.add(Spacing)
        if (this.isHoneymoonSearch()) {
            itemList.add(UpdateFlagHolder {
                scrollToRoomIndex.postValue(itemList.indexOfFirst {
                    it is UpdateFlagHolder
                })
            })
        }
        itemList.add(HotelReservationPassengerItem {
            scrollToRoomIndex.postValue(itemList.indexOfFirst {
                it is HotelReservationPassengerItem
            })
        })
        // Policies are shown only when both policies and popularFacilities exist. The renovations
        // text is an empty string when no facility has type "renovations".
        if (detailResponse.policies != null && detailResponse.popularFacilities != null) {
            val renovations = detailResponse.popularFacilities
                ?.firstOrNull { it.type == "renovations" }
            itemList.add(
                HotelPolicies(
                    detailResponse.policies!!,
                    renovations?.details ?: ""
                )
            )
        }
        // A customer type chosen in the selector is forwarded as navigationEvent for the screen to
        // open the matching invoice form.
        itemList.add(InvoiceTypeSelector({ }) {
            navigationEvent.postValue(it)
        })
        return itemList
    }

    fun updateTotalPriceText() {
        var priceSpannable: SpannableString = SpannableString("")
        // Falls back to the allocated result price when pricing or its price is null.
        var priceValue: Double? = pricing?.price ?: null
        priceValue = priceValue
            ?: run {
                val info = reservationBookInformation()
                info?.allocatedResult?.price
            }

        // With a price of 1250.0 and no room currency, the text is formatted with "TL"; a null or
        // 0.0 price leaves the posted text empty.
        if (priceValue != null && priceValue != 0.0) {
            val rooms = reservationBookInformation()?.allocatedResult?.rooms
            val firstRoom = rooms?.firstOrNull()
            val currency = firstRoom?.displayedCurrency ?: "TL"

            val formatted = String.format("%s", PriceFormatter.formatPrice(priceValue.toFloat(), currency))
            priceSpannable = SpannableString(formatted)
            // Everything from the last comma to the end is drawn at 0.8 size. For example, if the
            // formatted text were "1.250,00 TL", the part ",00 TL" would be smaller.
            val start = formatted.lastIndexOf(',')
            priceSpannable.setSpan(
                RelativeSizeSpan(0.8f),
                start,
                formatted.length,
                0
            )
        }
        totalPriceText.postValue(priceSpannable)
    }

    /**
     * Copies pricing into the book information; when pricing is null, price and discountFrom
     * become 0.0 and the installments become empty, so the refreshed text is then empty.
     */
    fun applyPricingToBookInfo() {
        reservationBookInformation()?.installments = pricing?.installments ?: emptyList()
        reservationBookInformation()?.allocatedResult?.price = pricing?.price ?: 0.0
        reservationBookInformation()?.allocatedResult?.rooms?.firstOrNull()?.discountFrom =
            pricing?.discountFrom ?: 0.0
        reservationBookInformation()?.allocatedResult?.rooms?.firstOrNull()?.discountTags =
            pricing?.discountTags ?: null

        updateTotalPriceText()
    }

    /**
     * Any exception from the tracker is swallowed, so tracking can never interrupt the form.
     */
    fun flushInsiderLog() {
        try {
            hotelInsiderLogManager.trackCartVisit()
        } catch (_: Exception) {
        }
    }

    /**
     * Turning the remote flag off stops the countdown and clears timerState. A running task makes
     * this call do nothing, so repeated calls never schedule a second task.
     */
    fun startTimer() {
        if (!RemoteConfig.getBoolean("SHOW_TIMER_ON_HOTEL_RESERVATION")) {
            stopTimerInternal()
            return
        }
        if (timerTask == null) {
            if (timerState.value == null) {
                timerState.postValue(CountdownState(minutes = 15, seconds = 0))
            }
            timer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread and reads the last value that reached LiveData;
                    // while that value is null, the tick does nothing.
                    val updateState = timerState.value ?: return
                    var mins = updateState.minutes
                    var secs = updateState.seconds
                    // At 00:00 the countdown is cleared to null and, after the loader delay,
                    // startTimer begins again from 15:00.
                    if (mins <= 0 && secs <= 0) {
                        stopTimerInternal()
                        restartTimerWithLoader()
                        return
                    }
                    // Borrows a minute when the seconds hit zero, so 3:00 becomes 2:59 and 2:15
                    // becomes 2:14.
                    if (secs == 0) {
                        mins -= 1
                        secs = 59
                    } else {
                        secs -= 1
                    }
                    // Both parts are padded to two digits, so 7 minutes 5 seconds shows as "00 :
                    // 07 : 05". A style span covers exactly that part of the sentence.
                    val displayText =
                        "00 : ${mins.toString().padStart(2, '0')} : ${secs.toString().padStart(2, '0')}"
                    val fullText = "Ödemenizi $displayText içinde tamamlayın."
                    val spannable = SpannableString(fullText)
                    spannable.setSpan(
                        StyleSpan(1), fullText.indexOf(displayText), fullText.indexOf(displayText) + displayText.length, 33
                    )
                    timerState.postValue(
                        CountdownState(
                            minutes = mins,
                            seconds = secs,
                            text = spannable
                        )
                    )
                }
            }
            timerTask = task
            // The first tick runs immediately, and later ticks follow every 1000 ms.
            timer?.schedule(task, 0L, 1000L)
        }
    }

    /**
     * Unlike stopTimer, this also posts null to timerState, so the next start shows 15:00 instead
     * of resuming.
     */
    fun stopTimerInternal() {
        timerTask?.cancel()
        timer?.cancel()
        timerTask = null
        timer = null
        timerState.postValue(null)
    }

    /**
     * Launched in viewModelScope so the loader flag and the restart run on the main thread even
     * though the Timer thread calls this. The default delay of 2 means 2000 ms.
     */
    private fun restartTimerWithLoader(delaySeconds: Int = 2) {
        viewModelScope.launch {
            isTimerLoading.value = true
            delay(delaySeconds * 1000L)
            isTimerLoading.value = false
            startTimer()
        }
    }

    /**
     * The task and its Timer are cancelled; timerState is kept, so a later startTimer continues
     * from the last shown value.
     */
    fun stopTimer() {
        cancelTimerTask()
    }

    /**
     * Cancels the task before its Timer and drops both references, so the null check in startTimer
     * lets a new task be created.
     */
    private fun cancelTimerTask() {
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null
    }

    /**
     * Stops the Timer thread and clears the countdown when the view model is destroyed.
     */
    override fun onCleared() {
        stopTimerInternal()
        super.onCleared()
    }

    /**
     * Contact fields come from buildContact on the contact form, with the "+" removed from the
     * country code. Invoice data comes from the invoice set through setInvoice, or otherwise from
     * the book information's invoice filled with the first guest's name.
     */
    fun buildReservationRequest(
        isPriceChanged: Boolean,
        roomParams: JsonArray,
        firstPassenger: GuestInfo
    ): JsonObject {
        val request = JsonObject()

        val mobilePhone = JsonObject().apply {
            addProperty("internationalCode", contactInfoListItemViewModel.buildContact()?.cellphone_country?.replace("+", ""))
            addProperty("number", contactInfoListItemViewModel.buildContact()?.cellphone_phone)
        }
        val contact = JsonObject().apply {
            addProperty("email", contactInfoListItemViewModel.buildContact()?.email)
            add("mobilePhone", mobilePhone)
        }

        val invoiceObj = JsonObject()
        // The request fields are added inside this loop for every item, so a request built from an
        // empty itemList stays an empty object.
        itemList.forEach { item ->
            if (item is InvoiceTypeSelector) {
                if (invoice != null) {
                    val townObj = JsonObject().apply {
                        addProperty("id", invoice?.town)
                    }
                    val cityObj = JsonObject().apply {
                        addProperty("id", invoice?.city)
                    }
                    val countryObj = JsonObject().apply {
                        addProperty("code", invoice?.countryCode)
                    }
                    val addressObj = JsonObject().apply {
                        add("city", cityObj)
                        add("town", townObj)
                        add("country", countryObj)
                    }
                    invoiceObj.addProperty("type", invoice?.invoiceType)
                    // A corporate invoice sends company and tax fields with blank personal fields;
                    // any other type sends the person's name and citizen number with blank company
                    // fields.
                    if (invoice?.invoiceType == CustomerType.TYPE_CORPORATE.value) {
                        invoiceObj.addProperty("firstName", "")
                        invoiceObj.addProperty("lastName", "")
                        invoiceObj.addProperty("citizenNumber", "")
                        invoiceObj.addProperty("companyName", invoice?.name)
                        invoiceObj.addProperty("taxNumber", invoice?.taxNumber)
                        invoiceObj.addProperty("taxOffice", invoice?.taxOffice)
                    } else {
                        invoiceObj.addProperty("firstName", invoice?.getFirstName())
                        invoiceObj.addProperty("lastName", invoice?.getLastName())
                        invoiceObj.addProperty("citizenNumber", invoice?.citizenNumber)
                        invoiceObj.addProperty("companyName", "")
                        invoiceObj.addProperty("taxNumber", "")
                        invoiceObj.addProperty("taxOffice", "")
                    }
                    invoiceObj.add("address", addressObj)
                } else {
                    // No invoice in the book information leaves invoiceObj empty.
                    val invoiceAddress = reservationBookInformation()?.allocatedResult?.invoice
                    invoiceAddress?.let { invoice ->
                        val townObj = JsonObject().apply {
                            // A missing town or city id becomes 0 and a missing country code
                            // becomes "TR"; toInt throws on any non-numeric id.
                            val townid = invoice.address.town?.id ?: "0"
                            addProperty("id", townid.toInt())
                        }
                        val cityObj = JsonObject().apply {
                            val cityid = invoice.address.city?.id ?: "0"
                            addProperty("id", cityid.toInt())
                        }
                        val countryObj = JsonObject().apply {
                            val coduntryCode = invoice.address.country?.code ?: "TR"
                            addProperty("code", coduntryCode)
                        }
                        val addressObj = JsonObject().apply {
                            add("city", cityObj)
                            add("town", townObj)
                            add("country", countryObj)
                        }

                        invoiceObj.addProperty("type", invoice.type)
                        invoiceObj.addProperty("firstName", firstPassenger.name)
                        invoiceObj.addProperty("lastName", firstPassenger.lastName)
                        invoiceObj.addProperty("citizenNumber", "")
                        invoiceObj.addProperty("companyName", "")
                        invoiceObj.addProperty("taxNumber", "")
                        invoiceObj.addProperty("taxOffice", "")
                        invoiceObj.add("address", addressObj)
                    }
                }
            }

            val deviceSettings = JsonObject().apply {
                addProperty("push_id", SessionHelper.pushId ?: "")
            }
            val androidId = Settings.Secure.getString(DorneNexApplication.instance
                .contentResolver, "android_id")
            deviceSettings.addProperty("app_version", "7.8.17")

            request.apply {
                add("contact", contact)
                add("invoice", invoiceObj)
                add("rooms", roomParams)
                addProperty("device_id", androidId)
                // The price change acceptance is sent as the string "1" or "0", not as a boolean.
                addProperty("offerChangeAccepted", if (isPriceChanged) "1" else "0")
                addProperty("agreement", "1")
                add("device_settings", deviceSettings)
                addProperty("request_id", hotelReservationResponse.requestId)
                addProperty("country", "TR")
                addProperty("handleProviderError", true)
                addProperty("native", true)
            }
        }
        return request
    }

    /**
     * Returns the description text of the first allocated room's accommodation fee, or null when
     * any link in the chain is missing.
     */
    fun getAccommodationFeeCode(): String? =
        reservationBookInformation()?.allocatedResult
            ?.rooms?.firstOrNull()?.accommodationFee?.description

    /**
     * Sends one analytics event with trip details and sets user attributes from the guests. A
     * failure anywhere, such as a date that cannot be parsed, silently skips both.
     */
    fun trackPassengerDetailEvent(passengersList: List<GuestInfo>) {
        val eventData = HashMap<String, Any>()
        try {
            val checkinDate = DateParser.parseWithPattern(
                hotelSearchParameters.checkInDate, DateFormats.apiDatePattern
            )
            var checkinDayName =
                DateParser.printDateTime(checkinDate, DateFormats.weekDayPattern) ?: ""
            val nowDate = DateTime.now()
            // Counts the days from now until check-in, with the same calculation used for
            // check-out below.
            val daysToCheckin = DateParser.daysBetweenDateTimes(nowDate, checkinDate)

            val checkoutDate = DateParser.parseWithPattern(
                hotelSearchParameters.checkOutDate, DateFormats.apiDatePattern
            )
            var checkoutDayName =
                DateParser.printDateTime(checkoutDate, DateFormats.weekDayPattern) ?: ""
            val nowAgain = DateTime.now()
            val daysToCheckout = DateParser.daysBetweenDateTimes(nowAgain, checkoutDate)

            val destinationCityShortName =
                hotelSearchParameters.location?.shortName ?: ""

            eventData["adult_count"] = adultCount()
            eventData["child_count"] = childCount()
            eventData["destination_city"] = destinationCityShortName
            eventData["departure_days_to_hotel"] = daysToCheckin
            eventData["departure_week_day_hotel"] = checkinDayName
            eventData["is_domestic"] = isDomesticHotel()
            eventData["is_member"] = isMember()
            eventData["min_price"] = minPrice()
            eventData["return_time"] = checkoutDate
            eventData["return_days_to_hotel"] = daysToCheckout
            eventData["return_week_day"] = checkoutDayName
            eventData["brand"] = getHotelDetailResponse().name ?: ""

            // The simple event uses a resource string as its name, while the second event uses a
            // fixed key.
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_passenger_detail_button))
            InsiderAnalytics.sendEvent(
                Insider.Instance,
                "ht_passenger_detail_button",
                eventData
            )

            // The price attribute truncates to an integer, so 1250.75 becomes "1250".
            val attributes = HashMap<String, Any>().apply {
                this["ht_last_pdb_departure_days"] = daysToCheckin
                this["ht_last_pdb_destination_city"] = destinationCityShortName
                this["ht_last_pdb_price_text"] = minPrice().toInt().toString()
                this["ht_last_pdb_return_days"] = daysToCheckout
                // Later guests overwrite earlier ones, so the attributes end up holding the last
                // guest whose details are not optional.
                for (passenger in passengersList) {
                    if (!passenger.isOptionalPassengerInformation) {
                        this["ht_last_pdb_p_first_name"] = passenger.name
                        this["ht_last_pdb_p_last_name"] = passenger.lastName
                        this["ht_last_pdb_p_gender"] = passenger.gender
                    }
                }
            }
            InsiderAnalytics.setUserAttributes(Insider.Instance, attributes)
        } catch (_: Exception) {
        }
    }

    /**
     * Hand-written map operator: collecting it collects the source and forwards each HotelInfo's
     * domestic flag, one value per item, in the same order.
     */
    class PaymentStatusFlow(private val source: Flow<HotelInfo>) :
        Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(PaymentStatusCollector(collector))
        }

        class PaymentStatusCollector(private val downstream: FlowCollector<Boolean>) :
            FlowCollector<HotelInfo> {

            /**
             * Each emit suspends until downstream has accepted the value, so backpressure is
             * passed through to the source.
             */
            override suspend fun emit(value: HotelInfo) {
                val isDomestic = value.isDomestic()
                downstream.emit(isDomestic)
            }
        }
    }
}
