package carweb

import app.analytics.EventTracker
import app.dialog.BaseViewModel
import app.preferences.CachedPreferences
import insider.sendEvent
import com.dornenex.common.util.SingleLiveEvent
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import javax.inject.Inject

/** The car web payment page's state (CarWebPaymentActivity): the payment's success and finalize marks read from the page's URLs, as AkbankPaymentViewModel's. */
class CarWebPaymentViewModel @Inject constructor(private val preferences: CachedPreferences) : BaseViewModel() {

    var isPaymentSuccess = false
    var isFinalized = false

    val walletUrl = "https://ab.akbank.com/b2cstore/wallet.aspx?AX"

    private val successIdentifier = "odeme-onay"
    private val successIdentifier2 = "type=success"
    private val finalizedIdentifier = "finalize=0"

    val thankYouEvent = SingleLiveEvent<Boolean>()

    fun getCachedValue(): String = preferences.getCachedValue()

    fun onUrlChanged(url: String?) {
        url?.apply {
            if (contains(successIdentifier2) || contains(successIdentifier)) {
                isPaymentSuccess = true
                if (contains(successIdentifier)) showThankYou()
            }
            if (contains(finalizedIdentifier)) isFinalized = true
        }
    }

    private fun showThankYou() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.payment_akbank_success))
        Insider.Instance.sendEvent("rc_thank_you")
        thankYouEvent.value = true
    }
}
