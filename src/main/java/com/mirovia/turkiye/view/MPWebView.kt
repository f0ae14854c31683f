/*
 * WebView that runs 3D verification and loan pages and turns arrival at configured result URLs
 * into listener callbacks. initialize copies the URLs from DefaultValues and installs a client;
 * the three loadUrl overloads check their inputs, store a listener, increment startedJobs and
 * build the start URL. While startedJobs is above zero, onPageFinished matches each finished URL
 * by prefix against the fail and success URLs in a fixed order, reads its query parameters,
 * notifies the listener and decrements the count. A return URL set by the digital-loan overload
 * fires onPost once, on page start or on resource load, and is then cleared.
 */
package com.mirovia.turkiye.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.LoanUrlListener
import com.mirovia.turkiye.listener.PageLoadListener
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.models.threeD.Status3D
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
import com.mirovia.turkiye.results.ValidateTransaction3DResult
import app.network6.DefaultValues
import app.network6.ResponseErrorMessages

class MPWebView : WebView {
    /**
     * Empty means no return URL is watched; set only by the three-argument loadUrl and cleared on
     * its first match.
     */
    private var returnUrl = ""
    var pageLoadListener: PageLoadListener? = null
    /**
     * Each accepted loadUrl adds one and each recognised result page subtracts one; at zero
     * onPageFinished reports nothing.
     */
    var startedJobs = 0
    /**
     * Set by the 3D overload and cleared by the first loan overload; when it is null, a 3D success
     * is reported to loanCallback instead.
     */
    var callback: Transaction3DListener? = null
    var loanCallback: LoanUrlListener? = null
    /**
     * An empty URL disables its result check, because every prefix test first requires a non-empty
     * value.
     */
    var url3d = ""
    var url3dSuccess = ""
    var url3dFail = ""
    var loanUrl = ""
    var loanFail = ""
    var loanSuccess = ""

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        initialize()
    }

    /**
     * Every constructor calls this, so the client, settings and default URLs are in place however
     * the view is created.
     */
    private fun initialize() {
        url3d = DefaultValues.threeDUrl
        url3dSuccess = DefaultValues.threeDSuccessUrl
        url3dFail = DefaultValues.threeDFailUrl
        loanUrl = DefaultValues.loanUrl
        loanFail = DefaultValues.loanFailUrl
        loanSuccess = DefaultValues.loanSuccessUrl
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Returns before onPageStartLoad, so that listener is not told about the return
                // page; the !! relies on loanCallback being set, which the three-argument overload
                // does together with returnUrl.
                if (returnUrl.isNotEmpty() && url?.let { it.startsWith(returnUrl) } == true) {
                    loanCallback!!.onPost()
                    returnUrl = ""
                    return
                }
                if (pageLoadListener != null) {
                    pageLoadListener!!.onPageStartLoad()
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (pageLoadListener != null) pageLoadListener!!.onPageFinishLoad()
                // Pages finishing with no pending job, such as pages visited after a result was
                // reported, are ignored.
                if (startedJobs == 0) return
                // Failure is tested before success, so a URL that starts with both prefixes is
                // reported as a failure.
                if (url3dFail.isNotEmpty() && url.startsWith(url3dFail)) {
                    val uri = Uri.parse(url)
                    val responseCode = uri.getQueryParameter("responseCode")
                    val serviceError = ServiceError()
                    // Both branches set the same error code; they differ only in copying mdStatus
                    // and mdErrorMsg when a responseCode is present.
                    if (responseCode != null && responseCode.isNotEmpty()) {
                        serviceError.responseCode = MPError.Validation3dError
                        serviceError.mdStatus = uri.getQueryParameter("mdStatus")
                        serviceError.mdErrorMsg = uri.getQueryParameter("mdErrorMsg")
                    } else {
                        serviceError.responseCode = MPError.Validation3dError
                    }
                    serviceError.responseDesc = ResponseErrorMessages.getErrorMessage(MPError.Validation3dError, responseCode ?: "")
                    callback?.onServiceError(serviceError)
                    --startedJobs
                    return
                }
                if (url3dSuccess.isNotEmpty() && url.startsWith(url3dSuccess)) {
                    val uri = Uri.parse(url)
                    val responseCode = uri.getQueryParameter("responseCode")
                    val token = uri.getQueryParameter("token")
                    val message = uri.getQueryParameter("message")
                    // The token is stored in DefaultValues only when present, so an earlier token
                    // is kept otherwise.
                    if (token != null) {
                        DefaultValues.token = token
                    }
                    // These four codes go to onServiceResponse instead of onSuccess; a missing
                    // responseCode compares unequal and takes the success branch.
                    if (responseCode.equals("5001", true) || responseCode.equals("5002", true) || responseCode.equals("5007", true) || responseCode.equals("5008", true)) {
                        val serviceResponse = ServiceResponse(null, token, responseCode, message)
                        callback?.onServiceResponse(serviceResponse)
                    } else {
                        val transactionResult = ValidateTransaction3DResult(token)
                        if (callback != null) callback?.onSuccess(transactionResult) else loanCallback?.onSuccess(Status3D("1000", "Loan Success"))
                    }
                    --startedJobs
                    return
                }
                if (loanFail.isNotEmpty() && url.startsWith(loanFail)) {
                    val uri = Uri.parse(url)
                    val responseCode = uri.getQueryParameter("responseCode")
                    val serviceError = ServiceError()
                    if (responseCode != null && responseCode.isNotEmpty()) {
                        serviceError.responseCode = MPError.ValidationLoanError
                        serviceError.mdStatus = uri.getQueryParameter("mdStatus")
                        serviceError.mdErrorMsg = uri.getQueryParameter("mdErrorMsg")
                    } else {
                        serviceError.responseCode = MPError.ValidationLoanError
                    }
                    // The description text joins responseCode and mdErrorMsg with no separator, so
                    // "12" and "Timeout" give "12Timeout".
                    serviceError.responseDesc = ResponseErrorMessages.getErrorMessage(MPError.ValidationLoanError, (responseCode ?: "") + (uri.getQueryParameter("mdErrorMsg") ?: ""))
                    loanCallback?.onServiceError(serviceError)
                    --startedJobs
                    return
                }
                if (loanSuccess.isNotEmpty() && url.startsWith(loanSuccess)) {
                    val token = Uri.parse(url).getQueryParameter("token")
                    if (token != null) DefaultValues.token = token
                    val status = Status3D("1000", "Loan Success")
                    loanCallback?.onSuccess(status)
                    --startedJobs
                    return
                }
                // Only URLs that match no result prefix reach the default handling.
                super.onPageFinished(view, url)
            }
            override fun onLoadResource(view: WebView, url: String) {
                // Same return-URL test on subresource loads, so onPost also fires when the return
                // URL is fetched inside the page and not as a navigation.
                if (returnUrl.isNotEmpty() && url.startsWith(returnUrl)) {
                    loanCallback!!.onPost()
                    returnUrl = ""
                    return
                }
                super.onLoadResource(view, url)
            }
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // False lets the WebView load every navigation itself, so redirects still pass
                // through onPageStarted and onPageFinished.
                return false
            }
        }
        val settings = this.settings
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        webChromeClient = object : WebChromeClient() {}
    }

    fun setPageLoadCallback(pageLoadCallback: PageLoadListener) {
        pageLoadListener = pageLoadCallback
    }

    /**
     * returnUrl is joined with "&" and not encoded, so url3d is expected to carry a query string
     * already.
     */
    fun loadUrl(returnUrl: String?, callback: Transaction3DListener) {
        if (url3d.isEmpty()) {
            val errMsg = ResponseErrorMessages.getErrorMessage(MPError.ThreeDUrlIsEmpty, "")
            Loggable.pushLog(errMsg)
            callback.onInternalError(errMsg)
        } else {
            this.callback = callback
            // Counted before the load starts so the result page that finishes later is matched.
            ++startedJobs
            val url: String
            if (url3d.isNotEmpty()) {
                url = if (returnUrl != null) url3d + "&mobileReturnUrl=" + returnUrl else url3d
                loadUrl(url)
                Loggable.pushLog("Webview 3D Success")
            } else {
                url = url3d
                loadUrl(url)
            }
        }
    }

    /**
     * Clears callback so the success branch of onPageFinished reports to loanCallback.
     */
    fun loadUrl(callback: LoanUrlListener) {
        if (url3d.isEmpty()) {
            val errMsg = ResponseErrorMessages.getErrorMessage(MPError.ThreeDUrlIsEmpty, "")
            Loggable.pushLog(errMsg)
            callback.onInternalError(errMsg)
        } else {
            loanCallback = callback
            this.callback = null
            ++startedJobs
            val url: String
            if (url3dSuccess.isNotEmpty()) {
                // Here the configured 3D success URL is sent as mobileReturnUrl.
                url = url3d + "&mobileReturnUrl=" + url3dSuccess
                loadUrl(url)
                Loggable.pushLog("Webview Loan Success")
            } else {
                url = url3d
                loadUrl(url)
            }
        }
    }

    /**
     * Checks run in order: loan URL, token, return URL; the first empty one reports
     * onInternalError, and nothing is stored or counted.
     */
    fun loadUrl(jToken: String, returnUrl: String, callback: LoanUrlListener) {
        if (loanUrl.isEmpty()) {
            val errMsg = ResponseErrorMessages.getErrorMessage(MPError.DigitalLoanUrlIsEmpty, "")
            Loggable.pushLog(errMsg)
            callback.onInternalError(errMsg)
        } else {
            if (jToken.isEmpty()) {
                val errMsg = ResponseErrorMessages.getErrorMessage(MPError.DigitalLoanIFrameSignatureIsEmpty, "")
                Loggable.pushLog(errMsg)
                callback.onInternalError(errMsg)
            } else {
                if (returnUrl.isEmpty()) {
                    val errMsg = ResponseErrorMessages.getErrorMessage(MPError.DigitalLoanReturnUrlIsEmpty, "")
                    Loggable.pushLog(errMsg)
                    callback.onInternalError(errMsg)
                } else {
                    // Stored before the load so the first page start or resource load under this
                    // URL is caught.
                    this.returnUrl = returnUrl
                    loanCallback = callback
                    ++startedJobs
                    // Only returnUrl is percent-encoded; the token is inserted as given.
                    val url = "${loanUrl}&jwttoken=$jToken&returnUrl=${Uri.encode(returnUrl)}"
                    // The JWT is masked so the credential does not end up in the log.
                    Loggable.pushLog("Webview digital loan url = ${loanUrl}&jwttoken=***&returnUrl=$returnUrl")
                    loadUrl(url)
                }
            }
        }
    }
}
