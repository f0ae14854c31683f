/*
 * Hosts a hotel payment page in a WebView and turns the URLs it loads into app navigation and
 * reservation finalization. onBindingCreated copies the navigation arguments into the view model,
 * installs the WebView client and loads the payment URL with optional auth headers. The client
 * reacts to fail and success URLs. A fail URL reports the failure. A success URL hides the page
 * and finalizes the reservation when the page finishes, with a 15-second fallback timer. onResume
 * attaches LiveData observers that show error dialogs or open the thank-you screen, and onPause
 * detaches them and cancels the timer. paymentStatus, paymentSubmitted and timeoutTask are shared
 * by the client callbacks, the timer and the observers.
 */
package com.pelrilio.android.dornenex.features.hotel.finalize

import app.analytics.EventTracker
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.dialog.BaseFragment
import app.dialog.MessageDialog
import util.BundleUtil
import com.dornenex.common.util.AppInfo
import com.dornenex.common.util.ModuleType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.WebViewBinding
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import app.alert.DialogController
import app.extensions.registerBackPressedAction
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class HotelFinalizePaymentWebViewActivity : BaseFragment<WebViewBinding, HotelFinalizeViewModel>(R.layout.web_view) {

    /**
     * Supplies the title, URL, finalPrice, needSaveProfile and isTestCard values read below.
     */
    val paymentArgs by navArgs<HotelFinalizePaymentWebViewActivityArgs>()
    /**
     * onPageStarted only acts on URLs while this is INPROGRESS, so the first fail or success URL
     * stops later page starts from being handled there.
     */
    var paymentStatus = PaymentStatus.INPROGRESS
    /**
     * A null value means no fallback is pending; onPageStarted schedules a new one only in that
     * case.
     */
    var timeoutTask: ScheduledFuture<*>? = null
    /**
     * Set when the success page starts; onPageFinished reports the elapsed milliseconds, e.g.
     * start 1000 and finish 3500 gives "2500".
     */
    var startTime: Long = 0
    /**
     * lateinit: reading it before viewModel.pageTitle first emits throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageTitle: String
    /**
     * Becomes true once paymentData emits; onPageFinished and checkTimeout skip
     * finalizeReservation after that.
     */
    var paymentSubmitted = false

    override val toolbarTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity?.productType = ModuleType.Hotel
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Observers added in onResume are removed here, so each resume registers exactly one set of
     * them.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        viewModel.failData.removeObservers(viewLifecycleOwner)
        viewModel.paymentData.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        // cancel(true) drops a fallback that has not run yet; any exception from cancelling is
        // ignored.
        try {
            timeoutTask?.cancel(true)
            timeoutTask = null
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()

        // Registered here as well as in onViewCreated, so back presses open the cancel dialog
        // after a resume too.
        registerBackPressedAction { showCancelDialog() }

        // Shows the error text, or a default message when it is null, and navigates back once the
        // dialog is dismissed; nothing is shown if the fragment is no longer added.
        viewModel.failData.observe(viewLifecycleOwner, Observer {
            it?.let {
                val messageDialog = MessageDialog.newInstance(
                    "",
                    it.errorMessage ?: ResourceUtils.getString(R.string.error_default_message),
                    ResourceUtils.getString(R.string.tamam),
                    false,
                    iconDrawable = R.drawable.ic_general_error
                )
                messageDialog.setDismissListener {
                    navigateBack()
                }
                if (isAdded) messageDialog.show(activityFragmentManager, "payment_error")
            }
        })

        // Any non-null value counts as a completed payment and opens the thank-you screen with
        // only the isTestCard flag set.
        viewModel.paymentData.observe(viewLifecycleOwner, Observer {
            it?.let {
                paymentSubmitted = true
                HotelFinalizeDirections.actionHotelFinalizeToThankyou(null, null, paymentArgs.isTestCard)
                    .also { directions ->
                        navigateSafely(directions)
                    }
            }
        })
        viewModel.progressState.observe(viewLifecycleOwner, Observer { showProgress ->
            setRefreshing(showProgress)
        })
        // Shows the message for the event's screenId and navigates back when its button is
        // pressed.
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            it?.let { error ->
                showMessageDialog(error.screenId, { _, _ ->
                    navigateBack()
                }, false)
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            showMessageDialog(
                it,
                { _: MaterialDialog, _: DialogAction ->
                    navigateBack()
                }
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedAction { showCancelDialog() }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // Clears view model results before the page is configured and loaded.
        viewModel.clearResults()
        baseActivity?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val title = paymentArgs.title
        baseActivity?.supportActionBar?.title = title

        binding.header.imageView.setOnClickListener {
            showCancelDialog()
        }

        // These must be set before the page loads, because finalizeReservation is triggered from
        // the WebView callbacks.
        viewModel.finalPrice = paymentArgs.finalPrice.toDouble()
        viewModel.needSaveProfile = paymentArgs.needSaveProfile

        viewModel.pageTitle.observe(viewLifecycleOwner, Observer { pageTitle ->
            this.pageTitle = pageTitle
        })

        binding.webView.let { webView ->
            webView.settings.apply {
                javaScriptEnabled = true
                // Compatibility mode lets the page load some insecure resources on a secure page.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                domStorageEnabled = true
            }

            webView.webViewClient = object : WebViewClient() {
                private fun checkTimeout(activity: HotelFinalizePaymentWebViewActivity) {
                    // Posted to the main thread 15 s after the success page starts (the view model
                    // sets LiveData values, which only the main thread may do). It fetches
                    // the result only if nothing was submitted yet and the status is not FAILED.
                    if (!activity.paymentSubmitted && activity.paymentStatus != PaymentStatus.FAILED) {
                        // Handle timeout if needed
                        activity.viewModel.finalizeReservation()
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.payment_fail))
                    }
                }

                // For a success URL, finalization runs here only if paymentData has not yet
                // emitted, and the fallback is cancelled so checkTimeout cannot call it a second
                // time. The duration event is sent on every finished success page.
                override fun onPageFinished(view: WebView?, url: String) {
                    super.onPageFinished(view, url)
                    dismissProgressByTag("webview-progress")

                    if (url.contains("finalize/success")) {
                        paymentStatus = PaymentStatus.SUCCEDED
                        if (!paymentSubmitted) {
                            viewModel.finalizeReservation()
                            timeoutTask?.cancel(true)
                            timeoutTask = null
                        }
                        EventTracker.sendEvent(
                            ResourceUtils.getString(R.string.payment_success),
                            hashMapOf("duration" to (Date().time - startTime).toString())
                        )
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The same tag is dismissed in onPageFinished and in both error callbacks, so
                    // any of them ends the spinner.
                    showProgressWithTag(R.string.click_request_1, "webview-progress")

                    if (!url.isNullOrEmpty() && paymentStatus == PaymentStatus.INPROGRESS) {
                        when {
                            // Both markers return to the search root, matching handleNavigation
                            // for loads that skip shouldOverrideUrlLoading.
                            url.contains("repeatSearch=1") -> sendActiveSegment(
                                SearchContainerViewModel.rootDestination()
                            )
                            url.contains("backToMainPage=1") -> sendActiveSegment(
                                SearchContainerViewModel.rootDestination()
                            )
                            // Setting alpha to 0 hides the fail page while the view model handles
                            // the URL. The timer is cancelled but not cleared.
                            url.contains("finalize/fail") -> {
                                paymentStatus = PaymentStatus.FAILED
                                view?.alpha = 0f
                                viewModel.sendFinalizeFail(url)
                                timeoutTask?.cancel(true)
                            }
                            // Example: the success page starts at t=0 and schedules the fallback
                            // for t=15 s. If it finishes at t=3 s, onPageFinished finalizes and
                            // cancels the fallback. Otherwise checkTimeout finalizes at t=15 s.
                            url.contains("finalize/success") -> {
                                startTime = Date().time
                                paymentStatus = PaymentStatus.SUCCEDED
                                view?.alpha = 0f
                                if (timeoutTask == null) {
                                    // A new single-thread executor per schedule. shutdown() still
                                    // lets the delayed task run by default and then ends the
                                    // thread. view?.post hands the work to the main thread.
                                    val executor = Executors.newSingleThreadScheduledExecutor()
                                    timeoutTask = executor
                                        .schedule(Runnable { view?.post { checkTimeout(this@HotelFinalizePaymentWebViewActivity) } }, 15000, TimeUnit.MILLISECONDS)
                                    executor.shutdown()
                                }
                            }
                        }
                    }
                }

                // Only the spinner is cleared; paymentStatus and the timer stay as they are.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    dismissProgressByTag("webview-progress")
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // The default WebViewClient implementation cancels the load, so pages with
                    // certificate errors are not shown.
                    super.onReceivedSslError(view, handler, error)
                    dismissProgressByTag("webview-progress")
                }

                // Returning true stops the WebView from loading a link that handleNavigation
                // already turned into app navigation.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url?.toString()
                    if (url != null && handleNavigation(url)) {
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    if (handleNavigation(url)) {
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }

                // Returns to the search screen for the "search again" and "main page" links.
                private fun handleNavigation(url: String): Boolean {
                    // Checks the markers in order; any other URL returns false so the WebView
                    // loads it normally.
                    return when {
                        url.contains("repeatSearch=1") -> {
                            sendActiveSegment(SearchContainerViewModel.rootDestination()); true
                        }
                        url.contains("backToMainPage=1") -> {
                            sendActiveSegment(SearchContainerViewModel.rootDestination()); true
                        }
                        else -> false
                    }
                }
            }

            // When the URL argument is null, no page is loaded.
            paymentArgs.url?.let { url ->
                val headers = hashMapOf<String, String>()
                // An empty stored value becomes null, so no Authorization header is sent for it.
                val token = viewModel.getPreferenceValue().ifEmpty { null }
                token?.let {
                    headers["Authorization"] = "Bearer $token"
                }
                headers["HTTP-X-MOBILE-APP-VERSION"] =
                    AppInfo.getDefaultUserAgent()

                webView.loadUrl(url, headers)
            }
        }
    }

    /**
     * Only the positive button runs onCancelConfirmed; the negative button or cancelling the
     * dialog leaves the payment page open.
     */
    fun showCancelDialog() {
        DialogController.DialogBuilder(requireContext())
            .title(R.string.dlg_confirm_payment_cancellation_title)
            .message(R.string.alert_error_message_cancel_payment)
            .positiveButton(R.string.positive_confirm)
            .negativeButton(R.string.negative_approve)
            .icon(R.color.colorError)
            .iconTint(R.color.colorError)
            .onPositive(::onCancelConfirmed)
            .cancelable(true)
            .show()
    }

    private fun onCancelConfirmed(dialog: MaterialDialog, which: DialogAction) {
        // Loading is stopped first, so no further client callbacks act on the page after the
        // fragment returns with the RESPONSE_FINALIZE_BACK result and an empty bundle.
        binding.webView.stopLoading()
        navigateBack("RESPONSE_FINALIZE_BACK", BundleUtil.empty())
    }


    enum class PaymentStatus {
        INPROGRESS,
        SUCCEDED,
        FAILED,
        COMPLETED
    }

    companion object
}
