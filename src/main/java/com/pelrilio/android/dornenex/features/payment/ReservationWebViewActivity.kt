/*
 * Shows a reservation page in a WebView, loading the navigation URL without extra headers.
 * setupWebView, called once the binding exists, enables JavaScript and DOM storage, attaches the
 * Jockey bridge and installs a WebViewClient. The client shows a progress dialog per page load,
 * tracks an event when each page finishes, and sends WhatsApp, social and store links to other
 * apps instead of loading them.
 */
package com.pelrilio.android.dornenex.features.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import app.dialog.BaseFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.WebViewContainerBinding
import app.flightdetail.FlightDetailViewModel
import com.jockeyjs.Jockey
import com.jockeyjs.JockeyImpl

class ReservationWebViewActivity : BaseFragment<WebViewContainerBinding, SearchViewModel>(R.layout.web_view_container) {

 /**
  * Supplies the action bar title and the URL that setupWebView loads.
  */
 val navArgs by navArgs<ReservationWebViewArgs>()

 private lateinit var jockey: Jockey

 enum class ReservationStatus {INPROGRESS, SUCCEDED, FAILED }

 companion object

 private var status = ReservationStatus.INPROGRESS

 lateinit var flightsOverviewViewModel: FlightDetailViewModel

 override val toolbarTitle: String
  get() = ""

 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  baseActivity?.supportActionBar?.title = navArgs.title
 }

 /**
  * Forwarding pause and resume lets the WebView pause its extra processing while the fragment is
  * not resumed.
  */
 override fun onPause() {
  super.onPause()
  binding.webView.onPause()
 }

 override fun onResume() {
  super.onResume()
  binding.webView.onResume()
 }

 /**
  * The WebView lives in the binding, so setup waits until it exists.
  */
 override fun onBindingCreated() {
  super.onBindingCreated()
  setupWebView()
 }

 /**
  * A NameNotFoundException from PackageManager means the package is not installed.
  */
 private fun isPackageInstalled(packageName: String): Boolean {
  val packageManager = requireContext().packageManager
  return try {
   packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
   true
  } catch (e: PackageManager.NameNotFoundException) {
   false
  }
 }

 @SuppressLint("SetJavaScriptEnabled")
 private fun setupWebView() {
  jockey = JockeyImpl.getDefault()
  val webSettings: WebSettings = binding.webView.settings
  webSettings.apply {
   javaScriptEnabled = true
   mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
   domStorageEnabled = true
  }

  val webViewClient: WebViewClient =
   object : WebViewClient() {

    // The tagged dialog shown here is dismissed by the same tag on finish, error or SSL error.
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
     super.onPageStarted(view, url, favicon)
     showProgressWithTag(R.string.section_loading, "webview-progress")
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
     dismissProgressByTag("webview-progress")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
     super.onReceivedSslError(view, handler, error)
     dismissProgressByTag("webview-progress")
    }

    override fun onPageFinished(webView: WebView?, url: String) {
     super.onPageFinished(webView, url)
     dismissProgressByTag("webview-progress")
     // Fires on every finished page load, reloads included, not once per reservation.
     EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.customer_done_reservation))
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
     // Without WhatsApp installed only a toast appears, and the link is still not loaded.
     if (url.contains("whatsapp")) {
      if (isPackageInstalled("com.whatsapp")) {
       val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
       intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
       startActivity(intent)
      } else {
       Toast.makeText(requireContext(), "Uygulama cihazınızda yüklü değil", Toast.LENGTH_SHORT)
        .show()
      }
      return true
     } else if (url.contains("twitter") || url.contains("facebook")) {
      // Social links open outside the web view
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
      startActivity(intent)
      return true
     } else if (url.contains("market://")) {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
      intent.data = Uri.parse("market://details?id=com.pelrilio.android.dornenex&hl=tr")
      startActivity(intent)
      return true
     } else if (url.contains("repeatSearch=1") || url.contains("backToMainPage=1") || url.contains("isMobileApp=1")) {
      sendActiveSegment(SearchContainerViewModel.DEFAULT_TAB)
     }
     return super.shouldOverrideUrlLoading(view, url)
    }
   }
  binding.webView.webViewClient = webViewClient
  jockey.configure(binding.webView)
  jockey.setWebViewClient(webViewClient)
  // No Authorization header is sent, unlike the payment screen's load.
  binding.webView.loadUrl(navArgs.url)
 }



}
