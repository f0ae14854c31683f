/*
 * Shows a payment page inside a WebView, even though the class is a Fragment. Its url and title
 * come from navigation arguments. Before each load it clears web storage, cache, history, form
 * data and cookies. It then sends the page request with extra headers, or shows an offline dialog
 * instead. Each page start is reported to PaymentCallbackViewModel, whose isPaymentSuccess and
 * isPaymentFailed flags steer back handling. Back first asks for confirmation once a payment
 * result exists, then walks WebView history, then leaves the screen.
 */
package com.pelrilio.android.dornenex.features.flights.multidestinations

import app.analytics.EventTracker
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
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
import androidx.fragment.app.Fragment
import app.dialog.BaseFragment
import network.NetworkUtils // the tree's connectivity check (com.dornenex.common.util has none)
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.WebContentBinding11
import app.alert.DialogController
import app.extensions.registerBackPressedAction
import androidx.navigation.NavArgsLazy as ViewModelLazy // obfuscated navigation.ViewModelLazy: the library's NavArgsLazy
import app.search3.MultiWebPaymentActivityArgs as MultiWebPaymentArgs // the tree's args class of this screen
import app.search3.PaymentCallbackViewModel

class MultiWebPaymentActivity : BaseFragment<WebContentBinding11, PaymentCallbackViewModel>(R.layout.web_content) {

    /**
     * NavArgsLazy builds MultiWebPaymentArgs from the bundle that ArgumentsProvider returns on
     * first access and keeps it for later reads.
     */
    private val viewModelLazy = ViewModelLazy(MultiWebPaymentArgs::class, ArgumentsProvider(this))

    private var currentUrl: String = ""

    /**
     * Reading the title before the fragment has arguments throws, through ArgumentsProvider.
     */
    override val toolbarTitle: String
        get() = args.title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no baseActivity the orientation is left as is; otherwise the screen is locked to
        // portrait.
        val activity = (baseActivity ?: return)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()
        // The same back action is registered again on every resume, as well as once the view
        // exists.
        registerBackPressedAction {
            handleBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackPressedAction {
            handleBackPressed()
        }
    }

    val args: MultiWebPaymentArgs
        get() {
            return viewModelLazy.value
        }

    override fun onBindingCreated() {
        super.onBindingCreated()
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setHasOptionsMenu(true)
        // The title is set after setSupportActionBar, so it lands on binding.toolbar's action bar.
        baseActivity?.setSupportActionBar(binding.toolbar)
        baseActivity?.supportActionBar?.title = args.title

        binding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }

        // The load starts only after the toolbar is set up, once the binding exists.
        loadPaymentUrl(args.url)

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.key_screen_flight_payment))
    }

    private fun loadPaymentUrl(url: String) {
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        // Compatibility mode lets an HTTPS page load some HTTP subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val webStorage: WebStorage = WebStorage.getInstance()
        // All stored web data is wiped first, so each payment load starts without earlier DOM
        // storage, history, form data, cache or cookies.
        webStorage.deleteAllData()
        webSettings.domStorageEnabled = true

        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.clearCache(true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        val cookieManager = CookieManager.getInstance()
        // removeAllCookies runs asynchronously with no callback, and flush writes the cookie
        // store's state to disk.
        cookieManager.removeAllCookies(null)
        CookieManager.getInstance().flush()

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, webUrl: String?) {
                super.onPageFinished(view, webUrl)
                // The "webview-progress" dialog is dismissed on page finish, on load error and on
                // SSL error; nothing in this class shows it.
                dismissProgressByTag("webview-progress")
            }

            override fun onPageStarted(view: WebView?, webUrl: String?, favicon: Bitmap?) {
                super.onPageStarted(view, webUrl, favicon)
                // The URL may be null here and goes to the view model as is.
                viewModel.onUrlChanged(webUrl)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
                dismissProgressByTag("webview-progress")
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
                // The base WebViewClient cancels the load on an SSL error.
                super.onReceivedSslError(view, handler, e)
                dismissProgressByTag("webview-progress")
            }

            // Two overloads cover the request-based and string-based callbacks; returning true
            // keeps the WebView from loading the URL, otherwise the base class decides.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request != null) {
                    val url = request.url.toString()
                    if (handleUrl(url)) return true
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (handleUrl(url)) return true

                return super.shouldOverrideUrlLoading(view, url)
            }

            fun handleUrl(url: String): Boolean {
                return false
            }
        }

        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // Extra headers passed to loadUrl apply to this first request only, not to pages the
            // WebView loads after it.
            val headerMap = HashMap<String, String>().apply {
                // The token header is only sent when a token is present
                viewModel.accessToken.takeIf { it.isNotEmpty() }?.let { this["Authorization"] = "Bearer $it" }
                this["X-Mobile"] = "android"
            }
            binding.webView.loadUrl(url, headerMap)
        } else {
            // When offline, nothing is loaded, and the dialog's button leaves the screen.
            showMessageDialog(
                ResourceUtils.getString(R.string.general_network_error),
                { _, _ ->
                    navigateBack()
                },
                false
            )
        }
    }

    fun handleBackPressed() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.key_payment_checkout_back))

        // The payment flags are checked before WebView history, so once a result exists back
        // always asks first. The positive button leaves the screen and then logs the
        // exit-confirmed event.
        if (viewModel.isPaymentSuccess || viewModel.isPaymentFailed) {
            DialogController.DialogBuilder(requireContext())
                .setTitle(R.string.flight_my_reservations_good_luck)
                .setMessage(ResourceUtils.getString(R.string.flight_my_reservations_context_text))
                .setPositiveButton(ResourceUtils.getString(R.string.general_ok))
                .setNegativeButton(ResourceUtils.getString(R.string.flight_exit_dialog_negative))
                .setNegativeButtonColor(R.color.black)
                .setPositiveButtonColor(R.color.black)
                .onPositiveAction { _, _ ->
                    navigateBack()
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.key_payment_checkout_exit_confirmed))
                }
                .isCancelable(true)
                .show()
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            navigateBack()
        }
    }

    /**
     * Supplies the fragment's arguments to NavArgsLazy. It throws IllegalStateException when the
     * fragment was created without arguments, which makes args and the toolbar title fail.
     */
    class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment ${fragment.toString()} has null arguments")
    }
}
