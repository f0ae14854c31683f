/*
 * Shows a dialog with a title and either plain message text or a web page, configured entirely
 * through fragment arguments. The companion factories write those arguments and onCreate copies
 * them into fields. onCreateView then inflates the binding and applies each field. For web
 * content, setupWebView installs a client whose finish and error callbacks all call
 * onWebLoadFinished, which hides the hosting activity's progress indicator. show is overridden to
 * add the fragment with its own transaction.
 */
package app.dialog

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
import app.databinding.InfoBinding2
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * [BaseSheetDialogFragment] subclass that shows a title with either
 * a text message or a web page loaded from a URL
 */
class MessageDialog : BaseSheetDialogFragment() {

    lateinit var title: String

    lateinit var binding: InfoBinding2

    /**
     * Holds the message text, or the URL to load when webUrl is true.
     */
    private var description: String? = null

    private var buttonText: String? = null

    private var webUrl = false

    private var showButton = false

    private var showIcon = false

    /**
     * -1 here and in iconDrawable means "not set", and onCreateView then keeps the layout's title
     * colour or close icon.
     */
    private var titleColor = -1

    private var iconDrawable = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments
            ?.apply {

                // newInstance accepts a nullable title, but a null title makes this !! throw when
                // the dialog is created.
                title = getString(ARG_TITLE)!!
                description = getString(ARG_DESCRIPTION)
                buttonText = getString(ARG_BUTTON_TEXT)

                webUrl = getBoolean(ARG_IS_WEB_URL)
                showButton = getBoolean(ARG_SHOW_BUTTON)
                showIcon = getBoolean(ARG_SHOW_ICON)
                titleColor = getInt(ARG_TITLE_COLOR)
                iconDrawable = getInt(ARG_ICON_DRAWABLE)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = InfoBinding2.inflate(inflater, container, false)

        binding.setTitle(title)
        // An empty title hides the title view instead of leaving a blank line.
        binding.titleView.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE

        binding.setEnabled(webUrl)
        if (titleColor != -1) {
            binding.titleView.setTextColor(titleColor)
        }

        // In web mode, description must hold the URL and the message text is cleared, so only the
        // page content shows.
        if (webUrl) {
            setupWebView()
            binding.webView.loadUrl(description!!)
            binding.setMessage("")

        } else {
            binding.setMessage(description)
        }

        // Without button text, the action button keeps whatever label it already has.
        if (buttonText != null) {
            binding.actionButton.setEnBtnText(buttonText)
        }

        if (iconDrawable != -1) {
            binding.closeIcon.setImageDrawable(ResourceUtils.getDrawable(iconDrawable))
        }

        binding.actionButton.visibility = if (showButton) View.VISIBLE else View.GONE
        binding.closeIcon.visibility = if (showIcon) View.VISIBLE else View.GONE
        // The action button always dismisses, regardless of its label.
        binding.actionButton.setEnBtnClick { dismiss() }
        binding.iconView.setOnClickListener{ onCloseClick(this, it) }

        return binding.root
    }

    private fun setupWebView() {

        with(binding.webView) {

            with(settings) {

                javaScriptEnabled = true
                // Pinch zoom stays available while the on-screen zoom buttons are hidden.
                // Compatibility mode lets an HTTPS page load some HTTP subresources.
                setSupportZoom(true)
                displayZoomControls = false
                cacheMode
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // Success, network errors, HTTP errors and SSL errors all end in onWebLoadFinished, so
            // the progress indicator is hidden whatever the outcome.
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    onWebLoadFinished()
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    onWebLoadFinished()
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    onWebLoadFinished()
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                    onWebLoadFinished()
                }
            }
        }
    }

    /**
     * Adds the fragment with a plain add and commit, passing the given tag through to the
     * transaction.
     */
    override fun show(manager: FragmentManager, tag: String?) {

        manager
            .beginTransaction()
            .add(this, tag)
            .commit()
    }

    /**
     * Any failure, such as a null activity or one that is not a BaseActivity, is swallowed, so a
     * callback after the dialog has left its activity does nothing.
     */
    fun onWebLoadFinished() {

        try {
            (activity as BaseActivity).dismissProgressDelayed()

        } catch (ignored: Exception) {
        }
    }

    private fun onCloseClick(dialog: MessageDialog, view: View) {
        dialog.dismiss()

    }

    companion object {

        private const val ARG_ICON_DRAWABLE = "icon_drawable"

        private const val ARG_TITLE =  "title"

        private const val ARG_IS_WEB_URL =  "is_web_url"

        private const val ARG_SHOW_BUTTON =  "show_button"

        private const val ARG_SHOW_ICON =  "show_icon"

        private const val ARG_TITLE_COLOR =  "title_color"

        private const val ARG_DESCRIPTION =  "description"

        private const val ARG_BUTTON_TEXT = "button-text"

        /**
         * By default the button and close icon are both shown, and -1 for colour and drawable
         * keeps the layout defaults.
         */
        fun newInstance(
            title: String?,
            description: String? = null,
            buttonText: String?,
            isWebUrl: Boolean = false,
            showButton: Boolean = true,
            showIcon: Boolean = true,
            titleColor: Int = -1,
            iconDrawable: Int = -1
        ): MessageDialog {

            return MessageDialog().apply {

                arguments = Bundle().apply {

                    putString(ARG_TITLE, title)
                    putString(ARG_DESCRIPTION, description)
                    putString(ARG_BUTTON_TEXT, buttonText)

                    putInt(ARG_ICON_DRAWABLE, iconDrawable)
                    putBoolean(ARG_IS_WEB_URL, isWebUrl)
                    putBoolean(ARG_SHOW_BUTTON, showButton)
                    putBoolean(ARG_SHOW_ICON, showIcon)
                    putInt(ARG_TITLE_COLOR, titleColor)
                }
            }
        }

        /**
         * Passes null button text and leaves the other newInstance defaults, so the button and
         * close icon are still shown.
         */
        fun newSimpleInstance(title: String?, description: String? = null, isWebUrl: Boolean = false): MessageDialog {

            return newInstance(title, description, null, isWebUrl)
        }
    }
}
