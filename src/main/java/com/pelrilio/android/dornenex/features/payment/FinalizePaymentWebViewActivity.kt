/*
 * Hosts the web step that finishes a payment and turns the pages it reaches into a result. The
 * WebView client watches URLs: a pos-authenticate page starts a delayed status check through
 * finalizeIfReady unless that page finishes first, api-finalize-error shows an error dialog and
 * closes, api-success asks the view model to complete the payment, and three query markers send
 * the user back to the main page. The PaymentResponse arrives through the paymentResponse
 * observer, which opens the thank-you screen or returns a redirect target to the caller. Lifecycle
 * callbacks mark the page finished, so a pending status check is dropped once the screen is left.
 */
package com.pelrilio.android.dornenex.features.payment

import analytics.Analytics
import android.annotation.SuppressLint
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
import androidx.lifecycle.Observer
import com.jockeyjs.Jockey
import com.jockeyjs.JockeyImpl
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.thankyou.ThankYouActivity
import com.dornenex.model.response.PaymentResponse
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.util.StringResources
import databinding.FinalizePaymentBinding
import app.dialog.MessageDialog
import java.net.URLEncoder

class FinalizePaymentWebViewActivity : BaseActivity() {

    /**
     * Starts as INPROGRESS; the WebView client sets FAILED and SUCCEDED from the URLs it sees.
     */
    enum class Status {
        INPROGRESS,
        SUCCEDED,
        FAILED,
        COMPLETED
    }

    companion object {
        /**
         * requestCode travels only as the web_type extra, while the activity result is always
         * requested with code 31234, so callers must match on 31234.
         */
        fun start(
            context: Activity,
            title: String,
            url: String,
            requestCode: Int = 0,
            needSaveProfile: Boolean = false
        ) {
            val intent = Intent(context, FinalizePaymentWebViewActivity::class.java)
            intent.putExtra("web_title", title)
            intent.putExtra("web_url", url)
            intent.putExtra("web_type", requestCode)
            intent.putExtra("need_save_profile", needSaveProfile)
            context.startActivityForResult(intent, 31234)
        }
    }

    /**
     * Must be assigned before onCreate reaches the observe call, or that call throws.
     */
    lateinit var finalizePaymentWebViewModel: FinalizePaymentViewModel

    lateinit var binding: FinalizePaymentBinding

    private lateinit var jockey: Jockey
    var status = Status.INPROGRESS
    /**
     * Set by onPageStarted for a pos-authenticate URL; together with pageFinished it gates
     * finalizeIfReady.
     */
    var pageStarted = false
    /**
     * Set by onPageFinished for a pos-authenticate URL and by onPause and onStop; once it is true,
     * a pending delayed check does nothing.
     */
    var pageFinished = false
    private var needSaveProfile = false

    /**
     * Matched with contains, so any URL that embeds this address counts as the authentication
     * page.
     */
    val posAuthenticateUrl = "https://pi.payments.example/pos-authenticate/"

    /**
     * Wait, in milliseconds, between a pos-authenticate page starting and the status check.
     */
    var delayMillis = 1000L

    /**
     * Runs the check only in the window after the authentication page started and before it
     * finished or the screen paused. For example, with a start at 0 ms the check runs at 1000 ms,
     * but it is skipped if onPageFinished arrived at 600 ms.
     */
    fun finalizeIfReady() {
        if (!pageFinished && pageStarted) {
            finalizePaymentWebViewModel.checkPaymentStatus()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated instance skips all set-up, including the observer and the WebView.
        if (isRestoredFromState) return

        binding = DataBindingUtil.setContentView(this, R.layout.activity_finalize_payment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val webTitle = intent.getStringExtra("web_title")

        needSaveProfile = intent.getBooleanExtra("need_save_profile", false)

        // Registered before any page loads, so a value posted to paymentResponse while the screen
        // is active reaches onPaymentResponse.
        finalizePaymentWebViewModel.paymentResponse.observe(this, Observer { ticketingResponse ->
            onPaymentResponse(ticketingResponse)
        })

        registerBackCallback()

        binding.toolbar.backButton.setOnClickListener {
            onBackClicked(it)
        }

        supportActionBar?.title = webTitle

        this.jockey = JockeyImpl.getDefault()
        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.domStorageEnabled = true

        val paymentWebViewClient = object : WebViewClient() {

            override fun onReceivedSslError(
                webView: WebView?,
                sslErrorHandler: SslErrorHandler?,
                sslError: SslError?
            ) {
                // The default handling runs first; the spinner shown in onPageStarted is then
                // dismissed so it does not stay up.
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
                dismissProgressFragment("webview-progress")
            }

            override fun onReceivedError(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?,
                webResourceError: WebResourceError?
            ) {
                // Load errors only dismiss the spinner; status is left unchanged.
                dismissProgressFragment("webview-progress")
            }

            // Both overloads route through handleUrl, so the main-page markers are caught
            // whichever one the WebView calls; returning true keeps the WebView from loading that
            // URL.
            override fun shouldOverrideUrlLoading(view: WebView?, req: WebResourceRequest?): Boolean {
                req?.let {
                    if (handleUrl(req.url.toString())) return true
                }

                return super.shouldOverrideUrlLoading(view, req)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (handleUrl(url)) return true
                return super.shouldOverrideUrlLoading(view, url)
            }

            private fun handleUrl(url: String): Boolean {
                // Each marker matches anywhere in the URL; for example, a link ending in
                // ?backToMainPage=1 opens the main page through openMainPageWithClear and finishes
                // this screen.
                if (url.contains("repeatSearch=1") || url.contains("backToMainPage=1") || url.contains("isMobileApp=1")) {
                    openMainPageWithClear()
                    finish()
                    return true
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The spinner is shown for every page start, empty URLs included, and is dismissed
                // in onPageFinished or the error callbacks.
                showProgressWithIcon(R.string.progress_payment, "webview-progress")

                if (url.isNullOrEmpty()) {
                    return
                }

                if (url.contains(posAuthenticateUrl)) {
                    pageStarted = true
                    // Checks the payment status after a delay unless the page has finished loading by then
                    Handler().postDelayed(
                        {
                            if (!isRestoredFromState) {
                                finalizeIfReady()
                            }
                        },
                        delayMillis
                    )
                }
                when {
                    // The error check comes first, so a URL containing both api-finalize-error and
                    // api-success counts as FAILED. Alpha 0 makes the WebView invisible before the
                    // error dialog appears in onPageFinished.
                    url.contains("api-finalize-error") -> {
                        status = Status.FAILED
                        view?.alpha = 0f
                    }
                    url.contains("api-success") -> {
                        status = Status.SUCCEDED
                    }
                }
            }

            // A finished URL that is neither an error nor a success is also passed to handleUrl,
            // so a marker page that loaded without an override still closes the screen.
            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                dismissProgressFragment("webview-progress")
                if (url.contains(posAuthenticateUrl)) {
                    pageFinished = true
                }
                when {
                    url.contains("api-finalize-error") -> {
                        status = Status.FAILED
                        view?.alpha = 0f

                        // Encoded only for the analytics parameter; the dialog shows the raw URL
                        // as its message.
                        val encodedUrl = URLEncoder.encode(url, "utf-8")

                        val dialog = MessageDialog.newInstance(
                            "", url, getString(R.string.label_btn_ok), true, iconRes = 2131231952
                        )
                        // Dismissing the dialog closes the screen without setting a result.
                        dialog.setDismissListener {
                            finish()
                        }

                        dialog.show(supportFragmentManager, "")

                        // Reading requestId can throw; the failure is swallowed, so the dialog
                        // stays up.
                        try {
                            val params = HashMap<String, String>()
                            params["req_id"] = finalizePaymentWebViewModel.requestId
                            params["error"] = encodedUrl
                            Analytics.trackEventWithParams(StringResources.getString(2132018100), params)
                        } catch (e: Exception) {
                        }

                    }
                    url.contains("api-success") -> {
                        status = Status.SUCCEDED
                        // The progress stays up until onPaymentResponse calls postDismissProgress.
                        showProgress()
                        finalizePaymentWebViewModel.completePayment()
                    }
                    else -> handleUrl(url)
                }
            }
        }
        // The client is installed and Jockey configured before loadUrl, so the first page already
        // runs through these callbacks; a missing web_url loads an empty string.
        binding.webView.webViewClient = paymentWebViewClient
        jockey.configure(binding.webView)
        jockey.setWebViewClient(paymentWebViewClient)
        binding.webView.loadUrl(intent.getStringExtra("web_url") ?: "")
    }

    /**
     * A null response is ignored, leaving the screen open with progress dismissed. With no
     * redirectTo, the thank-you screen opens and the caller gets RESULT_OK with
     * arg_finalize_success on this activity's own intent; otherwise the caller gets RESULT_OK with
     * redirect_to and no thank-you screen.
     */
    private fun onPaymentResponse(ticketResponse: PaymentResponse?) {
        postDismissProgress()
        ticketResponse?.let {
            if (ticketResponse.redirectTo.isNullOrEmpty()) {
                navigateToThankYou(ticketResponse)
                intent.putExtra("arg_finalize_success", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                intent.putExtra("redirect_to", ticketResponse.redirectTo!!)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    fun navigateToThankYou(paymentResponse: PaymentResponse) {
        ThankYouActivity.start(
            this,
            paymentResponse,
            false,
            null,
            null
        )
    }

    private fun onBackClicked(v: View?) {
        onBackRequested()
    }

    /**
     * Marking the page finished here stops a pending delayed status check from running while the
     * screen is not in front; onResume does not clear the flag.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        pageFinished = true
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onStop() {
        super.onStop()
        pageFinished = true
    }

    /**
     * Back from the toolbar or the registered callback closes the screen without setting a result,
     * so the caller receives the default cancelled result.
     */
    override fun onBackRequested() {
        finish()
    }

}
