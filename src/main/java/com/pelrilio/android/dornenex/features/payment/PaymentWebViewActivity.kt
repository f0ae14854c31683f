/*
 * Hosts the payment page in a WebView, loading the navigation URL with a bearer token and reacting
 * to the URLs the page reaches. setupWebView runs once the binding exists; it enables JavaScript,
 * attaches the Jockey bridge and installs a WebViewClient whose callbacks drive the rest.
 * onPageFinished moves status by matching finished URLs, while shouldOverrideUrlLoading sends some
 * links to other apps and fires the thank-you tracking. That tracking registers a bridge handler
 * that records the purchase when the page posts its details.
 */
package com.pelrilio.android.dornenex.features.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import app.analytics2.AdjustTracker
import app.analytics.EventTracker
import app.dialog.BaseFragment
import com.dornenex.common.util.AnalyticsEvent
import com.google.gson.Gson
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.databinding.WebViewBinding
import app.flightdetail.FlightDetailViewModel
import app.preferences.CachedPreferences
import app.support.InsiderAnalytics
import com.jockeyjs.Jockey
import com.jockeyjs.JockeyHandler
import com.jockeyjs.JockeyImpl
import pricing.PriceTracker
import purchase.PurchaseTracker
import javax.inject.Inject

class PaymentWebViewActivity : BaseFragment<WebViewBinding, SearchViewModel>(R.layout.web_view) {

 val navArgs by navArgs<PaymentWebViewActivityArgs>()

 /**
  * Set from the request_id query parameter the first time the confirmation URL is reached.
  */
 private var requestId: String? = null
 /**
  * One-shot guard so thank-you tracking and handler registration happen at most once per fragment
  * instance, even if the page reloads.
  */
 private var thankYouShown = false
 private var paymentPageShown = false
 /**
  * Assigned in setupWebView; registerThankYouListener is only reached from the client built there,
  * so it is always set before use.
  */
 private lateinit var jockey: Jockey

 private val trackingId = 28
 private val requestIdKey = "request_id"

 enum class PaymentStatus {INPROGRESS, SUCCEDED, FAILED }

 companion object

 /**
  * Starts INPROGRESS. onPageFinished sets FAILED on an api-finalize-error URL and SUCCEDED on an
  * api-finalize URL with success=true. The SUCCEDED check runs before that matching, so a success
  * page triggers the success action only on the next page that finishes.
  */
 var status = PaymentStatus.INPROGRESS

 @Inject
 lateinit var flightsOverviewViewModel: FlightDetailViewModel

 @Inject
 lateinit var cachedPreferences: CachedPreferences

 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
  baseActivity?.supportActionBar?.title = navArgs.title

 }

 override val toolbarTitle: String
  get() = ""

 override fun onPause() {
  super.onPause()
  binding.webView.onPause()
 }

 override fun onResume() {
  super.onResume()
  binding.webView.onResume()
 }

 override fun onBindingCreated() {
  super.onBindingCreated()
  setupWebView()
 }

 /**
  * Returns the request_id value, or "" when the URL is null, empty or lacks it; for
  * ...odeme-onay?request_id=42 it returns 42.
  */
 private fun extractRequestId(url: String?): String {
  return if (TextUtils.isEmpty(url)) "" else Uri.parse(url).getQueryParameter(requestIdKey) ?: ""
 }

 private fun isPackageInstalled(packageName: String): Boolean {
  val packageManager = requireContext().packageManager
  return try {
   packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
   true
  } catch (e: PackageManager.NameNotFoundException) {
   false
  }
 }

 private fun openSearchScreen() {
  navigateSafely(PaymentWebViewActivityDirections.searchAction())
 }

 fun getQueryParam(parameter: String, url: String): String? {
  return Uri.parse(url).getQueryParameter(parameter)
 }

 @SuppressLint("SetJavaScriptEnabled")
 private fun setupWebView() {
  jockey = JockeyImpl.getDefault()
  val webSettings: WebSettings = binding.webView.settings
  // The payment page and the Jockey bridge rely on JavaScript and DOM storage; compatibility mode
  // lets a secure page load some insecure content.
  webSettings.apply {
   javaScriptEnabled = true
   mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
   EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.payment_web_view_loaded))
   domStorageEnabled = true
  }

  val webViewClient: WebViewClient =
   object : WebViewClient() {

    // Each page start shows a tagged progress dialog; the finish, error and SSL error callbacks
    // dismiss it by the same tag.
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
     super.onPageStarted(view, url, favicon)
     showProgressWithTag(R.string.section_loading, "webview-progress")
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
     dismissProgressByTag("webview-progress")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
     super.onReceivedSslError(view, handler, error)
     dismissProgressByTag("webview-progress")
    }

    override fun onPageFinished(webView: WebView?, url: String) {
     super.onPageFinished(webView, url)
     dismissProgressByTag("webview-progress")
     // Calls the page's finalizeSuccess() script, logs the value it returns and then navigates to
     // the search screen.
     if (status === PaymentStatus.SUCCEDED) {
      webView?.evaluateJavascript("finalizeSuccess()") { successValue: String? ->
       Log.d("PaymentWebViewActivity", successValue)
       Gson()
       openSearchScreen()
      }
     }

        // If error_message is present it is shown in a dialog whose button calls
        // sendRefreshEncoinResult and switches to the default search tab; without it only the
        // status changes.
        if (url.contains("api-finalize-error")) {
      status = PaymentStatus.FAILED
      val errorMessage = getQueryParam("error_message", url)
      errorMessage?.let {
       showMessageDialog(it, { _, _ ->
        sendRefreshEncoinResult()
        sendActiveSegment(SearchContainerViewModel.DEFAULT_TAB)
       }, false)
      }

     } else if (url.contains("api-finalize") && url.contains("success=true")) {
      status = PaymentStatus.SUCCEDED
     }

     // Payment page view events go out only the first time a URL containing rezervasyon-odeme
     // finishes loading.
     if (url.contains("rezervasyon-odeme")) {
      if (!paymentPageShown) {
       InsiderAnalytics.sendEvent(Insider.Instance, "ft_payment_view")
       AdjustTracker.trackEvent("wbaetp")
       paymentPageShown = true
       EventTracker.trackEventWithContext(
        requireContext(),
        AnalyticsEvent.TRANSACTION.value, null
       )
      }
     }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
     // Any URL containing whatsapp opens in that app if installed, otherwise a toast appears;
     // either way the WebView does not load it.
     if (url.contains("whatsapp")) {
      if (isPackageInstalled("com.whatsapp")) {
       val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
       intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
       startActivity(intent)
      } else {
       Toast.makeText(requireContext(), "Uygulama cihazınızda yüklü değil", Toast.LENGTH_SHORT)
        .show()
      }
      return true
     } else if (url.contains("twitter") || url.contains("facebook")) {
      // Social links open outside the web view
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
      startActivity(intent)
      return true
     }

     // This URL still loads in the WebView; on its first appearance the request id is stored,
     // thank-you and price events are tracked and the bridge handler is registered.
     if (url.contains("odeme-onay")) {
      val extractedRequestId = extractRequestId(url)
      if (!thankYouShown) {
       InsiderAnalytics.sendEvent(Insider.Instance, "thankyou")
       requestId = extractedRequestId

       EventTracker.trackScreen("thankyou", trackingId, extractedRequestId)

       EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.thnakyou_screen_reached))
       registerThankYouListener()
       thankYouShown = true

       val priceTrackDetail = flightsOverviewViewModel.getPriceDetail()
       // A missing price detail or grand total is tracked as 0.0.
       PriceTracker.trackPrice(priceTrackDetail?.grandTotal?.toDouble() ?: 0.0)
      }
     } else if (url.contains("market://")) {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
      intent.data = Uri.parse("market://details?id=com.pelrilio.android.dornenex&hl=tr")
      startActivity(intent)
      return true
     } else if (url.contains("repeatSearch=1") || url.contains("backToMainPage=1") || url.contains("isMobileApp=1")) {
      sendRefreshEncoinResult()
      sendActiveSegment(SearchContainerViewModel.DEFAULT_TAB)
     }
     return super.shouldOverrideUrlLoading(view, url)
    }
   }
  binding.webView.webViewClient = webViewClient
  jockey.configure(binding.webView)
  jockey.setWebViewClient(webViewClient)
  val headers = HashMap<String, String>()
  // The cached value is sent as a bearer token; WebView adds these headers to this initial request
  // only, not to later navigations.
  headers["Authorization"] = "Bearer ${cachedPreferences.getCachedValue()}"
  binding.webView.loadUrl(navArgs.url, headers)
 }

 // Receives the purchase details posted by the thank-you page through the JS bridge
 private fun registerThankYouListener() {
  jockey.on(
   "thankYouEvent",
   object : JockeyHandler() {
    override fun doPerform(payload: Map<Any, Any>) {
     // Each cast throws if its key is missing or holds another type, so the page must send all
     // five keys, with price as a Double.
     val pnr = payload["item_id"] as String
     val transactionId = payload["pnr"] as String
     val price = payload["price"] as Double
     val departureDate = payload["checkin_date"] as String
     val arrivalDate = payload["checkout_date"] as String

     val tracker = PurchaseTracker.getInstance()
     // Passenger count falls back to 1 when the view model has no search parameters.
     tracker.recordPurchase(pnr, transactionId, price, departureDate, arrivalDate, viewModel.searchParameters?.passengerCount?:1)

     AdjustTracker.trackEvent("yrhbw3", Pair(price, "TRY"), transactionId)

     EventTracker.trackEventWithContext(
      requireContext(),
      AnalyticsEvent.NATIVEPAYMENT.value, null
     )

    }
   }
  )
 }



}
