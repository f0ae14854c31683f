/*
 * Shows a web page inside the fragment, with the title and address taken from the fragment
 * arguments. onCreate must run before onCreateView because it fills in title and url, which the
 * view setup then loads. onCreateView turns on JavaScript, DOM storage and mixed-content
 * compatibility, installs a client that shows and hides one progress indicator by a shared tag,
 * and loads the page with a bearer Authorization header. The pause and resume callbacks are passed
 * on to the WebView, and resume also sets the action bar title again.
 */
package app.hotel.ui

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
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventTracker
import app.dialog.BaseFragment2
import app.databinding.WebViewBinding3
import app.preferences.CachedPreferences
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import javax.inject.Inject

class WebViewFragment2 : BaseFragment2() {

    private var title: String = ""
    private var url: String = ""

    override fun getToolbarTitle(): String = title

    @Inject
    lateinit var dorneNexPreferences: CachedPreferences

    private lateinit var binding: WebViewBinding3

    companion object {
        private const val WEBVIEW_PROGRESS_TAG = "webview-progress"
    }

    /**
     * Adds isMobileApp=1 only when the URL does not already contain it, joining with & when a
     * query exists: "/p?a=1" becomes "/p?a=1&isMobileApp=1", "/p" becomes "/p?isMobileApp=1", and
     * "/p?isMobileApp=1" is returned unchanged.
     */
    private fun appendMobileAppParam(url: String): String {
        var updatedUrl = url
        if (!updatedUrl.contains("isMobileApp=1")) {
            updatedUrl = if (updatedUrl.contains("?")) {
                "$updatedUrl&isMobileApp=1"
            } else {
                "$updatedUrl?isMobileApp=1"
            }
        }
        return updatedUrl
    }

    /**
     * Read from the injected preferences each time it is used, so injection must finish before
     * onCreateView builds the request headers.
     */
    val bearerToken: String
        get() = dorneNexPreferences.getCachedValue()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When arguments are null, title and url stay empty strings; when present, a missing title
        // or url key throws NullPointerException through the !! operator.
        arguments?.let {
            title = it.getString("title")!!
            url = it.getString("url")!!

            // Every page except the one whose title equals the support string gets the mobile-app
            // flag added to its URL.
            if (title != ResourceUtils.getString(R.string.support)) {
                url = appendMobileAppParam(url)
            }
        }

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_anasayfa))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewBinding3.inflate(inflater, container, false)

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.domStorageEnabled = true


        // Every show and dismiss call uses WEBVIEW_PROGRESS_TAG, so any of the finish or error
        // callbacks below can close the indicator opened at page start or before loadUrl.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favIcon: Bitmap?) {
                super.onPageStarted(view, url, favIcon)
                showProgressForSegment(R.string.loading, WEBVIEW_PROGRESS_TAG)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProgressByTag(WEBVIEW_PROGRESS_TAG)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // The super call keeps the default WebViewClient handling, which cancels the load;
                // the indicator is dismissed here as well.
                super.onReceivedSslError(view, handler, error)
                dismissProgressByTag(WEBVIEW_PROGRESS_TAG)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only a failure of the main document hides the indicator; errors for images,
                // scripts or other subresources leave it showing until onPageFinished.
                if (request?.isForMainFrame == true) {
                    dismissProgressByTag(WEBVIEW_PROGRESS_TAG)
                }
            }

            // The request-based and the older string-based overloads both send the URL to
            // handleUrl; when it returns false, the default handling decides whether to override
            // the load.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.toString()?.let { url ->
                    if (handleUrl(url)) return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (handleUrl(url)) return true
                return super.shouldOverrideUrlLoading(view, url)
            }

            fun handleUrl(url: String) : Boolean {
                return false
            }
        }

        // The indicator is shown before loadUrl, so it is visible even before onPageStarted fires
        // for the first page.
        showProgressForSegment(R.string.loading, WEBVIEW_PROGRESS_TAG)
        val headers = HashMap<String, String>()
        // These headers are passed with this first loadUrl request; later navigations inside the
        // page are loaded through the client above.
        headers["Authorization"] = "Bearer $bearerToken"

        binding.webView.loadUrl(url, headers)

        return binding.root
    }


    override fun onPause() {
        super.onPause()
        // Keeps the WebView's pause state in step with the fragment; binding must already be set,
        // which onCreateView does.
        binding.webView.onPause()
    }

    /**
     * The title is set again on resume so the action bar shows this page's title after returning
     * to the fragment.
     */
    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

}
