/*
 * Backs the bus booking confirmation screen by reading the booked journey from BusBookingViewModel
 * and BusDataStore and exposing values for display and analytics. Creating the view model launches
 * a coroutine that awards reservation points. paymentViewModel is field-injected, so every getter
 * that goes through it, such as paymentId, calendarParameters and journeyPrice, needs injection to
 * have finished first. The screen must set promoCode, contactEmail, cardType and isReadyToSubmit
 * before it calls logInsiderEvent or submitReservation, which read them.
 */
package app.bus.thankyou

import androidx.lifecycle.viewModelScope
import api.request.OrderReference
import analytics.GeneralLogEvent
import app.bus.BusBookingViewModel
import datastore.BusDataStore
import app.dialog.BaseViewModel
import app.insider.BusInsiderTracker
import app.masterpass.PaymentFlowRouter
import app.points.PointsAction
import app.points2.UserPointsManager
import app.response.ApiResponse
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import app.tracking.TrackingClient
import bus.api.BusApi
import com.dornenex.model.entity.bus.search.BusSeatInfo
import com.dornenex.model.response.BusFinalizeResponse
import com.dornenex.model.response.FlightCalendarParameters
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import mapping.toCalendarParameters
import masterpass.campaign.MasterpassCampaignConfig
import javax.inject.Inject

class BusThankyouViewModel @Inject constructor(
    private val busServices: BusApi,
    private val resourceProvider: ResourceProvider,
    val masterpassRepository: PaymentFlowRouter,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val insiderLogManager: BusInsiderTracker,
    private val busDataStore: BusDataStore,
    private val userPointsManager: UserPointsManager
) : BaseViewModel() {

    @Inject
    lateinit var paymentViewModel: BusBookingViewModel
    /**
     * submitReservation returns at once while this stays false.
     */
    var isReadyToSubmit = false
    var promoCode: String? = null
    var totalAmount: Double = 0.0

    var contactName = ""

    var contactEmail = ""
    var cardType: String? = null

    /**
     * Points are added once per view model instance, in viewModelScope, so the call is cancelled
     * if the view model is cleared first.
     */
    init {
        viewModelScope.launch {
            userPointsManager.addPoints(
                PointsAction.RESERVATION_MADE,
                TrackingClient.sender::logGraylogWithParameters
            )
        }
    }

    val bookResponse
        get() = paymentViewModel.getBookResponse()


     /**
      * Reads seat info from the data store's booking rather than from paymentViewModel; it is null
      * if any link in the chain is missing.
      */
     val seatInfos:List<BusSeatInfo>? get() {

        return busDataStore.bookResponse?.journeys?.firstOrNull()?.segments?.firstOrNull()?.seatsInfo
    }


    fun observeResult(): Observable<ApiResponse<MasterpassCampaignConfig>> {
        // Nothing is fetched until the screen subscribes; each emitted response with non-null data
        // is then cached in the data store before it reaches the subscriber.
        return busServices.getStoredCardFeatureConfig().doOnNext {
            it.data?.let {
                busDataStore.saveCampaignConfig(it)
            }
        }
    }

    /**
     * Builds a new list on each access from the segments of the first journey only. Segments whose
     * mapping returns null are skipped, so three segments with one unmappable give two entries; it
     * is empty when there is no journey.
     */
    val calendarParameters: List<FlightCalendarParameters>
        get() {
            val calendarParameters = mutableListOf<FlightCalendarParameters>()
            paymentViewModel.getBookResponse().journeys?.firstOrNull()?.let {
                it.segments?.forEach { segment ->
                    segment.toCalendarParameters()?.let { parameters ->
                        calendarParameters.add(parameters)
                    }
                }
            }
            return calendarParameters
        }

    val reservationCode: String
        get() {
            return busDataStore.reservationCode.orEmpty()
        }

    val paymentCardBrand: String
        // The booking's contact carries no card brand here: the card type the finalize screen passed
        get() = cardType.orEmpty()

    /**
     * Tags each event with the PNR from paymentViewModel; the message defaults to empty.
     */
    fun logEvent(event: GeneralLogEvent, message: String = "") =
        event.send(message, paymentId)

    fun logInsiderEvent() {
        // Exceptions thrown by the tracker are caught and printed, so a tracking failure does not
        // reach the screen.
        try {
            insiderLogManager.trackPurchase(
                requestId = paymentId,
                campaignCode = promoCode
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val finalizeResponse: BusFinalizeResponse
        get() = busDataStore.finalizeResponse

    /**
     * A stored phone number is treated as proof of a Masterpass session.
     */
    val hasMasterpassSession: Boolean get() = masterpassRepository.getPhoneNumber() != null

    val isLoggedIn: Boolean get() = sessionHelper.isLoggedIn

    val analyticsParams: Map<String, String>
        get() = mapOf(
            "request_id" to paymentId,
            "domain" to "bus",
            "screen_context" to "thankyou"
        )

    /**
     * Like paymentCardBrand, it yields "" when cardType has not been set.
     */
    val paymentBrandName: String
        get() = cardType.orEmpty()

    val paymentId
        get() = paymentViewModel.getPnr()

    fun submitReservation() {
        if (!isReadyToSubmit)
            return
        // Sends the PNR and contactEmail on a new thread and observes on the main thread; the
        // subscription joins disposables, so it is disposed with the view model.
        busServices.saveStoredCard(
            OrderReference(
                paymentViewModel.getPnr(),
                contactEmail
            )
        ).subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe {
            }
            .doAfterTerminate {
            }.subscribe({ it ->
            }, {
            }).addTo(disposables)
    }

    /**
     * Takes the first journey's service price, falling back to 0.0 when there is no journey or
     * price; a null journeys list throws instead.
     */
    val journeyPrice: Double
        get() = paymentViewModel.getBookResponse().journeys!!.firstOrNull()?.price?.service ?: 0.0
}
