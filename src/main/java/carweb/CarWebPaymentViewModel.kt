/*
 * Follows a card payment page in a web view through the URLs it loads. onUrlChanged sets the
 * success and finalized flags from markers in each URL. On the confirmation marker it also records
 * the tracking events and fires thankYouEvent for the screen.
 */
package carweb

import app.analytics.EventTracker
import app.cache.PreferencesCache
import app.dialog.BaseViewModel
import insider.sendEvent
import com.dornenex.common.util.SingleLiveEvent
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import javax.inject.Inject

class CarWebPaymentViewModel @Inject constructor(private val preferencesCache: PreferencesCache) : BaseViewModel() {

    var isPaymentSuccess = false
    var isFinalized = false

    val walletUrl = "https://ab.akbank.com/b2cstore/wallet.aspx?AX"

    private val successIdentifier = "odeme-onay"
    private val successIdentifier2 = "type=success"
    private val finalizedIdentifier = "finalize=0"

    var thankYouEvent = SingleLiveEvent<Boolean>()

    fun getCachedValue(): String {
        return preferencesCache.accessToken
    }

    fun onUrlChanged(url: String?) {
        url?.apply {
            // TODO : Burada success url'i kontrol edilmeli.
            if (contains(successIdentifier2) || contains(successIdentifier)) {
                isPaymentSuccess = true
                // Only "odeme-onay" opens the thank-you; a URL with just "type=success" marks
                // success without it.
                if (contains(successIdentifier)) {
                    showThankYou()
                }
            }

            if (contains(finalizedIdentifier)) {
                // Set independently of success, so one URL can set both flags or only this one.
                isFinalized = true
            }
        }
    }

    fun showThankYou() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.payment_akbank_success))
        Insider.Instance.sendEvent("rc_thank_you")
        Insider.Instance.sendEvent("insider_thank_you")
        thankYouEvent.value = true
    }
}
