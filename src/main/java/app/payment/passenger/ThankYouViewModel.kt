/*
 * Backs the screen shown after a flight payment. setPaymentResponse stores the payment result,
 * rewrites each passenger's pnr for virtual interlining, attaches baggage summaries, and starts
 * story cleanup followed by story loading. The screen reads state from LiveData events (hotel
 * loading, story readiness, insurance result, hotel detail, hotel search parameters) and from a
 * StateFlow driven by the rewards campaign details in the same response. Most derived properties
 * read paymentResponse, so they return defaults until setPaymentResponse has run. Network and
 * database calls are RxJava chains that subscribe on a new thread, observe on the main thread and
 * are added to the inherited disposables; insurance status is polled by a Handler loop bounded by
 * a 40 second timeout.
 */
package app.payment.passenger

import app.analytics.EventTracker
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import deeplink.car.CarSearchUrlParser
import deeplink.car.RenleRelMapper
import app.renlerel.RenleRelUiModel
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.common.util.TimeZoneUtils
import com.dornenex.data.car.model.request.CarSearchRequest
import com.dornenex.model.BaggageSummary
import com.dornenex.model.entity.StoryDbModel
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.entity.payment.ThankYouPassenger
import com.dornenex.model.entity.story.StoryItem
import com.dornenex.model.request.HotelDeepLinkRequest
import com.dornenex.model.request.hotel.HotelDetailRequest
import com.dornenex.model.response.FlightDetailResponse
import com.dornenex.model.response.HotelDeeplinkResponse
import com.dornenex.model.response.PaymentResponse
import com.dornenex.model.response.RewardsCampaignDetails
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.InsurancePaymentResult
import com.pelrilio.android.dornenex.model.wrapper.ThankyouHotelWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.hotel.ObserveConnectedTripTimerUseCase
import app.hotel.TripTimerUpdater
import datastore.FlightDataStore
import app.date.DateFormats
import app.date.DateParser
import app.insider.FlightInsiderTracker
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.dornenex.model.entity.hotel.detail.LastVisitedHotel
import logging.AppLogger
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import app.points.PointsAction
import preferences.EnUygunPreferences
import app.masterpass.FlightRepository
import app.masterpass.LastVisitedHotelsRepository
import app.masterpass.PaymentFlowRouter
import app.masterpass.StoryRepository
import api.request.RequestIdPayload
import api.request.RequestIdQuery
import app.response.PaymentInitializeResponse2
import app.scheduler.SchedulerProvider
import hotelservice.HotelServices
import app.support.ResourceProvider
import app.support.SessionHelper
import app.hotel.model.HotelInfo
import app.points2.UserPointsManager
import java.util.Date
import java.util.TimeZone

/**
 * The dependencies are used only by the methods below; preferences and the payment flow router are
 * also handed to the screen through plain getters.
 */
class ThankYouViewModel(
    private val flightsRepository: FlightRepository,
    private val resourceProvider: ResourceProvider,
    private val hotelServices: HotelServices,
    private val scheduler: SchedulerProvider,
    private val preferences: EnUygunPreferences,
    private val storyRepository: StoryRepository,
    private val sessionHelper: SessionHelper,
    private val masterpassRepository: PaymentFlowRouter,
    private val dataStore: FlightDataStore,
    private val flightInsiderLogManager: FlightInsiderTracker,
    private val lastVisitedHotelsRepository: LastVisitedHotelsRepository,
    private val observeConnectedTripTimerUseCase: ObserveConnectedTripTimerUseCase,
    private val syncConnectedTripTimerUseCase: TripTimerUpdater,
    private val userPointsManager: UserPointsManager,
) : BaseViewModel() {

    var rewardsCode: String = ""
    var destinationCode: String? = null
    /**
     * Null until setPaymentResponse runs; the getters that read it then fall back to 0.0, empty
     * strings, null or false.
     */
    private var paymentResponse: PaymentResponse? = null
    /**
     * Reset to false when polling starts and set to true by the 40 second timeout runnable; poll
     * ticks and response handlers read it to choose between retrying and the final error state.
     */
    private var insuranceTimedOut: Boolean = false
    private var hasStoryDetails: Boolean = false
    private var isPaymentDataLoaded: Boolean = false
    private var isHotelSearchAllowed: Boolean = false

    var lastOrderId: String? = null

    /**
     * Inserted into the default insurance success message, so it should be set before polling
     * reaches an ok status, or that message carries an empty code.
     */
    var reservationCode: String = ""

    /**
     * A SingleLiveEvent delivers each posted value once; showHotelRecommendations posts true here.
     */
    private val hotelLoading = SingleLiveEvent<Boolean>()
    /**
     * Posted true only after loadStoryDetails has merged, sorted and filtered the stories;
     * hasStoryItems uses its value as a gate.
     */
    private val storyLoading = SingleLiveEvent<Boolean>()
    /**
     * A plain MutableLiveData, unlike the event fields, so the latest polling result is kept and
     * delivered again to new observers.
     */
    private val insurancePaymentResult = MutableLiveData<InsurancePaymentResult>()
    private val hotelDetailLiveData = SingleLiveEvent<HotelDetailResponse>()
    private val hotelSearchParameterLiveData = SingleLiveEvent<HotelSearchParameters>()

    /**
     * Replaced on every setPaymentResponse call, including with null; campaignFlow drops nulls
     * through filterNotNull, so a null leaves the last observed campaign state running.
     */
    private val _rewardsCampaignDetails = MutableStateFlow<RewardsCampaignDetails?>(null)

    // Starts the connected trip timer for each new campaign and follows its state
    val campaignFlow: StateFlow<HotelInfo?> = _rewardsCampaignDetails
        .filterNotNull()
        .flatMapLatest { details ->
            showRewardsMessage(details)
            // updateTimer decides whether a timer is observed; when it returns false the inner
            // flow is empty and campaignFlow keeps its previous value, null at start.
            // flatMapLatest cancels the previous campaign's observation when new details arrive.
            // WhileSubscribed(5_000) keeps the upstream alive for five seconds after the last
            // collector leaves; a later restart runs this block again, which resends the message
            // event and calls updateTimer again.
            if (syncConnectedTripTimerUseCase.updateTimer(details.expiresAt)) {
                // A missing campaign id is passed on as an empty string.
                observeConnectedTripTimerUseCase.observe(details.campaign?.id.orEmpty())
            } else {
                emptyFlow()
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    /**
     * Returns the first passenger's pnr field, which setPaymentResponse may have replaced with the
     * virtual-interlining list; empty when there is no response or no passenger.
     */
    val firstPassengerName: String
        get() = paymentResponse?.passengers?.firstOrNull()?.pnr ?: ""

    val orderDateRepository: EnUygunPreferences
        get() = preferences

    /**
     * 0.0 when the response or its prices are missing; fetchInsuranceStatus sends this value to
     * the purchase tracker.
     */
    val totalPrice: Double
        get() = paymentResponse?.prices?.grandTotal ?: 0.0

    /**
     * Read from the flight detail response in the data store, not from paymentResponse, so it can
     * be non-null before setPaymentResponse; travelDate is built from it.
     */
    val searchParameters: SearchParameters?
        get() = dataStore.getFlightDetailResponse()?.detail?.searchParameters

    val routeTitleMessage: String
        get() {
            val routeTitle = buildRouteTitle()
            // The built route is the format argument of the e-ticket subtitle string.
            return ResourceUtils.getStringWithArg(R.string.thankyou_eticket_subtitle, routeTitle)
        }

    val hasHavaistPrice: Boolean
        get() {
            val prices = paymentResponse?.prices
            // True only when the additional fare map contains that key; a null response, prices
            // object or map gives false.
            return prices?.additionalProductFares?.containsKey("havaist") == true
        }

    val hasStoryItems: Boolean
        get() {
            // Stories count only once storyLoading holds true, meaning loadStoryDetails has
            // finished; before that, or with a null or empty list, the result is false.
            if (storyLoading.value ?: false) {
                val stories = paymentResponse?.stories
                return stories != null && stories.isNotEmpty()
            }
            return false
        }

    var isStoryLoaded: Boolean
        get() = hasStoryDetails
        set(value) {
            hasStoryDetails = value
        }

    var isPaymentDataLoadedFlag: Boolean
        get() = isPaymentDataLoaded
        set(value) {
            isPaymentDataLoaded = value
        }

    val isLoggedIn: Boolean
        get() = sessionHelper.isLoggedIn()

    val paymentResponseValue: PaymentResponse?
        get() = paymentResponse

    val insuranceLiveData: MutableLiveData<InsurancePaymentResult>
        get() = insurancePaymentResult

    val loadingLiveData: SingleLiveEvent<Boolean>
        get() = hotelLoading

    val storyReadyLiveData: SingleLiveEvent<Boolean>
        get() = storyLoading

    val hotelDetailLive: SingleLiveEvent<HotelDetailResponse>
        get() = hotelDetailLiveData

    val hotelSearchParameterLive: SingleLiveEvent<HotelSearchParameters>
        get() = hotelSearchParameterLiveData

    /**
     * Becomes true 40 seconds after startInsurancePolling and is reset to false on the next start.
     */
    val isInsuranceTimedOut: Boolean
        get() = insuranceTimedOut

    val paymentFlowRouter: PaymentFlowRouter
        get() = masterpassRepository

    /**
     * Returns the later of the parsed departure date and the current time in the destination's
     * zone, so a departure in the past yields now. With no search parameters or an empty departure
     * date it returns the current Date.
     */
    val travelDate: Date
        get() {
            val params = searchParameters ?: return Date()
            if (TextUtils.isEmpty(params.departureDate)) {
                return Date()
            }
            val travelDate = DateUtils.parseDate(params.departureDate)
            val destTz = params.destination.getTimeZone()
            // The device's default zone is used when the destination has no zone id or
            // parseTimeZone gives null.
            val tz = destTz?.let { tzId ->
                TimeZoneUtils.parseTimeZone(tzId)
            } ?: TimeZone.getDefault()
            val now = TimeZoneUtils.nowInTimeZone(tz)
            return TimeZoneUtils.laterOf(travelDate, now)
        }

    // Uses the city codes unless both are missing, then falls back to the city names
    private fun buildRouteTitle(): String {
        val resp = paymentResponse
        val origin = resp?.searchParameters?.origin
        val destination = resp?.searchParameters?.destination
        return if (origin?.city == null && destination?.city == null) {
            "${origin?.cityName} - ${destination?.cityName}"
        } else {
            "${origin?.city} - ${destination?.city}"
        }
    }

    init {
        // Clears the shared payment-in-progress flag when the view model is created, before any
        // response is set.
        SessionHelper.setPaymentInProgress(false)
        viewModelScope.launch {
            // Runs once per view model instance; the logger function reference is passed to the
            // points manager as its reporting callback.
            userPointsManager.addPoints(PointsAction.RESERVATION_MADE, AppLogger.Companion::logGraylogWithParameters)
        }
    }

    private fun postHotelSearchParameters(resp: HotelDeeplinkResponse) {
        // postValue lets this be called from any thread; observers receive the parameters once.
        val params = HotelSearchParameters.fromDeeplinkResponse(resp)
        hotelSearchParameterLiveData.postValue(params)
    }

    private fun showRewardsTitle() {
        // Reads the current StateFlow value instead of taking an argument, and sends nothing when
        // there are no details or no expiry.
        val details = _rewardsCampaignDetails.value
        details?.expiresAt?.let { expiry ->
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.event_rewards_show_title),
                mapOf(ResourceUtils.getString(R.string.event_param_details) to expiry)
            )
        }
    }

    /**
     * Called from campaignFlow's flatMapLatest for every new non-null details value, and again
     * whenever that upstream restarts.
     */
    private fun showRewardsMessage(details: RewardsCampaignDetails) {
        details.expiresAt?.let { expiry ->
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.event_rewards_show_message),
                mapOf(ResourceUtils.getString(R.string.event_param_details) to expiry)
            )
        }
    }

    fun logPriceKeys() {
        val prices = paymentResponse?.prices ?: return
        val additionalFares = prices.additionalProductFares ?: return
        // Sends one event for each key that is not null or empty; a missing response, prices
        // object or fare map sends nothing. Example: keys "a", "" and "b" send two events.
        additionalFares.keys.forEach { key ->
            key?.takeIf { it.isNotEmpty() }?.let {
                EventTracker.sendEvent(
                    ResourceUtils.getString(R.string.event_rewards_thankyou_keys),
                    mapOf("id" to it)
                )
            }
        }
    }

    fun handleHotelWrapper(hotelWrapper: ThankyouHotelWrapper) {
        // The click is tracked first; the detail is loaded only when hotelId parses as an Int, so
        // "abc" is tracked but loads nothing.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_ranking_ty_image_click))
        hotelWrapper.hotelId.toIntOrNull()?.let { id ->
            loadHotelDetail(id)
        }
    }

    fun loadStoryDetails() {
        // A null response or a null story list is treated as empty and nothing is loaded.
        val storyList: List<StoryItem> = paymentResponse?.stories ?: emptyList()
        if (storyList.isNotEmpty()) {
            val storyModels = storyList.map { StoryDbModel.fromStoryItem(it) }
            // The incoming stories are saved before the read-back, and the read uses the same ids
            // so their stored state can be merged in.
            storyRepository.saveStories(storyModels)
            val storyIds = storyList.map { it.id }
            val subscribe = storyRepository.getStoriesByIds(storyIds)
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .subscribe(
                        { dbList ->
                            // Copy the stored watch state onto the fresh stories
                            dbList?.let { storedStories ->
                                storyList.forEach { storyItem ->
                                    val dbItem = storedStories.filter { it.storyId == storyItem.id }.firstOrNull()
                                    // Only the first stored row with a matching id is used; a
                                    // story with no stored row keeps its incoming fields.
                                    if (dbItem != null) {
                                        storyItem.insertTime = dbItem.insertTime
                                        storyItem.updateTime = dbItem.updateTime
                                        storyItem.isWatched = dbItem.isWatched
                                        storyItem.isActive = dbItem.isActive
                                    }
                                }
                            }
                            // Final order puts unwatched stories first, oldest insertTime first,
                            // then watched ones, most recent updateTime first; a null isWatched
                            // counts as unwatched and null times as 0. Example: unwatched inserts
                            // 5 and 2 and watched updates 7 and 9 give 2, 5, 9, 7.
                            val viewedStories = storyList.filter { it.isWatched ?: false }
                                .sortedByDescending { it.updateTime ?: 0L }
                            val notViewedStories = storyList.filter { it.isWatched?.not() ?: true }
                                .sortedBy { it.insertTime ?: 0L }
                            val sortedStoryList = notViewedStories + viewedStories
                            val loggedIn = isLoggedIn
                            // Media are filtered by login state, read once before the loop: logged
                            // in keeps every action except 2, logged out keeps only action 0.
                            sortedStoryList.forEach { item ->
                                item.setMedias(ArrayList(item.medias.filter {
                                    if (loggedIn) it.getAction() != 2 else it.getAction() == 0
                                }))
                            }
                            // Stories whose media list became empty after filtering are dropped,
                            // and the response's story list is replaced in place.
                            paymentResponse?.setStories(ArrayList(sortedStoryList.filter {
                                it.isActive!! && it.medias.size > 0
                            }))
                            // Readiness is posted only after the list is replaced, so
                            // hasStoryItems sees the filtered list.
                            storyLoading.postValue(true)
                        },
                        { exception ->
                            handleRetrofitError(exception)
                        }
                    )
            subscribe.addTo(disposables)
        }
    }

    fun loadRewardsPayment() {
        // Runs only when the response has a non-empty requestId; progressState goes true on
        // subscribe and false once the call terminates, whether it succeeds or fails.
        paymentResponse?.requestId?.takeIf { it.isNotEmpty() }?.let { requestId ->
            val subscription = flightsRepository.getAirportInfo(RequestIdQuery(requestId))
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe { progressState.setValue(true) }
                .doAfterTerminate { progressState.setValue(false) }
                .subscribe(
                        {},
                        {}
                    )
            subscription.addTo(disposables)
        }
    }

    fun fetchCarSearchRequest(url: String): CarSearchRequest =
        CarSearchUrlParser.fromUrl(url)

    fun fetchInsuranceStatus() {
        try {
            // Purchase tracking runs only when a flight detail response is stored; the request id
            // falls back to empty and the fare names are the additional fare keys as a list, or
            // null when there are none. Any exception raised while building or sending the data is
            // caught and printed, so the screen keeps working.
            if (dataStore.getFlightDetailResponse() != null) {
                val str = ""
                val carRequestId = paymentResponse?.requestId ?: str
                val tPrice = totalPrice
                val searchRequestId = dataStore.getCarSearchRequestId()
                val additionalFares = paymentResponse?.prices?.additionalProductFares
                val keySet = additionalFares?.keys
                val fareNames = keySet?.let { keys ->
                    keys.toList()
                }
                flightInsiderLogManager.trackPurchase(carRequestId, tPrice, searchRequestId, fareNames)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Polls the insurance status every second until it settles or 40 seconds pass
    fun startInsurancePolling() {
        val resp = paymentResponse
        // Polling starts only for a response that reports a price; otherwise no timeout and no
        // request are scheduled.
        if (resp != null && resp.hasPrice()) {
            insuranceTimedOut = false
            // The no-argument Handler binds to the calling thread's Looper, so this method must be
            // called from a thread that has one, such as the main thread.
            val pollHandler = Handler()
            val timeoutRunnable = Runnable {
                insuranceTimedOut = true
            }
            // After 40000 ms the flag flips; requests already in flight still finish, and their
            // handlers read the flag to pick the timed-out outcome.
            pollHandler.postDelayed(timeoutRunnable, 40000L)
            val pollRunnable = object : Runnable {
                override fun run() {
                    // A tick that fires after the timeout returns without sending a request.
                    if (insuranceTimedOut) return
                    val reqId = paymentResponse?.requestId ?: ""
                    val subscription = flightsRepository.fetchFlightInfo(RequestIdPayload(reqId))
                        .subscribeOn(scheduler.newThread())
                        .observeOn(scheduler.mainThread())
                        .doOnSubscribe { progressState.setValue(true) }
                        .doAfterTerminate { progressState.setValue(false) }
                        .subscribe(
                                { statusResp ->
                                    val result = InsurancePaymentResult()
                                    // An ok status ends polling with the success state; the
                                    // server's title and message take priority over local
                                    // defaults, and the default message embeds reservationCode.
                                    if ("ok" == statusResp.status) {
                                        result.imageResId = R.drawable.reservation_img_success
                                        result.title = statusResp.title ?: resourceProvider.getString(R.string.accessibility_hint)
                                        result.titleColorId = R.color.dark_gray
                                        result.subTitle = ""
                                        result.message = statusResp.message ?: resourceProvider.getFormattedString(R.string.thankyou_insurance_description_message, reservationCode, resourceProvider.getString(R.string.thankyou_insurance_subdescription_message))
                                    } else if ("waiting" == statusResp.status) {
                                        // A waiting status before the timeout shows the waiting
                                        // state and reposts this same runnable for another tick in
                                        // 1000 ms.
                                        if (!insuranceTimedOut) {
                                            result.imageResId = R.drawable.reservation_img_waiting
                                            result.title = statusResp.title ?: resourceProvider.getString(R.string.thankyou_insurance_waiting_title)
                                            result.titleColorId = R.color.success_green
                                            result.subTitle = ""
                                            result.message = statusResp.message ?: resourceProvider.getString(R.string.thankyou_insurance_waiting_description)
                                            pollHandler.postDelayed(this, 1000L)
                                        } else {
                                            // A waiting status that arrives after the timeout is
                                            // shown as the error state, and no further tick is
                                            // posted.
                                            result.imageResId = R.drawable.reservation_img_error
                                            result.title = statusResp.title ?: resourceProvider.getString(R.string.thankyou_insurance_subtitle)
                                            result.titleColorId = R.color.light_red
                                            result.subTitle = ""
                                            result.message = statusResp.message ?: ""
                                        }
                                    } else {
                                        // A status other than ok, waiting or fail still publishes
                                        // an InsurancePaymentResult, with default fields.
                                        if ("fail" == statusResp.status) {
                                            val statusMsg4 = ""
                                            result.imageResId = R.drawable.reservation_img_error
                                            result.title = statusResp.title ?: resourceProvider.getString(R.string.thankyou_insurance_subtitle)
                                            result.titleColorId = R.color.light_red
                                            result.subTitle = ""
                                            result.message = statusResp.message ?: statusMsg4
                                        }
                                    }
                                    // Every successful reply publishes a result, so observers see
                                    // each waiting tick as well as the final state.
                                    insurancePaymentResult.setValue(result)
                                },
                                { error ->
                                    if (insuranceTimedOut) {
                                        // On a request error after the timeout, an error state
                                        // with the local error description is published and
                                        // polling stops.
                                        val result = InsurancePaymentResult()
                                        result.imageResId = R.drawable.reservation_img_error
                                        result.title = resourceProvider.getString(R.string.thankyou_insurance_subtitle)
                                        result.titleColorId = R.color.light_red
                                        result.subTitle = resourceProvider.getString(R.string.thankyou_insurance_error_description)
                                        result.message = ""
                                        insurancePaymentResult.setValue(result)
                                    } else {
                                        // On a request error before the timeout, nothing is
                                        // published and the tick is retried one second later.
                                        pollHandler.postDelayed(this, 1000L)
                                    }
                                }
                            )
                    subscription.addTo(disposables)
                }
            }
            // The first request is sent one second after start; with steady waiting replies, about
            // one request goes out per second plus request time until the 40 second mark.
            pollHandler.postDelayed(pollRunnable, 1000L)
        }
    }

    /**
     * Matching extra baggage takes precedence; otherwise the first flight's carry-on info chooses
     * a cabin-bag or a not-included summary. With neither, the summary field is left as it was.
     * Return summaries are built the same way, only when return flights exist.
     */
    private fun attachBaggageSummary(passenger: ThankYouPassenger) {
        val resp = paymentResponse
        val departureFlights = resp?.flights?.departures
        val departureBaggages = passenger.baggages?.departureBaggages
        val carryOn = departureFlights?.firstOrNull()?.infos?.baggageInfo?.carryOn
        // Matching is on paxType alone, but the summary text joins the display text of every
        // departure baggage entry, not just the matching one.
        val extraBaggage = departureBaggages?.firstOrNull { it.paxType == passenger.type }
        if (extraBaggage != null && departureBaggages != null) {
            passenger.departureBaggageSummary = BaggageSummary(
                ResourceUtils.getString(R.string.extra_baggage),
                "",
                ResourceUtils.getString(R.string.eticket_info),
                true,
                R.drawable.ek_icon,
                departureBaggages.mapNotNull { it?.displayText }.joinToString(separator = "\n")
            )
        } else if (carryOn != null) {
            // Any carry-on type other than cabin_baggage gets the not-included title, icon and
            // text.
            val isCabinBag = carryOn.type == "cabin_baggage"
            val summary = BaggageSummary(
                if (isCabinBag) ResourceUtils.getString(R.string.cabinbox_top10_title) else ResourceUtils.getString(R.string.baggage_not_included),
                "",
                if (!isCabinBag) resourceProvider.getString(R.string.eticket_info) else "",
                true,
                if (isCabinBag) R.drawable.ic_bag else R.drawable.ic_not_included_carry_on,
                if (!isCabinBag) ResourceUtils.getString(R.string.baggage_not_included) else ""
            )
            passenger.departureBaggageSummary = summary
        }
        val returnFlights = resp?.flights?.returns
        // A null or empty return list leaves the return summary unset.
        if (returnFlights != null && returnFlights.size > 0) {
            val returnBaggages = passenger.baggages?.returnBaggages
            val carryOnReturn = returnFlights.firstOrNull()?.infos?.baggageInfo?.carryOn
            val extraReturnBaggage = returnBaggages?.firstOrNull { it.paxType == passenger.type }
            if (extraReturnBaggage != null && returnBaggages != null) {
                passenger.returnBaggageSummary = BaggageSummary(
                    ResourceUtils.getString(R.string.extra_baggage),
                    "",
                    ResourceUtils.getString(R.string.eticket_info),
                    true,
                    R.drawable.ek_icon,
                    returnBaggages.mapNotNull { it?.displayText }.joinToString(separator = "\n")
                )
            } else if (carryOnReturn != null) {
                val isCabinBagReturn = carryOnReturn.type == "cabin_baggage"
                val summaryReturn = BaggageSummary(
                    if (isCabinBagReturn) ResourceUtils.getString(R.string.cabinbox_top10_title) else ResourceUtils.getString(R.string.baggage_not_included),
                    "",
                    if (!isCabinBagReturn) resourceProvider.getString(R.string.eticket_info) else "",
                    true,
                    if (isCabinBagReturn) R.drawable.ic_bag else R.drawable.ic_not_included_carry_on,
                    if (!isCabinBagReturn) ResourceUtils.getString(R.string.baggage_not_included) else ""
                )
                passenger.returnBaggageSummary = summaryReturn
            }
        }
    }

    // Removes stories older than a day, then loads the current ones
    fun cleanupOldStories() {
        // 86400000 ms is 24 hours, measured with Joda's DateTimeUtils clock, which can be fixed in
        // tests.
        val expiryTime = DateTimeUtils.currentTimeMillis() - 86400000
        val disposable = storyRepository.deleteStoryByIdAsync(expiryTime)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe {
                // Stories are loaded only after the delete finishes successfully.
                loadStoryDetails()
            }
            .addTo(disposables)
    }

    fun setPaymentResponse(resp: PaymentResponse?) {
        // This call sets the response that the getters, story loading, polling and tracking read,
        // and pushes the campaign details into campaignFlow.
        paymentResponse = resp
        _rewardsCampaignDetails.value = paymentResponse?.campaignDetails
        var virtualInterliningPnr = ""
        if (paymentResponse?.isVirtualInterlining == true) {
            val pnrList = paymentResponse?.viPnrList
            pnrList?.forEach { entry ->
                val airlineCode = entry.key
                val pnr = entry.value
                // Builds one line per airline entry. Example: XX mapped to ABC and YY mapped to
                // DEF give "XX (ABC) \n" followed by "YY (DEF) \n".
                virtualInterliningPnr = "$virtualInterliningPnr$airlineCode ($pnr) \n"
            }
        }
        if (paymentResponse?.passengers != null) {
            paymentResponse?.passengers?.forEach { passenger ->
                if (virtualInterliningPnr.isNotEmpty()) {
                    // Every passenger gets the same combined string; without virtual interlining
                    // each pnr stays as received.
                    passenger.pnr = virtualInterliningPnr
                }
                attachBaggageSummary(passenger)
            }
        }
        // Cleanup starts on every call, so calling this twice runs cleanup and story loading
        // twice.
        cleanupOldStories()
    }

    fun setHotelSearchAllowed(value: Boolean) {
        isHotelSearchAllowed = value
    }

    fun showHotelRecommendations() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(2132018716))
        // Tracks the event, then posts true once so the screen shows recommendations.
        hotelLoading.postValue(true)
    }

    fun getPaymentInitializeResponse(): PaymentInitializeResponse2? =
        dataStore.getPaymentInitializeResponse()

    fun getCarSuggestions(): List<RenleRelUiModel>? =
        paymentResponse?.carRental?.map { RenleRelMapper.toSearchSuggestion(it) }

    fun loadHotelDeeplink() {
        // The title event is sent even without a search URL; the deeplink request runs only when
        // the current campaign details carry a searchUrl.
        showRewardsTitle()
        _rewardsCampaignDetails.value?.searchUrl?.let { url ->
            val subscription = hotelServices.getHotelDeeplink(HotelDeepLinkRequest(url))
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe {
                    progressState.setValue(true)
                }.doAfterTerminate {
                    progressState.setValue(false)
                }
                .subscribe(
                        { resp ->
                            if (resp.isSuccess() && resp.getData() != null) {
                                resp.getData()?.let { d -> postHotelSearchParameters(d) }
                            } else {
                                insuranceDeeplinkMessage.n(ResourceUtils.getString(R.string.thankyou_insurance_no_hotel_message))
                            }
                        },
                        { error ->
                            handleRetrofitError(error)
                        }
                    )
            subscription.addTo(disposables)
        }
    }

    fun loadHotelDetail(hotelId: Int) {
        // Reads the device's ANDROID_ID through the application's content resolver and sends it
        // with the detail request.
        val deviceId = Settings.Secure.getString(
            DorneNexApplication.instance.getContentResolver(),
            "android_id"
        )
        val request = HotelDetailRequest(hotelId, "", deviceId)
        val subscription = hotelServices.getHotelDetail(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.setValue(true)
            }.doAfterTerminate {
                progressState.setValue(false)
            }
            .subscribe(
                    { resp ->
                        val detailData = resp.getData()
                        // The hotel is saved as last visited, stamped with the current time, only
                        // when data is present.
                        if (detailData != null) {
                            lastVisitedHotelsRepository.saveLastVisitedHotel(
                                LastVisitedHotel(
                                    detailData.id,
                                    detailData.images.firstOrNull()?.url,
                                    detailData.name,
                                    detailData.address?.city?.name,
                                    detailData.reviewScore,
                                    detailData.importantInfo,
                                    detailData.reviewsV2.size,
                                    System.currentTimeMillis(),
                                    detailData.slug
                                )
                            )
                        }
                        // Posts the data even when it is null, so observers must handle a null
                        // detail.
                        hotelDetailLiveData.postValue(resp.getData())
                    },
                    { error ->
                        handleRetrofitError(error)
                    }
                )
        subscription.addTo(disposables)
    }

    fun updateLastSuccessOrderDate() {
        // Stores the current time, formatted with the app's date-time pattern, from a coroutine
        // that is cancelled with the view model.
        viewModelScope.launch {
            preferences.setLastSuccessOrderDate(
                DateParser.format(DateTime.now(), DateFormats.dateTimeFormat.toPattern())
            )
        }
    }

    fun getFlightDetailResponse(): FlightDetailResponse? =
        dataStore.getFlightDetailResponse()

    fun getTrackingParams(): Map<String, String> {
        // Uses the stored initialize response, not paymentResponse; when it is missing, request_id
        // is empty.
        val resp = getPaymentInitializeResponse()
        val reqId = resp?.requestId ?: ""
        return mapOf(
            "request_id" to reqId,
            "domain" to "flight",
            "screen_context" to "thankyou"
        )
    }

    /**
     * Read from the data store on every access, without caching.
     */
    val hotelInfoCarRequest: String
        get() = dataStore.getHotelInfoCarRequest()

    val insuranceStatusText: String
        get() = dataStore.getInsuranceStatusText()

}
