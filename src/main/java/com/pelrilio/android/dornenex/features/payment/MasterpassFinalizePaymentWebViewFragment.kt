/*
 * Runs the last step of a card payment inside web views. An SDK web view, chosen by API version,
 * shows a challenge page; on success the fragment polls the view model to finalize, then loads the
 * returned URL in a plain WebView. Navigation arguments are copied into the view model before the
 * challenge starts, and later steps read them back from there. The plain WebView's client watches
 * page URLs for markers that set status, show an error dialog or call fetchPaymentResult, whose
 * LiveData result leads to a redirect back or to the thank-you screen. The paused and
 * finalizeStarted flags are shared between lifecycle callbacks and the page client, and they
 * decide whether checkAndStart submits.
 */
package com.pelrilio.android.dornenex.features.payment

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs

import app.analytics.EventTracker
import app.dialog.BaseFragment2 as BaseFragment
import app.dialog.MessageDialog
import app.databinding.MasterPassWebBinding2 as MasterPassWebBinding
import app.extensions.registerBackPressedAction
import app.extensions.toLowerCaseLocalized
import com.jockeyjs.Jockey
import com.jockeyjs.JockeyImpl
import app.masterpass.ApiVersion

import cardtek.masterpass.attributes.PageLoadListener

import com.dornenex.model.response.PaymentResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.util.ResourceUtils

import java.net.URLEncoder
import java.util.HashMap
import javax.inject.Inject

class MasterpassFinalizePaymentWebViewFragment : BaseFragment() {

    override fun getToolbarTitle(): String {
        return "asd"
    }

    /**
     * Must be injected before onCreateView writes the arguments into it; reading this lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var finalizePaymentWebViewModel: MasterpassFinalizePaymentWebViewModel
    private val args: FinalizePaymentWebViewArgs by navArgs()

    lateinit var binding: MasterPassWebBinding

    /**
     * Assigned only in loadWebView and used right after assignment there.
     */
    private lateinit var jockey: Jockey

    private var needSaveProfile: Boolean = false

    /**
     * Set by selectWebView to one of the two SDK web views for V2 or V3. For any other version it
     * stays null, so the challenge is never shown and the lifecycle calls on it are skipped.
     */
    private var currentWebView: WebView? = null

    /**
     * Set by onPause, by onStop and when an authentication page finishes loading; cleared only in
     * onResume. While it is true, checkAndStart does not submit.
     */
    var paused = false
    /**
     * Set when the plain WebView starts loading an authentication page and never reset in this
     * class.
     */
    var finalizeStarted = false

    /**
     * Counts finalizePayment calls for the fragment instance and is never reset, so the attempt
     * limit covers every finalize round together.
     */
    private var retryCount = 0

    /**
     * Updated from URL markers in the WebView client: FAILED for the finalize-error marker and
     * SUCCEDED for the success marker. It starts at INPROGRESS.
     */
    var status = FinalizeStatus.INPROGRESS

    /**
     * Matched as a substring, so a URL that also has a query string still counts as the
     * authentication page.
     */
    val authenticateUrl = "https://pos.payments.example/pos-authenticate/"
    /**
     * Delay in milliseconds between the authentication page starting and checkAndStart running.
     */
    val retryDelay = 1000.toLong()

    enum class FinalizeStatus {
        INPROGRESS,
        SUCCEDED,
        FAILED,
        COMPLETED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated first, because selectWebView, the observer and the click listener below all
        // reach views through the binding.
        binding = MasterPassWebBinding.inflate(inflater)

        resetStatusBarColor()

        val webDialogTitle = args.title
        needSaveProfile = args.needSaveProfile

        // finalizePayment later reads appReturnUrl, showPaymentResult reads transactionId and
        // pendingUrl, and every tracking event reads requestId from the view model.
        finalizePaymentWebViewModel.backEndUrl = args.backEndUrl
        finalizePaymentWebViewModel.appReturnUrl = args.appReturnUrl

        finalizePaymentWebViewModel.requestId = args.requestId
        finalizePaymentWebViewModel.pendingUrl = args.masterpassToken
        finalizePaymentWebViewModel.transactionId = args.savedCardName

        // The plain WebView stays hidden until loadWebView swaps it in for the SDK view.
        binding.webView.visibility = View.GONE

        // Must run before the challenge call below, because it sets currentWebView from the view
        // model's paymentStatus.
        selectWebView()

        // Emits after fetchPaymentResult. A non-empty redirectTo is passed back to the previous
        // screen under the RESPONSE_WEB_THANKYOU key; otherwise the thank-you screen opens. A null
        // response only clears the progress.
        finalizePaymentWebViewModel.paymentResult.observe(viewLifecycleOwner) { paymentResponse ->
            dismissProgress()
            paymentResponse?.let {
                if (!it.redirectTo.isNullOrEmpty()) {
                    navigateBack(
                        "RESPONSE_WEB_THANKYOU",
                        bundleOf("RESPONSE_WEB_THANKYOU" to it.redirectTo)
                    )
                } else {
                    showPaymentResult(it)
                }
            }
        }


        binding.toolbarBinding.backButton.setOnClickListener {
            stopAndGoBack()
        }

        showDefaultProgress()
        // The challenge starts only when selectWebView picked an SDK view. Both callbacks check
        // isAdded because they can arrive after the fragment has been detached.
        currentWebView?.let {
            finalizePaymentWebViewModel.masterpassRepository.showWebViewChallenge(
                requireContext(),
                it,
                finalizePaymentWebViewModel.backEndUrl,
                {
                    if (isAdded) {
                        finalizePayment()
                    }
                },
                { code: String, message: String ->
                    if (isAdded) {
                        // declined or failed 3D Secure answers get their own message
                        if (code == "4058" || code == "DECLINED" || code == "05" || message.toLowerCaseLocalized()
                                .replace(" ", "") == "3dsecureisnotvalidated"
                        )
                            // Taken when the code is one of the listed values or the message,
                            // lowercased with spaces removed, equals the fixed phrase. For
                            // example, "3D Secure is not validated" becomes
                            // "3dsecureisnotvalidated" and matches. Confirming leaves the screen.
                            showConfirmDialog(
                                ResourceUtils.getString(R.string.payment_error_masterpass_3ds_problem),
                                confirmCallback = { dialog, which ->
                                    stopAndGoBack()
                                })
                        else {
                            // Any other failure shows the SDK's message as it is and keeps the
                            // user on this screen.
                            showInfoDialog(message)
                        }

                        // Exceptions from building or sending the tracking event are caught and
                        // ignored, so the failure handling still reaches dismissProgress.
                        try {
                            val trackingParams: HashMap<String, String> = HashMap()
                            trackingParams.put("request_id", finalizePaymentWebViewModel.requestId)
                            trackingParams["errorCode"] = code
                            trackingParams["type"] = "masterpass"
                            EventTracker.sendEvent(
                                ResourceUtils.getString(R.string.event_payment_failed),
                                trackingParams
                            )
                        } catch (e: Exception) {

                        }
                        // Clears the default progress shown before the challenge started.
                        dismissProgress()
                    }
                })
        }

        // Logged on each view creation, whether or not a challenge started.
        try {
            val trackingParams: HashMap<String, String> = HashMap()
            trackingParams.put("request_id", finalizePaymentWebViewModel.requestId)
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.event_payment_webview_loaded),
                trackingParams
            )
        } catch (e: Exception) {

        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Both the plain and the SDK web view are paused, because either may be the one on screen.
        binding.webView.onPause()
        currentWebView?.onPause()
        // Stops a pending checkAndStart from submitting while the fragment is in the background.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        currentWebView?.onResume()
        paused = false
        // Registered here as well as in onViewCreated, so system back goes through stopAndGoBack
        // after each resume.
        registerBackPressedAction {
            stopAndGoBack()
        }
    }

    override fun onStop() {
        super.onStop()
        paused = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedAction {
            stopAndGoBack()
        }
    }

    /**
     * Each call increments retryCount first: calls one to five go on, and the sixth shows the
     * cancel dialog instead. A true status with a returnUrl loads that URL; a true status without
     * one cancels; a false status starts another attempt at once, leaving any spacing between
     * attempts to scheduleFinalize.
     */
    private fun finalizePayment() {
        // gives up after five attempts
        if (++retryCount > 5) {
            showCancelDialog()
            return
        }

        showDefaultProgress()
        finalizePaymentWebViewModel.scheduleFinalize(finalizePaymentWebViewModel.appReturnUrl) { response ->
            if (response.status) {
                response.returnUrl?.let {
                    loadWebView(it)
                } ?: run {
                    showCancelDialog()
                }
            } else {
                // Recursion from inside the callback; retryCount bounds its depth.
                finalizePayment()
            }
        }
    }

    /**
     * Called retryDelay after the authentication page starts. onPageFinished for that page sets
     * paused, so if the page has finished by the time this runs, nothing is submitted.
     */
    fun checkAndStart() {
        if (!paused && finalizeStarted) {
            finalizePaymentWebViewModel.submitPaymentRequest()
        }
    }

    /**
     * Swaps the SDK view for the plain WebView and enables JavaScript, DOM storage and
     * mixed-content compatibility. It then installs a client that reacts to URL markers and loads
     * returnUrl.
     */
    fun loadWebView(returnUrl: String) {
        // Tagged so the client callbacks can dismiss this indicator alone with
        // dismissProgressByTag.
        showProgressForSegment(R.string.loading, "webview-progress")
        currentWebView?.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE

        jockey = JockeyImpl.getDefault()

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.domStorageEnabled = true

        val client = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Any resource error only removes the tagged progress; the page stays shown.
                dismissProgressByTag("webview-progress")
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The default implementation cancels the load on an SSL error; this override only
                // adds clearing the progress.
                super.onReceivedSslError(view, handler, error)
                dismissProgressByTag("webview-progress")
            }

            // The authentication page schedules checkAndStart. The error marker hides the view
            // with zero alpha before the error page draws, and the success marker only records
            // status; dialogs and fetching wait for onPageFinished.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                url?.also {
                    if (it.isNotEmpty()) {
                        if (it.contains(authenticateUrl)) {
                            finalizeStarted = true
                            // Handler() binds to the calling thread's Looper, which is the main
                            // thread here because WebViewClient callbacks run on it.
                            Handler().postDelayed({
                                checkAndStart()
                            }, retryDelay)
                        }
                        if (it.contains("api-finalize-error")) {
                            status = FinalizeStatus.FAILED
                            view?.alpha = 0.0f
                            // Returning here skips the success check for an error URL.
                            return
                        }
                        if (it.contains("api-success")) {
                            status = FinalizeStatus.SUCCEDED
                        }
                    }
                }
            }


            // Both overloads go through handleNavigation, so URLs are intercepted whichever
            // callback the WebView version calls.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.also {
                    val url = request.url.toString()
                    if (handleNavigation(url)) {
                        return true
                    }
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (handleNavigation(url)) {
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }

            // Returning true cancels the WebView's own load. repeatSearch=1 is checked first, so
            // it wins when both markers appear.
            fun handleNavigation(url: String): Boolean {
                if (url.contains("repeatSearch=1")) {
                    navigateFlightStartDestination()
                    return true
                } else if (url.contains("backToMainPage=1")) {
                    navigateToSearchResult(SearchContainerViewModel.mainPageId())
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                if (url.contains(authenticateUrl)) {
                    // Blocks a pending checkAndStart from submitting once the authentication page
                    // has loaded completely.
                    paused = true
                }

                if (url.contains("api-finalize-error")) {
                    status = FinalizeStatus.FAILED
                    view?.alpha = 0.0f
                    dismissProgressByTag("webview-progress")

                    // The whole failing URL is percent-encoded for the event; for example, "/"
                    // becomes "%2F" and a space becomes "+".
                    val errorMessage = URLEncoder.encode(url, "utf-8")

                    val dialog = MessageDialog.newInstance(
                        title = "",
                        description = ResourceUtils.getString(R.string.error_payment),
                        buttonText = ResourceUtils.getString(R.string.ok),
                        iconDrawable = R.drawable.ic_info_blue
                    ).apply {
                        // Closing the dialog in any way leaves the payment screen.
                        setDismissListener {
                            stopAndGoBack()
                        }
                    }
                    // Shown only while the fragment is added, because childFragmentManager throws
                    // IllegalStateException when it is not attached.
                    if (isAdded) {
                        dialog.show(childFragmentManager, "")
                    }

                    try {
                        val trackingParams: HashMap<String, String> = HashMap()
                        trackingParams.put("req_id", finalizePaymentWebViewModel.requestId)
                        trackingParams["error"] = errorMessage
                        trackingParams["type"] = "masterpass"
                        EventTracker.sendEvent(
                            ResourceUtils.getString(R.string.event_adyen_payment_error),
                            trackingParams
                        )
                    } catch (e: Exception) {

                    }

                    // Stops the error URL from also being checked for the success and navigation
                    // markers.
                    return
                }

                // Swaps the tagged WebView progress for the default one, then asks for the result,
                // which arrives through the paymentResult observer set up in onCreateView.
                if (url.contains("api-success")) {
                    status = FinalizeStatus.SUCCEDED
                    dismissProgressByTag("webview-progress")
                    showDefaultProgress()
                    finalizePaymentWebViewModel.fetchPaymentResult()
                    return
                }

                // Other finished URLs are checked for navigation markers too, and the boolean
                // result is not used here.
                handleNavigation(url)
            }
        }
        binding.webView.webViewClient = client

        // Jockey is attached to the same WebView and is given the same client object that the
        // WebView uses.
        jockey.configure(binding.webView)
        jockey.setWebViewClient(client)

        binding.webView.loadUrl(returnUrl)
    }

    /**
     * Navigates first and sends the success event afterwards; a tracking exception is caught and
     * cannot undo the navigation.
     */
    fun showPaymentResult(paymentResponse: PaymentResponse) {
        val directions =
            ThankYouActions.create(
                paymentResponse,
                finalizePaymentWebViewModel.transactionId,
                finalizePaymentWebViewModel.pendingUrl,
                false
            )

        navigateTo(directions)

        try {
            val trackingParams: HashMap<String, String> = HashMap()
            trackingParams.put("request_id", finalizePaymentWebViewModel.requestId)
            trackingParams["type"] = "masterpass"
            EventTracker.sendEvent(ResourceUtils.getString(R.string.event_payment_successful), trackingParams)
        } catch (e: Exception) {

        }
    }

    /**
     * The common exit for the back button, system back, the 3D Secure dialog, the error dialog and
     * the cancel dialog. It stops both web views, then returns an empty bundle under
     * RESPONSE_FINALIZE_BACK.
     */
    fun stopAndGoBack() {
        currentWebView?.stopLoading()
        binding.webView.stopLoading()
        navigateBack("RESPONSE_FINALIZE_BACK", bundleOf())
    }

    /**
     * For V2 and V3 it shows one SDK web view, hides the other and links its page loads to the
     * default progress. For any other version the views keep their layout visibility.
     */
    private fun selectWebView() {
        when (finalizePaymentWebViewModel.paymentStatus) {
            ApiVersion.V2 -> {
                binding.masterPassWebView.visibility = View.VISIBLE
                binding.mpWebView.visibility = View.GONE

                currentWebView = binding.masterPassWebView
                binding.masterPassWebView.setPageLoadCallback(object :
                        PageLoadListener {
                        override fun onPageFinishLoad() {
                            dismissProgress()
                        }

                        override fun onPageStartLoad() {
                            showDefaultProgress()
                        }
                    })
            }
            ApiVersion.V3 -> {
                binding.masterPassWebView.visibility = View.GONE
                binding.mpWebView.visibility = View.VISIBLE
                currentWebView = binding.mpWebView

                binding.mpWebView.setPageLoadCallback(object :
                        com.mirovia.turkiye.listener.PageLoadListener {
                        override fun onPageFinishLoad() {
                            dismissProgress()
                        }

                        override fun onPageStartLoad() {
                            showDefaultProgress()
                        }
                    })
            }
            else -> {
            }
        }
    }

    /**
     * Used when the attempts run out or a successful finalize response has no returnUrl. Progress
     * is cleared before the dialog opens, and confirming leaves the screen.
     */
    fun showCancelDialog() {
        dismissProgress()
        showConfirmDialog(
            message = ResourceUtils.getString(R.string.payment_web_view_message),
            confirmCallback = { dialog, which ->
                stopAndGoBack()
            }
        )
    }
}
