/*
 * Hosts the payment-finalization page in a WebView and turns the URLs it loads into app state and
 * navigation. onViewCreated sets up the WebView, gives one WebViewClient to both the view and the
 * Jockey bridge, and loads args.url. The client's page callbacks look for marker substrings in
 * each URL: they set paymentStatus, show an error dialog, call requestPayment, or hand the URL to
 * handleUrl. Results come back through the view model's paymentResult, which is observed only
 * between onResume and onPause. The paused and paymentPending flags gate a delayed
 * fetchPaymentInfo poll that starts when the POS authentication page begins loading.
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
import app.analytics.EventTracker
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.dialog.BaseFragment2
import app.dialog.MessageDialog
import com.dornenex.model.response.PaymentResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.WebViewBindingBase
import app.extensions.registerBackPressedAction
import java.net.URLEncoder
import java.util.HashMap
import androidx.core.os.bundleOf
import javax.inject.Inject

class FinalizePaymentWebViewFragment : BaseFragment2() {
    val args: FinalizePaymentWebViewFragmentArgs by navArgs()

    val posAuthenticateUrl = "https://payments.example/pos-authenticate/"
    var paused = false
    var postDelayMillis = 1000L
    var paymentPending = false
    private var needSaveProfile = false
    override fun getToolbarTitle(): String {
        return "-"
    }

    /**
     * Runs for every paymentResult emission and dismisses progress even for null. A non-null
     * response with a null or empty redirectTo goes to the thank-you screen. A response that
     * carries a redirectTo leaves the fragment where it is.
     */
    private fun handlePaymentResponse(response: PaymentResponse?) {
        dismissProgress()
        response?.run {
            if (redirectTo.isNullOrEmpty()) {
                navigateToThankYou(this)
            }
        }
    }

    private lateinit var jockey: com.jockeyjs.Jockey

    /**
     * Runs from the delayed Handler callback scheduled in onPageStarted. No code in this class
     * sets paused back to false. For example, the page starts at t=0 and the fetch is due at about
     * t=1000 ms; if onPageFinished for that URL has set paused first, the fetch is skipped.
     */
    fun fetchIfPending() {
        if (!paused && paymentPending) {
            finalizePaymentWebViewModel.fetchPaymentInfo()
        }
    }

    /**
     * Shared exit path for the back-press actions, the toolbar icon and the error dialog's dismiss
     * listener. It disposes the view model's subscriptions and stops the load before navigating
     * back with an empty bundle.
     */
    fun exitPayment() {
        finalizePaymentWebViewModel.disposables.dispose()
        binding.webView.stopLoading()
        navigateBack("RESPONSE_FINALIZE_BACK", bundleOf())
    }

    @Inject
    lateinit var finalizePaymentWebViewModel: PaymentViewModel
    lateinit var binding: WebViewBindingBase

    enum class PaymentStatus { INPROGRESS, SUCCEDED, FAILED, COMPLETED }

    private fun navigateToThankYou(response: PaymentResponse) {
        navigateTo(
            ThankYouActions.Factory.create(
                response,
                null,
                null,
                args.isTestCard
            )
        )
    }

    /**
     * Set from URL markers in the page callbacks: FAILED for api-finalize-error and SUCCEDED for
     * api-success.
     */
    var paymentStatus = PaymentStatus.INPROGRESS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When isRefreshing() is true, no new binding is inflated and the view model's result is
        // not cleared. getRootView() then returns whatever view the base class already holds.
        if (!isRefreshing()) {
            binding = WebViewBindingBase.inflate(inflater)
            finalizePaymentWebViewModel.clearResult()
            mView = binding.root
        }
        return getRootView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Removing every observer for viewLifecycleOwner pairs with the observe call in onResume, so
     * each resume registers exactly one observer.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        paused = true
        finalizePaymentWebViewModel.paymentResult.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // The back action is registered again on every resume, in addition to the registration in
        // onViewCreated.
        registerBackPressedAction {
            exitPayment()
        }
        finalizePaymentWebViewModel.paymentResult.observe(viewLifecycleOwner, Observer { response ->
            handlePaymentResponse(response)
        })
    }

    override fun onStop() {
        super.onStop()
        paused = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handlePaymentResponse calls dismissProgress for this. Page loads use their own progress,
        // tagged webview-progress.
        showDefaultProgress()
        val title = args.title
        needSaveProfile = args.needSaveProfile
        registerBackPressedAction {
            exitPayment()
        }
        // The analytics attributes built in onPageFinished read requestId back from the view
        // model.
        finalizePaymentWebViewModel.requestId = args.requestId
        binding.toolbar.imageView.setOnClickListener { exitPayment() }
        jockey = com.jockeyjs.JockeyImpl.getDefault()
        // JavaScript and DOM storage are enabled for the payment page. Compatibility mode lets the
        // WebView load some insecure content on HTTPS pages.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true
        }
        val client = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                dismissProgressByTag("webview-progress")
                // Once the POS authentication page has finished loading, paused blocks the fetch
                // that onPageStarted scheduled.
                if (url.contains(posAuthenticateUrl)) {
                    paused = true
                }
                // The checks run in order: api-finalize-error wins over api-success, and handleUrl
                // is tried only when neither marker matches. Setting alpha to 0 hides the page
                // behind the error dialog.
                if (url.contains("api-finalize-error")) {
                    paymentStatus = PaymentStatus.FAILED
                    view?.alpha = 0.0f
                    // The encoded URL goes only into the analytics event. The dialog shows the raw
                    // URL as its message.
                    val errorMessage =
                        URLEncoder.encode(url, "utf-8")
                    val popup =
                        MessageDialog.newInstance(
                            "",
                            url,
                            ResourceUtils.getString(R.string.tryagain),
                            iconDrawable = R.drawable.ic_payment_error
                        )

                    // Dismissing the dialog leaves the payment. The dialog is shown only while the
                    // fragment is added, but the event below is sent either way.
                    popup
                        .setDismissListener { exitPayment() }
                    if (this@FinalizePaymentWebViewFragment.isAdded())
                        popup.show(childFragmentManager, "")

                    // Any exception while building or sending the event is swallowed, so it cannot
                    // interrupt the page callback.
                    try {
                        val attributes = hashMapOf(
                            "req_id" to finalizePaymentWebViewModel.requestId,
                            "error" to errorMessage
                        )

                        EventTracker.sendEvent(
                            ResourceUtils.getString(R.string.payment_finalize_error_event),
                            attributes as HashMap<String, String>
                        )
                    } catch (_: Exception) {
                    }

                } else if (url.contains("api-success")) {
                    paymentStatus = PaymentStatus.SUCCEDED
                    // Progress stays up until requestPayment's result arrives through
                    // paymentResult and reaches handlePaymentResponse.
                    showDefaultProgress()
                    finalizePaymentWebViewModel.requestPayment()
                } else if (handleUrl(url))
                    return
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressForSegment(R.string.please_wait, "webview-progress")
                url?.run {
                    // Each start of a POS authentication page schedules one fetchIfPending after
                    // postDelayMillis, which defaults to 1000 ms. Handler() posts to the looper of
                    // the thread running the callback.
                    if (contains(posAuthenticateUrl)) {
                        paymentPending = true
                        Handler().postDelayed({ fetchIfPending() }, postDelayMillis)
                    }

                    // The status is set as soon as the page starts. The dialog, the event and
                    // requestPayment happen only in onPageFinished.
                    if (contains("api-finalize-error")) {
                        paymentStatus = PaymentStatus.FAILED
                        view?.alpha = 0.0f
                    } else if (contains("api-success")) {
                        paymentStatus = PaymentStatus.SUCCEDED
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only the load progress is dismissed. paymentStatus and the page are left as they
                // are.
                dismissProgressByTag("webview-progress")
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The base implementation cancels the load on an SSL error, so here only the
                // progress indicator is cleared.
                super.onReceivedSslError(view, handler, error)
                dismissProgressByTag("webview-progress")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // With a null request, request?.url.toString() gives the text "null". That matches
                // no marker, so the call falls through to super.
                request?.url.toString().run {
                    if (handleUrl(this))
                        return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Returns true after navigating when the URL has a repeatSearch=1 or backToMainPage=1
            // flag, which tells the WebView not to load it. repeatSearch is checked first, so a
            // URL with both flags goes to the flight start destination.
            fun handleUrl(url: String): Boolean {
                if (url.contains("repeatSearch=1")) {
                    navigateFlightStartDestination()
                    return true
                }
                if (url.contains("backToMainPage=1")) {
                    navigateToSearchResult(SearchContainerViewModel.NavigateToCurrentSearch)
                    return true
                }
                return false
            }

            // Older WebView versions call this String overload instead of the request-based one.
            // It applies the same handleUrl check.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (handleUrl(url))
                    return true
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        // The same client instance goes to the WebView and, after configure, to Jockey. loadUrl
        // comes last, so every callback is in place before the first page loads.
        binding.webView.webViewClient = client
        jockey.configure(binding.webView)
        jockey.setWebViewClient(client)

        binding.webView.loadUrl(args.url ?: "")
    }
}
