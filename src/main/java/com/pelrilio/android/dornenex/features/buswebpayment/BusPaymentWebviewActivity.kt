/*
 * A fragment screen that shows a bus payment web page inside a WebView, sending the cached auth
 * token as a Bearer header on the page load. A WebViewClient, also passed to Jockey, watches page
 * starts, finishes and link clicks. It shows and hides a "webview-progress" spinner, hands
 * WhatsApp, Twitter, Facebook and market links to other apps, and records a purchase when a
 * "tesekkurler" URL appears. The flags reloadPending and showExitDialog, set by those callbacks,
 * decide what back does: ask before leaving, reload the first page, or return to bus search. Route
 * and date values for tracking and navigation come from the results fragment's view model on the
 * back stack.
 */
package com.pelrilio.android.dornenex.features.buswebpayment

import app.analytics.EventTracker
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics2.AdjustTracker
import app.dialog.BaseFragment2
import app.buspayment.BusPaymentWebviewArgs
import app.bus.search3.IxneNixSearchResultsViewModel
import app.preferences.CachedPreferences
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.jockeyjs.Jockey
import com.jockeyjs.JockeyImpl
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchBusFragment
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.databinding.WebViewBinding4
import app.extensions.registerBackPressedAction
import insider.sendEvent
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject

class BusPaymentWebviewActivity : BaseFragment2() {

    /**
     * Query key that extractRequestId reads from the "tesekkurler" URL.
     */
    private val requestIdKey: String = "request_id"
    private lateinit var jockey: Jockey
    private var bookingToken: String? = null
    /**
     * Set once a "tesekkurler" URL is intercepted and never cleared, so from then on back asks for
     * confirmation instead of reloading or leaving.
     */
    private var showExitDialog = false
    private var finalizeSuccess = false

    /**
     * True when the last finished URL differs from pageUrl; back then reloads the first page
     * instead of leaving.
     */
    private var reloadPending = false
    private var pageUrl: String? = null
    lateinit var binding: WebViewBinding4
    // Nothing set this field: the results screen's own view model (its search), the results fragment on the back stack.
    val ixneNixSearchResultsViewModel: IxneNixSearchResultsViewModel
        get() = (parentFragmentManager.findFragmentByTag(findNavController().getBackStackEntry(R.id.ixneNixSearchResultsFragment).id) as IxneNixSearchResultsFragment).viewModel

    /**
     * Only onPageFinished updates this: FAILED on a "finalize/fail" URL, SUCCEDED on a
     * "tesekkurler" URL.
     */
    var paymentStatus: PaymentStatus = PaymentStatus.INPROGRESS

    private var orderId: String = ""

    /** Navigation arguments of the payment page. */
    val paymentViewModel: BusPaymentWebviewArgs by navArgs()

    @Inject lateinit var dorneNexPreferences: CachedPreferences

    /** Auth token used to add the Authorization header. */
    val authToken: String
        get() = dorneNexPreferences.getCachedValue()

    private var totalPrice: Double? = null
    private var currency: String? = null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // handler is bound to this fragment so the layout can call its public methods, such as
        // handleBackNavigation.
        binding = WebViewBinding4.inflate(inflater)
        binding.handler = this

        binding.titleText.setText(paymentViewModel.title)


        // Throws NumberFormatException if finalPrice is not numeric text.
        totalPrice = paymentViewModel.finalPrice.toDouble()
        currency = paymentViewModel.currency
        orderId = paymentViewModel.orderId

        binding.actionButton.setOnClickListener {
            handleBackNavigation()
        }

        jockey = JockeyImpl.getDefault()

        with(binding.webView.settings) {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            Insider.Instance.sendEvent("bt_payment_view")
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bt_payment_view))
            domStorageEnabled = true
        }

        val webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                dismissProgressByTag("webview-progress")
                reloadPending = (url != pageUrl)
                if (url.contains("finalize/fail")) {
                    paymentStatus = PaymentStatus.FAILED
                    // Reads error_message from the failing URL's query; the value is null if the
                    // parameter is absent.
                    onPaymentError(getUrlParameter("error_message", url))
                } else if (url.contains("tesekkurler")) {
                    paymentStatus = PaymentStatus.SUCCEDED
                }

                if (url.contains("finalize/success")){
                    if (!finalizeSuccess){
                        finalizeSuccess = true
                    }
                }

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Shares the "webview-progress" tag with onPageFinished, onReceivedError and
                // onReceivedSslError, which dismiss the dialog by that tag.
                showProgressDialog(
                    R.string.wait,
                    "webview-progress",
                    R.drawable.bar_loading_small_anim
                )
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                dismissProgressByTag("webview-progress")
            }

            // Only hides the spinner; the decision on the SSL error is left to the base
            // WebViewClient.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)

                dismissProgressByTag("webview-progress")
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // Checked before twitter/facebook, so a URL containing both "whatsapp" and
                // "facebook" only ever takes this branch. Returning true keeps the WebView from
                // loading the link itself.
                if (url.contains("whatsapp")) {
                    if (isAppInstalled("com.whatsapp")) {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Uygulama cihazınızda yüklü değil",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    return true
                }
                if (url.contains("twitter") || url.contains("facebook")) {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    return true
                }

                // Not returned early: the tracking below runs, then the call falls through to
                // super, so the WebView still loads the thank-you page.
                if (url.contains("tesekkurler")) {
                    val requestIdString: String = extractRequestId(url)
                    Insider.Instance.sendEvent("bt_thank_you")
                    bookingToken = requestIdString

                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bt_ab_success_view))
                    showExitDialog = true
                    // This runs on link clicks, while paymentStatus changes in onPageFinished, so
                    // the purchase may be tracked before paymentStatus becomes SUCCEDED.
                    trackPurchase()

                } else {
                    if (url.contains("market://")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        // Google-play-specific code
                        intent.data = Uri.parse("market://details?id=com.pelrilio.android.dornenex&hl=tr")
                        startActivity(intent)
                        return true
                    } else if (url.contains("repeatSearch=1") || url.contains("backToMainPage=1")) {
                        // The page is still loaded after this, because the branch does not return
                        // true.
                        navigateToSearchResult(SearchNavigation.searchTabId())
                    }
                }

                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        binding.webView.webViewClient = webViewClient

        // Attach Jockey to handle JS-to-Android bridge communication
        jockey.configure(binding.webView)
        // The same client object is given to Jockey as well as the WebView.
        jockey.setWebViewClient(webViewClient)

        // pageUrl keeps the first URL so loadPaymentPage and reloadPending can go back to it.
        pageUrl = paymentViewModel.url
        loadPaymentPage()

        return binding.root
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // Runs on every resume, so a page view is tracked each time the screen returns to the
        // foreground.
        trackPageView()
        // Registered again on each resume, as well as in onViewCreated.
        registerBackPressedAction {
            handleBackNavigation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedAction {
            handleBackNavigation()
        }
    }

    fun getUrlParameter(parameter: String, url: String): String? {
        return Uri.parse(url).getQueryParameter(parameter)
    }

    /**
     * Called when the payment page reports a failure.
     */
    fun onPaymentError(message: String?) {
    }



    enum class PaymentStatus {
        INPROGRESS,
        SUCCEDED,
        FAILED
    }

    private fun trackPageView() {
        // The route and date come from the results fragment on the back stack. Any exception from
        // that lookup or from tracking is swallowed so the page view never crashes the screen.
        try {
            AdjustTracker.trackBothTokens(
                "6gs1ek",
                partnerParameters = listOf(
                    Pair("route", ixneNixSearchResultsViewModel.routeLabel),
                    Pair("departure_date", ixneNixSearchResultsViewModel.departureDateDisplay)
                )
            )
        } catch (_: Exception) {
        }
    }

    private fun trackPurchase() {
        try {
            // The amount is servicePrice, not finalPrice. The currency falls back to "TRY" when
            // the nav argument is null.
            AdjustTracker.trackEvent(
                "adqqrm",
                Pair(paymentViewModel.servicePrice.toDouble(), currency ?: "TRY"),
                orderId,
                partnerParameters = listOf(
                    Pair("route", ixneNixSearchResultsViewModel.routeLabel),
                    Pair("departure_date", ixneNixSearchResultsViewModel.departureDateDisplay),
                    Pair("requestId", ixneNixSearchResultsViewModel.requestId)
                )
            )
        } catch (_: Exception) {
        }
    }

    private fun extractRequestId(url: String?): String {

        if(TextUtils.isEmpty(url)){
            return ""
        }

        val uri = Uri.parse(url)
        return uri.getQueryParameter(requestIdKey)!!
    }


    private fun isAppInstalled(packageName: String): Boolean {
        val pm = this.requireContext().packageManager
        return try {
            // getPackageInfo throws NameNotFoundException for a package that cannot be found, and
            // that exception is mapped to false.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (ignored: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Loads the payment page with the Authorization header.
     */
    private fun loadPaymentPage() {
        // Does nothing when pageUrl is null.
        val url = pageUrl ?: return
        val headers = mutableMapOf<String, String>()
        // An empty token sends no Authorization header at all, instead of an empty Bearer value.
        if (authToken.isNotEmpty()) {
            headers["Authorization"] = "Bearer $authToken"
        }
        // The blank page and clearHistory reset the WebView's history before the real load. The
        // header map applies only to this top-level request, not to later navigations inside the
        // page.
        binding.webView.loadUrl("about:blank")
        binding.webView.clearHistory()
        binding.webView.loadUrl(url, headers)
    }

    /**
     * Shared by the toolbar action button and the system back action. Precedence: a confirmation
     * dialog after the thank-you page, then a reload if the WebView has moved away from pageUrl,
     * otherwise leave.
     */
    fun handleBackNavigation() {
        if (showExitDialog) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.warning)
                .content(R.string.dialog_alert_on_back_pressed)
                .positiveText(R.string.yes)
                .negativeText(R.string.cancel)
                .positiveColorRes(R.color.brand_blue_dark)
                .negativeColorRes(R.color.brand_blue_dark)
                .onPositive { _, _ -> navigateToBusSearch() }
                .cancelable(true)
                .show()
        } else {
            if (reloadPending) {
                // Cleared before reloading so the next back press leaves, unless a finished page
                // again differs from pageUrl.
                reloadPending = false
                loadPaymentPage()
            } else {
                navigateToBusSearch()
            }
        }
    }

    /**
     * Switches to the search tab, then opens the bus segment prefilled with the results view
     * model's stations and date. The saveToDbAfterSearch flag is set to true.
     */
    private fun navigateToBusSearch() {
        navigateToSearchResult(SearchNavigation.searchTabId())

        // The search container's setActiveSegment (BaseFragment's) with the bus tab: no FragmentManager has one.
        setActiveSegment(
            SearchBusFragment.fragmentTag(),
            bundleOf(
                "originBusStation" to ixneNixSearchResultsViewModel.originStation,
                "destinationBusStation" to ixneNixSearchResultsViewModel.destinationStation,
                "selectedDate" to ixneNixSearchResultsViewModel.departureDate,
                "saveToDbAfterSearch" to true
            )
        )

        // Tracked on every path that reaches this method: confirming the dialog or a plain back
        // press with no reload pending.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bt_search))
    }

}
