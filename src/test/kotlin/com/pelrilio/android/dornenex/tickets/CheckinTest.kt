/*
 * Robolectric tests that drive the online check-in flow to the reservation page, either by a
 * guest's path through the screens or straight from HomeActivity's check-in intent. The path goes
 * from MainActivity through LoginActivity's "not now" to HomeActivity's quick-operations tab and
 * the check-in form. The shared host field is set by checkIn or by the intent test, and only
 * afterwards read by the assertions. A correct surname is checked through the navigation
 * destination and its "url" argument, and a wrong one through the MaterialDialog showing the
 * server's message.
 */
package com.pelrilio.android.dornenex.tickets

import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.login3.LoginFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.bralezo.BraleZoFragment
import com.pelrilio.android.dornenex.features.checkin.CheckinFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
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

/** Online check-in from the quick-operations tab of a user who skipped the login at the start: PNR and surname -> the reservation page. */
@RunWith(RobolectricTestRunner::class)
class CheckinTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Late-initialised, so reading it before checkIn or the intent test has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: NavHostFragment

    /**
     * JUnit runs this before each test, so every test starts from what startApp sets up under the
     * "checkin-test" name.
     */
    @Before fun setUp() = startApp(app, "checkin-test")

    /** MainActivity -> intro -> login's "not now" -> HomeActivity -> quick operations' check-in card; submits pnr / surname. */
    private fun checkIn(pnr: String, surname: String) {
        // setup() takes MainActivity through create, start and resume, and the wait lets it launch
        // its next screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Pops the intro's intent without building it, since the login screen is built directly
        // below with a fresh intent.
        shadowOf(main).nextStartedActivity // the intro
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        // Page 0 of the pager holds the LoginFragment, and the idle attaches it so that single()
        // finds exactly one, or else throws.
        login.binding.pager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.mFilterHeader.txtNotNow.performClick()
        // "Not now" starts HomeActivity, and its intent is reused below so any extras it carries
        // reach the built activity.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().visible().get()
        // Switching the tab navigates asynchronously, so the idle is needed before the
        // quick-operations fragment can be cast.
        home.binding.bottomNavigation.selectedItemId = R.id.nav_quick_opperation
        shadowOf(Looper.getMainLooper()).idle()
        host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as BraleZoFragment).binding.cardTwo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The idle after the card's click makes CheckinFragment the primary navigation fragment,
        // and the cast fails otherwise.
        val form = host.childFragmentManager.primaryNavigationFragment as CheckinFragment
        // passwordText takes the PNR and editText takes the surname.
        form.binding.passwordText.setText(pnr)
        form.binding.editText.setText(surname)
        // Returns without waiting, so each caller waits for its own outcome.
        form.binding.actionButton.performClick()
    }

    @Test
    fun aPnrWithItsSurnameOpensTheCheckinPage() {
        checkIn("DNX4K7", "yilmaz")
        // With DNX4K7 and "yilmaz" the flow should end on the web view, whose "url" argument must
        // end in that PNR's reservation path.
        idleUntil { host.navController.currentDestination?.id == R.id.collapsableWebViewFragment }
        assertEquals(R.id.collapsableWebViewFragment, host.navController.currentDestination?.id)
        val url = host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("url")
        assertTrue(url, url!!.endsWith("/ucak-bileti/rezervasyon/DNX4K7"))
    }

    /** A check-in notification's intent (NotificationsListFragment -> HomeActivity.checkinIntent): the form gets its PNR and surname and opens the page. */
    @Test
    fun theCheckinIntentOpensTheFormFilledAndTheReservationPage() {
        // checkinIntent takes the surname before the PNR.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.checkinIntent(app, "yilmaz", "DNX4K7")).setup().visible().get()
        host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Waits for the arguments as well as the destination, so requireArguments below does not
        // throw.
        assertTrue(idleUntil { host.navController.currentDestination?.id == R.id.collapsableWebViewFragment && host.childFragmentManager.primaryNavigationFragment?.arguments != null })
        val url = host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("url")
        // orEmpty turns a null url into a failed assertion rather than a crash, and the message
        // lists the backend requests.
        assertTrue("$url; requests: ${Backend.get().requests()}", url.orEmpty().endsWith("/ucak-bileti/rezervasyon/DNX4K7"))
    }

    @Test
    fun aWrongSurnameStaysOnTheFormWithTheServersMessage() {
        // "Kaya" is not DNX4K7's surname, so the dialog appears and navigation must stay on
        // nav_checkin.
        checkIn("DNX4K7", "Kaya")
        idleUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        assertEquals(R.id.nav_checkin, host.navController.currentDestination?.id)
        assertTrue((ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.contains("bulunamadı"))
    }
}
