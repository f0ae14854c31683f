/*
 * Runs a payment page inside a WebView and turns the URLs it visits into booking outcomes.
 * onCreateView copies the navigation arguments into the view model, sets up the WebView and loads
 * args.url. The WebViewClient then reacts to each URL: repeat-search and back-to-main links go to
 * the bus start destination, and a finalize/fail URL hides the page and passes the URL to
 * loadFinalizeError. A finalize/success URL hides the page and arms a 15-second fallback that
 * calls finalizeBooking unless onPageFinished for that page calls it first. status, isLoading and
 * scheduledTask are shared by these callbacks, the fallback task and the finalizeResponse
 * observer, which onResume attaches and onPause removes.
 */
package com.pelrilio.android.dornenex.features.busfinalize

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import app.dialog.BaseFragment2
import app.dialog.MessageDialog
import app.search2.SearchBusViewModel
import app.databinding.ContactHeaderBinding
import dialogs.ConfirmDialog
import app.extensions.registerBackPressedAction
import androidx.core.os.bundleOf
import com.dornenex.common.util.ServiceType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements BusFinalizeErrorListener so that the error sheet shown from navigateToThankyou can
 * call back into onRetry.
 */
class BusFinalizePaymentWebViewActivity : BaseFragment2(), BusFinalizeSheetFragment.BusFinalizeErrorListener {

    @Inject
    lateinit var viewModel: BusFinalizeViewModel2
    lateinit var searchBusViewModel: SearchBusViewModel
    lateinit var binding: ContactHeaderBinding
    val args: BusFinalizePaymentWebViewActivityArgs by navArgs()
    /**
     * Starts at INPROGRESS, and onPageStarted routes finalize URLs only while it is still
     * INPROGRESS, so only the first success or fail URL arms the fallback or reports an error.
     */
    var status: PaymentStatus = PaymentStatus.INPROGRESS
    /**
     * Set when the success page starts loading and used in onPageFinished to measure how long that
     * page took to load.
     */
    var startTime: Long = 0L
    /**
     * Filled by the thankyouUrl observer and read when finalizeResponse navigates to the thank-you
     * screen, so thankyouUrl has to deliver a value before that happens.
     */
    lateinit var shareUrl: String
    /**
     * Becomes true once a finalize response arrives, and after that neither the fallback nor
     * onPageFinished calls finalizeBooking again.
     */
    var isLoading: Boolean = false
    /**
     * Handle to the pending 15-second fallback, where null means none is armed; onPageStarted arms
     * one only while it is null.
     */
    var scheduledTask: ScheduledFuture<*>? = null

    override fun getToolbarTitle() = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        baseActivity?.productType = ServiceType.Bus
        binding = ContactHeaderBinding.inflate(layoutInflater)
        // Runs before onResume attaches the result observers.
        viewModel.clearResponses()

        val supportActionBar = baseActivity?.supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val title = args.title
        baseActivity?.supportActionBar?.title = title

        // The header image acts as a close button and asks for the same confirmation as the back
        // press.
        binding.header.imageView.setOnClickListener {
            showCancelDialog()
        }

        viewModel.apply {
            finalPrice = args.finalPrice.toDouble()
            orderId = args.orderId
            requestId = args.requestId
            saveProfile = args.isSaveProfileChecked
            testCard = args.isTestCard
            // Observed for the whole view lifecycle rather than in onResume, so onPause does not
            // remove this observer.
            thankyouUrl.observe(viewLifecycleOwner) {
                shareUrl = it
            }
        }

        return binding.run {
            webView.apply {
                settings.javaScriptEnabled = true
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // Each page start shows a progress indicator tagged "webview-progress";
                        // onPageFinished, onReceivedError and onReceivedSslError dismiss it by the
                        // same tag.
                        showProgressForSegment(R.string.text_loading, "webview-progress")
                        if (!url.isNullOrEmpty() && status == PaymentStatus.INPROGRESS) {

                            when {
                                url.contains("repeatSearch=1") || url.contains("backToMainPage=1") -> {
                                    navigateBusStartDestination(null, null)
                                }

                                // alpha 0 hides the failed page but keeps it in the layout.
                                // Cancelling the fallback stops finalizeBooking from running after
                                // a failure.
                                url.contains("finalize/fail") -> {
                                    status = PaymentStatus.FAILED
                                    view?.alpha = 0f
                                    viewModel.loadFinalizeError(url)
                                    scheduledTask?.cancel(true)
                                }

                                // startTime is recorded here so that onPageFinished can report the
                                // load duration of the success page.
                                url.contains("finalize/success") -> {
                                    startTime = Date().time
                                    status = PaymentStatus.SUCCEDED
                                    view?.alpha = 0f
                                    if (scheduledTask == null) {
                                        // Fallback in case the success page never finishes loading
                                        val fallbackExecutor = Executors.newSingleThreadScheduledExecutor()
                                        scheduledTask =
                                            fallbackExecutor.schedule(
                                                Runnable {
                                                    // The fallback fires only while status is
                                                    // SUCCEDED and no finalize response has
                                                    // arrived (isLoading false).
                                                    if (!isLoading && status == PaymentStatus.SUCCEDED) {
                                                        // Runs on the executor's own thread after 15000 ms,
                                                        // and only if onPageFinished has not cleared and
                                                        // cancelled this task first.
                                                        viewModel.finalizeBooking()
                                                        EventTracker.trackSimpleEvent(
                                                            ResourceUtils.getString(
                                                                R.string.event_view_redirect_wait
                                                            )
                                                        )
                                                    }
                                                },
                                                15000L,
                                                TimeUnit.MILLISECONDS
                                            )
                                        // The scheduled task still runs; the thread ends once it is done.
                                        fallbackExecutor.shutdown()
                                    }
                                }
                            }
                        }
                    }

                    // The request-based overload; it and the String overload below both delegate
                    // to shouldOverrideLoading, and returning true stops the WebView from loading
                    // the URL.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?, request: WebResourceRequest?
                    ): Boolean {
                        if (request != null) {
                            val url = request.url.toString()
                            if (shouldOverrideLoading(url)) {
                                return true
                            }
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                        if (shouldOverrideLoading(url)) {
                            return true
                        }
                        return super.shouldOverrideUrlLoading(view, url)
                    }

                    fun shouldOverrideLoading(url: String): Boolean {
                        when {
                            url.contains("repeatSearch=1") -> {
                                navigateBusStartDestination(null, null)
                                return true
                            }

                            url.contains("backToMainPage=1") -> {
                                navigateBusStartDestination(null, null)
                                return true
                            }

                            else -> return false
                        }
                    }

                    override fun onPageFinished(view: WebView?, url: String) {
                        super.onPageFinished(view, url)
                        dismissProgressByTag("webview-progress")
                        // This check does not look at status, so a finished success page always
                        // records its duration and sends the success event.
                        if (url.contains("finalize/success")) {
                            status = PaymentStatus.SUCCEDED
                            // If no finalize response has arrived yet, this requests finalization
                            // and disarms the fallback so that finalizeBooking is not called
                            // twice.
                            if (!isLoading) {
                                viewModel.finalizeBooking()
                                scheduledTask?.cancel(true)
                                scheduledTask = null
                            }
                            FirebaseCrashlytics.getInstance()
                                .log("finalize success duration : ${Date().time - startTime}")
                            val param = HashMap<String, String>()
                            // Worked example: if startTime is 1000 and the page finishes at 4500,
                            // "3500" is sent as the duration alongside the requestId.
                            param["duration"] = (Date().time - startTime).toString()
                            param["requestId"] = viewModel.requestId

                            EventTracker.sendEvent(
                                ResourceUtils.getString(R.string.event_sub_end_success), param
                            )
                        }
                    }

                    // Load errors only clear the progress indicator; no message is shown for them
                    // here.
                    override fun onReceivedError(
                        view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                    ) {
                        dismissProgressByTag("webview-progress")
                    }

                    override fun onReceivedSslError(
                        view: WebView?, handler: SslErrorHandler?, error: SslError?
                    ) {
                        // The default WebViewClient implementation cancels the load when the
                        // certificate is bad, so the page does not open.
                        super.onReceivedSslError(view, handler, error)
                        dismissProgressByTag("webview-progress")
                    }
                }
                binding.webView.loadUrl(args.url)
            }
            binding.root
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        // onResume adds these observers again every time it runs, and removing them here stops
        // them from piling up across pause/resume cycles.
        viewModel.finalizeErrorResponse.removeObservers(this.viewLifecycleOwner)
        viewModel.navigateToThankyou.removeObservers(this.viewLifecycleOwner)
        viewModel.finalizeResponse.removeObservers(this.viewLifecycleOwner)
        viewModel.progressState.removeObservers(this.viewLifecycleOwner)
        viewModel.errorEvent.removeObservers(this.viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(this.viewLifecycleOwner)
        try {
            // cancel(true) also interrupts the fallback if it is running, so no finalize call is
            // left pending while the fragment is paused.
            scheduledTask?.cancel(true)
            scheduledTask = null
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()

        // The back handler is registered again on every resume, as well as once in onViewCreated.
        registerBackPressedAction {
            showCancelDialog()
        }
        viewModel.finalizeErrorResponse.observe(viewLifecycleOwner) {
            it?.let { error ->
                val dialog = MessageDialog.newInstance(
                    "",
                    error.errorMessage ?: ResourceUtils.getString(R.string.message_system_error),
                    ResourceUtils.getString(R.string.text_cancel),
                    false,
                    iconDrawable = R.drawable.icon_error,
                )
                dialog.setDismissListener {
                    navigateBack()
                }
                // The dialog is shown only while the fragment is attached; when it is dismissed,
                // the fragment navigates back.
                if (isAdded) {
                    dialog.show(childFragmentManager, "payment_error")
                }
            }
        }
        // Opens the bottom sheet with the response, price and requestId; its retry action comes
        // back through onRetry.
        viewModel.navigateToThankyou.observe(viewLifecycleOwner) {
            it?.let { response ->
                BusFinalizeSheetFragment
                    .newInstance(response, viewModel.finalPrice, viewModel.requestId)
                    .show(childFragmentManager, "")
            }
        }
        viewModel.finalizeResponse.observe(viewLifecycleOwner) {
            it?.let {
                // Set before navigating so that a late fallback or onPageFinished does not start a
                // second finalization.
                isLoading = true
                navigateTo(
                    BusFinalizeToThankyouDirections.create(
                        viewModel.saveProfile,
                        viewModel.orderId,
                        viewModel.finalPrice.toFloat(),
                        null,
                        null,
                        args.isTestCard,
                        shareUrl,
                    )
                )
                // The subscription event is sent only when the user chose to save their profile.
                if (viewModel.saveProfile) {
                    EventTracker.trackSimpleEvent(
                        ResourceUtils.getString(R.string.event_subscription_success)
                    )
                }
            }
        }
        viewModel.progressState.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        // Each error event shows a dialog whose button navigates back.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it?.let {
                showMessageDialog(it.message, { _, _ ->
                    navigateBack()
                }, false)
            }
        }
        // A plain error message also leads back to the previous screen once the dialog callback
        // fires.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showDialogWithCallback(it, { _, _ ->
                navigateBack()
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedAction {
            showCancelDialog()
        }
    }

    /**
     * Unlike the WebView paths, this retry is not gated by isLoading or status.
     */
    override fun onRetry() {
        // The error sheet's retry (BusFinalizeSheetFragment): finalize the booking again.
        viewModel.finalizeBooking()
    }

    /**
     * Goes straight to the bus start destination without asking for confirmation.
     */
    fun onBackRequested() {
        navigateBusStartDestination(null, null)
    }

    /**
     * Confirmation used by both the header close button and the back press.
     */
    fun showCancelDialog() {
        ConfirmDialog.Builder(requireContext()).title(R.string.text_warning)
            .description(R.string.subscription_payment_warning)
            .buttonText(R.string.yes_high)
            .closeText(R.string.no)
            .iconRes(R.color.colorPrimary)
            .iconTint(R.color.colorPrimary).onPositive { _, _ ->
                binding.webView.stopLoading()
                // Stops the page, then navigates back with the "RESPONSE_FINALIZE_BACK" result key
                // and an empty bundle; dismissing the dialog instead leaves the payment page open.
                navigateBack("RESPONSE_FINALIZE_BACK", bundleOf())
            }.cancelable(true).show()
    }

    companion object {}

    /**
     * Payment progress as seen from the WebView URLs; the success path sets SUCCEDED and the fail
     * path sets FAILED.
     */
    enum class PaymentStatus {
        INPROGRESS, SUCCEDED, FAILED, COMPLETED
    }
}
