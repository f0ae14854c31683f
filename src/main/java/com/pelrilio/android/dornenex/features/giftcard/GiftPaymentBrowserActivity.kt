/*
 * Runs a gift card payment in a WebView and sends analytics events when the payment is confirmed.
 * start packs the title, URL and request into an intent, and onCreate reads them, styles the bars,
 * sends payment-opened events and calls loadPaymentPage. loadPaymentPage wipes WebView state,
 * attaches a client that shows a progress dialog for each page and watches navigation, checks
 * connectivity, and loads the URL with the user token as a bearer header. The first navigation to
 * a URL containing the confirmation marker triggers the purchase events, and thankYouReceived
 * stops them from repeating.
 */
package com.pelrilio.android.dornenex.features.giftcard

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dornenex.common.util.AnalyticsEvent
import network.NetworkUtils as ConnectivityChecker
import com.dornenex.common.util.DateUtils
import com.dornenex.model.request.GiftCardRequest
import com.useinsider.insider.Insider
import app.analytics.EventTracker
import app.analytics.AnalyticsEvents as TrackingEvents
import app.analytics2.AdjustTracker
import app.dialog.BaseActivity
import app.databinding.CollapsingPageBinding
import app.support.tagInsiderEvent
import app.mail.MailAddressFormatter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import com.jockeyjs.Jockey
import com.jockeyjs.JockeyHandler
import com.jockeyjs.JockeyImpl
import java.util.HashMap
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class GiftPaymentBrowserActivity : BaseActivity() {

    private val REQUEST_CODE = 28
    private val REQUEST_ID_KEY = "request_id"
    private var status = PaymentStatus.INPROGRESS
    lateinit var binding: CollapsingPageBinding
    /**
     * Default Jockey instance on which addThankYouEventHandler registers its handler.
     */
    private var jockey: Jockey = JockeyImpl.getDefault()

    /**
     * Set once the first confirmation URL is seen, so purchase tracking runs at most once per
     * activity instance.
     */
    private var thankYouReceived: Boolean = false

    private var giftCardRequest: GiftCardRequest? = null

    /**
     * Holds the user token from preferences, not a URL. It is started eagerly in lifecycleScope
     * with an empty initial value, and loadPaymentPage sends it as a bearer header only when it is
     * non-empty.
     */
    val paymentUrlLazy: StateFlow<String> by lazy {
        dorneNexPreferences.getUserTokenFlow().stateIn(lifecycleScope, SharingStarted.Eagerly, "")
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Sends the purchase details to Insider under thankYouTag. Without a request nothing is sent,
     * a null formatted email becomes an empty string, and any exception is printed so navigation
     * goes on.
     */
    private fun trackGiftCardPurchase() {
        try {
            val insiderEvents = hashMapOf<String, Any>()
            if (giftCardRequest != null) {
                insiderEvents["theme"] = giftCardRequest!!.giftCardTheme
                insiderEvents["amount"] = giftCardRequest!!.dynamicAmount
                insiderEvents["sender_name"] = giftCardRequest!!.senderFirstName
                insiderEvents["sender_surname"] = giftCardRequest!!.senderLastName
                insiderEvents["receiver_email"] = MailAddressFormatter.format(giftCardRequest!!.recipientEmail) ?: ""
                Insider.Instance.tagInsiderEvent(DateUtils.thankYouTag, insiderEvents)
            }
        } catch (ex:Exception) {
            ex.printStackTrace()
        }
    }

    private fun addThankYouEventHandler() {
        // Registers ThankYouEventHandler for the thankYouEvent message, and the thankYouReceived
        // guard keeps this to one call per activity.
        jockey.on("thankYouEvent", ThankYouEventHandler())
    }

    class ThankYouEventHandler : JockeyHandler() {
        override fun doPerform(payload: Map<Any, Any>) {
            val price = payload["price"] as Double
        }
    }

    fun loadPaymentPage(url: String) {
        // Turns on JavaScript and DOM storage for the payment page, then wipes storage, history,
        // form data, cache and cookies and disables caching, so no earlier session carries into
        // this payment.
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        WebStorage.getInstance().deleteAllData();
        webSettings.domStorageEnabled = true
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.clearCache(true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE;
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        binding.webView.setWebViewClient(object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The shared tag pairs this dismissal with the dialog shown in onPageStarted.
                dismissProgressFragment("webview-progress")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressWithTag(R.string.loading, "webview-progress")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Errors also dismiss the dialog, so it does not stay up after a failed load.
                dismissProgressFragment("webview-progress")
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // The default handler cancels the request, so the page does not load past the
                // certificate error, and the progress dialog is then dismissed.
                super.onReceivedSslError(view, handler, error)
                dismissProgressFragment("webview-progress")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                var isThankYou = false
                if (url.contains("odeme-onay")) {
                    isThankYou = true
                }

                // On the first navigation whose URL contains the odeme-onay marker, sends the
                // Insider, Adjust and EventTracker purchase events and registers the handler.
                // Later matches, such as a reload of the same page, are skipped.
                if (isThankYou && !thankYouReceived) {
                    trackGiftCardPurchase()
                    AdjustTracker.trackEvent("5ylrey")

                    EventTracker.trackEventWithContext(
                        this@GiftPaymentBrowserActivity,
                        AnalyticsEvent.GIFTCARDTHANKYOU.value,
                        null
                    )
                    addThankYouEventHandler()
                    EventTracker.trackSimpleEvent(TrackingEvents.giftCardThankYou())
                    thankYouReceived = true
                }
                // Returning the default lets the WebView load every URL itself, so this hook only
                // watches navigation.
                return super.shouldOverrideUrlLoading(view, url)
            }
        })


        // When offline, shows the connection-lost dialog, whose callback resets the status bar
        // color, and returns before any URL is loaded. The WebView client is already attached at
        // this point.
        if (!ConnectivityChecker.isNetworkAvailable(this)) {
            this.showMessageDialogWithCallback(
                ResourceUtils.getString(R.string.connection_lost),
                { _, _ ->
                    this.setStatusBarColor2()
                },
                false
            )
            return
        }

        // For example, an empty token leaves the headers empty, while a token abc gives
        // "Authorization: Bearer abc".
        val headers = HashMap<String, String>().apply {
            paymentUrlLazy.value.takeIf { it.isNotEmpty() }?.let { put("Authorization", "Bearer $it") }
        }
        binding.webView.loadUrl(url, headers)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All setup, including the events below and the page load, runs only when
        // restoredFromState is false.
        if (!restoredFromState) {
            binding = DataBindingUtil.setContentView(this, R.layout.collapsing_page)
            val title = intent.getStringExtra("web_title")
            giftCardRequest = intent.getParcelableExtra("gift_card")

            binding.lifecycleOwner = this

            styleAppBar(
                    appBarLayout = binding.appBar,
                    toolbar = binding.toolbar,
                    collapsingToolbarLayout = binding.toolbarLayout,
                    coordinatorLayout = binding.rootCoordinator,
                    context = this
            )

            setViewBackground(view = binding.containerLayout,
                    colorFrom = false, context = this)


            binding.toolbar.setTitle(title)
            setSupportActionBar(binding.toolbar)

            // Entry events for opening the payment page, sent before the page loads.
            Insider.Instance.tagInsiderEvent(DateUtils.thankYouTag)
            AdjustTracker.trackEvent("l31rzy")

            EventTracker.trackEventWithContext(
                this,
                AnalyticsEvent.GIFTCARDPAYMENT.value,
                null
            )

            val url = intent.getStringExtra("web_url")
            // Nothing is loaded when the intent has no web_url extra.
            url?.let {
                loadPaymentPage(url)
            }
        }
    }

    companion object {
        /**
         * The extra keys must match the ones onCreate reads back.
         */
        fun start(context: Context, title: String, url: String, webType: Int, giftCardRequest: GiftCardRequest) {
            val intent = Intent(context, GiftPaymentBrowserActivity::class.java).apply {
                putExtra("web_title", title)
                putExtra("web_url", url)
                putExtra("web_type", webType)
                putExtra("gift_card", giftCardRequest)
            }
            context.startActivity(intent)
        }
    }

    enum class PaymentStatus {
        INPROGRESS,
        SUCCEDED,
        FAILED
    }
}
