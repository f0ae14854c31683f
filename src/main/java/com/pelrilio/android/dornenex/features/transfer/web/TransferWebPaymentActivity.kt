/*
 * Shows a payment page in a WebView inside a fragment, with the toolbar and system back both
 * routed through handleBack. Before loading, loadPaymentPage wipes web storage, history, form
 * data, cache and cookies. It then loads args.url with an X-Mobile header, plus a Bearer
 * Authorization header when the view model holds a non-empty access token. A custom WebViewClient
 * shows a progress dialog tagged "webview-progress" on each page start and passes each started URL
 * to the view model. The dialog is closed on finish, error or SSL error. Once the view model
 * reports finalize success or failure, back asks for confirmation instead of walking the web
 * history.
 */
package com.pelrilio.android.dornenex.features.transfer.web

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
import androidx.navigation.fragment.navArgs
import network.NetworkUtils
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.databinding.WebToolbarBinding
import app.alert.DialogController
import app.extensions.registerBackPressedAction
import insider.sendEvent
import transfer.web.TransferWebPaymentActivityArgs
import transfer.web.TransferWebPaymentViewModel
import app.dialog.BaseFragment

class TransferWebPaymentActivity :
    BaseFragment<WebToolbarBinding, TransferWebPaymentViewModel>(R.layout.fragment_transfer_pnr_web) {

    private val args: TransferWebPaymentActivityArgs by navArgs()
    private var url: String = ""
    /**
     * The same argument is also written to the action bar title in onBindingCreated.
     */
    override val toolbarTitle: String
        get() = args.title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.searchInfo = args.searchInfo
        getBaseActivity()?.apply {
            // Locks the host activity to portrait; if there is no base activity, nothing is
            // changed.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the WebView together with the fragment's own lifecycle.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // The back action is registered here as well as in onViewCreated; both point to
        // handleBack.
        registerBackPressedAction { handleBack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateStatusBarColorWithEnforcement()
        registerBackPressedAction { handleBack() }
    }


    override fun onBindingCreated() {
        super.onBindingCreated()
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
        // binding.toolbar becomes the support action bar, and args.title is then set on it.
        getBaseActivity()?.setSupportActionBar(binding.toolbar)
        getBaseActivity()?.supportActionBar?.title = args.title
        binding.toolbar.setNavigationOnClickListener {
            handleBack()
        }

        // The page is loaded first, and then the page view is tracked through the view model,
        // EventTracker and Insider.
        loadPaymentPage(args.url)
        viewModel.trackPageView()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ts_web_payment_page))
        Insider.Instance.sendEvent("ts_web_payment")
    }

    fun handleBack() {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ts_web_payment_goback))
        // Once finalizing has succeeded or failed, back shows a confirmation dialog. Positive
        // navigates back and then logs the leave event. Cancelling keeps the user on the page. The
        // return skips the web-history handling below.
        if (viewModel.isFinalizeSuccess || viewModel.isFinalizeFail) {
            DialogController.Builder(requireContext())
                .setTitle(R.string.dialog_title_confirmation)
                .setMessage(ResourceUtils.getString(R.string.dialog_back_home_message))
                .setPositiveButton(ResourceUtils.getString(R.string.dialog_ok))
                .setNegativeButton(ResourceUtils.getString(R.string.dialog_cancel))
                .setPositiveColor(R.color.colorPrimary)
                .setNegativeColor(R.color.colorPrimary)
                .onPositive { _, _ ->
                    navigateBack()
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ts_finalize_leave_page))
                }
                .setCancelable(true)
                .show()
            return
        }
        // Steps back through the WebView history first; only when no history is left does it stop
        // loading and leave the fragment.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            binding.webView.stopLoading()
            navigateBack()
        }
    }

    private fun loadPaymentPage(url: String) {
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                // Compatibility mode lets the WebView decide case by case whether insecure
                // subresources load on a secure page.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Clears web storage for all origins, history, form data and the cache (including disk
            // files), and cookies just below. Together with LOAD_NO_CACHE, each load starts
            // without data kept from earlier sessions.
            WebStorage.getInstance().deleteAllData()
            settings.domStorageEnabled = true
            clearHistory()
            clearFormData()
            clearCache(true)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            CookieManager.getInstance().run {
                // No completion callback is passed; flush writes the cookie removal to storage.
                removeAllCookies(null)
                flush()
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // The same tag is used to close the dialog in onReceivedError and
                // onReceivedSslError.
                dismissProgressByTag("webview-progress")
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Runs on every page start, including redirects and links followed inside the
                // WebView.
                showProgressFragment(
                    R.string.loading_web_page,
                    "webview-progress",
                    R.drawable.progress_webview
                )
                // The view model sees each started URL, in the order pages start.
                viewModel.onPageUrlChanged(url)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                dismissProgressByTag("webview-progress")
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The default WebViewClient handling cancels the load, so a page with a
                // certificate error is not shown.
                super.onReceivedSslError(view, handler, error)
                dismissProgressByTag("webview-progress")
            }

            // Both the request-based and string-based overloads go through shouldInterceptUrl. A
            // true result would stop the WebView from loading that URL.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null) {
                    val url = request.url.toString()
                    if (shouldInterceptUrl(url)) {
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (shouldInterceptUrl(url)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // No URL is intercepted; every navigation stays in the WebView.
            fun shouldInterceptUrl(url: String): Boolean {
                return false
            }
        }
        // With no network, nothing is loaded; the dialog's button navigates back.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            showMessageDialog(ResourceUtils.getString(R.string.error_no_internet_text), { _, _ ->
                navigateBack()
            }, false)
        } else {
            val extraHeaders = HashMap<String, String>()
            var token: String? = viewModel.accessToken
            // token!! throws if accessToken is null. An empty token becomes null, so no header is
            // added. For example, "" sends no Authorization header, while "abc" sends "Bearer
            // abc".
            token = if (token!!.isNotEmpty()) token else null
            if (token != null) {
                extraHeaders["Authorization"] = "Bearer $token"
            }
            extraHeaders["X-Mobile"] = "android"
            // loadUrl attaches these extra headers to this request only, not to later navigations
            // inside the page.
            binding.webView.loadUrl(url, extraHeaders)
        }
    }
}
