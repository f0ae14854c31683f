/*
 * Watches the URLs a payment web page loads and turns them into two flags plus analytics events.
 * Each call to onUrlChanged looks for substring markers: the success or thank-you marker sets the
 * success flag, and the thank-you marker also records a purchase. The failure marker sets the
 * failure flag and records the give_up_sales event. This class only ever sets the flags to true,
 * so both can be true after a failure followed by a success.
 */
package app.search3

import app.analytics.EventTracker
import app.dialog.BaseViewModel
import app.preferences.CachedPreferences
import app.support.tagInsiderEvent as sendEvent
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import javax.inject.Inject

class PaymentCallbackViewModel @Inject constructor(private val dorneNexPreferences: CachedPreferences) : BaseViewModel() {


    private var paymentSuccess = false
    private var paymentFailed = false

    val accessToken: String
        get() = dorneNexPreferences.getCachedValue()

    val isPaymentFailed: Boolean
        get() = paymentFailed

    val isPaymentSuccess: Boolean
        get() = paymentSuccess

    fun onUrlChanged(url: String?) {
        // Null is treated as an empty URL, which contains none of the markers.
        val urlChanged = url ?: ""

        // Matching uses contains, so a marker anywhere in the URL counts, and every report of a
        // thank-you URL calls trackPurchase again.
        if (urlChanged.contains(successPath) || urlChanged.contains(thankYouPath)) {
            paymentSuccess = true
            if (urlChanged.contains(thankYouPath)) {
                trackPurchase()
            }
        }
        if (urlChanged.contains(failurePath)) {
            paymentFailed = true
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.give_up_sales))
        }
    }

    private val thankYouPath = "odeme-onay"
    private val successPath = "finalize-success"
    private val failurePath = "finalize-fail"
    /**
     * Each call sends one analytics event and two Insider events, and being public it can also be
     * called outside onUrlChanged.
     */
    fun trackPurchase() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.purchase_made))
        Insider.Instance.sendEvent("ts_thank_you")
        Insider.Instance.sendEvent("insider_thank_you")
    }
}
