package com.pelrilio.android.dornenex.flights

import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import android.content.Context
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import app.flight.baggage2.PassengerFormAction
import com.pelrilio.android.dornenex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/** Flight search from the start: log in (as LoginTest does), HomeActivity's first product tab is the flight search form. */
@RunWith(RobolectricTestRunner::class)
class FlightSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "flight-search-test")

    @Test
    fun homeShowsTheFlightSearchForm() {
        val b = searchForm(homeAfterLogin(app)).binding
        assertTrue(b.root.isShown)
        assertEquals(View.VISIBLE, b.flightOneWayContainer.visibility)
        assertTrue(b.submitButton.isShown)
    }

    /** The origin card opens the airport picker; typed text lists the backend's airports; a pick fills the form's origin. */
    @Test
    fun anAirportPickedInThePickerFillsTheOrigin() {
        val home = homeAfterLogin(app)
        pick(home, searchForm(home).binding.cardMiddle, "Ankara")
        val form = searchForm(home)
        assertEquals("Ankara", form.viewModel.departureAirport?.cityName)
        assertTrue(form.binding.textFour.text.isNotEmpty())
    }

    /** The loading screen runs the search and the results list the route's flights, cheapest first, each card with its departure time and total price. */
    @Test
    fun aSearchFromTheFormListsTheRoutesFlights() {
        val results = searchAnkaraIstanbul(homeAfterLogin(app))
        assertEquals(listOf("XB212", "XA102"), results.flightNumbers())
        val list = results.binding.recyclerViewFlight
        layOut(list)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView.texts()
        assertTrue(card.any { it.startsWith("ESB") && it.endsWith("IST") })
        assertTrue(card.toString(), "18:45" in card && "Toplam 1,575.00 TL" in card)
    }

    /** Sort by departure time from the sort sheet: the list is reordered, earliest first, and so are its cards. */
    @Test
    fun sortingByDepartureTimeReordersTheResults() {
        val home = homeAfterLogin(app)
        val results = searchAnkaraIstanbul(home)
        results.binding.buttonSort.performClick()
        idleUntil { find<FilterOrderFragment>(home) != null }
        val rows = find<FilterOrderFragment>(home)!!.binding.listView
        layOut(rows)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { results.flightNumbers().first() == "XA102" }
        assertEquals(listOf("XA102", "XB212"), results.flightNumbers())
        val list = results.binding.recyclerViewFlight
        layOut(list)
        assertTrue("09:15" in list.findViewHolderForAdapterPosition(0)!!.itemView.texts())
    }

    /** On a one-way search a flight's card goes on to checkout: the passenger form of the chosen flight. */
    @Test
    fun aFlightCardOpensThePassengerForm() {
        val form = passengerForm(homeAfterLogin(app))
        assertEquals("XB212", form.viewModel.getFlightDetail()!!.departureSegments.single().flightNumber)
        assertEquals(1, form.passengerInfoViewModel.getPassengerCount()) // the search's one adult
        assertTrue(form.binding.itemList.isShown)
        assertEquals(3, form.binding.itemList.adapter!!.itemCount) // contact, passenger and invoice forms
    }

    /** The passenger form refuses a name with a digit; a name of letters (Turkish ones too) passes. */
    @Test
    fun thePassengerFormRefusesANameWithADigit() {
        val rows = passengerForm(homeAfterLogin(app)).passengerInfoViewModel
        rows.onAction(PassengerFormAction.NameChanged("Ay3e"), 0)
        rows.onAction(PassengerFormAction.SurnameChanged("Yılmaz"), 0)
        assertFalse(rows.validatePassengers())
        val errors = rows.getUiModels()[0].inputErrorState
        assertEquals(app.getString(R.string.message_name_error), errors.nameError)
        assertEquals("", errors.surnameError)
    }
}
