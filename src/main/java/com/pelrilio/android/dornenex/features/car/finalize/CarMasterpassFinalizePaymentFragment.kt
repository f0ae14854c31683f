/*
 * Runs the final 3-D Secure step of a Masterpass car payment, then shows the provider's return
 * page and routes the user based on its result. The view-creation step copies the navigation
 * arguments into the view model, picks one of two Masterpass web views by API version and passes
 * it to the repository's challenge. A successful challenge starts polling the finalize result, and
 * a challenge error shows a dialog. When polling yields a return URL, a plain WebView loads it,
 * and its client watches page URLs for fail and success markers. On a failure it shows an error
 * dialog, and on a success it moves to the thank-you screen.
 */
package com.pelrilio.android.dornenex.features.car.finalize

import app.analytics.EventTracker
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.Html
import android.util.Log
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
import app.dialog.BaseFragment2
import app.dialog.MessageDialog
import cardtek.masterpass.attributes.PageLoadListener
import app.campaign.model.CarSearchFragment
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import app.databinding.MasterPassWebBinding2
import app.extensions.registerBackPressedAction
import app.extensions.toLowerCaseLocalized
import java.net.URLEncoder
import com.jockeyjs.Jockey
import com.jockeyjs.JockeyImpl
import app.masterpass.ApiVersion

class CarMasterpassFinalizePaymentFragment : BaseFragment2() {

    override fun getToolbarTitle(): String = ""

    val args by navArgs<CarMasterpassFinalizePaymentFragmentArgs>()

    private lateinit var jockey: Jockey
    lateinit var binding: MasterPassWebBinding2

    /**
     * Set only by setupWebView for V2 or V3; for any other status it stays null, so the challenge
     * is never started and every `activeWebView?.` call does nothing.
     */
    private var activeWebView: WebView? = null

    /**
     * Counts finalize polls over the fragment's whole life and is never reset, so the five-attempt
     * limit covers every poll together.
     */
    private var retryCount: Int = 0
    /**
     * Lets the failure branch of onPageFinished run once, so a second fail page cannot fetch the
     * error or stack another dialog.
     */
    var failureHandled: Boolean = false
    private var needSaveProfile: Boolean = false
    private var paused: Boolean = false

    @javax.inject.Inject
    lateinit var viewModel: CarMasterpassFinalizePaymentViewModel

    /**
     * The return-page client writes this: FAILED on fail URLs and SUCCEDED on success URLs; this
     * fragment never assigns COMPLETED.
     */
    var paymentStatus: PaymentStatus = PaymentStatus.INPROGRESS

    enum class PaymentStatus {
        INPROGRESS, SUCCEDED, FAILED, COMPLETED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity?.productType = ServiceType.Car
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MasterPassWebBinding2.inflate(inflater)
        resetStatusBarColor()
        val title = args.title
        val needSaveProfile = args.needSaveProfile
        this.needSaveProfile = needSaveProfile
        // The challenge below reads backEndUrl and polling reads appReturnUrl, so these
        // assignments must come before setupWebView and the challenge call.
        viewModel.backEndUrl = args.backEndUrl
        viewModel.appReturnUrl = args.appReturnUrl
        viewModel.requestId = args.requestId
        viewModel.lastUrl = args.masterpassToken
        viewModel.callbackUrl = args.savedCardName
        setupWebView()
        // The plain WebView stays hidden until loadReturnUrl swaps it in for the Masterpass view.
        binding.webView.visibility = View.GONE
        binding.toolbarBinding.backButton.setOnClickListener { stopAndBack() }
        showDefaultProgress()
        activeWebView?.let { webView ->
            viewModel.masterpassRepository.showWebViewChallenge(
                requireContext(),
                webView,
                viewModel.backEndUrl,
                onSuccessCallback = {
                    if (isAdded) {
                        // Both callbacks check isAdded because the SDK may report after the
                        // fragment is detached, when dialogs and requireContext would fail.
                        pollFinalizeResponse()
                    }
                }, onError = { code, msg ->
                    if (isAdded) {
                        // Codes are checked first; "4058", "DECLINED" and "05" all show the
                        // not-verified dialog, and any other code falls through to matching the
                        // message text.
                        when (code) {
                            "4058", "DECLINED", "05" -> {
                                showDialogWithCallback(
                                    ResourceUtils.getString(R.string.error_3D_payment_not_verified),
                                    callback = { _, _ ->
                                        stopAndBack()
                                    }
                                )
                            }
                            else -> {
                                // Lowercasing and removing spaces makes the match ignore
                                // formatting, e.g. "3D Secure is NOT validated" becomes
                                // "3dsecureisnotvalidated" and takes the not-verified path.
                                val errorMessage = msg.toLowerCaseLocalized().replace(" ", "")

                                when (errorMessage) {
                                    "3dsecureisnotvalidated" -> {
                                        showDialogWithCallback(
                                            ResourceUtils.getString(R.string.error_3D_payment_not_verified),
                                            callback = { _, _ ->
                                                stopAndBack()
                                            }
                                        )
                                    }
                                    else -> {
                                        // Other messages are shown as they are, with no callback,
                                        // so the user stays on this screen instead of being sent
                                        // back.
                                        showInfoDialog(msg)
                                    }
                                }
                            }
                        }
                        // Analytics failures are swallowed so tracking cannot interrupt the error
                        // path; the progress is still dismissed after it.
                        try {
                            EventTracker.sendEvent(
                                ResourceUtils.getString(R.string.event_masterpass_3ds_failed),
                                hashMapOf("request_id" to viewModel.requestId, "errorCode" to code, "type" to "masterpass")
                            )
                        } catch (ignored: Exception) {
                        }
                        dismissProgress()
                    }
                }
            )
        }
        // This event is sent on every view creation, even when no Masterpass view was chosen and
        // no challenge started.
        try {
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.event_masterpass_challenge), hashMapOf("request_id" to viewModel.requestId)
            )
        } catch (ignored: Exception) {
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        activeWebView?.onPause()
        paused = true
        // onResume attaches new observer lambdas each time, so removing them here stops a
        // pause/resume cycle from doubling the dialogs.
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        activeWebView?.onResume()
        registerBackPressedAction {
            stopAndBack()
        }
        // Both error streams send the user back once the dialog's button is pressed.
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            error?.let { err ->
                showDialogWithCallback(err.message, { _, _ -> navigateBack() }, false)
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showDialogWithCallback(message, { _, _ ->
                navigateBack()
            })
        }
        viewModel.progressState.observe(viewLifecycleOwner) { showProgress ->
            toggleProgress(showProgress)
        }
    }

    override fun onStop() {
        super.onStop()
        paused = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity?.productType = ServiceType.Car
        // onResume registers the same back action again; both routes end in stopAndBack.
        registerBackPressedAction {
            stopAndBack()
        }
    }

    // Asks for the finalize result again, giving up after five attempts.
    private fun pollFinalizeResponse() {
        // The count rises before the check: calls 1 to 5 each schedule a request, and the sixth
        // call (count 6) shows the error, so at most five requests go out.
        retryCount++
        if (retryCount > 5) {
            showFinalizeError()
            return
        }
        showDefaultProgress()
        viewModel.scheduleFinalizeResponse(viewModel.appReturnUrl) { successPayResponse ->
            if (successPayResponse?.status == true) {
                val returnUrl = successPayResponse.returnUrl
                if (returnUrl != null) {
                    loadReturnUrl(returnUrl)
                } else {
                    showFinalizeError()
                }
            } else {
                pollFinalizeResponse()
            }
        }
    }

    fun showFinalizeError() {
        // Clears the polling progress before the dialog; its button stops both web views and
        // leaves.
        dismissProgress()
        showDialogWithCallback(
            ResourceUtils.getString(R.string.transaction_could_not_be_completed),
            callback = { _, _ -> stopAndBack() }
        )
    }

    private fun setupWebView() {
        // The two Masterpass views take listener types from different SDK packages; each branch
        // shows its own view, hides the other and ties the progress indicator to page loads.
        when (viewModel.masterpassStatus) {
            ApiVersion.V2 -> {
                binding.masterPassWebView.visibility = View.VISIBLE
                binding.mpWebView.visibility = View.GONE
                activeWebView = binding.masterPassWebView
                binding.masterPassWebView.setPageLoadCallback(object : PageLoadListener {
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
                activeWebView = binding.mpWebView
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

    fun loadReturnUrl(returnUrl: String) {

        showProgress(R.string.loading_masterpass)

        // The Masterpass view is hidden and the plain WebView shown, so the return page replaces
        // the challenge on screen.
        activeWebView?.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE

        // Jockey is first assigned here, so it is only usable after a return URL has been loaded.
        jockey = JockeyImpl.getDefault()

        val settings = binding.webView.settings
        // Settings are applied before loadUrl so the first return page already runs with
        // JavaScript and DOM storage.
        settings.javaScriptEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.domStorageEnabled = true

        val webviewClient = object : WebViewClient() {

            // Returns true when the URL has been consumed by in-app navigation. repeatSearch is
            // checked first, so a URL carrying both markers goes to the car search start.
            fun handleUrl(url: String): Boolean {
                Log.d("car_finalize_url", url)
                when {
                    url.contains("repeatSearch=1") -> {
                        navigateCarStartDestination(
                            CarSearchFragment.STARTER_KEY,
                            Bundle().apply { putParcelable(CarSearchFragment.STARTER_KEY, null) },
                            true
                        )
                        return true
                    }
                    url.contains("backToMainPage=1") -> {
                        navigateToSearchResult(SearchContainerViewModel.mainPageId())
                        return true
                    }
                    // Returning false lets the WebView open the success URL itself; the success
                    // page is handled in onPageFinished once it finishes loading.
                    url.contains(viewModel.successQuery) -> {
                        return false
                    }
                    else -> return false
                }
            }

            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                // Failure is checked before success, so a URL carrying both a fail marker and the
                // success query counts as a failure.
                if (!failureHandled && (url.contains(viewModel.failQuery) || url.contains(viewModel.failPath))) {
                    failureHandled = true
                    paymentStatus = PaymentStatus.FAILED
                    // The page is hidden and a progress indicator shown while the error details
                    // for this URL are fetched.
                    binding.webView.hide()
                    showDefaultProgress()
                    viewModel.getFinalizeError(url) { errorMessage ->
                        dismissProgress()
                        // Only the encoded URL goes into the failure event.
                        val encodedUrl = URLEncoder.encode(url, "utf-8")
                        // The title may contain HTML; it is reduced to plain text, and a missing
                        // title becomes an empty string.
                        val title = Html.fromHtml(errorMessage?.title ?: "").toString()
                        val text = errorMessage?.description ?: ResourceUtils.getString(R.string.error_unknown)
                        val messageDialog = MessageDialog.newInstance(
                            title = title,
                            description = text,
                            buttonText = ResourceUtils.getString(R.string.text_ok),
                            iconDrawable = R.drawable.bg_not_found
                        ).apply { isCancelable = false }
                        messageDialog.setDismissListener {
                            // URLs carrying finalize=0 go to a start destination with an empty
                            // starter bundle; every other failure goes back.
                            if (url.contains("finalize=0")) {
                                val bundle = Bundle()
                                bundle.putParcelable(CarSearchFragment.STARTER_KEY, null)
                                navigateBusStartDestination(CarSearchFragment.STARTER_KEY, bundle)
                            } else {
                                stopAndBack()
                            }
                        }
                        messageDialog.show(childFragmentManager, "")
                        try {
                            EventTracker.sendEvent(
                                ResourceUtils.getString(R.string.event_masterpass_failed),
                                hashMapOf("error" to encodedUrl)
                            )
                        } catch (ignored: Exception) {
                        }
                    }
                } else if (url.contains(viewModel.successQuery)) {
                    paymentStatus = PaymentStatus.SUCCEDED
                    dismissProgress()
                    // Any page-load progress is replaced by the default one while the success
                    // response is fetched; thank-you follows only after it returns.
                    showDefaultProgress()
                    viewModel.getSuccessResponse {
                        dismissProgress()
                        navigateToThankYou()
                    }
                } else {
                    // The return value is ignored here; only the navigation side effect of a
                    // repeatSearch or backToMainPage URL matters.
                    handleUrl(url)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Fail URLs are hidden via alpha as soon as they start, so their content is never
                // visible; "api-success" marks success here separately from successQuery.
                if (url.isNullOrEmpty()) return
                when {
                    url.contains(viewModel.failQuery) -> {
                        paymentStatus = PaymentStatus.FAILED
                        view?.alpha = 0f
                    }
                    url.contains("api-success") -> {
                        paymentStatus = PaymentStatus.SUCCEDED
                    }
                }
            }

            // Both overloads route through handleUrl, so newer and older WebView versions give the
            // same in-app navigation.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.let {
                    if (handleUrl(it.url.toString())) return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (handleUrl(url)) return true
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                // Both error callbacks only clear the progress indicator so it does not stay on
                // screen after a failed load.
                dismissProgress()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                dismissProgress()
            }
        }

        binding.webView.webViewClient = webviewClient
        // Jockey attaches to the WebView, and setWebViewClient hands it this client so the URL
        // handling above keeps receiving page events.
        jockey.configure(binding.webView)
        jockey.setWebViewClient(webviewClient)
        binding.webView.loadUrl(returnUrl)
    }

    fun navigateToThankYou() {
        // The thank-you screen receives the saved card name, the token and the test-card flag
        // taken from the navigation arguments.
        navigateTo(
            CarFinalizePaymentFragmentDirections.actionFinalizeToThankyou(args.savedCardName, args.masterpassToken, args.isTestCard)
        )
        try {
            EventTracker.sendEvent(ResourceUtils.getString(R.string.event_table_masterpass_success),
                hashMapOf("request_id" to viewModel.requestId, "type" to "masterpass"))
        } catch (ignored: Exception) {
        }
    }

    fun stopAndBack() {
        // Both web views are stopped before leaving so no later page callback can trigger
        // navigation; the caller receives the RESPONSE_FINALIZE_BACK key with an empty bundle.
        activeWebView?.apply { stopLoading() }
        binding.webView.apply { stopLoading() }
        navigateBack("RESPONSE_FINALIZE_BACK", bundleOf())
    }
}
