/*
 * Runs the card payment for a bus booking inside this fragment, in three steps: a challenge page,
 * then polling for a result, then a return page. onCreate copies the navigation arguments into the
 * view model. onSetup then picks one of two challenge web views by API version and starts the
 * challenge in it. When the challenge succeeds, the fragment polls the finalize result up to five
 * times and loads the returned URL in a third web view, whose page URLs mark success or failure.
 * On success, a finalize request is sent and its response, observed between onResume and onPause,
 * navigates to the thank-you screen; errors show dialogs that lead back.
 */
package com.pelrilio.android.dornenex.features.busfinalize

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
import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import app.dialog.BaseFragment
import app.dialog.MessageDialog
import util.BundleUtil
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.MasterPassWebBinding2 as WebViewBinding
import app.alert.DialogController
import app.extensions.registerBackPressedAction
import app.extensions.toLowerCaseLocalized
import java.net.URLEncoder
import javax.inject.Inject
import com.jockeyjs.Jockey
import com.jockeyjs.JockeyImpl
import app.masterpass.ApiVersion
import app.search2.SearchBusViewModel

class BusMasterpassFinalizePaymentWebViewActivity : BaseFragment<WebViewBinding, BusMasterpassFinalizePaymentWebViewModel>(R.layout.master_pass_web) , BusFinalizeSheetFragment.BusFinalizeErrorListener {

    val args: BusMasterpassFinalizePaymentWebViewActivityArgs by navArgs()

    @Inject
    lateinit var searchViewModel: SearchBusViewModel

    /**
     * Taken from the navigation arguments and passed unchanged to the thank-you screen as
     * isSaveProfileChecked.
     */
    private var needSaveProfile = false

    /**
     * Holds whichever challenge view setupWebView chose; it stays null for any status other than
     * V2 or V3, so no challenge starts and the lifecycle forwarding skips it.
     */
    private var webView: WebView? = null
    /**
     * Assigned only in loadReturnUrl, so it must not be read before a return URL has been loaded.
     */
    private lateinit var jockey: Jockey
    /**
     * Set to true on pause, on stop, and when a page under authenticateUrl finishes loading.
     */
    var isPageFinished: Boolean = false
    var isProgressVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity?.productType = ServiceType.Bus
        baseActivity?.supportActionBar?.setHomeButtonEnabled(true)

        needSaveProfile = args.needSaveProfile
        viewModel.apply {
            // finalPrice arrives as a Float, is held as a Double, and is converted back to Float
            // when navigating to the thank-you screen.
            totalPrice = args.finalPrice.toDouble()
            backEndUrl = args.backEndUrl
            appReturnUrl = args.appReturnUrl
            requestId = args.requestId
            // The view model names differ from the argument names: orderNumber holds
            // masterpassToken and finalizeUri holds savedCardName, and both are passed back under
            // their argument names at navigation.
            orderNumber = args.masterpassToken
            finalizeUri = args.savedCardName
        }
    }

    override fun onPause() {
        super.onPause()
        // Both the return-page view and the chosen challenge view are paused, because either one
        // may be on screen.
        binding.webView.onPause()
        webView?.onPause()
        isPageFinished = true
        // Observers are removed here and added again in onResume; without this, every resume would
        // stack another observer on the same owner, and a single event would navigate or open
        // dialogs more than once.
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.finalizeResponse.removeObservers(viewLifecycleOwner)
        viewModel.loadingState.removeObservers(viewLifecycleOwner)
        viewModel.errorResult.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        webView?.onResume()
        registerBackPressedAction {
            showCancelDialog()
        }
        viewModel.progressState.observe(viewLifecycleOwner) {
            setRefreshing(it)
        }
        viewModel.finalizeResponse.observe(viewLifecycleOwner) {
            // Fires once the finalize request sent after a success page has answered; shareUrl
            // falls back to an empty string when no redirect URL is set.
            navigateSafely(
                BusFinalizeToThankyouDirections.create(
                    isSaveProfileChecked = needSaveProfile,
                    orderId = viewModel.paymentToken,
                    finalPrice = viewModel.totalPrice.toFloat(),
                    savedCardName = viewModel.finalizeUri,
                    masterpassToken = viewModel.orderNumber,
                    isTestCard = args.isTestCard,
                    shareUrl = viewModel.redirectUrl.value ?: ""
                )
            )
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Null values are ignored; any other value opens the bottom sheet with that value, the
            // total price and the request id, under an empty tag.
            if (it != null) {
                BusFinalizeSheetFragment.newInstance(it, viewModel.totalPrice, viewModel.requestId).show(childFragmentManager, "")
            }
        }
        viewModel.errorResult.observe(viewLifecycleOwner) {
            // A null message falls back to the common error string, and dismissing the dialog
            // navigates back.
            it.errorMessage.let { errorMessage ->
                val dialog = MessageDialog.newInstance(
                    "",
                    errorMessage ?: ResourceUtils.getString(R.string.common_error),
                    ResourceUtils.getString(R.string.key_continue),
                    false,
                    iconDrawable = R.drawable.ic_payment_error
                )
                dialog.setDismissListener { navigateBack() }
                // The dialog is shown only while the fragment is attached; otherwise neither the
                // dialog nor its back navigation happens.
                if (isAdded) dialog.show(activityFragmentManager, "payment_error")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        isPageFinished = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackPressedAction {
            showCancelDialog()
        }
        // The return-page view stays hidden until loadReturnUrl swaps it in.
        binding.webView.visibility = View.GONE
        binding.toolbarBinding.backButton.setOnClickListener {
            showCancelDialog()
        }

        baseActivity?.supportActionBar?.let {
            it.title = args.title
        }
    }

    override val toolbarTitle: String
        get() = ""

    /**
     * Retrying sends the user to the search tab rather than restarting the payment.
     */
    override fun onRetry() {
        sendActiveSegment(SearchNavigation.searchTabId())
    }


    override fun onSetup() {
        super.onSetup()

        // The order matters: setupWebView must assign webView before initializePayment reads it,
        // or no challenge is started.
        setupWebView()
        initializePayment()

    }

    private fun setupWebView() {
        // V2 and V3 each show their own view and hide the other; any other status changes no
        // visibility and leaves webView null.
        when (viewModel.getPaymentStatus()) {
            ApiVersion.V2 -> {
                binding.masterPassWebView.visibility = View.VISIBLE
                binding.mpWebView.visibility = View.GONE
                webView = binding.masterPassWebView
                // Ties the progress indicator to the challenge page's own load events.
                binding.masterPassWebView.setPageLoadCallback(object :
                    cardtek.masterpass.attributes.PageLoadListener {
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
                webView = binding.mpWebView
                binding.mpWebView.setPageLoadCallback(
                    object :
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

    private fun initializePayment() {
        // Shown before the challenge starts; it is dismissed by the page-finish callback or at the
        // end of the failure branch.
        showDefaultProgress()
        webView?.let {
            // The first lambda handles a successful challenge, and the second receives an error
            // code and a description.
            viewModel.masterpassRepository.showWebViewChallenge(requireContext(), it, viewModel.backEndUrl,
                {
                    // Callbacks can arrive after the fragment has detached, so every UI step is
                    // guarded by isAdded.
                    if (isAdded) {
                        showDefaultProgress()
                        pollFinalizeResult()
                    }
                },
                { errorCode, errorDescription ->
                    if (isAdded) {
                        // The three listed codes all show the card-not-supported dialog, whose
                        // button navigates back.
                        when (errorCode) {
                            "4058", "DECLINED", "05" -> {
                                showMessageDialog(
                                    ResourceUtils.getString(R.string.card_not_support_masterpass),
                                    { _, _ -> navigateBack() }
                                )
                            }
                            else -> {
                                // The description is lowercased and its spaces removed before
                                // comparing, so for example "3D Secure Is Not Validated" becomes
                                // "3dsecureisnotvalidated" and takes the same path as the listed
                                // codes.
                                if (errorDescription.toLowerCaseLocalized().replace(" ", "") == "3dsecureisnotvalidated") {
                                    showMessageDialog(
                                        ResourceUtils.getString(R.string.card_not_support_masterpass),
                                        { _, _ -> navigateBack() }
                                    )
                                } else {
                                    // Any other description is shown to the user as received.
                                    showMessage2(errorDescription)
                                }
                            }
                        }
                        // Tracking failures are caught so they cannot interrupt the error
                        // handling; the event carries the request id, the error code and the type.
                        try {
                            val fbEventParams: HashMap<String, String> = HashMap()
                            fbEventParams["request_id"] = viewModel.requestId
                            fbEventParams["errorCode"] = errorCode
                            fbEventParams["type"] = "masterpass"
                            EventTracker.sendEvent(ResourceUtils.getString(R.string.masterpass_payment_failed), fbEventParams)
                        } catch (e: java.lang.Exception) {
                        }
                        dismissProgress()
                    }
                })
        }

        // Sent right after the challenge is started, and also when webView is null and no
        // challenge ran.
        try {
            val fbEventParams: HashMap<String, String> = HashMap()
            fbEventParams["request_id"] = viewModel.requestId
            EventTracker.sendEvent(ResourceUtils.getString(R.string.masterpass_payment_initial), fbEventParams)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Counts across recursive calls and is only ever incremented, so the limit covers the whole
     * fragment instance.
     */
    private var loadAttempts = 0

    // Polls the finalize result, giving up after five attempts
    private fun pollFinalizeResult() {
        loadAttempts += 1
        // Calls one through five each schedule a fetch; the sixth call, after five negative
        // responses, shows the failure dialog instead.
        if (loadAttempts > 5) {
            showFinalizeFailure()
            return
        }

        // A positive status with a return URL loads that URL, a positive status without one fails,
        // and a negative status schedules the next attempt through recursion.
        viewModel.scheduleFinalizeFetch(viewModel.appReturnUrl) { response ->
            if (response.status) {
                response.returnUrl?.let {
                    loadReturnUrl(it)
                } ?: run {
                    showFinalizeFailure()
                }
            } else {
                pollFinalizeResult()
            }
        }
    }

    enum class FinalizeStatus {
        INPROGRESS, SUCCEDED, FAILED, COMPLETED
    }

    /**
     * Set by the return-page client: FAILED or SUCCEDED is chosen from the finalize fail or
     * success path seen in the URL.
     */
    var status = FinalizeStatus.INPROGRESS
    val authenticateUrl = "https://pi.booking.example/pos-authenticate/"
    /**
     * Delay in milliseconds before onWebViewTimeout runs after a page under authenticateUrl
     * starts.
     */
    var timeOutMs = 1000L

    // Called when the authentication timeout elapses; nothing is done here
    fun onWebViewTimeout() {
    }

    fun showFinalizeFailure() {
        dismissProgress()

        showMessageDialog(
            ResourceUtils.getString(R.string.purchase_not_completed),
            { _, _ ->
                navigateBack()
            }
        )
    }

    fun loadReturnUrl(url: String) {

        // The tag lets the client's error and fail handlers dismiss this particular progress
        // indicator.
        showProgressWithTag(R.string.loading_progress_label, "webview-progress")
        // Swaps views: the challenge view is hidden and the return-page view is shown.
        webView?.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        jockey = JockeyImpl.getDefault()
        binding.webView.settings.apply {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true
        }

        val client = object : WebViewClient() {

            // Returns to search when the page asks to repeat the search or go back to the main page
            fun handleNavigationUrl(url: String): Boolean {
                if (url.contains("repeatSearch=1") || url.contains("backToMainPage=1")) {
                    sendActiveSegment(SearchNavigation.searchTabId())
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                if (url.contains(authenticateUrl)) {
                    isPageFinished = true
                }

                // The fail check runs first, so a URL containing both paths counts as a failure;
                // alpha 0 hides the page, and the URL is reported raw to the view model but
                // URL-encoded in the event.
                if (url.contains("finalize/fail")) {
                    status = FinalizeStatus.FAILED
                    view?.alpha = 0f
                    dismissProgressByTag("webview-progress")
                    viewModel.reportFinalizeError(url)
                    val redirectUrl: String = URLEncoder.encode(url, "utf-8")
                    try {
                        val fbEventParams: HashMap<String, String> = HashMap()
                        fbEventParams["req_id"] = viewModel.requestId
                        fbEventParams["error"] = redirectUrl
                        fbEventParams["type"] = "masterpass"
                        EventTracker.sendEvent(ResourceUtils.getString(R.string.masterpass_3ds_error), fbEventParams)
                    } catch (e: java.lang.Exception) {
                    }

                } else if (url.contains("finalize/success")) {
                    status = FinalizeStatus.SUCCEDED
                    // The tagged progress is not dismissed here; the finalizeResponse observer
                    // navigates away once the request answers.
                    viewModel.sendFinalizeRequest()
                } else {
                    // Any other URL may send the user back to search; the Boolean result is not
                    // used here.
                    handleNavigationUrl(url)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                if (url.isNullOrEmpty()) return

                if (url.contains(authenticateUrl)) {
                    isProgressVisible = true
                    // Every start of a page under authenticateUrl posts its own delayed callback
                    // on the current thread's looper.
                    val handler = Handler()
                    handler.postDelayed({
                        onWebViewTimeout()
                    }, timeOutMs)
                }

                // The page is hidden as soon as a fail or success URL starts, so the user never
                // sees that page's content.
                if (url.contains("finalize/fail")) {
                    status = FinalizeStatus.FAILED
                    view?.alpha = 0f
                } else if (url.contains("finalize/success")) {
                    status = FinalizeStatus.SUCCEDED
                    view?.alpha = 0f
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Load errors only clear the tagged progress; status does not change.
                dismissProgressByTag("webview-progress")
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                dismissProgressByTag("webview-progress")
            }

            // Both overloads route through handleNavigationUrl, and returning true stops the web
            // view from loading the search or main-page URL.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request != null && handleNavigationUrl(request.url.toString())) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (handleNavigationUrl(url)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        binding.webView.webViewClient = client
        jockey.configure(binding.webView)
        jockey.setWebViewClient(client)
        // The page loads only after the client and Jockey are set up, so its first page events
        // reach the handlers above.
        binding.webView.loadUrl(url)

    }

    /**
     * Used by both the back press and the toolbar back button; confirming stops both web views and
     * navigates back with the RESPONSE_FINALIZE_BACK key and an empty bundle.
     */
    fun showCancelDialog() {
        DialogController.DialogBuilder(requireContext())
            .setTitle(R.string.failed_payment_labeltitle)
            .setDescription(R.string.payment_attempt_failed)
            .setPositiveButtonText(R.string.lbl_payment_dialog_pozitive)
            .setNegativeButtonText(R.string.btn_va)
            .setPositiveMasterButtonImage(R.color.button_rounded_red_bg)
            .setNegativeMasterButtonImage(R.color.button_rounded_red_bg)
            .setMessageDialogPositiveButtonListener { _, _ ->
                binding.webView.stopLoading()
                webView?.stopLoading()
                navigateBack("RESPONSE_FINALIZE_BACK", BundleUtil.empty())
            }
            .setIsThreeButtons(true)
            .show()
    }

    companion object

}
