/*
 * Hosts a full-screen WebView page under a toolbar and turns certain link clicks into native app
 * actions instead of loading them. The Factory packs title, URL and flags into arguments; onCreate
 * reads them back and adds a mobile-app query flag, and onCreateView styles the toolbar, adds a
 * share menu when share text exists, and loads the URL, optionally with a bearer token header. The
 * WebViewClient drives a progress indicator and sends each clicked URL through handleUrl, which
 * can open WhatsApp, Twitter, Facebook, the dialer, tickets, check-in, search results or home.
 * After an external app was opened, the next onPause pops this screen.
 */
package com.pelrilio.android.dornenex.ui.common

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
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
import app.auth.ui.AuthBottomSheet
import app.databinding.ToolbarWebViewBinding
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import app.preferences.CachedPreferences
import app.extensions2.isConnected
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.checkin.CheckinFragment
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils
import javax.inject.Inject

/**
 * Needs searchViewModel and dorneNexPreferences injected before onCreateView runs, because loading
 * and link handling use both.
 */
class CollapsableWebviewFragment : BaseFragment2() {
    private var shareText: String? = null
    private var shareLogKey: String? = null
    /**
     * Set only in onCreateView, so onPause and onResume depend on the view having been created
     * first.
     */
    private lateinit var binding: ToolbarWebViewBinding

    @Inject
    lateinit var searchViewModel: SearchViewModel

    @Inject
    lateinit var dorneNexPreferences: CachedPreferences

    /**
     * The keys written here must match the ones onCreate reads, since the fragment gets its whole
     * setup from arguments.
     */
    companion object Factory {
        fun create(
            title: String,
            url: String,
            addAccessToken: Boolean = false,
            isWhiteStyle: Boolean = false,
            isCloseIcon: Boolean = false,
            shareText: String? = null,
            shareLogKey: String? = null,
        ): CollapsableWebviewFragment {
            // title and url must be non-null here, because onCreate unwraps them with !! and would
            // crash on a missing value.
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            bundle.putBoolean("addAccessToken", addAccessToken)
            bundle.putBoolean("isWhiteStyle", isWhiteStyle)
            bundle.putBoolean("isCloseIcon", isCloseIcon)
            bundle.putString("add_share_content", shareText)
            bundle.putString("share_log_key", shareLogKey)
            val fragment = CollapsableWebviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set once an external app has been opened from a link, so that the pause caused by that app
     * takes the user back from this page.
     */
    private var shouldGoBack = false

    private var title = ""
    private var url = ""
    /**
     * These defaults only apply when onCreate finds no arguments or a missing key; create always
     * writes every key.
     */
    private var whiteStyle = true
    private var closeIcon = true
    private var addAccessToken = false

    private fun appendMobileFlag(baseUrl: String): String {
        if (baseUrl.contains("isMobileApp=1")) return baseUrl
        val separator = if (baseUrl.contains("?")) "&" else "?"
        return "${baseUrl}${separator}isMobileApp=1"
    }

    /**
     * Runs the action at once for a signed-in user, otherwise shows the auth sheet first.
     */
    private fun requireLogin(onAuthenticated: () -> Unit) {
        if (searchViewModel.isLoggedIn()) {
            onAuthenticated()
        } else {
            val fragmentManager = childFragmentManager
            // Removing a sheet still attached under the same tag keeps repeated clicks from
            // stacking two sheets.
            val oldFragment = fragmentManager.findFragmentByTag("login_fragment")
            if (oldFragment != null) {
                fragmentManager.beginTransaction().remove(oldFragment).commit()
            }

            // Cancelling the sheet and logging in both run onAuthenticated, so the action goes
            // ahead either way; registering runs nothing.
            AuthBottomSheet.create(
                "",
                true,
                onCancel = { onAuthenticated() },
                onLogin = { onAuthenticated() },
                onRegister = {}
            ).show(fragmentManager, "login_fragment")
        }
    }

    /**
     * Takes the last two items of segments as departure and arrival codes: ["x","y"] with "p"
     * gives "x-y/p". With fewer than two items getOrNull returns null and so does this.
     */
    private fun buildRoute(segments: List<String>, tripTypePath: String): String? {
        return try {
            val depCode = segments.getOrNull(segments.size - 2) ?: return null
            val arrCode = segments.getOrNull(segments.size - 1) ?: return null
            "$depCode-$arrCode/$tripTypePath"
        } catch (_: Exception) {
            null
        }
    }

    /**
     * The share action only appears when share text was passed in; otherwise no menu provider is
     * added.
     */
    private fun setupMenu() {
        if (!shareText.isNullOrEmpty()) {
            val menuHost: MenuHost = requireActivity()
            menuHost.invalidateMenu()
            // Tying the provider to viewLifecycleOwner at RESUMED shows the share item only while
            // this view is resumed and drops it when the view is destroyed.
            menuHost.addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(com.pelrilio.android.dornenex.R.menu.menu_collapsing_toolbar_webview, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        com.pelrilio.android.dornenex.R.id.menu_share -> shareViaPackage()
                    }
                    // Only share is reported as handled; other ids go on to the other handlers.
                    return menuItem.itemId == com.pelrilio.android.dornenex.R.id.menu_share
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    override fun getToolbarTitle(): String {
        return title.orEmpty()
    }

    /**
     * Supplies the value used in the Authorization header when addAccessToken is set.
     */
    fun getAccessToken(): String? = dorneNexPreferences.getCachedValue()

    fun isWhatsappInstalled(): Boolean {
        val packageManager: PackageManager = requireContext().packageManager
        val whatsapp = Intent(Intent.ACTION_SEND)
        whatsapp.setPackage("com.whatsapp")

        return try {
            val appList = packageManager.queryIntentActivities(whatsapp, 0)
            appList.isEmpty()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns false when no activity can handle the URL, so callers leave shouldGoBack unset.
     */
    fun openExternalUrl(url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return try {
            startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Opens the link only when isWhatsappInstalled returns true; if the intent then finds no
     * handler, a short toast is shown and false is returned.
     */
    fun openWhatsappLink(url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val whatsappInstalled = isWhatsappInstalled()
        if (whatsappInstalled) {
            return try {
                startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "Whatsapp cihazınızda yüklü değil.", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return false
    }

    /**
     * Copies the arguments into fields before onCreateView reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")!!
            url = it.getString("url")!!
            whiteStyle = it.getBoolean("isWhiteStyle", true)
            addAccessToken = it.getBoolean("addAccessToken", false)
            shareText = it.getString("add_share_content")
            shareLogKey = it.getString("share_log_key") ?: ""

            closeIcon = it.getBoolean("isCloseIcon", true)

            // Every page except the one titled as the payment page gets the isMobileApp flag added
            // to its URL.
            if (title != ResourceUtils.getStringP(R.string.payment_webview_title)) {
                url = appendMobileFlag(url)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "SourceLockedOrientationActivity")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ToolbarWebViewBinding.inflate(inflater, container, false)
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)

        if (whiteStyle) {
            configureCollapsingToolbar(
                appBar = binding.appBar,
                toolbar = binding.toolbar,
                collapsingToolbar = binding.toolbarLayout,
                coordinator = binding.rootCoordinator
            )

            setBackgroundStyle(binding.containerLayout, false)
            setupToolbarNavigation(binding.toolbar)
        } else {
            setupToolbar(binding.toolbar)
        }

        setupMenu()

        // Progress is shown before any page event so the screen is covered while the first load
        // starts.
        showProgressForSegment(tag = "webview-progress")

        if (closeIcon)
            binding.toolbar.navigationIcon = ResourceUtils.getDrawable(R.drawable.ic_close_circle)

        // JavaScript and DOM storage are on for the hosted pages; compatibility mode lets a secure
        // page load some plain HTTP content.
        val webSettings = binding.webView.settings
        webSettings.apply {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProgressByTag("webview-progress")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressForSegment(R.string.loading, "webview-progress")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only main-frame failures hide the progress, because a failed subresource does
                // not stop the page from finishing.
                if (request?.isForMainFrame == true) {
                    dismissProgressByTag("webview-progress")
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // The default WebViewClient implementation cancels the load, so the progress is
                // hidden here since no finish will follow.
                super.onReceivedSslError(view, handler, error)
                dismissProgressByTag("webview-progress")
            }

            @SuppressLint("IntentReset")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true stops the WebView from loading the URL; anything handleUrl does
                // not claim loads as usual.
                if (request != null) {
                    val url = request.url.toString()
                    if (handleUrl(url)) return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Older WebView versions call this string overload instead, so it sends URLs through
            // the same handleUrl.
            @Suppress("OVERRIDE_DEPRECATION")
            @SuppressLint("IntentReset")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (handleUrl(url)) return true

                return super.shouldOverrideUrlLoading(view, url)
            }

            /**
             * URL'leri uygun handler'a yönlendirir. İşlendiyse true döner.
             * Bilinen URL pattern'leri: whatsapp, twitter, facebook, biletlerim,
             * e-cüzdan, iptal-iade, rota araması, uçak bileti ana sayfası, tel.
             */
            fun handleUrl(url: String): Boolean {
                // The branches are checked top to bottom, so order matters: any URL containing
                // "gidis" goes to route search even if a later rule would also match.
                when {
                    url.startsWith("https://api.whatsapp.com/send") || url.startsWith("whatsapp://") -> {
                        val opened = openWhatsappLink(url = url)
                        // shouldGoBack is set only when an app really opened, so onPause then
                        // closes this page; the URL is claimed either way.
                        if (opened) setShouldGoBack(true)
                        return true
                    }

                    url.startsWith("https://twitter.com/") || url.startsWith("twitter://") -> {
                        if (openExternalUrl(url = url)) setShouldGoBack(true)
                        return true
                    }

                    url.startsWith("https://www.facebook.com/") || url.startsWith("fb://") -> {
                        if (openExternalUrl(url = url)) setShouldGoBack(true)
                        return true
                    }

                    url.startsWith("https://www.flightshop.example/uyelik/biletler") -> {
                        requireLogin {
                            (activity as? HomeActivity)?.selectMenuItem(R.id.navigation_purchased_tickets)
                        }
                        return true
                    }

                    // Claimed with no action, so this page never loads inside the WebView.
                    url.contains("uyelik/encuzdanim-oauth") -> {
                        return true
                    }

                    url == "https://www.flightshop.example/ucak-bileti/iptal-iade/" -> {
                        showCheckin()
                        return true
                    }

                    url.contains("gidis") -> {
                        openSearchFromRoute(url)
                        return true
                    }

                    url == "https://www.flightshop.example/ucak-bileti/" -> {
                        // Reached only when the URL is exactly the ticket home page and no earlier
                        // branch matched.
                        openHomeFromTicket()
                        return true
                    }

                    url.startsWith("tel:") -> {
                        // Opens the dialer without calling; a device with no dialer leaves the
                        // link ignored.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No dialer on this device; the link is ignored.
                        }
                        return true
                    }

                    else -> return false
                }
            }
        }

        // When offline, a dialog that cannot be cancelled is shown instead of loading, and its
        // button restarts the home screen.
        if (!requireActivity().isConnected())
            showDialogWithCallback(
                ResourceUtils.getStringP(R.string.msg_no_internet_connection), { _, _ ->
                    returnToHome()
                }, cancelable = false
            )
        else {
            val headers: MutableMap<String, String> = HashMap()
            // The token header is attached only to this first request; later navigations inside
            // the WebView do not get it.
            if (addAccessToken) {
                headers["Authorization"] = "Bearer ${getAccessToken()}"
            }
            binding.webView.loadUrl(url, headers)
        }

        return binding.root
    }

    /**
     * The WebView is paused along with the fragment so its scripts and timers stop while hidden.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()

        // An external app opened from a link causes this pause, so the user comes back to the
        // previous screen instead of this page.
        if (shouldGoBack) onBack(requireView())
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()

        (activity as AppCompatActivity).supportActionBar?.title = title

        if (whiteStyle) {
            TravelUiUtils.helper.animateStatusBarColorWhiteSmoke(requireActivity().window, requireContext())
        }
    }

    /**
     * URL'den havaalanı kodlarını ve yol bilgisini çıkarıp bir rota oluşturur
     * ve bu rota ile arama sonuçlarını açar.
     */
    fun openSearchFromRoute(url: String) {
        // Example: ".../ucak-bileti/p/x-y" becomes segments ["p","x-y"]; the last segment splits
        // to ["x","y"], giving route "x-y/p". If the last segment has no hyphen, buildRoute
        // returns null and nothing opens.
        try {
            val segments = url
                .replace("https://www.flightshop.example/ucak-bileti/", "")
                .split("/")
            val departureAirport = segments.firstOrNull() ?: return
            val tripType = segments.lastOrNull() ?: return
            val connectedAirport = tripType.split("-").takeIf { it.isNotEmpty() }
                ?.let { buildRoute(it, departureAirport) } ?: return

            // The route is stored on the shared view model before navigating, so the results
            // screen reads it from there; clearAirports empties the current airport selection
            // before the search.
            searchViewModel.urlSearchRequest.route = connectedAirport
            searchViewModel.clearAirports()
            navigateTo(
                SearchNavigation.searchResult(false, "", true)
            )
        } catch (_: Exception) {
            // Silently ignore malformed routes
        }
    }

    fun showCheckin() {
        // Replaces the content of fragment_placeholder in the parent manager with the check-in
        // screen; if fragmentManager is null, nothing happens.
        fragmentManager?.beginTransaction()?.replace(
            R.id.fragment_placeholder,
            CheckinFragment.newInstance(ResourceUtils.getStringP(R.string.title_check_in), ResourceUtils.getStringP(R.string.msg_description_check_in_instruction), ResourceUtils.getStringP(R.string.msg_describe_check_online)),
            CheckinFragment().className
        )?.commit()
    }

    /**
     * An empty packageName leaves the target open so the system lets the user pick an app; a
     * non-empty one sends straight to that package.
     */
    private fun shareViaPackage(packageName: String = "") {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            shareIntent.type = "text/plain"
            if (packageName.isNotEmpty()) shareIntent.setPackage(packageName)
            startActivity(shareIntent)

            // The event is tracked only after startActivity returns without throwing and only for
            // a non-empty key.
            shareLogKey.orEmpty().takeIf { it.isNotEmpty() }?.let { EventTracker.trackSimpleEvent(it) }

        } catch (e: Exception) {
            // Any failure to start sharing shows an info dialog instead of crashing.
            showInfoDialog(ResourceUtils.getStringP(R.string.dornenex_ticket_not_found_in_wallet))
        }
    }

    fun setShouldGoBack(shouldGoBack: Boolean) {
        this.shouldGoBack = shouldGoBack
    }

    fun returnToHome() {
        val mainActivityIntent = Intent(activity, HomeActivity::class.java)
        // These flags clear the whole task, so HomeActivity starts as the only screen and this
        // page can no longer be reached with back.
        mainActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mainActivityIntent)
    }

    /** Ana ekranı açar. */
    private fun openHomeFromTicket() {
        // Starts home with every search parameter null, so no search is prefilled.
        HomeActivity.startWithSearch(requireContext(), null, null, null, null)
    }
}
