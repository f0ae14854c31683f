/*
 * Shows a car rental payment page in a WebView and reports analytics around it. onCreate keeps the
 * optional search info and locks portrait, then onBindingCreated sets up the toolbar and calls
 * loadPaymentUrl. That method wipes web state, installs a client, checks the network and loads the
 * URL. The client passes each started URL to the view model and hands URLs starting with walletUrl
 * to an external app. thankYouEvent is observed only between onResume and onPause, and handleBack
 * serves both the toolbar and system back.
 */
package com.pelrilio.android.dornenex.features.car.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import app.analytics2.AdjustTracker
import app.databinding.WebToolbarBinding
import app.dialog.BaseFragment
import app.extensions.registerBackPressedAction
import insider.sendEvent
import com.dornenex.common.util.AnalyticsEvent
import network.NetworkUtils
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import java.util.UUID
import payment2.CarWebPaymentActivityArgs
import carweb.CarWebPaymentViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.features.car.CarSearchInfo

class CarWebPaymentActivity : BaseFragment<WebToolbarBinding, CarWebPaymentViewModel>(R.layout.web_toolbar) {

    val args by navArgs<CarWebPaymentActivityArgs>()
    private val pendingUrl: String = ""
    private var searchInfo: CarSearchInfo? = null

    override val toolbarTitle: String
        get() = args.title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // searchInfo may be null; both Adjust tracking methods then return without sending
        // anything.
        searchInfo = args.searchInfo

        baseActivity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        // Removing observers here pairs with the observe call in onResume, so one observer is
        // attached while visible; otherwise each resume would add another and could track the
        // purchase repeatedly.
        viewModel.thankYouEvent.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()

        registerBackPressedAction { handleBack() }

        viewModel.thankYouEvent.observe(viewLifecycleOwner) {
            if (it) {
                // Only a true value fires; false emissions are ignored.
                EventTracker.trackEventWithContext(requireContext(), AnalyticsEvent.CYMEVEL.value, null)
                trackPurchase()
            }
        }
    }

    private fun trackPurchase() {
        // Without searchInfo the Adjust purchase event is skipped, but the CYMEVEL event above
        // is still sent.
        val info = searchInfo ?: return
        // Revenue is a fixed 1.0 in TRY, and the id has the form
        // car_<pickupLocation>_<pickupDateIso>_<uuid>, so the random UUID makes each call's id
        // distinct.
        AdjustTracker.trackEvent(
            "4gbwk2",
            1.0 to "TRY",
            "car_" + "${info.pickupLocation}_${info.pickupDateIso}_${UUID.randomUUID()}",
            listOf(
                "departure_date" to info.pickupDateIso,
                "pickUpLocation" to info.pickupLocation,
                "productLengthofStay" to info.rentDuration.toString()
            )
        )
    }

    private fun trackPageView() {
        val info = searchInfo ?: return
        // Sends the same three partner parameters as the purchase event, with rentDuration turned
        // into text.
        AdjustTracker.trackBothTokens(
            "gr8alu",
            partnerParameters = listOf(
                "departure_date" to info.pickupDateIso,
                "pickUpLocation" to info.pickupLocation,
                "productLengthofStay" to info.rentDuration.toString()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateStatusBarColorWithEnforcement()
        registerBackPressedAction { handleBack() }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()

        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        // Set the toolbar for this fragment or activity
        baseActivity?.setSupportActionBar(binding.toolbar)

        // Set the title for the toolbar
        baseActivity?.supportActionBar?.title = args.title

        binding.toolbar.setNavigationOnClickListener {
            handleBack()
        }


        // The page view is tracked even when loadPaymentUrl returns early because the network is
        // down.
        loadPaymentUrl(args.url)
        trackPageView()

        EventTracker.trackSimpleEvent(
            ResourceUtils.getString(R.string.rc_web_payment)
        )
        Insider.Instance.sendEvent("rc_payment_button")
    }

    private fun loadPaymentUrl(url: String) {

        // JavaScript is on, and compatibility mode lets an HTTPS page load some HTTP subresources.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }


        // Storage, history, form data, cache and cookies are wiped before each load, so the page
        // starts without state from an earlier session; DOM storage is enabled afterwards so the
        // page can store data again.
        WebStorage.getInstance().deleteAllData()
        binding.webView.settings.domStorageEnabled = true
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.clearCache(true)
        // With LOAD_NO_CACHE every request goes to the network.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Cookie removal runs with no callback, and flush writes the cookie store to disk.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The overlay tagged webview-progress appears on every page start and is dismissed
                // by the same tag on finish, error or SSL error.
                showProgressFragment(R.string.loading_common, "webview-progress", R.drawable.icon_car_main)
                // The view model receives each started URL, which may be null.
                viewModel.onUrlChanged(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProgressByTag("webview-progress")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                dismissProgressByTag("webview-progress")
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                // The default WebViewClient handling cancels the load on an SSL error.
                dismissProgressByTag("webview-progress")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Handle URL loading requests for navigation
                if (request != null) {
                    // Both overloads route through handleReturnUrl; returning the super result
                    // lets the WebView load any other URL itself.
                    val url = request.url.toString()
                    if (handleReturnUrl(url)) return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // This String overload serves older API levels that do not call the request overload.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (handleReturnUrl(url)) return true
                return super.shouldOverrideUrlLoading(view, url)
            }

            /**
             * Returns true when the URL is opened outside the web view instead of being loaded in it.
             */
            fun handleReturnUrl(url: String): Boolean {
                // This is a prefix match, so walletUrl followed by any path or query is diverted.
                if (!url.startsWith(viewModel.walletUrl)) {
                    return false
                }

                // Dismiss the progress overlay and hand the URL to an external viewer
                dismissProgress()
                // ACTION_VIEW with the parsed URI lets the system pick the app that opens it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open this URL; stay on the payment page.
                }
                // Returns true even when no app was found, so the WebView does not load the URL
                // either.
                return true
            }
        }

        // Offline, a non-cancelable dialog is shown and closing it navigates back; the client is
        // installed but no URL is loaded.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            showMessageDialog(ResourceUtils.getString(R.string.error_netspor), { _, _ -> navigateBack() }, false)
            return
        }

        val headers = HashMap<String, String>()
        // The bearer header is added only when the cached value is non-empty, and headers passed
        // to loadUrl go with this first request only.
        viewModel.getCachedValue().takeIf { it.isNotEmpty() }?.let {
            headers["Authorization"] = "Bearer $it"
        }

        binding.webView.loadUrl(
            url,
            headers
        )
    }

    /**
     * Called by the toolbar navigation button and by the registered back press action.
     */
    fun handleBack() {
        dismissProgress()

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.rc_home_back_button_tapped))

        // Once the view model reports success or finalization, back asks for confirmation; leaving
        // navigates back and then logs an event, while carry on just closes the dialog.
        if (viewModel.isPaymentSuccess || viewModel.isFinalized) {
            // Show confirmation alert
            MaterialDialog.Builder(requireContext())
                .title(R.string.payment_confirm_title)
                .content(ResourceUtils.getString(R.string.leave_payment_confirm))
                .negativeText(ResourceUtils.getString(R.string.carry_on))
                .positiveText(ResourceUtils.getString(R.string.leave))
                .positiveColorRes(R.color.colorPrimary)
                .negativeColorRes(R.color.colorPrimary)
                .onPositive { _, _ ->
                    navigateBack()
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.rc_home_back_payment))
                }
                .cancelable(true)
                .show()
        } else {
            // Otherwise back steps through web history first, and leaves the screen only when
            // there is none, stopping any load in progress.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                binding.webView.stopLoading()
                navigateBack()
            }
        }
    }
}
