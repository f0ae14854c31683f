/*
 * Shows a web page with a title in the action bar. start puts the title and URL into Intent
 * extras, and onCreate reads them back, sets up the WebView and loads the URL.
 */
package com.pelrilio.android.dornenex.features.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import app.dialog.BaseActivity
import app.databinding.WebViewBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity

class CommonWebBrowserActivity : BaseActivity() {
    private var url: String = ""
    private var title: String = ""

    lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When restoredFromState is true, onCreate returns before the layout is set, so binding
        // stays uninitialised and no page loads.
        if (restoredFromState) return

        binding = DataBindingUtil.setContentView(this, R.layout.web_view)
        
        // A missing extra becomes an empty string, and loadUrl is still called with it.
        url = intent.getStringExtra("web_url") ?: ""
        title = intent.getStringExtra("web_title") ?: ""

        supportActionBar?.let { 
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setTitle(title)
        }

        // JavaScript and DOM storage are turned on, and the compatibility mixed-content mode lets
        // an HTTPS page load some HTTP content.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true
        }

        binding.webView.loadUrl(url)
    }

    companion object {
        fun start(
            context: Context, title: String, url: String
        ) {
            // The extra keys must match the ones onCreate reads: "web_title" and "web_url".
            val intent = Intent(context, CommonWebBrowserActivity::class.java)
            intent.putExtra("web_title", title)
            intent.putExtra("web_url", url)
            context.startActivity(intent)
        }
    }
}
