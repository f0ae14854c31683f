/*
 * Shows a web page, whose URL and title come from navigation arguments, in a WebView and sends a
 * bearer token from cached preferences with the first request. The WebViewClient ties a progress
 * indicator to each page load: it is shown under one fixed tag when a page starts and dismissed by
 * that same tag when the page finishes or fails. When there is no network, a dialog is shown and
 * nothing is loaded. The WebView's pause and resume follow the fragment's own lifecycle.
 */
package com.pelrilio.android.dornenex.features.ticket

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
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import com.dornenex.common.util.ConnectivityUtils
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.WebAppBarBinding
import javax.inject.Inject
import navargs.CancelTicketViewModel
import app.preferences.CachedPreferences

class CancelTicketWebFragment : BaseFragment2() {
    private lateinit var binding: WebAppBarBinding

    @Inject
    lateinit var dorneNexPreferences: CachedPreferences

    val viewModel: CancelTicketViewModel by navArgs()

    override val toolbarTitle: String
        get() = viewModel.title

    /**
     * Read from the preferences on every access, so the header always carries the value cached at
     * load time.
     */
    val authToken: String
        get() = dorneNexPreferences.cachedValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        binding = WebAppBarBinding.inflate(inflater, container, false)

        binding.toolbar.title = viewModel.title

        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)

        // JavaScript and DOM storage must be on for the loaded page's scripts to run.
        // Compatibility mode lets some insecure subresources load on a secure page.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Delayed by 100 ms so the call runs after the finished page has had a chance to
                // lay out.
                binding.scrollView.postDelayed({
                    binding.scrollView.Q(0, 0)
                }, 100)
                // Dismissal uses the same tag as onPageStarted, so one indicator is shared by
                // every load.
                dismissProgressByTag(PROGRESS_TAG)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressForSegment(R.string.please_wait_loading_page, PROGRESS_TAG)
            }

            // Only dismisses the progress indicator; no error is shown to the user here.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                dismissProgressByTag(PROGRESS_TAG)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // The platform's default handling cancels the load, and the progress indicator is
                // then dismissed.
                super.onReceivedSslError(view, handler, error)
                dismissProgressByTag(PROGRESS_TAG)
            }
        }

        if (!ConnectivityUtils.isConnected(requireActivity())) {
            showDialogWithCallback(
                ResourceUtils.getString(R.string.no_internet_connection),
                callback = { _, _ ->
                },
                false
            )
        } else {
            val headers = HashMap<String, String>()
            // The header goes only with this initial request, not with later navigations inside
            // the page.
            headers["Authorization"] = "Bearer $authToken"
            binding.webView.loadUrl(viewModel.url, headers)
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()

        // Throws if the host is not an AppCompatActivity; the title is reapplied because another
        // screen may have changed it.
        val activity = activity as AppCompatActivity
        if (activity.supportActionBar != null) {
            activity.supportActionBar?.title = viewModel.title
        }
    }

    companion object {
        private const val PROGRESS_TAG = "webview-progress"
    }
}
