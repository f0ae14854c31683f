/*
 * Holds the bus booking and payment summary state as LiveData for the payment screen, including
 * book response, discount, coupon message, loading and submit flags. Total price and the two
 * balance texts are computed on each read from the current book response rather than stored.
 * balanceText returns null once a discount response is present, while formattedBalance does not
 * check the discount.
 */
package app.bus

import androidx.lifecycle.MutableLiveData
import app.deeplink2.ConsumableValue
import app.dialog.BaseViewModel
import app.passenger.Passenger
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import bus.api.BusApi
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.dto.bus.payment.Contact
import com.dornenex.model.entity.bus.coupon.BusDiscountResponse
import com.dornenex.model.entity.bus.payment.BusPaymentResponse
import com.dornenex.model.entity.bus.search.BusBookResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class BusPaymentSummaryViewModel constructor(
    private val busServices: BusApi,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper
) : BaseViewModel() {

    /**
     * Delivered as a single-shot event, so a payment result is not handed again to an observer
     * that re-subscribes.
     */
    private val paymentResult = SingleLiveEvent<BusPaymentResponse>()
    private val messageEvent = MutableLiveData<ConsumableValue<String>>()
    val bookResponse = MutableLiveData<BusBookResponse>()
    private val passengers = MutableLiveData<List<Passenger>>()
    private val contact = MutableLiveData<Contact>()
    var couponCode: String = ""
    var bookingCode: String = ""
    var paymentMessage = ""
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val couponMessage = MutableLiveData<String>()
    val discountResponse = MutableLiveData<BusDiscountResponse>()
    val contactvalid = MutableLiveData(true)
    val paymentInProgress = MutableLiveData(false)
    val submitEnabled = MutableLiveData<Boolean>()
    private val ticketsVisible = MutableLiveData<Boolean>()

    init {
        // Submission starts enabled.
        submitEnabled.value = true
    }

    val totalPrice: Double
        get() {
            // Needs a book response with at least one journey; first() throws on an empty list. A
            // journey without a price total gives 0.0.
            return bookResponse.value?.journeys!!.first().price?.total ?: 0.0
        }

    val balanceText: String?
        get() {
            if (discountResponse.value != null) return null
            return if (bookResponse.value?.extra?.balance != null) {
                // The amount is formatted as a float with an empty second argument; a balance
                // present with a null amount throws here.
                ResourceUtils.getStringWithArg(
                    R.string.dialog_txt_balance,
                    PriceFormatter.formatPrice(
                        bookResponse.value?.extra?.balance?.amount!!.toFloat(),
                        ""
                    )
                )
            } else null
        }

    val formattedBalance: String?
        get() {
            return if (bookResponse.value?.extra?.balance != null) {
                // Same balance as balanceText but formatted with the shared formatter on the raw
                // amount, and still shown when a discount exists.
                ResourceUtils.getStringWithArg(
                    R.string.flight_txt_safe_pay_price_content_title_field,
                    PriceFormatter.getFormatter().format(bookResponse.value?.extra?.balance?.amount!!)
                )
            } else null
        }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // After the existing subscriptions are disposed, a new empty container takes their place,
        // so later addTo calls add to the fresh one.
        disposables = io.reactivex.disposables.CompositeDisposable()
    }



}
