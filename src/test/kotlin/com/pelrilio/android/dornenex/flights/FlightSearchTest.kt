package com.pelrilio.android.dornenex.flights

import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.login3.LoginFragment
import app.airports.AirportSearchAdapter
import com.pelrilio.android.dornenex.features.airports.AirportsActivity
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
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

/** Flight search from the start: log in (as LoginTest does), HomeActivity's first product tab is the flight search form. */
@RunWith(RobolectricTestRunner::class)
class FlightSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun startBackend() {
        Backend.start(); Backend.reset()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "flight-search-test")
        app.contentResolver.acquireContentProviderClient("com.pelrilio.android.dornenex.iconics.core.provider")?.close()
    }

    /** The HomeActivity the login from the start opens. */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, homeIntentAfterLogin(app)).setup().get()

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    private inline fun <reified T : Fragment> find(home: HomeActivity): T? =
        home.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<T>().firstOrNull { it.view != null }

    private fun searchForm(home: HomeActivity): SearchFragment {
        idleUntil { find<SearchFragment>(home) != null }
        return find<SearchFragment>(home)!!
    }

    @Test
    fun homeShowsTheFlightSearchForm() {
        val b = searchForm(home()).binding
        assertTrue(b.root.isShown)
        assertEquals(View.VISIBLE, b.flightOneWayContainer.visibility)
        assertTrue(b.submitButton.isShown)
    }

    /** The origin card opens the airport picker; typed text lists the backend's airports; a pick fills the form's origin. */
    @Test
    fun anAirportPickedInThePickerFillsTheOrigin() {
        val home = home()
        searchForm(home).binding.cardMiddle.performClick()
        idleUntil { find<AirportsActivity>(home) != null }
        val picker = find<AirportsActivity>(home)!!
        picker.binding.searchAndFilter.edtSearch.setText("Ankara")
        val list = picker.binding.recyclerView
        idleUntil { list.adapter is AirportSearchAdapter && list.adapter!!.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { find<SearchFragment>(home)?.viewModel?.departureAirport != null }
        val form = searchForm(home)
        assertEquals("Ankara", form.viewModel.departureAirport?.cityName)
        assertTrue(form.binding.textFour.text.isNotEmpty())
    }
}
