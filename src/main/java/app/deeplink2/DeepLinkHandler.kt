/*
 * Routes an incoming deep-link URL to one screen of the home activity by checking its text, in a
 * fixed order, for known substrings. The first match wins. Some branches navigate or open a web
 * view at once. Others register observers on the DeepLinkViewModel, start a load, and finish in an
 * apply function when the result arrives. The apply functions store the response in DeepLinkState
 * and select a search tab, either by posting a "SEARCH_CONTAINER_RESULT" fragment result or by
 * navigating straight to the search container.
 */
package app.deeplink2

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import app.analytics.EventTracker
import app.application.DeepLinkState
import app.deeplink.DeepLinkViewModel
import app.dialog.getBooleanRes
import api.request.SearchLink
import app.support.SessionHelper
import com.dornenex.common.util.SessionStore
import com.dornenex.data.car.model.response.CarDeepLinkResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.request.HotelDeepLinkRequest
import com.dornenex.model.response.BusDeepLinkResponse
import com.dornenex.model.response.DeepLinkResponse
import com.dornenex.model.response.HotelDeeplinkResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.notification.WebViewActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

object DeepLinkHandler {

    /**
     * Returns true when a branch claimed the link and false when none matched or an exception was
     * caught. For async branches, true only means the request was started. Because these are
     * substring checks, order decides the outcome: "otobus-bileti/rezervasyon-detay" is caught by
     * the browser whitelist before the bus branch, "/arac-kiralama/arama" before "/arac-kiralama",
     * and any bus link before the looser "otel" check.
     */
    private fun handleDeepLink(
        activity: HomeActivity,
        fragmentManager: FragmentManager,
        uri: Uri,
        deepLinkViewModel: DeepLinkViewModel,
        sharedViewModel: DeepLinkState,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ): Boolean {

        return try {
            val sessionHelper = SessionHelper.instance
            // Reset on every call, before any branch runs, so the flag never carries over from an
            // earlier link.
            sessionHelper.isDeepLinkHandled = false

            val deeplink = uri.toString()

            // Set before branching, so any crash recorded later in this session carries the most
            // recent deep link.
            FirebaseCrashlytics.getInstance().setCustomKey("deeplink",deeplink)

            // Links containing any of these fragments open in an in-app web view rather than a
            // native screen. Checking them before the bus, car and hotel branches keeps
            // reservation-lookup URLs out of those search flows.
            val browserRedirectWhitelist = listOf(
                "check-reservation",
                "pnr-sonuc",
                "otobus-bileti/rezervasyon-detay",
                "otel/rezervasyon-sorgula-auth",
                "otel/rezervasyon-sorgula",
                "arac-kiralama/rezervasyon"
            )

            // ─────────────────────────────────────────
            // Kampanya
            // ─────────────────────────────────────────
            if (deeplink.contains("/kampanyalar")) {

                // The slug is the last path segment, so ".../kampanyalar/abc" yields "abc". A URL
                // ending in a slash or with no segments can give null here.
                val bundle = Bundle().apply {

                    putString(
                        "ARGS_CAMPAIGN_SLUG",
                        uri.lastPathSegment
                    )
                }

                // Pops up to and including the search container before navigating, so the campaign
                // screen does not stack above an existing search screen.
                activity.navController().popBackStack(
                    R.id.searchContainerFragment,
                    true
                )

                activity.navController().navigate(

                    R.id.action_campaignFragment,

                    bundle
                )

                return true
            }

            // ─────────────────────────────────────────
            // Dornenex link
            // ─────────────────────────────────────────
            if (deeplink.contains("dornenex.go.link") ||
                    deeplink.contains("enuygunapp://")) {

                // The "adjust_story" marker is kept in the shared state's expired flag. The full
                // URL is handed to the session helper before the flight tab is opened.
                val story = deeplink.contains("adjust_story")

                sharedViewModel.expired = story

                sessionHelper.deepLinkUrl = deeplink

                HomeActivity.startTab(

                    activity,
                    SearchContainerViewModel.flightTab
                )

                return true
            }

            // ─────────────────────────────────────────
            // Browser redirect linkleri
            // ─────────────────────────────────────────
            if (browserRedirectWhitelist.any {

                deeplink.contains(it)

            }) {

                WebViewActivity.start(

                    activity,
                    "",
                    deeplink,
                    true
                )

                return true
            }

            // ─────────────────────────────────────────
            // Hediye kart
            // ─────────────────────────────────────────
            if (deeplink.contains("dornenex-hediye-kart")) {

                // The navigation is postponed by 500 ms inside lifecycleScope. If the activity is
                // destroyed first, the coroutine is cancelled and nothing opens. Because it runs
                // later, an exception thrown here falls outside this try block.
                activity.lifecycleScope.launch {

                    delay(500)

                    val bundle = Bundle()

                    activity.navController().navigate(

                        R.id.action_homeFragment_to_giftCardDetailFragment,

                        bundle
                    )
                }

                return true
            }

            // ─────────────────────────────────────────
            // Favori paylaş
            // ─────────────────────────────────────────
            if (deeplink.contains("favori-paylas")) {

                // Two screens are started for the same link, and both use the same title: the
                // search activity entry and a web view.
                HomeActivity.startWithSearch(

                    activity,

                    null,

                    null,

                    deeplink,

                    ResourceUtils.getString(
                        R.string.favorite_share_title
                    ),

                    false
                )

                WebViewActivity.start(

                    activity,

                    ResourceUtils.getString(
                        R.string.favorite_share_title
                    ),

                    deeplink,

                    true
                )

                EventTracker.trackSimpleEvent(
                    ResourceUtils.getString(
                        R.string.screen_menu_favorites
                    )
                )

                return true
            }

            // ─────────────────────────────────────────
            // Araç kiralama arama
            // ─────────────────────────────────────────
            if (deeplink.contains("/arac-kiralama/arama")) {

                // The load is started before the observers are attached. The result is still
                // delivered only if the LiveData-style holder keeps it for a late observer.
                deepLinkViewModel.getCarDeepLinkDetails(
                    deeplink
                )

                // Removing this activity's earlier observers first keeps repeated car links from
                // applying a result twice or calling onFailure more than once. The shared
                // errorEvent is cleared the same way in the bus and hotel branches.
                deepLinkViewModel.carDeepLinkResult.removeObservers(activity)
                deepLinkViewModel.errorEvent.removeObservers(activity)

                deepLinkViewModel.carDeepLinkResult.observe(
                    activity
                ) {

                    applyCarDeepLink(
                        sharedViewModel,
                        activity,
                        it
                    )
                }

                deepLinkViewModel.errorEvent.observe(
                    activity
                ) {

                    onFailure()
                }

                return true
            }

            // ─────────────────────────────────────────
            // Araç kiralama
            // ─────────────────────────────────────────
            // Returns here once the car tab has been opened
            if (deeplink.contains("/arac-kiralama")) {

                // The tab is selected by three means together: the shared step, the activity's
                // pending tab index, and a fragment result on the activity's fragment manager. A
                // later result posted under the same key replaces one that has not been delivered
                // yet.
                val args = bundleOf(
                    "activeSegment" to SearchContainerViewModel.carTab
                )

                sharedViewModel.step = SearchContainerViewModel.carTab

                activity.setPendingTabIndex(SearchContainerViewModel.carTab)

                activity.supportFragmentManager.setFragmentResult(

                    "SEARCH_CONTAINER_RESULT",

                    args
                )

                val startDestination =
                    activity.navController()
                        .graph
                        .startDestinationId

                getBooleanRes(

                    activity.navController(),

                    startDestination
                )

                return true
            }

            // ─────────────────────────────────────────
            // Transfer
            // ─────────────────────────────────────────
            if (deeplink.contains("/transfer/")) {

                // Unlike the car branch, this one posts the result before setting the step and
                // does not set a pending tab index.
                val args = bundleOf(
                    "activeSegment" to SearchContainerViewModel.transferTab
                )

                activity.supportFragmentManager.setFragmentResult(

                    "SEARCH_CONTAINER_RESULT",

                    args
                )

                sharedViewModel.step = SearchContainerViewModel.transferTab

                val startDestination =
                    activity.navController()
                        .graph
                        .startDestinationId

                getBooleanRes(

                    activity.navController(),

                    startDestination
                )

                return true
            }

            // ─────────────────────────────────────────
            // Otobüs detay
            // ─────────────────────────────────────────
            if (deeplink.contains("otobus-bileti")) {

                // The last path segment is used as the bus id. If it is null, the !! below throws,
                // and the catch reports the failure through onFailure and returns false.
                val busId = uri.lastPathSegment

                deepLinkViewModel.busResult.removeObservers(activity)
                deepLinkViewModel.errorEvent.removeObservers(activity)

                // Observers are registered before loadBusDetails, so a result produced during the
                // call is not missed.
                deepLinkViewModel.busResult.observe(
                    activity
                ) {

                    applyBusDeepLink(

                        uri,
                        sharedViewModel,
                        activity,
                        it
                    )
                }

                deepLinkViewModel.errorEvent.observe(
                    activity
                ) {

                    onFailure()
                }

                deepLinkViewModel.loadBusDetails(
                    busId!!
                )

                return true
            }

            // ─────────────────────────────────────────
            // Otel
            // ─────────────────────────────────────────
            if (deeplink.contains("otel")) {

                deepLinkViewModel.hotelDeeplinkResult.removeObservers(activity)
                deepLinkViewModel.errorEvent.removeObservers(activity)

                deepLinkViewModel.hotelDeeplinkResult.observe(
                    activity
                ) {

                    applyHotelDeepLink(
                        sharedViewModel,
                        activity,
                        it
                    )
                }

                deepLinkViewModel.errorEvent.observe(
                    activity
                ) {

                    onFailure()
                }

                // The whole URL is sent as the hotel request, with no parsing on this side.
                deepLinkViewModel.handleHotelDeepLink(
                    HotelDeepLinkRequest(
                        deeplink
                    )
                )

                return true
            }

            // ─────────────────────────────────────────
            // Uçak bileti
            // ─────────────────────────────────────────
            val searchDynamicLink2 =
                SearchLink.Parser.parse(uri)

            if (deeplink.contains(
                    SearchLink.TicketLinkType.UCAK_BILETI.value
                )
            ) {

                // Only the flight result observer is replaced here. No errorEvent observer is
                // attached, so a failed flight load does not call onFailure through this branch.
                deepLinkViewModel.deepLinkResult.removeObservers(activity)

                deepLinkViewModel.deepLinkResult.observe(
                    activity
                ) {

                    applyFlightDeepLink(
                        sharedViewModel,
                        activity,
                        it
                    )
                }

                deepLinkViewModel.loadFlightDeepLink(
                    searchDynamicLink2
                )

                return true
            }

            false

        } catch (e: Exception) {

            // Only exceptions thrown synchronously in this function land here. Failures inside
            // observers or the launched coroutine happen after this function has returned.
            FirebaseCrashlytics.getInstance().recordException(e)

            Timber.e(e, "Error parsing deep link")

            onFailure()

            false
        }
    }

    // ─────────────────────────────────────────
    // Flight
    // ─────────────────────────────────────────
    private fun applyFlightDeepLink(
        sharedViewModel: DeepLinkState,
        activity: HomeActivity,
        deepLinkResponse: DeepLinkResponse?
    ) {

        // With a response, it is stored and the app navigates directly to the search container.
        // Popping the start destination inclusively, with single-top, leaves that container as the
        // only screen above the graph root. With null, the flight tab is selected the same way as
        // in the car-only branch.
        if (deepLinkResponse != null) {

            sharedViewModel.deepLinkResponse =
                deepLinkResponse

            activity.setDeepLinkDetail(deepLinkResponse)

            activity.setFlightDeepLink(
                true
            )

            val startDestination =
                activity.navController().graph.startDestinationId

            val navOptions = NavOptions.Builder()

                .setPopUpTo(
                    startDestination,
                    true,
                    false
                )

                .setLaunchSingleTop(true)

                .build()

            activity.navController().navigate(

                R.id.searchContainerFragment,

                null,

                navOptions
            )

        } else {

            val args = bundleOf(
                "activeSegment" to SearchContainerViewModel.flightTab
            )

            sharedViewModel.step = SearchContainerViewModel.flightTab

            activity.setPendingTabIndex(SearchContainerViewModel.flightTab)

            activity.supportFragmentManager.setFragmentResult(

                "SEARCH_CONTAINER_RESULT",

                args
            )

            val startDestination =
                activity.navController()
                    .graph
                    .startDestinationId

            getBooleanRes(

                activity.navController(),

                startDestination
            )
        }
    }

    // ─────────────────────────────────────────
    // Car
    // ─────────────────────────────────────────
    private fun applyCarDeepLink(
        sharedViewModel: DeepLinkState,
        activity: HomeActivity,
        carDeepLinkResponse: CarDeepLinkResponse?
    ) {

        // A null response is still put into the bundle. IS_CAR_SEARCH_REQUEST is set to true
        // either way, so the receiver must accept a missing CAR_DEEPLINK_RESPONSE.
        val args = Bundle().apply {

            putParcelable(
                "CAR_DEEPLINK_RESPONSE",
                carDeepLinkResponse
            )

            putBoolean(
                "IS_CAR_SEARCH_REQUEST",
                true
            )

            putInt(
                "activeSegment",
                SearchContainerViewModel.carTab
            )
        }

        sharedViewModel.step = SearchContainerViewModel.carTab

        sharedViewModel.carDeepLinkResponse =
            carDeepLinkResponse

        activity.setPendingTabIndex(SearchContainerViewModel.carTab)

        activity.supportFragmentManager.setFragmentResult(

            "SEARCH_CONTAINER_RESULT",

            args
        )

        val startDestination =
            activity.navController().graph.startDestinationId

        getBooleanRes(

            activity.navController(),

            startDestination
        )
    }

    // ─────────────────────────────────────────
    // Bus
    // ─────────────────────────────────────────
    private fun applyBusDeepLink(
        uri: Uri,
        sharedViewModel: DeepLinkState,
        activity: HomeActivity,
        busDeeplinkResponse: BusDeepLinkResponse?
    ) {

        busDeeplinkResponse?.let {

            // A non-empty "gidis" query parameter overrides the departure date in the response's
            // search parameters. For "...?gidis=X", the date becomes "X". An empty value, or null
            // search parameters, leaves the date unchanged.
            uri.getQueryParameter("gidis")

                ?.takeIf { departureDate -> departureDate.isNotEmpty() }

                ?.let { departureDate ->

                    it.searchParameters
                        ?.departureDate = departureDate
                }

            sharedViewModel.busDeepLinkResponse =
                it

            activity.setBusDeepLink(it)

            // Clearing the flight flag marks this navigation as a bus deep link rather than a
            // flight one.
            activity.setFlightDeepLink(
                false
            )

            val startDestination =
                activity.navController().graph.startDestinationId

            val navOptions = NavOptions.Builder()

                .setPopUpTo(
                    startDestination,
                    true,
                    false
                )

                .setLaunchSingleTop(true)

                .build()

            activity.navController().navigate(

                R.id.searchContainerFragment,

                null,

                navOptions
            )

        } ?: run {

            // Without a response, only the bus step is set before the same navigation. The
            // activity gets no bus deep-link data.
            sharedViewModel.step = SearchContainerViewModel.busTab

            val startDestination =
                activity.navController()
                    .graph
                    .startDestinationId

            val navOptions = NavOptions.Builder()

                .setPopUpTo(
                    startDestination,
                    true,
                    false
                )

                .setLaunchSingleTop(true)

                .build()

            activity.navController().navigate(

                R.id.searchContainerFragment,

                null,

                navOptions
            )
        }
    }

    // ─────────────────────────────────────────
    // Hotel
    // ─────────────────────────────────────────
    private fun applyHotelDeepLink(
        sharedViewModel: DeepLinkState,
        activity: HomeActivity,
        hotelDeeplinkResponse: HotelDeeplinkResponse?
    ) {

        hotelDeeplinkResponse?.let {

            sharedViewModel.step = SearchContainerViewModel.hotelTab

            // The HTML is taken off the response and cleared before
            // HotelSearchParameters.fromDeepLink runs, so the parameters are built with
            // contentHtml null. The HTML goes to SessionStore instead. This mutates the observed
            // response object.
            val token = it.contentHtml

            it.contentHtml = null

            SessionStore.storeContentHtml(token)

            val args = bundleOf(

                "activeSegment" to SearchContainerViewModel.hotelTab,

                "HOTEL_SEARCH_REQUEST" to
                        HotelSearchParameters.fromDeepLink(it),

                "IS_HOTEL_SEARCH_REQUEST" to true
            )

            activity.supportFragmentManager.setFragmentResult(

                "SEARCH_CONTAINER_RESULT",

                args
            )

            val startDestination =
                activity.navController()
                    .graph
                    .startDestinationId

            getBooleanRes(

                activity.navController(),

                startDestination
            )

        } ?: run {

            // With no hotel response, only the hotel tab is selected, with no search request
            // attached.
            sharedViewModel.step = SearchContainerViewModel.hotelTab

            val args = bundleOf(
                "activeSegment" to SearchContainerViewModel.hotelTab
            )

            activity.supportFragmentManager.setFragmentResult(

                "SEARCH_CONTAINER_RESULT",

                args
            )

            val startDestination =
                activity.navController()
                    .graph
                    .startDestinationId

            getBooleanRes(

                activity.navController(),

                startDestination
            )
        }
    }

    // ─────────────────────────────────────────
    // Public entry
    // ─────────────────────────────────────────
    fun handle(
        activity: HomeActivity,
        fragmentManager: FragmentManager,
        url: String,
        deepLinkViewModel: DeepLinkViewModel,
        sharedViewModel: DeepLinkState,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ): Boolean {

        // Uri.parse runs inside this try. handleDeepLink catches its own exceptions, so this catch
        // covers parsing and anything that escapes it, and reports through the same onFailure
        // path.
        return try {

            val uri = Uri.parse(url)

            handleDeepLink(
                activity,
                fragmentManager,
                uri,
                deepLinkViewModel,
                sharedViewModel,
                onSuccess,
                onFailure
            )

        } catch (e: Exception) {

            FirebaseCrashlytics.getInstance().recordException(e)

            Timber.e(e, "Error parsing deep link URL")

            onFailure()

            false
        }
    }
}
