/*
 * Shows one web page in a WebView with a loading indicator. newInstance packs the title, URL and
 * token flag into arguments. onCreate unpacks them and appends isMobileApp=1 to the URL unless the
 * title is the support title. onCreateView configures the WebView and installs a client that shows
 * progress under the tag "webview-progress" when a page starts. That progress is dismissed on
 * finish, on an SSL error or on a main-frame error. It then loads the URL, adding a bearer
 * Authorization header when the flag is set and a cached token exists.
 */
package com.pelrilio.android.dornenex.features.mobilewebview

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
import app.dialog.BaseFragment2
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.WebPanelBinding
import app.preferences.CachedPreferences

class WebViewFragment2 : BaseFragment2() {

    companion object {
        /**
         * These argument keys must match the ones read in onCreate, which asserts title and url
         * with !!.
         */
        fun newInstance(title: String, url: String, addAccessToken: Boolean): WebViewFragment2 {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            bundle.putBoolean("addAccessToken", addAccessToken)
            val fragment = WebViewFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var title: String = ""
    private var url: String = ""
    private var addAccessToken: Boolean = false
    lateinit var dorneNexPreferences: CachedPreferences
    lateinit var searchFlow: SearchViewModel

    /**
     * Adds the flag only when that exact text is absent, choosing & when a query already exists.
     * For example "/a?b=2" becomes "/a?b=2&isMobileApp=1" and "/a" becomes "/a?isMobileApp=1".
     */
    private fun appendMobileAppParam(uri: String): String {
        return if (!uri.contains("isMobileApp=1")) {
            if (uri.contains("?")) {
                "$uri&isMobileApp=1"
            } else {
                "$uri?isMobileApp=1"
            }
        } else {
            uri
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults: empty title, empty URL and no token.
        arguments?.let { bundle ->
            title = bundle.getString("title")!!
            url = bundle.getString("url")!!
            addAccessToken = bundle.getBoolean("addAccessToken")

            // The support page keeps its URL unchanged. Every other title gets the mobile-app
            // parameter.
            if (title != ResourceUtils.getString(R.string.support_title)) {
                url = appendMobileAppParam(url)
            }
        }
    }

    /**
     * Assigned in onCreateView. onPause and onResume use it, so they depend on the view having
     * been created first.
     */
    private lateinit var binding: WebPanelBinding

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun getToolbarTitle(): String = title

    /**
     * dorneNexPreferences is lateinit, so it must be assigned before this runs or the access
     * throws. A null result means no Authorization header is added.
     */
    fun getAccessToken(): String? {
        return dorneNexPreferences.getCachedValue()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebPanelBinding.inflate(inflater, container, false)
        val webViewSettings = binding.webView.settings
        webViewSettings.javaScriptEnabled = true
        webViewSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webViewSettings.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            // Both shouldOverrideUrlLoading overloads consult this. Since it returns false, they
            // defer to the default WebViewClient behaviour.
            fun isExternalUrl(url: String): Boolean {
                return false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null && isExternalUrl(request.url.toString())) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // The older string overload applies the same check as the request overload, so both
            // callback paths behave alike.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (isExternalUrl(url)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Every page start shows progress under one fixed tag, so the dismiss calls below can
            // find it by that tag.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressForSegment(R.string.loading_data, "webview-progress")
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The default WebViewClient implementation cancels the load. The progress is then
                // cleared so it does not stay on screen.
                super.onReceivedSslError(view, handler, error)
                dismissProgressByTag("webview-progress")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProgressByTag("webview-progress")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                // Errors on subresources such as images are ignored, so one failed asset does not
                // hide the loader while the page is still loading.
                if (request?.isForMainFrame == true) {
                    dismissProgressByTag("webview-progress")
                }
            }
        }

        // These headers go only with this initial loadUrl request. Later navigations inside the
        // WebView do not carry them.
        val headers = HashMap<String, String>()
        if (addAccessToken) {
            getAccessToken()?.let { token ->
                headers["Authorization"] = "Bearer $token"
            }
        }

        binding.webView.loadUrl(url, headers)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // The cast throws if the host is not an AppCompatActivity. The title is reapplied on every
        // resume.
        val activity = activity as AppCompatActivity
        if (activity.supportActionBar != null) {
            activity.supportActionBar?.title = title
        }
    }

}
