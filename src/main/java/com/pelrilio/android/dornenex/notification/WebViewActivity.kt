/*
 * Shows one URL from its launch intent in a WebView and keeps the page history across recreation.
 * start packs the title, URL and two flags into extras, and onCreate reads them once, builds the
 * WebView, and then either restores saved state or loads the URL. Both back and the up button end
 * in finish, and onDestroy releases the WebView that onCreate created.
 */
package com.pelrilio.android.dornenex.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * A web page in a WebView under a title in the action bar (notification, story and deep links,
 * info pages). [closeAfterBack]: back closes the screen at once instead of first stepping back
 * through the page history. [shouldReplace]: links followed in the page open in this WebView;
 * otherwise they leave for the system browser.
 */
class WebViewActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any other use. onSaveInstanceState and onDestroy assume it is already
     * initialised.
     */
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val closeAfterBack = intent.getBooleanExtra(EXTRA_CLOSE_AFTER_BACK, false)
        val shouldReplace = intent.getBooleanExtra(EXTRA_SHOULD_REPLACE, false)
        // A missing title extra gives an empty action bar title rather than null.
        title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        if (shouldReplace) webView.webViewClient = WebViewClient()
        setContentView(webView)
        // After recreation the saved history is restored instead of loaded again, so the user
        // stays on the page they had reached. A missing URL extra loads an empty string.
        if (savedInstanceState != null) webView.restoreState(savedInstanceState)
        else webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())

        // The callback is bound to this activity's lifecycle, so it is removed on destroy. Passing
        // true enables it from the start, so it handles every back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!closeAfterBack && webView.canGoBack()) webView.goBack() else finish()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This runs after super, so the WebView history travels in the same bundle that onCreate
        // later passes to restoreState.
        webView.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TITLE = "web_title"
        private const val EXTRA_URL = "web_url"
        private const val EXTRA_CLOSE_AFTER_BACK = "close_after_back"
        private const val EXTRA_SHOULD_REPLACE = "should_replace"

        /**
         * JvmOverloads gives Java callers versions without the two trailing flags, and those flags
         * then default to false.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            title: String?,
            url: String?,
            closeAfterBack: Boolean = false,
            shouldReplace: Boolean = false,
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_CLOSE_AFTER_BACK, closeAfterBack)
                .putExtra(EXTRA_SHOULD_REPLACE, shouldReplace)
            // Starting an activity from a context that is not an activity, such as the application
            // or a service, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
