/*
 * Runs a hotel card payment in three steps: a challenge page in one of two library web views, a
 * finalize request retried through the view model, and a return page in a separate WebView whose
 * URLs decide success or failure. Navigation arguments are copied into the view model in onCreate,
 * before the challenge reads them. The webView field holds whichever challenge view
 * configureWebView picked, and pausing, resuming and cancelling go through it as well as through
 * the return-page view. Results from the view model arrive through LiveData observers that are
 * attached in onResume and removed in onPause.
 */
package com.pelrilio.android.dornenex.features.hotel.finalize

import app.analytics.EventTracker
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.jockeyjs.Jockey
import com.jockeyjs.JockeyImpl
import cardtek.masterpass.attributes.PageLoadListener
import com.dornenex.common.util.AppInfo
import com.dornenex.common.util.ModuleType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.MasterPassWebBinding2 as WebViewsBinding
import app.dialog.BaseFragment
import app.dialog.MessageDialog
import app.extensions.registerBackPressedAction
import app.extensions.toLowerCaseLocalized
import java.net.URLEncoder
import java.util.HashMap
import app.masterpass.ApiVersion
import util.BundleUtil

class HotelMasterpassFinalizePaymentWebViewActivity : BaseFragment<WebViewsBinding, HotelMasterpassFinalizePaymentWebViewModel>(R.layout.master_pass_web) {

    val navArgs by navArgs<HotelMasterpassFinalizePaymentWebViewActivityArgs>()
    /**
     * Set to true in onPause, in onStop and when a page whose URL contains authenticateUrl
     * finishes loading.
     */
    var isPageFinished: Boolean = false
    var isReturnUrlStarted: Boolean = false
    private var isNeedSaveProfile: Boolean = false
    private var webView: WebView? = null
    /**
     * Updated in the return-page client from the page URL: FAILED for "finalize/fail" and SUCCEDED
     * for "finalize/success".
     */
    var paymentState = PaymentState.INPROGRESS

    private lateinit var jockey: Jockey
    val authenticateUrl = "https://pi.travel.example/pos-authenticate/"
    /**
     * Delay in milliseconds between an authenticateUrl page starting and the call to
     * onReturnUrlTimeout.
     */
    var delayMillis = 1000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity?.productType = ModuleType.Hotel
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // These values must be in the view model before the challenge starts, because
        // initPaymentWebView reads backEndUrl and onFinalize reads appReturnUrl from it.
        isNeedSaveProfile = navArgs.needSaveProfile
        viewModel.finalPrice = navArgs.finalPrice.toDouble()
        viewModel.backEndUrl = navArgs.backEndUrl
        viewModel.appReturnUrl = navArgs.appReturnUrl
        viewModel.savedCardName = navArgs.masterpassToken
        viewModel.masterpassToken = navArgs.savedCardName
    }

    override val toolbarTitle: String = ""

    /**
     * Observers are removed here because onResume adds them again on every resume; without this,
     * each pause and resume cycle would add another copy, and one payment result would navigate or
     * show a dialog more than once.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        webView?.onPause()
        isPageFinished = true
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.paymentData.removeObservers(viewLifecycleOwner)
        viewModel.failData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        webView?.onResume()
        registerBackPressedAction { showCancelDialog() }
        viewModel.progressState.observe(viewLifecycleOwner) { progress -> setRefreshing(progress) }
        // On any payment data the screen moves on to the thank-you. The emitted value itself is
        // not read.
        viewModel.paymentData.observe(viewLifecycleOwner) { paymentData ->
            navigateSafely(
                    HotelMasterpassFinalizePaymentWebViewActivityDirections
                            .actionToThankyou(
                                    viewModel.masterpassToken,
                                    viewModel.savedCardName,
                                    navArgs.isTestCard
                            )
            )
        }
        // Null emissions are ignored. A missing errorMessage falls back to the generic
        // purchase-failed text, and dismissing the dialog leaves the screen.
        viewModel.failData.observe(viewLifecycleOwner) { failData ->
            failData?.let {
                val messageDialog = MessageDialog.newInstance("",
                        failData.errorMessage ?: ResourceUtils.getString(R.string.purchase_failed_message),
                        ResourceUtils.getString(R.string.error),
                        isWebUrl = false,
                        iconDrawable = R.drawable.vector_drawable_worried_car)
                messageDialog.setDismissListener {
                    navigateBack()
                }
                // The dialog is only shown while the fragment is attached; otherwise the failure
                // shows no dialog, and navigateBack, which only runs when the dialog is dismissed,
                // is never reached.
                if (isAdded) {
                    messageDialog.show(activityFragmentManager, "payment_error")
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        isPageFinished = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedAction { showCancelDialog() }
        // The return-page view stays hidden until loadReturnUrl has a URL to show; until then the
        // challenge view chosen in configureWebView is the only visible page.
        binding.webView.visibility = View.GONE
        binding.toolbarBinding.backButton.setOnClickListener {
            showCancelDialog()
        }
        baseActivity?.supportActionBar?.let { supportActionBar ->
            supportActionBar.title = navArgs.title
        }
    }

    /**
     * configureWebView has to run first, because initPaymentWebView does nothing with the
     * challenge while the webView field is still null.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()
        configureWebView()
        initPaymentWebView()
    }

    private fun configureWebView() {
        // Exactly one of the two challenge views is made visible, and webView is pointed at it.
        // Both page load callbacks do the same thing: a page start shows the progress, a page
        // finish dismisses it.
        when (viewModel.getPaymentCard()) {
            ApiVersion.V2 -> {
                binding.masterPassWebView.isVisible = true
                binding.mpWebView.isVisible = false
                webView = binding.masterPassWebView

                binding.masterPassWebView.setPageLoadCallback(object : PageLoadListener {
                    override fun onPageStartLoad() {
                        showDefaultProgress()
                    }

                    override fun onPageFinishLoad() {
                        dismissProgress()
                    }
                })
            }
            ApiVersion.V3 -> {
                binding.masterPassWebView.isVisible = false
                binding.mpWebView.isVisible = true
                webView = binding.mpWebView
                binding.mpWebView.setPageLoadCallback(object : com.mirovia.turkiye.listener.PageLoadListener {
                    override fun onPageFinishLoad() {
                        dismissProgress()
                    }

                    override fun onPageStartLoad() {
                        showDefaultProgress()
                    }
                })
            }
        }
    }

    fun onReturnUrlTimeout() {
    }

    /**
     * Passes backEndUrl and two callbacks to the repository. Success calls onFinalize, and an
     * error shows a message and logs the code. If webView is null, no challenge starts and the
     * progress stays visible, but the page event below is still sent.
     */
    private fun initPaymentWebView() {
        showDefaultProgress()
        webView?.let { safeWebView ->
            viewModel.masterpassRepository.showWebViewChallenge(requireContext(), safeWebView, viewModel.backEndUrl, {
                if (isAdded) {
                    showDefaultProgress()
                    onFinalize()
                }
            }, { code, errorDescription ->
                if (isAdded) {
                    // Decline codes and unvalidated 3D Secure get the default challenge message
                    if (code == "4058" || code == "DECLINED" || code == "05" || errorDescription.toLowerCaseLocalized().replace(" ", "") == "3dsecureisnotvalidated") {
                        showMessageDialog(ResourceUtils.getString(R.string.masterpass_challenge_action_message_default), { dialog, which ->
                            navigateBack()
                        })
                    } else {
                        showError(errorDescription)
                    }

                    // A tracking failure is swallowed here, so it cannot stop the progress from
                    // being dismissed below.
                    try {
                        val logMap = HashMap<String, String>()
                        logMap["errorCode"] = code
                        logMap["type"] = "masterpass"
                        EventTracker.sendEvent(ResourceUtils.getString(R.string.three_d_secure_is_not_validated_masterpass), logMap)
                    } catch (ignored: Exception) {
                    }

                    dismissProgress()
                }
            })
        }
        try {
            val logMap = HashMap<String, String>()
            EventTracker.sendEvent(ResourceUtils.getString(R.string.challenge_page_masterpass), logMap)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Counts finalize attempts for the whole life of the fragment and is not reset, so later
     * successful challenges continue the same count.
     */
    private var retryCount = 0

    /**
     * The count goes up before the check, so calls one to five send a request and the sixth shows
     * the failure instead. A false status retries by calling this method again, while a true
     * status with a null returnUrl fails at once without a retry.
     */
    private fun onFinalize() {
        retryCount++

        if (retryCount > 5) {
            showFinalizeFailure()
            return
        }

        viewModel.scheduleFinalizeRequest(viewModel.appReturnUrl) {
            if (it.status) {
                val returnUrl = it.returnUrl
                if (returnUrl != null) {
                    loadReturnUrl(returnUrl)
                } else {
                    showFinalizeFailure()
                }
            } else {
                onFinalize()
            }
        }
    }

    fun showFinalizeFailure() {
        dismissProgress()
        val message = ResourceUtils.getString(R.string.finalize_failure_message)
        showMessageDialog(message, { dialog, which ->
            navigateBack()
        })
    }

    /**
     * The progress is tagged "webview-progress" so that the client callbacks below can dismiss
     * exactly this one. The challenge view is hidden and the return-page view is shown before the
     * load starts.
     */
    fun loadReturnUrl(returnUrl: String) {
        showProgressWithTag(R.string.please_wait, "webview-progress")
        webView?.isVisible = false
        binding.webView.isVisible = true
        jockey = JockeyImpl.getDefault()
        binding.webView.settings.apply {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true
        }

        // Both overloads of shouldOverrideUrlLoading go through handleUrl, so older and newer
        // WebView callbacks intercept the same URLs.
        val client = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.let {
                    if (handleUrl(it.url.toString())) {
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (handleUrl(url)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Setting alpha to zero hides the result page as soon as its URL is known; the result
            // itself is handled when the page finishes loading.
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                if (!url.isNullOrEmpty()) {
                    if (url.contains(authenticateUrl)) {
                        isReturnUrlStarted = true
                        val handler = Handler()
                        handler.postDelayed({ onReturnUrlTimeout() }, delayMillis)
                    }
                    when {
                        url.contains("finalize/fail") -> {
                            paymentState = PaymentState.FAILED
                            webView?.alpha = 0F
                        }
                        url.contains("finalize/success") -> {
                            paymentState = PaymentState.SUCCEDED
                            webView?.alpha = 0F
                        }
                    }
                }
            }

            // "finalize/fail" is checked first, so a URL containing both markers counts as a
            // failure. On success only the view model is told, and the paymentData observer then
            // navigates. Any other URL goes through handleUrl, so a finished page carrying
            // "backToMainPage=1" also switches the segment.
            override fun onPageFinished(webView: WebView?, url: String) {
                super.onPageFinished(webView, url)
                if (url.contains(authenticateUrl)) {
                    isPageFinished = true
                }
                when {
                    url.contains("finalize/fail") -> {
                        paymentState = PaymentState.FAILED
                        webView?.alpha = 0F
                        dismissProgressByTag("webview-progress")
                        viewModel.requestFinalizeFail(url)
                        // The whole URL is percent-encoded for the log, so for example "a/b?c=1"
                        // is logged as "a%2Fb%3Fc%3D1".
                        val encode = URLEncoder.encode(url, "utf-8")
                        try {
                            val logMap = HashMap<String, String>()
                            logMap["error"] = encode
                            logMap["type"] = "masterpass"
                            EventTracker.sendEvent(ResourceUtils.getString(R.string.finalize_fail_error_message), logMap)
                        } catch (ignored: Exception) {
                        }
                    }
                    url.contains("finalize/success") -> {
                        paymentState = PaymentState.SUCCEDED
                        viewModel.requestFinalizeSuccess()
                    }
                    else -> {
                        handleUrl(url)
                    }
                }
            }

            // Only the tagged progress is dismissed; the page and paymentState are left unchanged.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                dismissProgressByTag("webview-progress")
            }

            // A match switches the active search segment to hotels and returns true, which makes
            // shouldOverrideUrlLoading cancel the load. The check uses contains, so
            // "repeatSearch=10" also matches.
            fun handleUrl(url: String): Boolean =
                    when {
                        url.contains("repeatSearch=1") || url.contains("backToMainPage=1") -> {
                            sendActiveSegment(SearchContainerViewModel.HOTELS)
                            true
                        }
                        else -> false
                    }

            // The base WebViewClient cancels the request on an SSL error, so the page does not
            // load and only the progress is cleared.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                dismissProgressByTag("webview-progress")
            }
        }

        binding.webView.webViewClient = client
        // The same client instance is passed to Jockey after configure, in addition to being set
        // on the view directly.
        jockey.configure(binding.webView)
        jockey.setWebViewClient(client)
        val headerMap = HashMap<String, String>()
        // An empty stored token sends no Authorization header, while the app-version header is
        // always added.
        val token = viewModel.readPreferenceValue().takeIf { it.isNotEmpty() }
        if (token != null) {
            headerMap["Authorization"] = ("Bearer $token")
        }
        headerMap["HTTP-X-MOBILE-APP-VERSION"] = AppInfo.getDefaultUserAgent()
        binding.webView.loadUrl(returnUrl, headerMap)
    }

    /**
     * Yes stops loading in both web views and goes back with the "RESPONSE_FINALIZE_BACK" key and
     * an empty bundle. No, or cancelling the dialog, leaves the payment page as it is.
     */
    fun showCancelDialog() {
        MaterialDialog.Builder(requireContext())
                .title(R.string.return_payment)
                .content(R.string.masterpass_finalize_message_text)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .positiveColorRes(R.color.action_bar_background_color)
                .negativeColorRes(R.color.action_bar_background_color)
                .onPositive { dialog, which ->
                    binding.webView.stopLoading()
                    webView?.stopLoading()
                    navigateBack("RESPONSE_FINALIZE_BACK", BundleUtil.empty())
                }
                .cancelable(true)
                .show()
    }

    companion object {}

    /**
     * The current state is derived from the return-page URL in onPageStarted and onPageFinished.
     */
    enum class PaymentState {
        INPROGRESS,
        SUCCEDED,
        FAILED,
        COMPLETED
    }
}
