package thankyou

import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.masterpass.PaymentFlowRouter
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.payment.QualaNoData
import com.dornenex.model.entity.hotel.payment.QualaNoResponseData
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import datastore.HotelDataStore
import deeplink.car.CarSearchUrlParser
import deeplink.car.toSearchSuggestion
import javax.inject.Inject

/**
 * The hotel thank-you's view model (HotelThankyouActivity), written from the screen's calls: the reservation that the
 * finalize page confirmed (its payment data in [HotelDataStore]), the search and hotel it was booked from, and the
 * reservation form's payment answer.
 */
class FlightDetailPresenter @Inject constructor(
    private val hotelDataStore: HotelDataStore,
    private val sessionHelper: SessionHelper,
    val paymentRouter: PaymentFlowRouter
) : BaseViewModel() {

    var reservationId: String? = null
    var source: String? = null
    val loginState = MutableLiveData<Boolean>()
    /** The reservation sheet asked for (the screen's reservation row). */
    val dialogEvent = SingleLiveEvent<Boolean>()
    /** The reservation form's payment answer. */
    val paymentResponse = MutableLiveData<QualaNoResponseData?>()
    /** The confirmed reservation (HotelServices.finalizeSuccess's answer). */
    var paymentData: QualaNoData? = hotelDataStore.paymentData
        private set
    var masterPassPhone: String? = null
    var orderId: String? = null

    val searchParams: HotelSearchParameters get() = hotelDataStore.searchParameters
    val hotelDetail: HotelDetailResponse? get() = hotelDataStore.hotelDetail
    val isLoggedIn: Boolean get() = sessionHelper.isLoggedIn
    val reservationCode: String get() = paymentData?.reservationInfo?.referenceNumber.orEmpty()
    val requestId: String get() = hotelDataStore.reservationResponse?.requestId.orEmpty()
    /** The paid total, the revenue of the purchase event. */
    val channel: Double get() = paymentData?.priceInfo?.total?.amount ?: 0.0
    val currency: String get() = paymentData?.priceInfo?.total?.currency.orEmpty()
    val contactEmail: String? get() = paymentData?.reservationInfo?.contactEmail
    val contactPhone: String? get() = paymentData?.reservationInfo?.contactPhone
    val hotelName: String get() = paymentData?.hotelInfo?.name ?: hotelDetail?.name.orEmpty()
    val shareText: String? get() = paymentData?.url?.detailUrl
    val carSuggestions get() = paymentData?.widget?.cars?.map { it.toSearchSuggestion() }
    val transferSuggestion get() = paymentData?.widget?.transfer
    val analyticsParams: Map<String, String> get() = mapOf("requestId" to requestId)

    fun buildCarSearchRequest(url: String) = CarSearchUrlParser.fromUrl(url)

    fun loadSummary() {
        paymentData = hotelDataStore.paymentData
    }

    fun loadDetails() {
        paymentResponse.value = hotelDataStore.paymentBaseResponse?.data
    }

    fun loadPaymentData() {
        orderId = paymentData?.reservationInfo?.referenceNumber
    }

    fun loadScreen() {
        loginState.value = false
    }

    fun reloadAfterLogin() {
        loadSummary()
        loadDetails()
    }

    fun showReservationInfo() {
        dialogEvent.value = true
    }
}
