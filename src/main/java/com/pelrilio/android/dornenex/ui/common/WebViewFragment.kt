/*
 * Shows a web page inside the app, loading it with a bearer token when the user is logged in, and
 * routing some links out of the page to app screens, external apps or the dialer. Arguments set by
 * newInstance are read in onCreate, and onCreateView configures the WebView, attaches the share
 * menu and a WebViewClient, then either loads the page or shows an unauthorized dialog. The
 * client's handleUrl decides per link whether the app takes over, and it can set shouldGoBack so
 * that onResume leaves this screen. Page progress is shown and dismissed under one shared tag.
 */
package com.pelrilio.android.dornenex.ui.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import app.analytics.EventTracker
import app.dialog.BaseFragment2 as BaseFragment
import app.databinding.WebContentBinding
import app.preferences.CachedPreferences
import app.support.SessionHelper

import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.checkin.CheckinFragment
import com.pelrilio.android.dornenex.features.search.SearchFeatures
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.pelrilio.android.dornenex.ui.views.ShareButton
import com.pelrilio.android.dornenex.util.ResourceUtils

import javax.inject.Inject

class WebViewFragment : BaseFragment() {
    private lateinit var binding: WebContentBinding
    /**
     * Set after a link is handed to an external app; while true, every onResume calls onBack, so
     * returning from that app leaves this screen.
     */
    private var shouldGoBack = false
    private var pageTitle: String = ""
    private var pageUrl: String = ""
    /**
     * Becomes an empty string in onCreate when no share text is passed, which makes setupShareMenu
     * add no menu.
     */
    private var shareContent: String? = null
    private var shareLogKey: String? = null

    @Inject lateinit var dorneNexPreferences: CachedPreferences
    @Inject lateinit var searchFeatures: SearchFeatures
    @Inject lateinit var sessionHelper: SessionHelper

    companion object {
        /**
         * Stores all values under string keys that onCreate reads back; title and url must be
         * non-null there.
         */
        fun newInstance(
            title: String, url: String, addAccessToken: Boolean = false,
            addShareContent: String? = null, shareLogKey: String? = null,
        ): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            bundle.putBoolean("addAccessToken", addAccessToken)
            bundle.putString("add_share_content", addShareContent)
            bundle.putString("share_log_key", shareLogKey)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getToolbarTitle(): String = pageTitle

    /** Appends isMobileApp=1 to URL if not already present. */
    private fun appendMobileParam(url: String): String {
        if (url.contains("isMobileApp=1")) return url
        return if (url.contains("?")) "$url&isMobileApp=1" else "$url?isMobileApp=1"
    }

    /**
     * Read from preferences on each access; it is sent only as the Authorization header of the
     * first page load.
     */
    val accessToken: String
        get() =
            dorneNexPreferences.getCachedValue()

    /**
     * With an empty packageName the system resolves any app that accepts plain text; a non-empty
     * name targets just that package. Any exception, including no matching app, shows an error
     * dialog instead.
     */
    fun shareToApp(packageName: String = "") {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            shareIntent.type = "text/plain"
            if (packageName.isNotEmpty()) {
                shareIntent.setPackage(packageName)
            }
            startActivity(shareIntent)
            // Runs only after startActivity returned, and only for a non-empty key; onCreate turns
            // a missing key into "", which this skips.
            shareLogKey.orEmpty().ifEmpty { null }?.let { EventTracker.trackSimpleEvent(it) }
        } catch (e: Exception) {
            showInfoDialog(ResourceUtils.getString(R.string.err_error_occurs_try_again))
        }
    }

    private fun openSearchHome() {
        HomeActivity.startWithSearch(requireContext(), searchType = null, deeplinkUrl = null, webviewTitle = null)
    }

    private fun setupShareMenu() {
        if (shareContent.isNullOrEmpty()) {
            return
        }
        // The provider is bound to the view lifecycle at STARTED, so it is added while the view is
        // started and removed when it drops below that state.
        val menuHost: MenuHost = requireActivity()
        menuHost.invalidateMenu()
        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                    menuInflater.inflate(R.menu.main, menu)
                    val menuItem = menu.findItem(R.id.action_share)

                    if (menuItem != null) {
                        val shareButton = ShareButton(requireContext())

                        shareButton.transparentBackground = true
                        // The share tap is handled by this button, not by onMenuItemSelected,
                        // which only reports the item as consumed.
                        shareButton.onShareClickListener = { shareToApp() }

                        menuItem.actionView = shareButton
                        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return menuItem.itemId == R.id.action_share
                }
            }, viewLifecycleOwner, Lifecycle.State.STARTED,
        )
    }

    fun openUrl(url: String) {
        activity?.startActivity(
            HomeActivity.favoriteSearchIntent(requireContext(), url),
        )
    }

    /**
     * Replaces whatever is in main_content with a CheckinFragment; if fragmentManager is null
     * nothing happens.
     */
    fun openCheckinFragment() {
        fragmentManager?.beginTransaction()?.replace(
            R.id.main_content,
            CheckinFragment.newInstance(
                ResourceUtils.getString(R.string.btn_cancel_reservations),
                ResourceUtils.getString(R.string.lbl_oth_email_blank),
                ResourceUtils.getString(R.string.err_blank_fields),
            ),
            CheckinFragment().className,
        )?.commit()
    }

    fun setGoBackOnResume(goBack: Boolean) {
        shouldGoBack = goBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The !! throws if either key is absent; bundles built by newInstance always hold
            // both.
            pageTitle = arguments?.getString("title")!!
            pageUrl = arguments?.getString("url")!!
            shareContent = arguments?.getString("add_share_content")?:""
            shareLogKey = arguments?.getString("share_log_key")?:""

            // Every page except the one whose title equals the history notification label gets the
            // mobile parameter.
            if (pageTitle != ResourceUtils.getString(R.string.lbl_history_notification)) {
                pageUrl = appendMobileParam(pageUrl)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WebContentBinding.inflate(inflater, container, false)
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        // Compatibility mode lets the WebView load some insecure resources inside a secure page
        // rather than blocking all of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.domStorageEnabled = true
        setupShareMenu()
        binding.webView.webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    if (request != null) {
                        val url = request.url.toString()
                        // Returning true stops the WebView from loading the link; false lets it
                        // navigate normally.
                        if (handleUrl(url)) return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // Older platform versions call this string overload instead of the request one, so
                // both route through handleUrl.
                @Deprecated("Deprecation")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String,
                ): Boolean =
                    if (handleUrl(url)) {
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }

                private fun handleUrl(url: String): Boolean {
                    // The first matching branch wins, so order matters: the exact cancellation URL
                    // is checked before the broader "gidis" substring test.
                    return when {
                        url.startsWith("https://api.whatsapp.com/send") || url.startsWith("whatsapp://") -> {
                            val opened = openWhatsApp(url)
                            // The go-back flag is set only if an app actually opened; the link is
                            // consumed either way.
                            if (opened) setGoBackOnResume(true)
                            true
                        }

                        url.startsWith("https://twitter.com/") || url.startsWith("twitter://") -> {
                            if (openInExternalApp(url)) setGoBackOnResume(true)
                            true
                        }

                        url.startsWith("https://www.facebook.com/") || url.startsWith("fb://") -> {
                            if (openInExternalApp(url)) setGoBackOnResume(true)
                            true
                        }

                        url.startsWith("https://www.tickets.example/uyelik/biletler") -> {
                            // A logged-in user gets no navigation at all here, since the link is
                            // still consumed.
                            if(!sessionHelper.isLoggedIn())
                                LoginActivity.start(requireContext())
                            true
                        }

                        // Consumed without any action, so this link never loads in the page.
                        url.contains("uyelik/encuzdanim-oauth") -> true

                        url.startsWith("tel:") -> {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            try {
                                // A device with no dialer throws here; the link is still consumed
                                // and nothing is shown.
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                            }
                            true
                        }

                        url == "https://www.tickets.example/ucak-bileti/iptal-iade/" -> {
                            openCheckinFragment()
                            true
                        }
                        
                        // Any URL containing this substring, whatever its host, is opened through
                        // the favorite-search screen.
                        url.contains("gidis") -> {
                            openUrl(url)
                            true
                        }
                        url.contains("/otel/") ->{
                          openUrl(url)
                            true
                        }
                        url == "https://www.tickets.example/ucak-bileti/" ->{
                            openSearchHome()
                            true
                        }
                        else -> false
                    }
                }

                private fun openInExternalApp(url: String): Boolean {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Returns false only when no activity can handle the URL, so callers set the
                    // go-back flag only on success.
                    return try {
                        startActivity(intent)
                        true
                    } catch (e: ActivityNotFoundException) {
                        false
                    }
                }

                private fun openWhatsApp(url: String): Boolean {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (canOpenWhatsApp()) {
                        try {
                            startActivity(intent)
                            return true
                        } catch (e: ActivityNotFoundException) {
                            // Shown only when the installation check passed but no activity
                            // accepted the view intent.
                            Toast.makeText(requireContext(), "WhatsApp açılamadı.", Toast.LENGTH_SHORT).show()
                            return false
                        }
                    }

                    return false
                }

                private fun canOpenWhatsApp(): Boolean {
                    val packageManager = requireContext().packageManager
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setPackage("com.whatsapp")

                    return try {
                        val infos = packageManager.queryIntentActivities(intent, 0)
                        // The query result is not used; only a failing query counts as unavailable
                        infos.isEmpty()
                        true
                    } catch (e: java.lang.Exception) {
                        false
                    }
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
                ) {
                    super.onPageStarted(view, url, favicon)
                    // The same tag string is used by every dismiss call below; changing one
                    // without the others leaves the progress shown.
                    showProgressForSegment(R.string.err_please_wait, "webview-progress")
                }

                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
                ) {
                    super.onPageFinished(view, url)
                    dismissProgressByTag("webview-progress")
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    // Errors on sub-resources such as images are ignored so the progress for the
                    // page itself stays until it finishes.
                    if (request?.isForMainFrame == true) {
                        dismissProgressByTag("webview-progress")
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?,
                ) {
                    // The default WebViewClient behavior cancels the load on an SSL error, so the
                    // progress is dismissed here too.
                    super.onReceivedSslError(view, handler, error)
                    dismissProgressByTag("webview-progress")
                }
            }

        // When the user is logged out, no page is loaded and the dialog's callback sends the user
        // to the home screen.
        if (!sessionHelper.isLoggedIn()) {
            showDialogWithCallback(
                ResourceUtils.getString(R.string.err_unauthorized_user),
                { _, _ -> openHome() },
                false,
            );
        } else {
            val headers = HashMap<String, String>()
            headers["Authorization"] = "Bearer $accessToken"

            // Headers given to loadUrl apply to this request only, not to links followed later in
            // the page.
            binding.webView.loadUrl(pageUrl, headers)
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
        // Runs after the WebView resumes, so an external app launched from a link brings the user
        // back one screen on return.
        if (shouldGoBack) {
            onBack(requireView())
        }

        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar()?.setTitle(pageTitle)
        }
    }

    fun openHome() {
        val intent = Intent(activity, HomeActivity::class.java)
        // These flags clear the current task so the home screen becomes the only activity in a new
        // task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
