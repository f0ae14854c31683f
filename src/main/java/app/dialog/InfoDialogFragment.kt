/*
 * Shows a bottom sheet with a title and either plain text or a web page. The factory packs all
 * options into arguments, and onCreate reads them back. onCreateView then binds them; for web
 * content it also sets up the WebView and loads the description as a URL. The action button and
 * the close icon both dismiss the sheet. A finished page or any load error dismisses the host
 * activity's progress indicator through hideLoading.
 */
package app.dialog

import android.annotation.SuppressLint
import android.graphics.Color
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.databinding.WebContentBindingBase

class InfoDialogFragment : BaseSheetDialogFragment() {

    /**
     * Set in onCreate from arguments. An instance made without the factory has no arguments, so
     * this stays unset and onCreateView throws when it reads it.
     */
    lateinit var title: String
    private var description: String? = null
    private var buttonText: String? = null
    private var isWebUrl = false
    private var showButton = false
    private var showIcon = false
    // Color.WHITE (-1) doubles as "no custom title color"
    private var titleColor = Color.WHITE

    lateinit var binding: WebContentBindingBase

    companion object Factory {

        /**
         * The argument keys here must match those read in onCreate. When isWebUrl is true,
         * description holds the URL to load rather than display text.
         */
        fun newInstance(
            title: String?,
            description: String? = null,
            buttonText: String?,
            isWebUrl: Boolean = false,
            showButton: Boolean = true,
            showIcon: Boolean = true,
            titleColor: Int = Color.WHITE
        ): InfoDialogFragment {
            val dialog = InfoDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("description", description)
            bundle.putString("button-text", buttonText)
            bundle.putBoolean("is_web_url", isWebUrl)
            bundle.putBoolean("show_button", showButton)
            bundle.putBoolean("show_icon", showIcon)
            bundle.putInt("title_color", titleColor)
            dialog.arguments = bundle
            return dialog
        }

        fun newWebInstance(
            title: String?,
            description: String?,
            isWebUrl: Boolean
        ): InfoDialogFragment {
            // Passes no button text, so the button keeps its layout text. Button, icon and color
            // stay at their defaults: shown, shown and white.
            return newInstance(title, description, null, isWebUrl)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with a plain commit, which runs later on the main thread, so the
        // dialog is not yet added when show returns. Commit throws if the manager's state has
        // already been saved.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing title becomes an empty string; the other strings may stay null.
            title = it.getString("title") ?: ""
            description = it.getString("description")
            buttonText = it.getString("button-text")
            isWebUrl = it.getBoolean("is_web_url")
            showButton = it.getBoolean("show_button")
            showIcon = it.getBoolean("show_icon")
            titleColor = it.getInt("title_color")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WebContentBindingBase.inflate(inflater, container, false)
        binding.subtitle = title
        binding.enabled = isWebUrl
        // Any color other than white is applied to the body view's text; white, the default, keeps
        // the layout's color.
        if (titleColor != -1) {
            binding.bodyView.setTextColor(titleColor)
        }
        // For web content the description is the URL (a null one loads an empty URL) and the title
        // text is cleared. Otherwise the description fills the title text.
        if (isWebUrl) {
            setupWebView()
            binding.webView.loadUrl(description ?: "")
            binding.title = ""
        } else {
            binding.title = description
        }
        // Without button text the button keeps the text from its layout.
        buttonText?.let {
            binding.actionButton.setEnBtnText(it)
        }
        binding.actionButton.visibility = if (showButton) View.VISIBLE else View.GONE
        binding.imageView.visibility = if (showIcon) View.VISIBLE else View.GONE
        binding.actionButton.enBtnClick = {
            dismiss()
        }
        binding.imageView.setOnClickListener {
            onCloseClicked(it)
        }
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Enables JavaScript and DOM storage for the page, allows zoom without on-screen controls,
        // and permits mixed content in compatibility mode.
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false
        webSettings.cacheMode
        webSettings.domStorageEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The success callback and each error callback all call hideLoading, so progress is
        // dismissed whether the load finishes or fails.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                hideLoading()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                hideLoading()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                hideLoading()
            }
        }
    }

    fun hideLoading() {
        // If the fragment is detached or the host is not a BaseActivity, the cast throws; the
        // exception is caught and ignored.
        try {
            (activity as BaseActivity).dismissProgressDelayed()
        } catch (e: Exception) {

        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
