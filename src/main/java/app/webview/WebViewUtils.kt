/*
 * WebView extensions. loadHtml renders a string as UTF-8 text/html with no base URL and does
 * nothing for null. setPageFinishedListener calls hideProgress whenever a page finishes loading.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

fun WebView.loadHtml(htmlString: String?) {
    htmlString?.let {
        loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
    }
}

fun WebView.setPageFinishedListener(hideProgress: () -> Unit) {
    // Assigning a new client replaces any WebViewClient that was set earlier.
    webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

        override fun onPageFinished(view: WebView?, url: String?) {
            hideProgress()
        }
    }
}
