/*
 * Turns the URLs a payment web page loads into payment outcomes and tracking calls. onPageLoaded
 * matches each URL against fixed fragments. Redirect fragments are posted to cachedSearchEvent or
 * mainPageEvent, and a fail fragment marks the payment FAILED. A success or confirmation fragment
 * marks it SUCCEDED, posts successEvent and, once per instance, fires the thank-you analytics, the
 * Adjust and Insider purchase events and a points award. That tracking reads hotelDetail,
 * hotelSearchParameters and hotelReservationResponse, which are lateinit and must be assigned
 * before a success URL arrives.
 */
package com.pelrilio.android.dornenex.features.hotel.payment

import android.content.Context

import androidx.lifecycle.viewModelScope

import app.analytics2.AdjustTracker
import app.analytics.EventTracker
import app.dialog.BaseViewModel
import app.hotel.ObserveConnectedTripTimerUseCase
import app.date.DateFormats
import app.date.DateParser
import hotelservice.HotelServices
import app.insider.HotelInsiderTracker
import app.masterpass.CountryAirlineCacheRepository
import app.points.PointsAction
import app.preferences.CachedPreferences
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import session.setInsiderUserAttributes
import app.support.tagInsiderEvent
import app.tracking.TrackingClient
import app.points2.UserPointsManager

import com.dornenex.common.util.AnalyticsEvent
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class QualaNoViewModel(
    private val lookupRepository: CountryAirlineCacheRepository,
    private val hotelServices: HotelServices,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val dorneNexPreferences: CachedPreferences,
    private val hotelInsiderLogManager: HotelInsiderTracker,
    private val observeConnectedTripTimerUseCase: ObserveConnectedTripTimerUseCase,
    private val userPointsManager: UserPointsManager
) : BaseViewModel() {
    /**
     * Each new instance records one cart visit with the Insider tracker as soon as it is
     * constructed.
     */
    init {
        initInsider()
    }

    /**
     * Any exception from trackCartVisit is printed and swallowed, so it cannot escape the init
     * block and abort construction.
     */
    private fun initInsider() {
        try {
            hotelInsiderLogManager.trackCartVisit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }



    /**
     * Fragments are matched with a plain case-sensitive contains anywhere in the URL, query
     * included, so ".../result?status=success&x=1" counts as a success URL.
     */
    private val failUrlFragment = "status=fail"
    private val successUrlFragment = "status=success"
    private val paymentConfirmUrlFragment = "odeme-onay"
    private val cachedSearchUrlFragment = "redirect-to-cached-search"
    private val mainPageUrlFragment = "redirect-to-main-page"

    /**
     * isIgnoredUrl reports true when a URL contains any of these substrings as plain,
     * case-sensitive text.
     */
    private val ignoredUrls =
        arrayListOf(
            "odeme-alindi",
            "voucher",
            "otel-brosur",
            "dlpage/gaoptout",
            "reklam-tercihleriniz",
            "myaccount.google.com/not-supported",
            "aboutcookies.org",
            "sampletrip_redirect_web_site=1",
            "allianz_kvk_aydinlatma_metni.pdf",
            "Cocuklarin-Kisisel-Verilerinin-Korunmasi-Bakimindan-Dikkat-Edilmesi-Gerekenler",
            "www.resmigazete.gov.tr"
        )

    val walletUrl = "https://ab.akbank.com/b2cstore/wallet.aspx?AX"

    val cachedSearchEvent = SingleLiveEvent<String>()
    val mainPageEvent = SingleLiveEvent<String>()
    val successEvent = SingleLiveEvent<Boolean>()

    var isLoaded: Boolean = false
    /**
     * Guards the thank-you tracking block so it fires at most once for this instance.
     */
    private var thankYouTracked: Boolean = false
    /**
     * Starts as INPROGRESS and only onPageLoaded changes it. Once SUCCEDED it stays there, because
     * the success branch is skipped from then on. FAILED can still become SUCCEDED if a later
     * success URL loads.
     */
    var paymentStatus = QualaNoActivity.PaymentStatus.INPROGRESS
        private set

    /**
     * Reads the lateinit reservation, so it throws UninitializedPropertyAccessException if
     * hotelReservationResponse has not been assigned yet.
     */
    val requestId: String
        get() = hotelReservationResponse.requestId

    lateinit var hotelDetail: HotelDetailResponse

    lateinit var hotelSearchParameters: HotelSearchParameters

    lateinit var hotelReservationResponse: HotelReservationResponse

    val isDomesticReservation: Boolean
        get() {
            val bookInformation = hotelReservationResponse.bookInformation
            // A reservation with no bookInformation counts as not domestic.
            return bookInformation?.isDomestic ?: false
        }

    val isMember: Boolean
        get() = sessionHelper.isLoggedIn

    /**
     * Holds false until the timer flow emits and drops repeated equal values. The upstream stays
     * collected for 5 seconds after the last subscriber leaves, so a short resubscription does not
     * restart it.
     */
    val connectedTripState: StateFlow<Boolean> =
        observeConnectedTripTimerUseCase.observe()
            .map { result -> result.isDomestic() }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    fun isIgnoredUrl(url: String): Boolean {
        val ignoredUrlsFound = ignoredUrls.filter { url.contains(it) }
        return ignoredUrlsFound.isNotEmpty()
    }

    // Returns true only when the URL was handed over to one of the redirect events.
    fun onPageLoaded(
        context: Context?,
        url: String
    ): Boolean {
        // The redirect checks come first, so a redirect URL returns true at any time and never
        // changes paymentStatus.
        when {
            url.contains(cachedSearchUrlFragment) -> {
                cachedSearchEvent.postValue(url)
                return true
            }

            url.contains(mainPageUrlFragment) -> {
                mainPageEvent.postValue(url)
                return true
            }

            // Trace: with status INPROGRESS, a URL ".../odeme-onay?id=1" sets SUCCEDED and runs
            // the tracking. A later URL containing "status=fail" is then not examined. A URL
            // holding both the success and the fail fragment counts as a success, because success
            // is tested first.
            paymentStatus != QualaNoActivity.PaymentStatus.SUCCEDED -> {
                if (url.contains(successUrlFragment)
                    || url.contains(paymentConfirmUrlFragment)
                ) {
                    paymentStatus = QualaNoActivity.PaymentStatus.SUCCEDED
                    successEvent.setValue(true)
                    if (!thankYouTracked) {
                        thankYouTracked = true
                        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.thank_you_event_name))
                        trackThankYou()
                        trackAdjustPurchase()

                        hotelInsiderLogManager.trackPurchase(
                            requestId,
                            minPrice
                        )
                        EventTracker.trackEventWithContext(
                            context,
                            AnalyticsEvent.HOTELTHANKYOU.value,
                            null
                        )
                        // Points are added in viewModelScope, so the call is cancelled if the view
                        // model is cleared before it completes.
                        viewModelScope.launch {
                            userPointsManager.addPoints(
                                PointsAction.RESERVATION_MADE,
                                TrackingClient.Companion::logGraylogWithParameters
                            )
                        }
                    }
                } else if (url.contains(failUrlFragment)) {
                    paymentStatus = QualaNoActivity.PaymentStatus.FAILED
                }
            }
        }
        return false
    }

    private fun trackAdjustPurchase() {
        // Sends the reservation total and currency as a pair, with the request id and hotel and
        // stay details. A null hotel name or city becomes an empty string.
        AdjustTracker.trackEvent(
            "oua4ek",
            Pair(hotelReservationResponse.totalPrice, hotelReservationResponse.currency),
            hotelReservationResponse.requestId,
            listOf(
                "hotel_id" to hotelDetail.hotelId.toString(),
                "hotel_name" to hotelDetail.name.orEmpty(),
                "location_city" to (hotelDetail.address?.city?.name).orEmpty(),
                "checkin_date" to hotelSearchParameters.checkInString,
                "checkout_date" to hotelSearchParameters.checkOutString,
                "day" to hotelSearchParameters.nightCount.toString(),
                "requestId" to requestId
            )
        )
    }

    val dorneNexId: String
        get() = dorneNexPreferences.getCachedValue()

    /**
     * Returns the reservation's total price, not a minimum over several prices.
     */
    val minPrice: Double
        get() = hotelReservationResponse.totalPrice

    /**
     * Builds the thank-you event map, sets Insider user attributes, tags two Insider events and
     * returns the map. Day counts run from now to the check-in and check-out dates. Parsing
     * happens first, so if a date fails to parse the map stays empty and no user attributes are
     * set.
     */
    fun trackThankYou(): HashMap<String, Any> {
        val insiderEventMap = hashMapOf<String, Any>()

        try {
            val departureTime = DateParser.parseWithPattern(hotelSearchParameters.checkInDate, DateFormats.serverDatePattern())
            val returnTime = DateParser.parseWithPattern(hotelSearchParameters.checkOutDate, DateFormats.serverDatePattern())

            val checkIn = DateParser.printDateTime(departureTime, DateFormats.weekDayPattern()) ?: ""
            val departureDays = DateParser.daysBetweenDateTimes(DateTime.now(), departureTime)

            val checkOut = DateParser.printDateTime(returnTime, DateFormats.weekDayPattern()) ?: ""
            val returnDays = DateParser.daysBetweenDateTimes(DateTime.now(), returnTime)

            insiderEventMap["adult_count"] = hotelSearchParameters.adults
            insiderEventMap["child_count"] = hotelSearchParameters.children

            insiderEventMap["destination_city"] = hotelSearchParameters.location?.shortName ?: ""
            insiderEventMap["departure_days_to_hotel"] = departureDays
            insiderEventMap["departure_week_day_hotel"] = checkIn

            insiderEventMap["is_domestic"] = isDomesticReservation
            insiderEventMap["is_member"] = isMember
            insiderEventMap["min_price"] = minPrice

            // Stores the parsed DateTime object itself, while the week-day entries are formatted
            // strings.
            insiderEventMap["return_time"] = returnTime
            insiderEventMap["return_days_to_hotel"] = returnDays
            insiderEventMap["return_week_day"] = checkOut

            val insiderUserAttributes = HashMap<String, Any>()
            insiderUserAttributes["ht_last_ty_departure_days"] = departureDays
            insiderUserAttributes["ht_last_ty_destination_city"] = hotelSearchParameters.location?.shortName ?: ""
            insiderUserAttributes["ht_last_ty_price_text"] = minPrice
            insiderUserAttributes["ht_last_ty_return_days"] = returnDays

            Insider.Instance.setInsiderUserAttributes(insiderUserAttributes)
        } catch (ex: Exception) {

        }
        // The events are sent even when collecting the attributes failed.
        Insider.Instance.tagInsiderEvent("ht_thank_you", insiderEventMap)
        // Tagged with no attributes, after the event that carries the map.
        Insider.Instance.tagInsiderEvent("insider_thank_you")
        return insiderEventMap
    }
}
