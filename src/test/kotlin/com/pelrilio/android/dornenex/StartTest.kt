package com.pelrilio.android.dornenex

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import android.net.Uri
import android.os.Looper
import app.auth.ui.AuthBottomSheet
import app.auth.ui.LoginOrRegisterBottomSheetDialog
import com.pelrilio.android.dornenex.features.bralezo.BraleZoFragment
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.campaigns.CampaignCategory
import com.pelrilio.android.dornenex.features.campaigns.CampaignsFragment
import com.pelrilio.android.dornenex.features.coupons.CouponFragment
import com.pelrilio.android.dornenex.features.flights.tickets.MyTicketsFragment
import com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity
import com.pelrilio.android.dornenex.features.pnr.PnrRequestFragment
import com.pelrilio.android.dornenex.notification.WebViewActivity
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.internetconnectionerror.AccessRefusedActivity
import com.pelrilio.android.dornenex.features.internetconnectionerror.ApiUnavailableActivity
import com.pelrilio.android.dornenex.features.internetconnectionerror.InternetConnectionErrorActivity
import com.pelrilio.android.dornenex.features.mobilewebview.MobileWebViewActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.passenger.PassengersFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn
import com.pelrilio.android.dornenex.features.intro.IntroActivity
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/** The program's start: the Application boots, MainActivity asks the backend for the settings and routes on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before fun setUp() = startApp(ApplicationProvider.getApplicationContext(), "start-test")
    @After fun stopBackend() { Backend.setSettingsStatus(0) } // 0 = no fault: a status of 200 answered the settings with no data

    /** Runs MainActivity until it starts the next activity (network answers come on other threads). */
    private fun nextScreen(start: Intent? = null): Intent {
        val main = (if (start == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, start)).setup().get()
        var next: Intent? = null
        idleUntil { next = shadowOf(main).nextStartedActivity; next != null }
        return next ?: throw AssertionError("MainActivity started nothing")
    }

    private fun carLinkHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, nextScreen(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/arac-kiralama")).setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java))).setup().get()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as? MaterialDialog

    @Test
    fun firstRunGoesFromTheSplashToTheIntro() {
        assertEquals(IntroActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun anUnavailableBackendShowsTheApiUnavailableScreen() {
        Backend.setSettingsStatus(503)
        assertEquals(ApiUnavailableActivity::class.java.name, nextScreen().component?.className)
    }

    /** No server answers the settings call (the request fails, twice retried): the no-connection screen. */
    @Test
    fun noServerShowsTheInternetConnectionErrorScreen() {
        Backend.stop() // the @After's switch starts it again
        val next = nextScreen()
        assertEquals(InternetConnectionErrorActivity::class.java.name, next.component?.className)
        assertTrue(Robolectric.buildActivity(InternetConnectionErrorActivity::class.java, next).setup().get().binding.panelButton.isShown)
    }

    /** A user who logged in earlier starts on the home's search tab, on its flight product tab; the start registers the device's push id (HMS here, the token source a test device can have). */
    @Test
    fun aReturningUserStartsOnTheSearchTabsFlightProduct() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        homeIntentAfterLogin(app)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        val next = nextScreen()
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertTrue(idleUntil { home.find<SearchContainerFragment>()?.view != null })
        assertEquals(R.id.nav_main, home.binding.bottomNavigation.selectedItemId)
        assertEquals(SearchContainerViewModel.flightTabIndex(), home.find<SearchContainerFragment>()!!.binding.viewPagerTabStrip.selectedTabPosition)
        assertTrue(idleUntil { Backend.get().store().devices["start-test"]?.has("user_id") == true })
    }

    /** An access token the server no longer knows (as when it expires) gets a 401: the refresh token renews it and the call goes through. */
    @Test
    fun anExpiredAccessTokenIsRenewedWithTheRefreshToken() {
        val home = homeAfterLogin(ApplicationProvider.getApplicationContext())
        Backend.get().store().userTokens.clear()
        val list = home.openFromAccount<PassengersFragment>(R.id.addressBookLayout, R.id.nav_passenger_list)
        assertTrue(idleUntil { "Deniz Yilmaz" in texts(list.binding.recyclerView) })
        assertTrue(Backend.get().requests().any { "get-passenger-list" in it && it.endsWith("401") })
    }

    /** A server message of type web opens its page instead of the start screens. */
    @Test
    fun aWebMessageFromTheServerOpensItsPage() {
        Backend.setSettings("system_message", """{"status":true,"type":"web","subject":"Duyuru","message":"https://www.travelapp.example/duyuru"}""")
        val next = nextScreen()
        assertEquals(MobileWebViewActivity::class.java.name, next.component?.className)
        assertEquals("https://www.travelapp.example/duyuru", next.getStringExtra("web_url"))
    }

    /** A version below the server's minimum gets the update dialog, whose button opens the store page; nothing else starts. */
    @Test
    fun anExpiredVersionMustUpdate() {
        Backend.setSettings("versions", """{"current_version":470,"min_version":470,"bad_versions":[]}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val expired = main.getString(R.string.this_version_is_expired_do_you_want_to_update_the_app)
        assertTrue(idleUntil { latestDialog()?.contentView?.text?.toString() == expired })
        assertTrue(shadowOf(main).nextStartedActivity == null)
        latestDialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals("market://details?id=com.example.travelapp", shadowOf(main).nextStartedActivity.dataString)
    }

    /** Back on the home's search tab asks before leaving; its confirm closes the app. */
    @Test
    fun backOnTheHomeAsksBeforeLeaving() {
        val home = carLinkHome()
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(home.getString(R.string.logout_dialog_title), latestDialog()!!.titleView.text.toString())
        latestDialog()!!.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aCarRentalLinkOpensHomeOnTheCarTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/arac-kiralama"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val home = nextScreen(link)
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(SearchNavigation.carTab(), home.getIntExtra("argSelectedTabIndex", -1))
        val shown = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        idleUntil { shown.find<SearchContainerFragment>()?.view != null }
        assertEquals(SearchNavigation.carTab(), shown.find<SearchContainerFragment>()!!.binding.viewPager.currentItem)
    }

    /** 403 on the settings: the access-refused screen binds its layout, and its button closes it. */
    @Test
    fun aRefusedClientSeesTheAccessRefusedScreenAndItsButtonClosesIt() {
        Backend.setSettingsStatus(403)
        val next = nextScreen()
        assertEquals(AccessRefusedActivity::class.java.name, next.component?.className)
        val refused = Robolectric.buildActivity(AccessRefusedActivity::class.java, next).setup().get()
        touch(refused.findViewById<EnBtn>(R.id.mainBtn))
        assertTrue(refused.isFinishing)
    }

    /** A guest's home after the first start offers the log-in-or-sign-up sheet once a day; its log-in button opens the sign-in sheet. */
    @Test
    fun aGuestsLaterStartOffersTheLogInOrSignUpSheet() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/arac-kiralama"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val homeIntent = nextScreen(link)
        val first = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        assertTrue(idleUntil { !first.preferencesCache.isFirstLaunch() })
        assertTrue(first.find<LoginOrRegisterBottomSheetDialog>() == null) // the first start only marks itself done
        val later = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val sheet = later.find<LoginOrRegisterBottomSheetDialog>()!!
        assertTrue(idleUntil { sheet.view != null })
        sheet.requireView().findViewById<android.view.View>(R.id.confirm_button).performClick()
        assertTrue(idleUntil { later.find<AuthBottomSheet>() != null })
        assertTrue(later.find<LoginOrRegisterBottomSheetDialog>() == null)
    }

    // The app's Adjust links (MainActivity keeps the link, HomeActivity.routeAdjustLink opens its screen).

    /** The link [base][route] opened from the start (by a user signed in first when [signedIn]): the HomeActivity it leads to. */
    private fun adjustLink(route: String, signedIn: Boolean = false, base: String = "https://travelapp.go.example/"): HomeActivity {
        val app = ApplicationProvider.getApplicationContext<Context>()
        if (signedIn) homeIntentAfterLogin(app)
        val start = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("$base$route")).setClass(app, MainActivity::class.java)).setup()
        val main = start.get()
        var next: Intent? = null
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == HomeActivity::class.java.name }; next != null })
        // destroyed as it finished: a later settings answer of its start path (it asks twice when the push token fails) would keep the link for the next start
        start.pause().stop().destroy()
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    private fun HomeActivity.opens(destination: Int) = idleUntil { navController().currentDestination?.id == destination }

    /** Whether the home started an activity of [type] with [url] among its extras. */
    private fun HomeActivity.started(type: Class<*>, url: String) = idleUntil {
        generateSequence { shadowOf(this).nextStartedActivity }.any { i -> i.component?.className == type.name && i.extras!!.keySet().any { i.extras!!.get(it) == url } }
    }

    @Test
    fun theHomeLinkOpensTheSearchTabOnTheProductItNames() {
        val home = adjustLink("adjust_home_hotel")
        assertTrue(idleUntil { home.find<SearchContainerFragment>()?.binding?.viewPagerTabStrip?.selectedTabPosition == SearchContainerViewModel.hotelTabIndex() })
    }

    @Test
    fun theQuickOperationsLinkOpensThatTab() {
        val home = adjustLink("adjust_quick_operations")
        assertTrue(home.opens(R.id.nav_quick_opperation))
        assertTrue(idleUntil { home.find<BraleZoFragment>()?.view != null })
    }

    /** The adjust_pnr_query_{flight,hotel,bus,car} links open the PNR request screen on their product's tab (here the hotel's). */
    @Test
    fun aPnrQueryLinkOpensThePnrRequestsOnItsProductsTab() {
        val home = adjustLink("adjust_pnr_query_hotel")
        assertTrue(home.opens(R.id.pnrQueryFragment))
        assertTrue(idleUntil { home.find<PnrRequestFragment>()?.takeIf { it.view != null }?.binding?.viewPager?.currentItem == SearchContainerViewModel.hotelTabIndex() })
    }

    /** adjust_pnr: the quick operations tab's PNR requests entry, which for a signed-in user opens the PNR request screen. */
    @Test
    fun thePnrLinkOpensThePnrRequestsFromTheQuickOperations() {
        val home = adjustLink("adjust_pnr", signedIn = true)
        assertTrue(home.opens(R.id.pnrQueryFragment))
        assertEquals(R.id.nav_quick_opperation, home.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun theCouponsLinkOpensTheCouponsOnItsProductsTab() {
        val home = adjustLink("adjust_coupons_bus", signedIn = true)
        assertTrue(home.opens(R.id.couponFragment))
        assertTrue(idleUntil { home.find<CouponFragment>()?.takeIf { it.view != null }?.binding?.viewPager?.currentItem == SearchContainerViewModel.busTabIndex() })
    }

    /** The adjust_success_tickets_{flight,hotel,bus,car} links open My Tickets on their product's tab (here the car's). */
    @Test
    fun aSuccessTicketsLinkOpensMyTicketsOnItsProductsTab() {
        val home = adjustLink("adjust_success_tickets_car", signedIn = true)
        assertTrue(home.opens(R.id.nav_my_tickets))
        assertTrue(idleUntil { home.find<MyTicketsFragment>()?.takeIf { it.view != null }?.binding?.viewPager?.currentItem == SearchContainerViewModel.carTabIndex() })
    }

    /** The page links: the link's address after "=" up to "endof", completed to https (the invoice's as given). */
    @Test
    fun theHotelRateLinkOpensItsPageInTheWebView() {
        val home = adjustLink("adjust_hotel_rate=www.travelsite.example/otel/degerlendirme/42endof")
        assertTrue(home.started(WebViewActivity::class.java, "https://www.travelsite.example/otel/degerlendirme/42"))
    }

    @Test
    fun theReservationDetailLinkOpensItsPageInTheBrowser() {
        val home = adjustLink("adjust_reservation_detail=www.travelsite.example/rezervasyon/DNX4K7endof")
        assertTrue(home.started(BrowserActivity::class.java, "https://www.travelsite.example/rezervasyon/DNX4K7"))
    }

    @Test
    fun theInvoiceLinkOpensItsPdf() {
        val home = adjustLink("adjust_invoice_url=https://www.travelsite.example/ucak-bileti/belge/DNX4K7/fatura.pdfendof")
        assertTrue(home.started(PdfViewerActivity::class.java, "https://www.travelsite.example/ucak-bileti/belge/DNX4K7/fatura.pdf"))
    }

    /** adjust_campaigns: the campaigns tab, on the tab of the slug the link's host names before "=" (the link opens a second copy over the tab's own). */
    @Test
    fun theCampaignsLinkOpensTheCampaignsOnTheTabItsHostNames() {
        val home = adjustLink("otobus=adjust_campaigns", base = "travelapp://")
        assertTrue(home.opens(R.id.nav_campaigns))
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CampaignsFragment)?.takeIf { it.view != null }?.viewModel?.selectedTab == CampaignCategory.Bus })
        assertTrue(idleUntil { texts(home.window.decorView).contains("Otobüs biletinde uygulamaya özel indirim") })
    }
}
