/*
 * Robolectric tests of the PNR lookup forms, reached from HomeActivity's quick-operations tab
 * after a login, one form for each tab of the PNR request screen. lookUp opens a tab's form, fills
 * it and submits it, stores the NavHostFragment in host, and returns that form. Each test then
 * waits either for navigation to pnrCollapsableWebviewFragment, checking the ending of its "url"
 * argument, or for a MaterialDialog with the server's refusal while the destination stays
 * pnrQueryFragment. The tests cover the flight, hotel, bus and car tabs, and one of them resubmits
 * the same bus form after dismissing the first refusal.
 */
package com.pelrilio.android.dornenex.tickets

import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.bralezo.BraleZoFragment
import com.pelrilio.android.dornenex.features.pnr.PnrFragment
import com.pelrilio.android.dornenex.features.pnr.PnrRequestFragment
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend

/** Quick operations -> PNR request screen -> the tabs' PNR forms (flight, hotel, bus, car), from the start after logging in. */
@RunWith(RobolectricTestRunner::class)
class PnrLookupTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * JUnit runs this before each test, so every test starts from what startApp sets up under the
     * "pnr-test" name.
     */
    @Before fun setUp() = startApp(app, "pnr-test")

    /**
     * Assigned inside lookUp, so every test must call lookUp before reading it.
     */
    private lateinit var host: NavHostFragment

    /** Opens the PNR form of a tab (0 flight, 1 hotel, 2 bus, 3 car) through the quick-operations card and submits pnr / surname. */
    private fun lookUp(pnr: String, surname: String, tab: Int = 0): PnrFragment {
        // homeIntentAfterLogin gives the HomeActivity intent of a logged-in start, and setup plus
        // visible lays out its views.
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntentAfterLogin(app)).setup().visible().get()
        home.binding.bottomNavigation.selectedItemId = R.id.nav_quick_opperation
        // The idle completes the tab's navigation, so the quick-operations fragment is primary
        // before the cast on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as BraleZoFragment).binding.cardThree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The third card leads to PnrRequestFragment, and the idle before this cast lets that
        // navigation finish.
        val request = host.childFragmentManager.primaryNavigationFragment as PnrRequestFragment
        // The forms are child fragments told apart only by their TAB_INDEX argument, and first()
        // throws if no form for the tab exists yet, for example tab 3 picks the car form.
        val form = request.childFragmentManager.fragments.filterIsInstance<PnrFragment>().first { it.requireArguments().getInt("TAB_INDEX") == tab }
        form.binding.passwordEdit.setText(pnr)
        form.binding.usernameEdit.setText(surname)
        // The click goes to the inner en_btn_container view of the submit button.
        form.binding.submitButton.findViewById<View>(R.id.en_btn_container).performClick()
        return form
    }

    @Test
    fun aFlightPnrWithItsSurnameOpensTheReservationPage() {
        lookUp("DNX4K7", "yilmaz")
        // DNX4K7 with "yilmaz" should reach the web view, with a url ending in the flight
        // reservation path for that PNR.
        idleUntil { host.navController.currentDestination?.id == R.id.pnrCollapsableWebviewFragment }
        assertEquals(R.id.pnrCollapsableWebviewFragment, host.navController.currentDestination?.id)
        val url = host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("url")
        assertTrue(url, url!!.endsWith("/ucak-bileti/rezervasyon/DNX4K7"))
    }

    /** The surname is matched whatever its case: "YILMAZ" finds the booking of Yilmaz. */
    @Test
    fun aSurnameTypedInCapitalsIsFound() {
        // The same surname in capitals is sent for DNP8T3, and the booking is expected to be found
        // all the same.
        lookUp("DNP8T3", "YILMAZ")
        idleUntil { host.navController.currentDestination?.id == R.id.pnrCollapsableWebviewFragment }
        assertEquals(R.id.pnrCollapsableWebviewFragment, host.navController.currentDestination?.id)
        val url = host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("url")
        assertTrue(url, url!!.endsWith("/ucak-bileti/rezervasyon/DNP8T3"))
    }

    @Test
    fun aBusTicketsPnrWithItsPassengersSurnameOpensItsPageAndAnotherSurnameIsRefused() {
        // "Kaya" is refused for this bus PNR, so the dialog is read and then dismissed before a
        // second attempt on the same form.
        lookUp("OTB5K2", "Kaya", tab = 2)
        idleUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        assertTrue((ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.contains("bulunamadı"))
        ShadowDialog.getLatestDialog().dismiss()
        // The form is found again through the navigation host, because lookUp's return value was
        // not kept.
        val form = (host.childFragmentManager.primaryNavigationFragment as PnrRequestFragment).childFragmentManager.fragments
            .filterIsInstance<PnrFragment>().first { it.requireArguments().getInt("TAB_INDEX") == 2 }
        // Only the surname changes, and the PNR typed before stays in its field.
        form.binding.usernameEdit.setText("Yılmaz")
        form.binding.submitButton.findViewById<View>(R.id.en_btn_container).performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.pnrCollapsableWebviewFragment }
        val url = host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("url")
        // The bus page's path puts "B-" before the PNR, and a failure lists the backend requests.
        assertTrue("$url; requests: ${Backend.get().requests()}", url!!.endsWith("/otobus-bileti/rezervasyon/B-OTB5K2"))
    }

    @Test
    fun aWrongSurnameIsRefusedWithTheServersMessage() {
        lookUp("DNX4K7", "Kaya")
        idleUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        // A refusal leaves navigation on the query screen.
        assertEquals(R.id.pnrQueryFragment, host.navController.currentDestination?.id)
        assertTrue((ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.contains("bulunamadı"))
    }

    @Test
    fun aHotelReferenceNumberAloneOpensTheStaysPage() {
        // The hotel tab is sent an empty surname, with the reference number alone.
        val form = lookUp("HTL58213", "", tab = 1)
        // On the hotel tab the surname field is hidden and submitting stays enabled without it.
        assertTrue(form.binding.usernameLayout.visibility == View.GONE && form.binding.submitButton.isEnabled)
        idleUntil { host.navController.currentDestination?.id == R.id.pnrCollapsableWebviewFragment }
        val url = host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("url")
        assertTrue(url, url!!.endsWith("/otel/rezervasyon/HTL58213"))
    }

    @Test
    fun aCarRentalsPnrWithAnotherSurnameIsRefused() {
        lookUp("ARC7P4", "Kaya", tab = 3)
        idleUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        assertEquals(R.id.pnrQueryFragment, host.navController.currentDestination?.id)
        // The car tab's refusal is checked against its own longer message text, not just the
        // shared "bulunamadı" fragment.
        assertTrue((ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.contains("araç kiralama bulunamadı"))
    }
}
