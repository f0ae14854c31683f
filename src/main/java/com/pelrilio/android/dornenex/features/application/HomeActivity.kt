/*
 * Hosts the app's bottom-navigation shell and turns launch intents, deep links and drawer-menu
 * choices into navigation on one NavController. onCreate copies intent extras into the shared view
 * model, builds the layout and navigation, and then runs checkIntent. onNewIntent runs checkIntent
 * again. checkIntent checks its sources in a fixed order: search params, favourite search, wallet
 * return URL, tickets tab, attribution link, then menu and notification extras; the first three
 * and several of the later ones return early. Attribution links are resolved by the Adjust SDK and
 * routed by keyword in routeAdjustLink. Web search URLs go through openDeepLink, which waits on
 * DeepLinkViewModel LiveData before navigating to the main screen.
 */
package com.pelrilio.android.dornenex.features.application

import android.Manifest
import android.app.ComponentCaller
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import app.analytics.EventTracker
import app.auth.ui.AuthBottomSheet
import app.auth.ui.LoginOrRegisterBottomSheetDialog
import app.auth.ui.LoginOrRegisterListener
import app.dialog.BaseActivity
import base.isTopLevelDestination
import cache.PreferencesCache
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.dornenex.common.util.ServiceType
import com.dornenex.common.util.SessionStore
import com.dornenex.data.car.model.response.CarDeepLinkResponse
import com.dornenex.model.entity.User
import com.dornenex.model.entity.bus.search.FlightOffer
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.request.HotelDeepLinkRequest
import com.dornenex.model.response.BusDeepLinkResponse
import com.dornenex.model.response.DeepLinkResponse
import com.dornenex.model.response.FlightToBusSearchData
import com.dornenex.model.response.HotelDeeplinkResponse
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.campaigns.CampaignsFragment
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.checkin.CheckinFragment
import com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity
import com.pelrilio.android.dornenex.features.giftcard.GiftCardFragment
import com.pelrilio.android.dornenex.features.history.HistoryFragment
import com.pelrilio.android.dornenex.features.notification.NotificationsListFragment
import com.pelrilio.android.dornenex.features.passenger.PassengersFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.search.SearchHistoryFragment
import com.pelrilio.android.dornenex.features.user.login.LoginFromMenuActivity
import com.pelrilio.android.dornenex.notification.WebViewActivity
import com.pelrilio.android.dornenex.util.StringResources as ResourceProvider
import coupons.CouponFragmentArgs
import app.databinding.MainNavigationBinding
import app.deeplink.DeepLinkViewModel
import travel.options.DocumentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import api.request.SearchLink
import preferences.AppPreferences
import app.profile.ProfileViewModel
import app.support.SessionHelper
import com.pelrilio.android.dornenex.features.settings.FragmentAppUrlSettings as ClickHandler
import shared.SharedViewModel
import app.application.decodeUrl
import startup.AppInitializer
import timber.log.Timber
import app.tracking.TrackingClient
import java.util.Date
import javax.inject.Inject

class HomeActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener,
    LoginOrRegisterListener {

    /**
     * Inflated in onCreate before setupNavigation; every bottom-navigation change and visibility
     * toggle goes through this binding.
     */
    lateinit var binding: MainNavigationBinding
    /**
     * Assigned in setupNavigation; navController() and getNavChildFragmentManager() read it, so
     * neither may be called before onCreate reaches that step.
     */
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Created in onCreate from viewModelFactory; it supplies the preferences used for first-launch
     * and login-modal bookkeeping, as well as logout.
     */
    lateinit var viewModel: ProfileViewModel
    @Inject
    lateinit var sharedViewModel: SharedViewModel
    @Inject
    lateinit var deepLinkViewModel: DeepLinkViewModel
    @Inject
    lateinit var preferencesStore: AppPreferences
    @Inject
    lateinit var preferencesCache: PreferencesCache

    /**
     * Written by the transfer and car deep-link paths and by setPendingTabIndex; the shown code
     * does not read it back.
     */
    private var pendingTabIndex: Int = 0
    /**
     * Last flight deep-link response, kept alongside the copy placed in sharedViewModel.
     */
    private var deepLinkDetail: DeepLinkResponse? = null
    /**
     * Set true by onFlightDeepLink and false by the bus and hotel handlers, so it reflects
     * whichever response arrived last.
     */
    private var isFlightDeepLink = false
    private var busDeepLink: BusDeepLinkResponse? = null
    private var hotelDeepLink: HotelDeeplinkResponse? = null
    /**
     * Read once from the launch intent in onCreate; checkIntent routes it to a web view
     * destination chosen by its path.
     */
    private var juzdanReturnUrl: String = ""
    /**
     * Read from the launch intent in onCreate and cleared by checkIntent after the first use.
     */
    private var favoriteSearchUrl: String = ""

    // SharedPreferences listener: dil değişimlerinde MainActivity'ye dön
    private lateinit var prefListener: SharedPreferences.OnSharedPreferenceChangeListener
    /**
     * Stays null until the first onResume, which lets onPause and onDestroy skip unregistering
     * safely.
     */
    private var prefs: SharedPreferences? = null

    // Menu items that ask a guest user to log in
    private val tabMenuIds = intArrayOf(
        R.id.menu_account,
        R.id.menu_coupons,
        R.id.menu_my_tickets,
        R.id.menu_invoices,
        R.id.menu_reservations,
        R.id.menu_wallet,
        R.id.menu_profile,
        R.id.menu_about
    )

    /**
     * Runs the startup sequence. Extras go into shared state first, then the layout and navigation
     * are built, and only then are the intent and the login prompt handled, because those steps
     * navigate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class reports restoredFromState, all setup below is skipped, including the
        // binding and navigation host.
        if (restoredFromState) return

        // Every launch-time payload is copied into sharedViewModel, so fragments can read it
        // without parsing the intent; an absent extra leaves the field null or false.
        sharedViewModel.startSearchAutomatically = intent.getBooleanExtra("arg_start_search_automatically", false)
        juzdanReturnUrl = intent.getStringExtra("arg_juzdan_return_url") ?: ""
        favoriteSearchUrl = intent.getStringExtra("arg_favorite_search_url") ?: ""
        sharedViewModel.deepLinkResponse = intent.getParcelableExtra<DeepLinkResponse>("deep-link-detail")
        sharedViewModel.busDeepLinkResponse = intent.getParcelableExtra<BusDeepLinkResponse>("bus-deep-link-detail")
        sharedViewModel.hotelDeeplinkResponse = intent.getParcelableExtra<HotelDeeplinkResponse>("hotel-deep-link-detail")
        sharedViewModel.carDeepLinkResponse = intent.getParcelableExtra<CarDeepLinkResponse>("CAR_DEEPLINK_RESPONSE")
        sharedViewModel.flightToBusSearchData = intent.getParcelableExtra<FlightToBusSearchData>("arg_search_parameters")
        sharedViewModel.searchParameters = intent.getParcelableExtra<SearchParameters>("arg_flight_to_bus_info")
        sharedViewModel.flightOffer = intent.getParcelableExtra<FlightOffer>("arg_flight_offer")
        sharedViewModel.hotelSearchParameters = intent.getParcelableExtra<HotelSearchParameters>("arg_hotel_search_parameters")
        sharedViewModel.setOpenStory(intent.getBooleanExtra("arg_open_story", false))

        // Needs viewModelFactory from the base class; checkAuthentication and showLogoutDialog use
        // this instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]

        // An explicit argSelectedTabIndex extra wins; without it, the tab last cached in
        // preferences is restored, so reopening the app lands on the previous tab.
        if (!intent.hasExtra("argSelectedTabIndex")) {
            val saved = preferencesCache.selectedTabIndex()
            sharedViewModel.setPendingTabIndex(saved)
        } else {
            sharedViewModel.setPendingTabIndex(intent.getIntExtra("argSelectedTabIndex", -1))
        }
        // The binding must exist before setupNavigation, which reads bottomNavigation from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_navigation)
        setupNavigation()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // checkIntent comes after setupNavigation because many of its paths call navController().
        checkIntent(intent)
        AppInitializer.getInstance().start()
        observeUser()
        requestNotificationPermission()
        registerBackCallback()
        openCampaignsIfSelected()
        // Runs last, so the login sheet opens over the fully built screen.
        checkAuthentication()
    }

    /**
     * Starts a fresh HomeActivity and finishes this one. The empty message_key makes checkIntent's
     * TextUtils.isEmpty check skip the message dialog.
     */
    private fun restartHome() {
        startActivity(Intent(this, HomeActivity::class.java).apply {
            putExtra("message_key", "")
        }).also {
            finish()
        }
    }

    /**
     * Needed only on Android 13 and later, where posting notifications is a runtime permission;
     * the tracking event fires only when the prompt is actually requested.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.notification_permission))
            // This request code must match the one checked in onRequestPermissionsResult, or the
            // grant event is never tracked.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                22
            )
        }
    }

    /**
     * Binds the bottom bar to the nav graph and, on every destination change, decides the bar's
     * visibility from the destination id and its arguments.
     */
    private fun setupNavigation() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        binding.bottomNavigation.also { navView ->
            navView.setupWithNavController(navController())
        }
        navController().addOnDestinationChangedListener { _, dest, args ->
            val isWhite = args?.getBoolean("isWhiteStyle") ?: false
            val hide = args?.getBoolean("hideBottomNavigation") ?: false
            updateBottomNavVisibility(dest.id, isWhite || hide)
        }
    }

    /**
     * On first launch it only clears the first-launch flag and shows nothing. Later, for a guest,
     * it shows the login sheet at most once within 24 hours of the last time it was shown, unless
     * the shared view model suppresses the prompt.
     */
    private fun checkAuthentication() {
        if (preferencesCache.isFirstLaunch()) {
            lifecycleScope.launch {
                viewModel.appPreferences().setFirstLaunch(false)
            }
            return
        }
        if (!sessionHelper.isLoggedIn()) {
            val lastTimeSaved = preferencesCache.lastLoginModalDate()
            // True when under one whole day has passed. For example, 10 hours equals 36,000,000
            // ms, divided by 86,400,000 gives 0, which is true and suppresses the sheet; 30 hours
            // gives 1, which is false and allows it.
            val lastLoginScreenDisplayedDate = if (lastTimeSaved != null) {
                val diff = (Date().time - lastTimeSaved)
                val days = diff / (24 * 60 * 60 * 1000)
                days == 0L
            } else false

            if (!sessionHelper.isLoggedIn() && !lastLoginScreenDisplayedDate && !sharedViewModel.isLoginPromptSuppressed()) {
                EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.general_login_modal_show))
                LoginOrRegisterBottomSheetDialog.show(supportFragmentManager, this)
                // Records the moment of display, which the 24-hour check above reads on the next
                // launch.
                lifecycleScope.launch {
                    viewModel.appPreferences().setLastLoginModalDate(Date().time)
                }
            }
        }
    }

    /**
     * The tag is compared with the className of a new CampaignsFragment instance, so senders must
     * put that same value in arg_bottom_nav_tag.
     */
    private fun openCampaignsIfSelected() {
        val bottomNavSelectionTag = intent.getStringExtra("arg_bottom_nav_tag")
        if (bottomNavSelectionTag == CampaignsFragment().className) {
            navController().navigate(R.id.nav_campaigns)
        }
    }

    /**
     * Handles one intent, from onCreate or onNewIntent. The first source found wins and most paths
     * return, so a deeplinkParams extra hides every later extra.
     */
    private fun checkIntent(intent: Intent?) {
        val deeplinkParams = intent?.getStringExtra("deeplinkParams")
        if (!deeplinkParams.isNullOrEmpty()) {
            showDefaultProgress()
            val safeUrl = deeplinkParams

            lifecycleScope.launch {
                // The progress indicator stays up for two seconds before it is dismissed and the
                // deep-link search screen opens; the coroutine is tied to the activity lifecycle.
                delay(2000)
                dismissProgressDelayed()
                navController().navigate(
                    R.id.deeplinkSearchFragment,
                    bundleOf(
                        "deeplinkParams" to safeUrl,
                        "fromSearchFragment" to false,
                        "statusBar" to false,
                    )
                )
            }
            return
        } else if (favoriteSearchUrl.length > 0) {
            // Cleared after use, so a later checkIntent call from onNewIntent does not open the
            // same favourite search again.
            openDeepLink(favoriteSearchUrl)
            favoriteSearchUrl = ""
            return
        } else if (juzdanReturnUrl.isNotEmpty()) {
            showDefaultProgress()

            lifecycleScope.launch {
                delay(2000)
                dismissProgressDelayed()
                val uri = Uri.parse(juzdanReturnUrl)
                // Missing request_id becomes an empty string rather than null, so the bundle
                // always holds a string.
                val requestId = uri.getQueryParameter("request_id") ?: ""

                val bundle = Bundle().apply {
                    putString("arg_url", juzdanReturnUrl)
                    putString("arg_request_id", requestId)
                }

                when {
                    juzdanReturnUrl.contains("ucak-bileti") -> {
                        navController().navigate(R.id.nav_webview_flights, bundle)
                    }
                    juzdanReturnUrl.contains("otobus-bileti") -> {
                        navController().navigate(R.id.nav_webview_bus, bundle)
                    }
                    juzdanReturnUrl.contains("arac-kiralama") -> {
                        navController().navigate(R.id.nav_webview_car_rental, bundle)
                    }
                    juzdanReturnUrl.contains("otel") -> {
                        // Hotel return URLs carry the id under requestId, which overwrites the
                        // request_id value stored above.
                        val hotelRequestId = uri.getQueryParameter("requestId") ?: ""
                        bundle.putString("arg_request_id", hotelRequestId)
                        navController().navigate(R.id.nav_webview_hotel, bundle)
                    }
                }
            }
            return
        }

        if (intent != null) {
            if (intent.getBooleanExtra("arg_open_my_tickets", false)) {
                // Turns a type such as "tickets_bus" into "bus"; a missing type becomes an empty
                // string.
                val tabName = intent.getStringExtra("arg_tickets_type")?.replace("tickets_", "") ?: ""
                selectTicketsTab(tabName)
                return
            }
            // Precedence: the deferred link from SessionHelper, then the adjust_value extra, then
            // SessionHelper.deepLink.
            val adjustValue = SessionHelper.deferredDeeplink ?: intent.getStringExtra("adjust_value") ?: SessionHelper.deepLink
            if (!adjustValue.isNullOrEmpty()) {
                // Captured before the static fields are cleared, so each stored link is consumed
                // once and the tracking event still knows whether it was deferred.
                val deferred = SessionHelper.deferredDeeplink != null
                SessionHelper.deferredDeeplink = null
                SessionHelper.deepLink = null
                showDefaultProgress()
                val uri = Uri.parse(adjustValue.decodeUrl())
                // Adjust resolves the link, for example by following a short link, and hands the
                // final URL to launchAdjustDeepLink.
                Adjust.processAndResolveDeeplink(AdjustDeeplink(uri), this) {
                    launchAdjustDeepLink(deferred = deferred, deeplinkUrl = it)
                }
                return
            }
            // Only positive ids count, so the default of -1 or a zero is ignored.
            if (intent.getIntExtra("menu_item_id", -1) > 0) {
                selectMenuItem(intent.getIntExtra("menu_item_id", -1))
                return
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("message_key"))) {
                showMessageDialogWithDismiss(intent.getStringExtra("message_key"))
            }
            // Navigation waits half a second. The open_search value is passed to the main
            // destination unchanged.
            val openSearchUrl = intent.getStringExtra("open_search")
            if (openSearchUrl != null && openSearchUrl.isNotEmpty()) {
                lifecycleScope.launch {
                    delay(500)
                    navController().navigate(R.id.nav_main, bundleOf("open_search" to openSearchUrl))
                }
            }
            val openWebViewUrl = intent.getStringExtra("open_webview")
            val openWebViewTitle = intent.getStringExtra("webview_title") ?: ""
            if (openWebViewUrl != null && openWebViewUrl.isNotEmpty()) {
                // Opens a separate activity, so it can run together with the navigation steps in
                // this method.
                WebViewActivity.start(this, openWebViewTitle, openWebViewUrl, true)
            }
            // The tag holds a fragment className. Each known value maps to a destination,
            // SearchHistoryFragment maps to nothing, and unknown tags are ignored.
            val tag = intent.getStringExtra("from_notification_fragment_tag")
            if (tag != null) {
                if (tag == CheckinFragment().className) {
                    lifecycleScope.launch {
                        delay(500)
                        // Passes the title and the booking fields from checkinIntent. Missing last
                        // name or PNR become empty strings, and the description and button texts
                        // are left empty.
                        navController().navigate(R.id.nav_checkin, bundleOf("title" to intent.getStringExtra(CheckinFragment.titleKey), "descriptionText" to "", "buttonText" to "", "lastName" to intent.getStringExtra("ARGS_LAST_NAME").orEmpty(), "pnr" to intent.getStringExtra("ARGS_PNR").orEmpty()))
                    }
                } else if (tag == PassengersFragment().className) {
                    navController().navigate(R.id.nav_passenger_list, Bundle())
                } else if (tag == HistoryFragment().className) {
                    lifecycleScope.launch {
                        delay(500)
                        navController().navigate(R.id.nav_reservations, bundleOf("type" to "reservation"))
                    }
                } else if (tag == NotificationsListFragment().className) {
                    lifecycleScope.launch {
                        delay(500)
                        navController().navigate(R.id.my_notifications_fragment)
                    }
                } else if (tag == SearchHistoryFragment().className) {
                    // nothing to open for this tag
                } else if (tag == ClickHandler().className) {
                    lifecycleScope.launch {
                        delay(500)
                        navController().navigate(R.id.nav_settings, bundleOf("isWhiteStyle" to false))
                    }
                } else if (tag == CampaignsFragment().className) {
                    lifecycleScope.launch {
                        delay(500)
                        navController().navigate(
                            R.id.nav_campaigns,
                            bundleOf("ARGS_CAMPAIGN_SLUG" to intent.getStringExtra("ARGS_CAMPAIGN_SLUG"))
                        )
                    }
                } else if (tag == GiftCardFragment().className) {
                    lifecycleScope.launch {
                        delay(500)
                        navController().navigate(R.id.nav_gift_card, Bundle())
                    }
                }
            }
            // Separate from menu_item_id: any value other than -1 is passed to selectMenuItem,
            // including zero or negative ids.
            val menuItemId = intent.getIntExtra("target-menu", -1)
            if (-1 != menuItemId) {
                selectMenuItem(menuItemId)
            }
            intent.getStringExtra("deep-link")?.let { deepLink ->
                if (deepLink.startsWith("travelapp://home/login") || deepLink.startsWith("travelapp://home/signup")) {

                    // LoginFromMenuActivity'ye yönlendir
                    LoginFromMenuActivity.start(this, deepLink)
                }
            }
        }
    }

    /**
     * Picks a destination from the first adjust_* keyword contained in the resolved URL, then
     * reports the URL, the matched tag and the deferred flag to TrackingClient. Unmatched URLs are
     * reported with the tag "unknown".
     */
    private fun routeAdjustLink(deeplinkUrl: String, deferred: Boolean) {
        var tag = "unknown"

        when {
            deeplinkUrl.contains("adjust_home") -> {
                tag = "adjust_home"

                // Looks for the search container among the nav host's current fragments; if it is
                // not showing, nothing changes.
                val searchFragment = getNavChildFragmentManager().fragments.filterIsInstance<SearchContainerFragment>().firstOrNull()
                searchFragment?.selectTabIndex(SearchContainerViewModel.tabIndexOf(deeplinkUrl))
            }

            deeplinkUrl.contains("adjust_quick_operations") -> {
                tag = "adjust_quick_operations"
                binding.bottomNavigation.setSelectedItemId(R.id.nav_quick_opperation)
            }

            // The four adjust_pnr_query_* checks must stay above adjust_pnr, because every one of
            // those URLs also contains "adjust_pnr" and would otherwise land on the
            // quick-operations tab.
            deeplinkUrl.contains("adjust_pnr_query_flight") -> {
                tag = "adjust_pnr_query_flight"
                navController().navigate(R.id.pnrQueryFragment, bundleOf("selectedTabIndex" to SearchContainerViewModel.flightTabIndex()))
            }

            deeplinkUrl.contains("adjust_pnr_query_bus") -> {
                tag = "adjust_pnr_query_bus"
                navController().navigate(R.id.pnrQueryFragment, bundleOf("selectedTabIndex" to SearchContainerViewModel.busTabIndex()))
            }

            deeplinkUrl.contains("adjust_pnr_query_car") -> {
                tag = "adjust_pnr_query_car"
                navController().navigate(R.id.pnrQueryFragment, bundleOf("selectedTabIndex" to SearchContainerViewModel.carTabIndex()))
            }

            deeplinkUrl.contains("adjust_pnr_query_hotel") -> {
                tag = "adjust_pnr_query_hotel"
                navController().navigate(R.id.pnrQueryFragment, bundleOf("selectedTabIndex" to SearchContainerViewModel.hotelTabIndex()))
            }

            deeplinkUrl.contains("adjust_pnr") -> {
                tag = "adjust_pnr"
                binding.bottomNavigation.setSelectedItemId(R.id.nav_quick_opperation)
                // Selects the quick-operations tab, then navigates there with index 1 in the
                // arguments.
                navController().navigate(R.id.nav_quick_opperation, bundleOf("selectedIndex" to 1))
            }

            deeplinkUrl.contains("adjust_opportunity_flights") -> {
                tag = "adjust_opportunity_flights"
                binding.bottomNavigation.setSelectedItemId(R.id.nav_main)
                navController().navigate(R.id.opportunityFlightsFragment,
                    bundleOf(
                        "type" to 0,
                        "originCode" to null
                    ))
            }

            deeplinkUrl.contains("adjust_map") -> {
                tag = "adjust_map"
                binding.bottomNavigation.setSelectedItemId(R.id.nav_main)

                // Goes down two fragment levels, from the nav host to the search container to the
                // search fragment; any missing level ends the chain with null and skips the call.
                val searchFragment = getNavChildFragmentManager().fragments
                    .filterIsInstance<SearchContainerFragment>()
                    .firstOrNull()
                    ?.childFragmentManager?.fragments
                    ?.filterIsInstance<SearchFragment>()
                    ?.firstOrNull()

                searchFragment?.viewModel?.initVelvoRia()
            }

            deeplinkUrl.contains("adjust_favorites") -> {
                tag = "adjust_favorites"
                navController().navigate(R.id.nav_favorites)
            }

            deeplinkUrl.contains("adjust_wallet") -> {
                tag = "adjust_wallet"
                navController().navigate(R.id.nav_wallet, Bundle())
            }

            deeplinkUrl.contains("adjust_hotel_rate") -> {
                tag = "adjust_hotel_rate"
                val lastPart = deeplinkUrl.split("adjust_hotel_rate=").lastOrNull()
                lastPart?.split("endof")?.firstOrNull()?.let { encodedUrl ->
                    val decodedUrl = if (!encodedUrl.contains("https://")) "https://$encodedUrl" else encodedUrl
                    WebViewActivity.start(this, ResourceProvider.getString(R.string.rate_us), decodedUrl, true, true)
                }
            }

            deeplinkUrl.contains("adjust_common") -> {
                // The target URL lies between "adjust_common=" and the next "endof". Without an
                // "endof" after it, nothing happens.
                val startIndex = deeplinkUrl.indexOf("adjust_common=") + "adjust_common=".length
                val endIndex = deeplinkUrl.indexOf("endof", startIndex)
                if (endIndex != -1) {
                    var url = deeplinkUrl.substring(startIndex, endIndex)

                    // Restores the slash that gets lost after the scheme
                    if (url.startsWith("https:/") && !url.startsWith("https://")) {
                        url = url.replace("https:/", "https://")
                    }

                    val fullUrl = if (url.startsWith("https://www.travelsite.example")) {
                        url
                    } else if (url.contains("www.travelsite.example") || url.contains("shortlink.example")) {
                        // Short links leave at once through openDeepLink and return, so the intent
                        // data is not replaced.
                        if (url.contains("shortlink.example")) {
                            lifecycleScope.launch {
                                openDeepLink(url)
                            }
                            return
                        }
                        "https://$url"
                    } else if (url.startsWith("travelsite.example")) {
                        "https://www.$url"
                    } else if (!url.startsWith("https://")) {
                        "https://www.travelsite.example$url"
                    } else url

                    if (!url.contains("shortlink.example")) {
                        val uri = Uri.parse(fullUrl)
                        // The intent's data is replaced with the built URL before the link opens.
                        intent.data = uri
                        openDeepLink(fullUrl)
                    }
                }
                // Returning here skips the tracking call at the end of the method, so
                // adjust_common links are never reported.
                return
            }

            deeplinkUrl.contains("adjust_reservation_detail") -> {
                tag = "adjust_reservation_detail"
                deeplinkUrl.split("adjust_reservation_detail=").lastOrNull()
                    ?.split("endof")?.firstOrNull()
                    ?.let { encodedUrl ->
                        val decodedUrl = if (!encodedUrl.contains("https://")) "https://$encodedUrl" else encodedUrl
                        BrowserActivity.start(this, "", decodedUrl)
                    }
            }

            deeplinkUrl.contains("adjust_campaigns") -> {
                tag = "adjust_campaigns"
                binding.bottomNavigation.setSelectedItemId(R.id.nav_campaigns)
                val bundle = Bundle().apply {
                    // Keeps the part of the parsed URI's host before the first "="; a URI without
                    // a host passes null as the slug.
                    putString("ARGS_CAMPAIGN_SLUG", Uri.parse(deeplinkUrl).host?.split("=")?.firstOrNull())
                }
                navController().navigate(R.id.nav_campaigns, bundle)
                EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.campaigns))
            }

            deeplinkUrl.contains("adjust_search") -> {
                tag = "adjust_search"
                // The text between "adjust_search=" and "endof" is opened as a web search link
                // through openDeepLink.
                deeplinkUrl.split("adjust_search=").lastOrNull()
                    ?.split("endof")?.firstOrNull()
                    ?.let { url -> openDeepLink(url) }

            }
            deeplinkUrl.contains("adjust_invoice_url") -> {
                tag = "adjust_invoice_url"
                deeplinkUrl.split("adjust_invoice_url=").lastOrNull()
                    ?.split("endof")?.firstOrNull()
                    ?.let { url ->
                        val finalInvoiceUrl = Uri.decode(
                            url.replace("https:/www", "https://www").split("url=").last()
                        )
                        PdfViewerActivity.start(
                            this,
                            getString(R.string.my_invoices),
                            finalInvoiceUrl,
                            ResourceProvider.getString(R.string.page_error),
                            ResourceProvider.getString(R.string.tickets_list_empty),
                            ServiceType.Flight,
                            DocumentType.INVOICE
                        )
                    }
            }

            deeplinkUrl.contains("adjust_coupons") -> {
                tag = "adjust_coupons"
                // The coupon tab index comes from the same URL parsing as the search tabs.
                val couponTabIndex = SearchContainerViewModel.tabIndexOf(deeplinkUrl)
                val args = CouponFragmentArgs(couponTabIndex)
                navController().navigate(R.id.couponFragment, args.toBundle())
                EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.my_coupons))
            }

            deeplinkUrl.contains("adjust_success_tickets_bus") -> {
                tag = "adjust_success_tickets_bus"
                // The four success_tickets cases pass the whole URL as the tickets "type", so the
                // tickets screen receives the full link.
                selectTicketsTab(deeplinkUrl)
            }

            deeplinkUrl.contains("adjust_success_tickets_flight") -> {
                tag = "adjust_success_tickets_flight"
                selectTicketsTab(deeplinkUrl)
            }

            deeplinkUrl.contains("adjust_success_tickets_car") -> {
                tag = "adjust_success_tickets_car"
                selectTicketsTab(deeplinkUrl)
            }

            deeplinkUrl.contains("adjust_success_tickets_hotel") -> {
                tag = "adjust_success_tickets_hotel"
                selectTicketsTab(deeplinkUrl)
            }

            deeplinkUrl.contains("adjust_story") -> {
                tag = "adjust_story"
                openStory()
            }
        }

        // The "deffered" key is spelled as it stands, and the flag is sent as a string.
        val adjustMap = HashMap<String, Any?>().apply {
            put("deeplink", deeplinkUrl)
            put("tag", tag)
            put("deffered", deferred.toString())
        }
        TrackingClient.trackEvent(ResourceProvider.getString(R.string.general_adjust_deeplink), adjustMap)
    }

    /**
     * Opens a web search or reservation link. Reservation-check URLs open in a web view at once.
     * Bus, car and hotel URLs, and flight URLs with the flight keyword, are sent to
     * DeepLinkViewModel, and the matching LiveData result later navigates. Transfer URLs switch
     * the pending tab and navigate right away.
     */
    private fun openDeepLink(deeplinkUrl: String) {
        try {
            val uri = Uri.parse(deeplinkUrl)
            val url = uri.toString()
            FirebaseCrashlytics.getInstance().setCustomKey("deeplink", url)
            // Path fragments that open in a WebViewActivity instead of the native search.
            val nonOrganicSearchUrl = listOf(
                "check-reservation",
                "pnr-sonuc",
                "otobus-bileti/rezervasyon-detay",
                "otel/rezervasyon-sorgula-auth",
                "otel/rezervasyon-sorgula",
                "arac-kiralama/rezervasyon"
            )

            for (keyword in nonOrganicSearchUrl) {
                if (url.contains(keyword)) {
                    val title =
                        intent.getStringExtra("webview_title").orEmpty()
                    if (url.isEmpty()) break
                    WebViewActivity.start(
                        this,
                        title,
                        url,
                        true
                    )
                    return
                }
            }

            // Checks run in order, so the bus keyword is tested before the hotel one, and a URL
            // holding both is treated as a bus link.
            if (url.contains("otobus-bileti")) {
                val busID = uri.lastPathSegment
                // The last path segment is the bus id; a URL without one throws, and the catch
                // below records the error.
                deepLinkViewModel.loadBusDetails(busID!!)
                // Old observers are removed first, so repeated links leave one callback and
                // navigate once per result.
                deepLinkViewModel.busResult.removeObservers(this)

                deepLinkViewModel.busResult
                    .observe(this) { response -> onBusDeepLink(this, response) }
            } else if (url.contains("/arac-kiralama/arama")) {
                deepLinkViewModel.getCarDeepLinkDetails(url)
                deepLinkViewModel.carDeepLinkResult.removeObservers(this)
                deepLinkViewModel.carDeepLinkResult
                    .observe(this) { response -> onCarDeepLink(this, response) }
            } else if (url.contains("/transfer/")) {
                    // Only sets the pending tab and opens the main screen; no request is made.
                    pendingTabIndex = SearchContainerViewModel.transferTabIndex()
                    navController().navigate(R.id.nav_main)
            } else if (url.contains("otel")) {
                deepLinkViewModel.handleHotelDeepLink(HotelDeepLinkRequest(url))
                deepLinkViewModel.hotelDeeplinkResult.removeObservers(this)
                deepLinkViewModel.hotelDeeplinkResult
                    .observe(this) { response -> onHotelDeepLink(this, response) }
            } else {
                // Parsed for every remaining URL, but only flight URLs load a result; any other
                // URL ends here without navigating.
                val searchLink = SearchLink.parse(uri)
                if (url.contains(SearchLink.TicketLinkType.UCAK_BILETI.value)) {
                    deepLinkViewModel.loadFlightDeepLink(searchLink)
                    deepLinkViewModel.deepLinkResult.removeObservers(this)
                    deepLinkViewModel.deepLinkResult
                        .observe(this) { response ->
                            onFlightDeepLink(this, response)
                        }
                }
            }
        } catch (e: Exception) {
            // Any parse or request-setup failure goes to Crashlytics and the log; the user stays
            // on the current screen.
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e, "Error parsing deep link")
        }

    }

    /**
     * Moves the Adjust callback onto the main dispatcher, because routing touches views and
     * navigation; it also dismisses the progress indicator shown in checkIntent.
     */
    private fun launchAdjustDeepLink(deferred: Boolean, deeplinkUrl: String) {
        CoroutineScope(Dispatchers.Main).launch {
            dismissProgressDelayed()
            routeAdjustLink(deeplinkUrl, deferred)
        }
    }

    /**
     * Stories are turned off when the activity was opened after a dismissed registration; for a
     * logged-in user the main tab is also selected.
     */
    private fun openStory() {
        val fromRegistrationDismiss = intent.getBooleanExtra("from-registration-dismiss", false)
        sharedViewModel.showStories = !fromRegistrationDismiss
        if (sessionHelper.isLoggedIn()) {
            binding.bottomNavigation.setSelectedItemId(R.id.nav_main)
        }
    }

    private fun observeUser() {
        // Registers an observer that ignores every value, so the user LiveData has an active
        // observer while this activity is started.
        viewModel.userLiveData.observe(this) { _: User? -> }
    }

    /**
     * Logged-in users go straight to their tickets list. Guests trigger a tracking event and get
     * the PNR query dialog with empty last-name and PNR fields.
     */
    private fun showPnrQueryDialog() {
        if (sessionHelper.isLoggedIn()) {
            val bundle = Bundle().apply {
                putString("title", ResourceProvider.getString(R.string.query_pnr))
            }
            navController().navigate(R.id.userTicketsFragment, bundle)
            return
        }

        EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.pnr_query))

        val bundle = Bundle().apply {
            putString("title", ResourceProvider.getString(R.string.query_pnr))
            putString("descriptionText", ResourceProvider.getString(R.string.query_pnr_description))
            putString("buttonText", ResourceProvider.getString(R.string.action_search))
            putString("lastName", "")
            putString("pnr", "")
        }
        navController().navigate(R.id.pnrQueryDialogFragment, bundle)
    }

    /**
     * Selects the tickets tab, then navigates with the given string as the "type" argument, which
     * may be a short type or a full deep-link URL.
     */
    private fun selectTicketsTab(deeplinkUrl: String) {
        binding.bottomNavigation.setSelectedItemId(R.id.nav_my_tickets)
        val bundle = Bundle().apply {
            putString("type", deeplinkUrl)
        }
        navController().navigate(R.id.nav_my_tickets, bundle)
    }

    /**
     * A null response is ignored. Otherwise the response is stored, auto-search is turned off, and
     * the main screen opens to show it.
     */
    private fun onBusDeepLink(activity: HomeActivity, response: BusDeepLinkResponse?) {
        if (response != null) {
            activity.busDeepLink = response
            activity.isFlightDeepLink = false
            activity.sharedViewModel.busDeepLinkResponse = response
            activity.sharedViewModel.startSearchAutomatically = false
            activity.navController().navigate(R.id.nav_main)
        }
    }

    private fun onHotelDeepLink(activity: HomeActivity, response: HotelDeeplinkResponse?) {
        if (response != null) {
            // The HTML content is removed from the response and kept in SessionStore, so the
            // response stored here and in sharedViewModel carries no HTML.
            val json = response.contentHtml
            response.contentHtml = null
            SessionStore.storeContentHtml(json)
            activity.hotelDeepLink = response
            activity.isFlightDeepLink = false
            activity.sharedViewModel.hotelDeeplinkResponse = response
            activity.navController().navigate(R.id.nav_main)
        }
    }

    /**
     * Unlike the bus case, this turns auto-search on, so the flight search runs on its own when
     * the main screen opens.
     */
    private fun onFlightDeepLink(activity: HomeActivity, response: DeepLinkResponse?) {
        if (response != null) {
            activity.deepLinkDetail = response
            activity.sharedViewModel.deepLinkResponse = response
            activity.sharedViewModel.startSearchAutomatically = true
            activity.isFlightDeepLink = true
            activity.navController().navigate(R.id.nav_main)
        }
    }

    /**
     * Runs even when the response is null. The bundle then holds a null response with the
     * car-search flag still set, and the car tab becomes pending.
     */
    private fun onCarDeepLink(activity: HomeActivity, response: CarDeepLinkResponse?) {
        val bundle = Bundle().apply {
            putParcelable("CAR_DEEPLINK_RESPONSE", response)
            putBoolean("IS_CAR_SEARCH_REQUEST", true)

        }
        activity.pendingTabIndex = SearchContainerViewModel.carTabIndex()
        activity.navController().navigate(R.id.nav_main, bundle)
    }

    /**
     * Returns true without acting; drawer choices are routed through selectMenuItem instead.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Maps a drawer-menu id to a destination. Unknown ids do nothing.
     */
    fun selectMenuItem(itemId: Int) {
        // For guests, the sheet is shown over the current screen and the navigation below still
        // runs; the sheet does not block it.
        if (tabMenuIds.contains(itemId) && !sessionHelper.isLoggedIn()) {
            AuthBottomSheet.createWithoutCallbacks(
                showWithoutMember = true
            ).show(getNavChildFragmentManager(), "login-signup")
        }
        when (itemId) {
            R.id.menu_campaigns -> {
                // The campaign slug is read from the activity's current intent, not from the menu
                // item.
                val args = bundleOf("ARGS_CAMPAIGN_SLUG" to getIntent().getStringExtra("ARGS_CAMPAIGN_SLUG"))
                navController().navigate(R.id.nav_campaigns, args)
            }

            R.id.menu_help -> {
                EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.action_help))
                val url = ResourceProvider.getString(R.string.help_url)
                val args = bundleOf(
                    "title" to ResourceProvider.getString(R.string.help),
                    "url" to url
                )
                navController().navigate(R.id.nav_help, args)
            }

            R.id.menu_visa -> {
                val args = bundleOf(
                    "title" to ResourceProvider.getString(R.string.visa_information),
                    "url" to ResourceProvider.getString(R.string.visa_url)
                )
                navController().navigate(R.id.nav_web_view, args)
            }

            R.id.menu_wallet -> {
                EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.action_wallet))
                val args = bundleOf()
                navController().navigate(R.id.nav_wallet, args)
            }

            R.id.menu_contact -> {
                val args = bundleOf(
                    "title" to ResourceProvider.getString(R.string.contact),
                    "url" to ResourceProvider.getString(R.string.contact_url)
                )
                navController().navigate(R.id.nav_web_view, args)
            }

            R.id.menu_settings -> {
                val args = bundleOf()
                navController().navigate(R.id.nav_settings, args)
            }

            R.id.menu_gift_card -> {
                val args = bundleOf()
                navController().navigate(R.id.nav_gift_card, args)
            }

            R.id.menu_about -> {
                val args = bundleOf()
                navController().navigate(R.id.nav_about, args)
            }

            R.id.menu_faq -> {
                val args = bundleOf(
                    "title" to ResourceProvider.getString(R.string.faq),
                    "url" to ResourceProvider.getString(R.string.faq_page, "0.9.6.0")
                )
                navController().navigate(R.id.nav_web_view, args)
            }

            R.id.menu_coupons -> {
                val args = bundleOf()
                navController().navigate(R.id.nav_coupons, args)
            }

            R.id.menu_logout -> showLogoutDialog()

            R.id.menu_passengers -> {
                navController().navigate(R.id.nav_passenger_list, Bundle())
            }

            R.id.menu_my_tickets -> {
                EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.action_my_tickets))
                // isWhiteStyle true makes the destination listener hide the bottom bar on the
                // tickets screen.
                val args = bundleOf("isWhiteStyle" to true)
                navController().navigate(R.id.nav_my_tickets, args)
            }

            R.id.menu_invoices -> {
                EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.action_invoices))
                val args = bundleOf()
                navController().navigate(R.id.nav_invoices, args)
            }

            R.id.menu_reservations -> {
                EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.action_reservations))
                val args = bundleOf("type" to "ticket")
                navController().navigate(R.id.nav_reservations, args)
            }

            R.id.menu_pnr_query -> showPnrQueryDialog()

            R.id.menu_history -> {
                val args = bundleOf()
                navController().navigate(R.id.nav_history, args)
            }

            R.id.menu_profile -> {
                val args = bundleOf()
                navController().navigate(R.id.nav_profile, args)
            }

            R.id.menu_account -> {
                val args = bundleOf()
                navController().navigate(R.id.nav_account_settings, args)
            }

            R.id.menu_blog -> {
                val args = bundleOf()
                navController().navigate(R.id.nav_blog, args)
            }

            R.id.menu_share -> {
                val url = ResourceProvider.getString(R.string.share_and_earn)
                val args = bundleOf(
                    "title" to ResourceProvider.getString(R.string.share_friend),
                    "url" to url
                )
                navController().navigate(R.id.nav_web_view, args)
            }
        }
    }

    /**
     * On a top-level screen other than main, back returns to the main screen. On main it asks
     * before closing every activity in the task. Deeper screens pop one level.
     */
    override fun onBackRequested() {
        if (isTopLevelDestination(navController())) {
            val destination = navController().currentDestination
            if (destination != null && destination.id == R.id.nav_main) {
                EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.general_exit_modal_show))
                showConfirmDialog(
                    ResourceProvider.getString(R.string.logout_dialog_title),
                    ResourceProvider.getString(R.string.logout_dialog_message),
                    ResourceProvider.getString(R.string.action_logout),
                    ResourceProvider.getString(R.string.dismiss),
                    { _, _ -> finishAffinity() },
                    { _, _ -> },
                    true
                )
                return
            }
            // Pops the current top-level screen and opens main, so back from any other tab lands
            // on search.
            navController().popBackStack()
            navController().navigate(R.id.nav_main)
            return
        }
        navController().popBackStack()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only a non-empty result with its first entry granted counts; the request code matches
        // the one used in requestNotificationPermission.
        if (requestCode == 22 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.action_notification_permission_grant))
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Used when the activity is already running and receives a new intent. The fields filled in
     * onCreate are not refreshed here, but the new extras are passed to checkIntent.
     */
    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
        checkIntent(intent)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A new listener is built on every resume and dropped in onPause, so only one is
        // registered at a time. A change to the "language" key replaces this screen with
        // MainActivity.
        prefListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "language" -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        }
        prefs?.registerOnSharedPreferenceChangeListener(prefListener)

    }

    override fun onPause() {
        super.onPause()
        // Language changes made while the activity is paused are not seen by this listener.
        prefs?.unregisterOnSharedPreferenceChangeListener(prefListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Before the first onResume, prefs is null, so the safe call skips its argument and the
        // lateinit listener is never read.
        prefs?.unregisterOnSharedPreferenceChangeListener(prefListener)
    }

    /**
     * After confirmation, the view model logs out and the activity restarts, so all screens
     * rebuild in the logged-out state.
     */
    fun showLogoutDialog() {
        showConfirmDialog(
            ResourceProvider.getString(R.string.logout_dialog_title),
            ResourceProvider.getString(R.string.logout_dialog_message),
            ResourceProvider.getString(R.string.action_logout),
            ResourceProvider.getString(R.string.dismiss),
            { _, _ ->
                viewModel.logout()
                restartHome()
            },
            { _, _ -> },
            true
        )
    }

    /**
     * Callback from the login-or-register sheet. It opens the auth sheet, offering the guest
     * option only when the result says the user is not logged in.
     */
    override fun onResult(isLoggedIn: Boolean) {
        AuthBottomSheet.createWithoutCallbacks(
            showWithoutMember = !isLoggedIn
        ).show(getNavChildFragmentManager(), "login-signup")
        EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.action_general_login_modal_login))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 897 and RESULT_OK are handled; a returned target-menu id
        // other than -1 is opened like a drawer choice.
        if (requestCode == 897 && resultCode == RESULT_OK) {
            val targetMenu = data?.getIntExtra("target-menu", -1)
            if (targetMenu != null && targetMenu != -1) {
                selectMenuItem(targetMenu)
            }
        }
    }

    /**
     * A hide request wins. Otherwise, only the five listed top-level destinations show the bar;
     * every other destination hides it.
     */
    fun updateBottomNavVisibility(destinationId: Int, shouldHide: Boolean) {
        when {
            shouldHide -> {
                binding.bottomNavigation.visibility = View.GONE
            }

            destinationId == R.id.accountFragment ||
            destinationId == R.id.nav_campaigns ||
            destinationId == R.id.nav_my_tickets ||
            destinationId == R.id.nav_quick_opperation ||
            destinationId == R.id.nav_main -> {
                binding.bottomNavigation.visibility = View.VISIBLE
            }

            else -> {
                binding.bottomNavigation.visibility = View.GONE

            }
        }
    }

    /**
     * Public setters let other screens overwrite the deep-link state that this activity's handlers
     * normally set.
     */
    fun setBusDeepLink(response: BusDeepLinkResponse?) { busDeepLink = response }

    fun setDeepLinkDetail(response: DeepLinkResponse?) { deepLinkDetail = response }

    fun setPendingTabIndex(tabIndex: Int) { pendingTabIndex = tabIndex }

    fun setFlightDeepLink(isFlight: Boolean) { isFlightDeepLink = isFlight }

    /**
     * Fragments inside the nav host are found through this manager, as in routeAdjustLink.
     */
    fun getNavChildFragmentManager(): FragmentManager = navHostFragment.childFragmentManager

    /**
     * Valid only after setupNavigation has assigned navHostFragment.
     */
    fun navController(): NavController = navHostFragment.navController

    /**
     * Has no effect; callers may use it without side effects.
     */
    fun refreshMenu() {}

    /** The home header's logo leads back to the main search screen. */
    fun onLogoClicked() {
        // Pops every destination above nav_main and keeps nav_main itself; if nav_main is not on
        // the back stack, nothing is popped.
        navController().popBackStack(R.id.nav_main, false)
    }

    /**
     * Intent builders for this activity. Each sets NEW_TASK, CLEAR_TASK and CLEAR_TOP, so any
     * existing task is cleared and the activity starts fresh through onCreate rather than
     * onNewIntent.
     */
    companion object {

        /**
         * The extras land in sharedViewModel in onCreate. open_webview also starts a
         * WebViewActivity from checkIntent when it is not empty.
         */
        fun startWithBusDeepLink(
            context: Context,
            deeplinkDetail: DeepLinkResponse?,
            busDeepLinkDetail: BusDeepLinkResponse?,
            searchType: String?,
            deeplinkUrl: String?,
            webviewTitle: String?
        ) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("open_search", searchType)
                putExtra("deep-link-detail", deeplinkDetail)
                putExtra("bus-deep-link-detail", busDeepLinkDetail)
                putExtra("open_webview", deeplinkUrl)
                putExtra("webview_title", webviewTitle)
            }
            context.startActivity(intent)
        }

        /**
         * Same as the bus variant, but the hotel detail goes under the key onCreate reads into
         * hotelDeeplinkResponse.
         */
        fun startWithHotelDeepLink(
            context: Context,
            deeplinkDetail: DeepLinkResponse?,
            hotelDeeplinkDetail: HotelDeeplinkResponse?,
            searchType: String?,
            deeplinkUrl: String?,
            webviewTitle: String?
        ) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("open_search", searchType)
                putExtra("deep-link-detail", deeplinkDetail)
                putExtra("hotel-deep-link-detail", hotelDeeplinkDetail)
                putExtra("open_webview", deeplinkUrl)
                putExtra("webview_title", webviewTitle)
            }
            context.startActivity(intent)
        }

        fun startWithSearch(
            context: Context,
            deeplinkDetail: DeepLinkResponse? = null,
            searchType: String?,
            deeplinkUrl: String?,
            webviewTitle: String?,
            autoStartSearch: Boolean = false
        ) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("open_search", searchType)
                putExtra("deep-link-detail", deeplinkDetail)
                putExtra("open_webview", deeplinkUrl)
                putExtra("webview_title", webviewTitle)
                // The extra is added only when true; otherwise onCreate reads its default of
                // false.
                if (autoStartSearch) putExtra("arg_start_search_automatically", true)
            }
            context.startActivity(intent)
        }

        /**
         * Returns the intent without starting it. The tag makes checkIntent open check-in with the
         * given last name and PNR and a fixed title.
         */
        fun checkinIntent(
            context: Context,
            lastname: String,
            pnr: String
        ): Intent = Intent(context, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("from_notification_fragment_tag", CheckinFragment().className)
            putExtra("ARGS_LAST_NAME", lastname)
            putExtra("ARGS_PNR", pnr)
            putExtra(CheckinFragment.titleKey,
                ResourceProvider.getString(R.string.pnr_control_title))
        }

        fun notificationsIntent(context: Context): Intent =
            Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("from_notification_fragment_tag", NotificationsListFragment().className)
            }

        fun campaignIntent(context: Context, campaignId: String?, campaignSlug: String?): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("ARGS_CAMPAIGN_ID", campaignId)
                putExtra("ARGS_CAMPAIGN_SLUG", campaignSlug)
                putExtra("from_notification_fragment_tag", CampaignsFragment().className)
            }
        }

        fun giftCardIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("from_notification_fragment_tag", GiftCardFragment().className)
            }
        }

        /**
         * Opens on the flight tab with the story flag, which onCreate passes to
         * sharedViewModel.setOpenStory.
         */
        fun storyIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("argSelectedTabIndex", SearchContainerViewModel.flightTabIndex())
                putExtra("arg_open_story", true)
            }
        }

        /**
         * A null URL reads back as an empty string in onCreate, and checkIntent then skips the
         * wallet-return path.
         */
        fun juzdanIntent(context: Context, url: String?): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("arg_juzdan_return_url", url)
            }
        }

        /**
         * deeplinkParams has the highest priority in checkIntent, so it opens the deep-link search
         * screen after the two-second progress.
         */
        fun startWithDeeplinkParams(
            context: Context,
            deeplinkParams: String
        ) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("deeplinkParams", deeplinkParams)
            }
            context.startActivity(intent)
        }

        fun tabIntent(context: Context, tabIndex: Int): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("argSelectedTabIndex", tabIndex)
            }
        }

        /**
         * Convenience wrapper that starts the intent from tabIntent directly.
         */
        fun startTab(context: Context, tabIndex: Int) { context.startActivity(tabIntent(context, tabIndex)) }

        fun favoriteSearchIntent(context: Context, searchType: String?): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The value is stored under the favourite-search key, which onCreate copies into
                // favoriteSearchUrl and checkIntent opens through openDeepLink.
                putExtra("arg_favorite_search_url", searchType)
            }
        }

    }

}
