/*
 * Shows a web page in a bottom sheet, loaded from a URL or from an inline HTML string that takes
 * priority when non-empty. The factory stores title, URL and HTML as arguments, and onCreate reads
 * them. onCreateView sets up the WebView, starts the load and attaches a client that drives the
 * host activity's progress indicator. Progress is shown when a URL load starts and dismissed when
 * a page finishes or any load error arrives. The close button dismisses the sheet.
 */
package app.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebViewBinding7

class WebPageFragment : BaseSheetDialogFragment() {

    private var title: String? = null
    private var url: String? = null
    private var html: String? = null
    lateinit var binding: WebViewBinding7

    companion object Factory {

        /**
         * The empty html default means the URL is loaded instead.
         */
        fun newInstance(
            title: String?,
            url: String,
            html: String = ""
        ): WebPageFragment {
            val dialog = WebPageFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            bundle.putString("html", html)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")
            url = it.getString("url")
            html = it.getString("html")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WebViewBinding7.inflate(inflater, container, false)
        // The title text goes into the binding's url variable.
        binding.url = title
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Non-empty HTML wins and the URL is ignored; with empty HTML and a null URL nothing is
        // loaded.
        if (html.isNullOrEmpty()) {
            url?.let {
                binding.webView.loadUrl(it)
            }
        } else {
            // The not-null assertion holds because this branch is only reached with non-empty
            // HTML. No base URL is given, so relative links in the markup have nothing to resolve
            // against.
            binding.webView.loadDataWithBaseURL(null, html!!, "text/html", "utf-8", null)
        }

        // Closing only dismisses the sheet; the dismiss listener from the base class is then told.
        binding.button.setOnClickListener {
            onCloseClicked(it)
        }

        // Each callback reaches the activity through a safe cast, so a host that is not a
        // BaseActivity receives no progress calls.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                (activity as? BaseActivity)?.dismissProgressDelayed()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Inline HTML loads without a progress indicator
                if (!html.isNullOrEmpty())
                    return
                (activity as? BaseActivity)?.showDefaultProgress()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                (activity as? BaseActivity)?.dismissProgressDelayed()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                (activity as? BaseActivity)?.dismissProgressDelayed()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                (activity as? BaseActivity)?.dismissProgressDelayed()
            }
        }
        // Keeps the web view at least 80% of the screen height whatever its content; for example,
        // a 2000 px tall display gives 1600 px.
        binding.webView.minimumHeight = (resources.displayMetrics.heightPixels * 0.8f).toInt()
        return binding.root
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

}
