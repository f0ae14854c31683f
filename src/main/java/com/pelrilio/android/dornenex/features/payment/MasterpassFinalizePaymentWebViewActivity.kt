/*
 * Runs the final step of a card payment: onCreate copies the launch extras into the injected view
 * model, shows S and starts 3-D Secure validation on it, and calls finalizePayment when validation
 * returns a non-null result. A successful finalize request yields a return URL that loadReturnUrl
 * opens in B, whose WebViewClient checks each URL for error, success and exit markers. Success
 * hands off to the view model, and the paymentResponse observer ends the activity with RESULT_OK,
 * either carrying a redirect target or after starting the thank-you screen. The client callbacks
 * and lifecycle methods share pageStarted and pageFinished to decide whether a delayed status
 * refresh still runs.
 */
package com.pelrilio.android.dornenex.features.payment

import android.app.Activity
import android.content.Intent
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
import androidx.databinding.DataBindingUtil
import cardtek.masterpass.attributes.PageLoadListener
import databinding.MasterpassFinalizeBinding
import com.jockeyjs.Jockey
import com.jockeyjs.JockeyImpl
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.thankyou.ThankYouActivity
import com.dornenex.model.response.PaymentResponse
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.util.StringResources
import analytics.Analytics
import app.dialog.MessageDialog
import java.net.URLEncoder
import javax.inject.Inject

class MasterpassFinalizePaymentWebViewActivity : BaseActivity() {

    companion object Launcher {
        /**
         * Packs the arguments into intent extras under the keys onCreate reads back and starts the
         * activity for a result, so the caller receives RESULT_OK with either "redirect_to" or
         * "arg_finalize_success" set.
         */
        fun start(context: Activity,requestId: String, savedCard: String?, token: String?,
                  title: String, backEndUrl: String, appReturnUrl: String,
                  webType: Int, needSaveProfile: Boolean) {
            val intent = Intent(context, MasterpassFinalizePaymentWebViewActivity::class.java)
            intent.putExtra("web_title", title)
            intent.putExtra("masterpass_backend_url", backEndUrl)
            intent.putExtra("masterpass_app_return_url", appReturnUrl)
            intent.putExtra("web_type", webType)
            intent.putExtra("need_save_profile", needSaveProfile)
            intent.putExtra("masterpass_saved_card", savedCard)
            intent.putExtra("masterpass_token", token)
            intent.putExtra("request_id", requestId)

            context.startActivityForResult(intent, 31234)
        }
    }

    @Inject
    lateinit var finalizePaymentWebViewModel: MasterpassFinalizePaymentWebViewModel
    lateinit var binding: MasterpassFinalizeBinding

    private lateinit var jockey: Jockey
    private var needSaveProfile = false
    /**
     * Set when the authentication page finishes loading, and also by onPause and onStop; once
     * true, retryFinalizeIfReady does nothing.
     */
    var pageFinished = false
    /**
     * Set when the authentication page starts loading; together with pageFinished it decides
     * whether the delayed refreshStatus call runs.
     */
    var pageStarted = false
    val posAuthenticateUrl = "https://pi.payment.example/pos-authenticate/"

    /**
     * Wait before retryFinalizeIfReady runs after the authentication page starts.
     */
    val delayMillis = 1000L
    /**
     * Counts finalizePayment calls across retries and is never reset, so the limit covers the
     * whole life of the activity.
     */
    private var retryCount = 0
    enum class FinalizeStatus {
        INPROGRESS, SUCCEDED, FAILED, COMPLETED
    }
    var status = FinalizeStatus.INPROGRESS

    /**
     * Sends the finalize request with the view model's finalizeToken and retries immediately on
     * any response whose status is not true. Trace: calls one to five each send a request; the
     * sixth call sees retryCount 6 and shows the error dialog instead, so at most five requests go
     * out.
     */
    private fun finalizePayment() {

        retryCount += 1
        if(retryCount > 5) {
            showFinalizeError()
            return
        }

        showProgress()
        finalizePaymentWebViewModel.requestFinalize(finalizePaymentWebViewModel.finalizeToken) {response ->
            if(response.status == true) {
                // A true status without a return URL is treated as a failure.
                response.returnUrl?.let {
                    loadReturnUrl(it)
                } ?: run {
                    showFinalizeError()
                }
            } else {
                // Retries with no delay; a false or null status both land here.
                finalizePayment()
            }
        }
    }

    /**
     * Asks the view model to refresh status only while the authentication page has started but has
     * neither finished loading nor been interrupted by onPause or onStop.
     */
    fun retryFinalizeIfReady() {

        if(!pageFinished && pageStarted) {
            finalizePaymentWebViewModel.refreshStatus()
        }
    }

    /**
     * Switches from S to B and opens the return URL with JavaScript and DOM storage enabled and
     * mixed content in compatibility mode. The progress shown here is tagged "webview-progress" so
     * the client callbacks can dismiss exactly this one.
     */
    fun loadReturnUrl(returnUrl: String) {

        showProgressWithIcon(R.string.webview_icon_progress, "webview-progress")

        binding.S.visibility = View.GONE
        binding.B.visibility = View.VISIBLE

        // A fresh default Jockey instance is taken each time a return URL is loaded.
        this.jockey = JockeyImpl.getDefault()

        val settings = binding.B.settings
        settings.javaScriptEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.domStorageEnabled = true

        val webViewClient: WebViewClient = object : WebViewClient() {

            // Any of the three query markers ends the activity with the default result and reports
            // the URL as handled; other URLs return false and load normally.
            fun handleUrl(url: String): Boolean {

                if (url.contains("repeatSearch=1") ||
                    url.contains("backToMainPage=1") ||
                    url.contains("isMobileApp=1")
                ) {
                    setDefaultResult()
                    finish()
                    return true
                }

                return false

            }

            // Both overloads route through handleUrl, so the exit markers are caught whichever
            // form the WebView calls.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                request?.let {
                    val url = request.url.toString()
                    if (handleUrl(url)) {
                        return true
                    }
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {

                if (handleUrl(url)) {
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)

            }

            // Checks markers in order: error first, then success, then the exit markers, so a URL
            // containing both error and success markers is treated as an error.
            override fun onPageFinished(view: WebView?, url: String) {

                super.onPageFinished(view, url)

                // Only the authentication page counts as finished for the retry check; other pages
                // leave pageFinished alone.
                if (url.contains(posAuthenticateUrl)) {
                    pageFinished = true
                }

                if (url.contains("api-finalize-error")) {
                    // Finalize payment error
                    status = FinalizeStatus.FAILED
                    // The error page itself is hidden, and the dialog below reports the failure
                    // instead.
                    view?.alpha = 0f
                    dismissProgressFragment("webview-progress")

                    // The full error URL is encoded before it is sent as an analytics value.
                    val escapedUrl = URLEncoder.encode(url, "utf-8")
                    val dialog = MessageDialog.newInstance(
                        title = "",
                        icon = R.drawable.ic_warning_star,
                        body = getString(R.string.error_payment),
                        buttonText = getString(R.string.button_ok),
                        cancelable = true
                    )
                    // Finishing is tied to dismissal, so the activity stays open until the user
                    // closes the dialog.
                    dialog.setOnDismissListener { this@MasterpassFinalizePaymentWebViewActivity.finish() }
                    dialog.show(supportFragmentManager, "")

                    // Tracking failures are swallowed so they cannot interrupt the error handling.
                    try {
                        val params = HashMap<String, String>()
                        params["req_id"] = finalizePaymentWebViewModel.requestId
                        params["error"] = escapedUrl
                        params["type"] = "masterpass"
                        Analytics.track(
                            StringResources.getString(R.string.event_request_failed),
                            params
                        )
                    } catch (e: Exception) {}

                } else if (url.contains("api-success")) {


                    // Finalize success
                    status = FinalizeStatus.SUCCEDED
                    dismissProgressFragment("webview-progress")

                    // A plain progress indicator replaces the web one while the view model
                    // completes the payment; the paymentResponse observer dismisses it.
                    showProgress()
                    finalizePaymentWebViewModel.onFinalizeSuccess()

                } else {
                    // The return value is ignored here; the call matters only for finishing on an
                    // exit marker.
                    handleUrl(url)
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The base implementation decides what happens to the load; this override only
                // removes the web progress.
                super.onReceivedSslError(view, handler, error)
                dismissProgressFragment("webview-progress")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Any reported load error, including one for a subresource, removes the web
                // progress but leaves the page and status unchanged.
                dismissProgressFragment("webview-progress")
            }

            // Marks status early from the same markers that onPageFinished checks; null or empty
            // URLs are ignored.
            override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {

                super.onPageStarted(view, s, bitmap)

                s?.let { url ->
                    if (url.isEmpty()) {
                        return
                    }

                    if (url.contains(posAuthenticateUrl)) {
                        pageStarted = true
                        // One second later the refresh runs unless the activity was restored from
                        // state. By then the page load, onPause or onStop may have set
                        // pageFinished, which cancels it.
                        Handler().postDelayed({
                            if (!this@MasterpassFinalizePaymentWebViewActivity.isRestoredFromState) {
                                retryFinalizeIfReady()
                            }
                        }, delayMillis)
                    }

                    if (url.contains("api-finalize-error")) {
                        status = FinalizeStatus.FAILED
                        // Hiding starts when the page starts loading, so the error page does not
                        // appear.
                        view?.alpha = 0f

                    } else if (url.contains("api-success")) {
                        status = FinalizeStatus.SUCCEDED
                    }
                }

            }
        }

        binding.B.webViewClient = webViewClient
        jockey.configure(binding.B)
        jockey.setWebViewClient(webViewClient)
        binding.B.loadUrl(returnUrl)

    }

    /**
     * Starts the thank-you screen with the view model's search request and passengers, then
     * records a completed-request event.
     */
    fun navigateToThankYou(paymentResponse: PaymentResponse) {

        ThankYouActivity.start(
            this@MasterpassFinalizePaymentWebViewActivity,
            paymentResponse,
            false,
            finalizePaymentWebViewModel.searchRequest,
            finalizePaymentWebViewModel.flightPassengers
        )

        try {
            val params = HashMap<String, String>()
            params["request_id"] = finalizePaymentWebViewModel.requestId
            params["type"] = "masterpass"
            Analytics.track(
                StringResources.getString(R.string.event_request_completed),
                params
            )
        } catch (e: Exception) {}
    }

    /**
     * Dismisses progress and shows an alert whose button finishes the activity.
     */
    fun showFinalizeError() {
        postDismissProgress()
        showAlertDialog(getString(R.string.error_payment), { dialog, i -> this.finish() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // On restore nothing below runs: the binding, observer and validation are not set up
        // again.
        if (isRestoredFromState) {
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.masterpass_finalize)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val title = intent.getStringExtra("web_title")
        needSaveProfile = intent.getBooleanExtra("need_save_profile", false)

        // Missing extras become empty strings, so the view model never receives null here.
        finalizePaymentWebViewModel.setBackendUrl(intent.getStringExtra("masterpass_backend_url") ?: "")
        finalizePaymentWebViewModel.appReturnUrl = intent.getStringExtra("masterpass_app_return_url") ?: ""
        finalizePaymentWebViewModel.requestId = intent.getStringExtra("request_id") ?: ""
        finalizePaymentWebViewModel.token = intent.getStringExtra("masterpass_token") ?: ""
        finalizePaymentWebViewModel.savedCard = intent.getStringExtra("masterpass_saved_card") ?: ""

        binding.S.visibility = View.VISIBLE
        binding.B.visibility = View.GONE

        // Ends the activity once a response arrives; the result intent is the launch intent with
        // one added extra.
        finalizePaymentWebViewModel.paymentResponse.observe(this, { paymentResponse ->

            postDismissProgress()

            // A null value only dismisses the progress and keeps the activity open.
            if(paymentResponse == null) {
                return@observe
            }

            // A non-empty redirectTo takes priority over the thank-you screen and is returned to
            // the caller in "redirect_to".
            if(paymentResponse.redirectTo.isNullOrEmpty() == false) {
                intent.putExtra(
                    "redirect_to",
                    paymentResponse.redirectTo
                )
                setResult(Activity.RESULT_OK, intent)
                finish()

            } else {

                // Without a redirect, the thank-you screen starts first and then
                // "arg_finalize_success" is returned.
                navigateToThankYou(paymentResponse)
                intent.putExtra(
                    "arg_finalize_success",
                    true
                )
                setResult(Activity.RESULT_OK, intent)

                this@MasterpassFinalizePaymentWebViewActivity.finish()
            }
        })

        supportActionBar?.title = title
        registerBackCallback()
        binding.Q.B.setOnClickListener {
            onBackRequested()
        }

        // Shows progress while S loads and dismisses it when loading finishes.
        binding.S.setPageLoadCallback(object : PageLoadListener {
            override fun onPageStartLoad() {
                showProgress()
            }

            override fun onPageFinishLoad() {
                postDismissProgress()
            }
        })


        showProgress()

        // Validates with the view model's validationId. The success callback proceeds to
        // finalizePayment only when its result is non-null; a null result leaves the progress
        // shown.
        finalizePaymentWebViewModel.threeDSecureHandler.validate(applicationContext, binding.S, finalizePaymentWebViewModel.validationId, {
            it?.let {
                finalizePayment()
            }

        }, {errorCode, errorDescription ->

            when (errorCode) {
                "4058", "DECLINED", "05" -> {
                    // These three codes all show the generic 3-D Secure message, and the alert's
                    // button closes the activity.
                    val message = getString(R.string.transaction3DSecureErrorMessage)
                    showAlertDialog(message, { dialog, i ->
                        this@MasterpassFinalizePaymentWebViewActivity.finish()
                    })
                }
                else -> {
                    val message = errorDescription
                    // Descriptions are normalized by lowercasing and removing spaces, so "3D
                    // Secure is not validated" matches. A null description fails the check and
                    // goes to showErrorDialog.
                    if(message?.lowercase()?.replace(" ", "") == "3dsecureisnotvalidated") {
                        val msg = getString(R.string.transaction3DSecureErrorMessage)
                        showAlertDialog(msg, {dialog, _ ->
                            finish()
                        })

                    } else {
                        // Other errors show their description without finishing the activity here.
                        showErrorDialog(errorDescription)
                    }
                }
            }

            try {
                val params = HashMap<String, String>()
                params["request_id"] = finalizePaymentWebViewModel.requestId
                params["errorCode"] = errorCode
                params["type"] = "masterpass"
                Analytics.track(
                    StringResources.getString(R.string.event_3d_secure_failed),
                    params
                )
            } catch (e: Exception) {}

            // Progress is dismissed after every validation error, whichever dialog was shown.
            postDismissProgress()
        })

        // The checkout event is tracked when validation starts, before its outcome is known.
        try {
            val params = HashMap<String, String>()
            params["request_id"] = finalizePaymentWebViewModel.requestId
            Analytics.track(
                StringResources.getString(R.string.event_checkout_completed),
                params
            )

        } catch (e: Exception) {}
    }

    /**
     * Pausing sets pageFinished, so a pending delayed refresh does nothing.
     */
    override fun onPause() {
        super.onPause()
        pageFinished = true
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stopping has the same effect on the delayed refresh as pausing.
     */
    override fun onStop() {
        super.onStop()
        pageFinished = true
    }

    /**
     * Back, whether from the back callback or the click listener set in onCreate, finishes
     * directly without setting a result of its own.
     */
    override fun onBackRequested() {
        finish()
    }
}
