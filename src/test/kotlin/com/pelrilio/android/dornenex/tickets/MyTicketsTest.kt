package com.pelrilio.android.dornenex.tickets

import com.pelrilio.android.dornenex.texts
import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import android.content.Intent
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.flights.tickets.MyTicketsFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The My Tickets tab of HomeActivity, reached from the start after logging in as the demo user. */
@RunWith(RobolectricTestRunner::class)
class MyTicketsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "tickets-test")

    /** HomeActivity as the login from the start opens it, on the My Tickets tab. */
    private fun ticketsTab(homeIntent: Intent = homeIntentAfterLogin(app)): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().visible().get()
        home.binding.bottomNavigation.selectedItemId = R.id.nav_my_tickets
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun theFlightsTabListsTheSignedInUsersTickets() {
        val home = ticketsTab()
        idleUntil { texts(home.window.decorView).any { it.contains("DNX4K7") } }
        val shown = texts(home.window.decorView)
        assertTrue("tickets shown: $shown; requests: ${Backend.get().requests()}", shown.any { it.contains("DNX4K7") })
    }

    /** The hotel tab lists the user's stays from the hotel API, asked with his token. */
    @Test
    fun theHotelTabListsTheSignedInUsersStays() {
        val home = ticketsTab()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as MyTicketsFragment).binding.viewPager.currentItem = 1
        idleUntil { texts(home.window.decorView).contains("Boğaz Palas Otel") }
        assertTrue("requests: ${Backend.get().requests()}", texts(home.window.decorView).contains("Boğaz Palas Otel"))
    }

    /** The bus tab lists the bus tickets of the user signed in on this device, the car tab his rentals. */
    @Test
    fun theBusAndCarTabsListTheSignedInUsersTicketsAndRentals() {
        val home = ticketsTab()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val pager = (host.childFragmentManager.primaryNavigationFragment as MyTicketsFragment).binding.viewPager
        pager.currentItem = 2
        idleUntil { texts(home.window.decorView).any { it.contains("İzmir") } }
        assertTrue("shown: ${texts(home.window.decorView)}; requests: ${Backend.get().requests()}", texts(home.window.decorView).any { it.contains("İzmir") })
        pager.currentItem = 3
        idleUntil { texts(home.window.decorView).any { it.contains("Toyota Corolla") } }
        assertTrue("shown: ${texts(home.window.decorView)}; requests: ${Backend.get().requests()}", texts(home.window.decorView).any { it.contains("Toyota Corolla") })
    }

    /** MainActivity -> intro -> LoginActivity closed: a guest's tickets tab asks him to sign in and sends no history request. */
    @Test
    fun aGuestIsAskedToSignInAndNoHistoryIsRequested() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.binding.closeButton.performClick()
        val home = ticketsTab(shadowOf(login).nextStartedActivity)
        val signIn = app.getString(R.string.you_are_not_signed_in_83)
        idleUntil { texts(home.window.decorView).contains(signIn) }
        assertTrue(texts(home.window.decorView).contains(signIn))
        assertFalse(Backend.get().requests().toString(), Backend.get().requests().any { it.contains("auth/history.json") })
    }
}
