package com.pelrilio.android.dornenex.flights

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.airports.AirportSearchAdapter
import app.flight.baggage2.PassengerFormAction
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.airports.AirportsActivity
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.dornenex.common.util.SearchFilter
import com.google.android.material.chip.Chip
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment
import com.pelrilio.android.dornenex.features.common.flightfilters.AllFilterFlightFragment
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.payment.CommonPaymentFlightFragment
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

// The flight search steps the flight tests share: from the home screen's search form to the results and the passenger form.

internal fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

internal inline fun <reified T : Fragment> find(home: HomeActivity): T? =
    home.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<T>().firstOrNull { it.view != null }

internal fun searchForm(home: HomeActivity): SearchFragment {
    idleUntil { find<SearchFragment>(home) != null }
    return find<SearchFragment>(home)!!
}

/** Opens a picker from the form's card, types [text] and taps the airport the backend lists at [position] (the first). */
internal fun pick(home: HomeActivity, card: View, text: String, position: Int = 0) {
    card.performClick()
    idleUntil { find<AirportsActivity>(home) != null }
    val picker = find<AirportsActivity>(home)!!
    picker.binding.searchAndFilter.edtSearch.setText(text)
    val list = picker.binding.recyclerView
    idleUntil { list.adapter is AirportSearchAdapter && list.adapter!!.itemCount > 0 }
    // touched as a finger does: the toolbar above the search field and the list must leave the row to it
    assertTrue(idleUntil { list.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true })
    touch(list.findViewHolderForAdapterPosition(position)!!.itemView)
    idleUntil { find<AirportsActivity>(home) == null }
}

internal fun layOut(v: View) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    v.layout(0, 0, 1080, 1920)
}

internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Ankara -> İstanbul picked (the form's default date is tomorrow; a round trip comes back the same day) and searched: the results screen the loading screen opens. */
internal fun searchAnkaraIstanbul(home: HomeActivity, roundTrip: Boolean = false): OneWaySearchResultsFragment {
    pick(home, searchForm(home).binding.cardMiddle, "Ankara")
    pick(home, searchForm(home).binding.cardBottom, "İstanbul")
    val form = searchForm(home)
    if (roundTrip) form.binding.radioOne.performClick()
    assertEquals(roundTrip, form.viewModel.isTwoWaySearch())
    assertEquals("İstanbul", form.viewModel.destinationAirport?.cityName)
    assertTrue(form.viewModel.searchRequest.departure.isNotEmpty())
    form.binding.submitButton.performClick()
    idleUntil { find<OneWaySearchResultsFragment>(home)?.getResultsAdapter() != null }
    return find<OneWaySearchResultsFragment>(home)!!
}

internal fun OneWaySearchResultsFragment.flightNumbers() = viewModel.getDepartureFlights().map { it.flightInfo.segments[0].flightNumber }

/** Taps the first (cheapest) card of a results list until [chosen]: the list takes taps only 300 ms (real time) after it opens. */
internal fun tapFirstCard(results: OneWaySearchResultsFragment, chosen: () -> Boolean) {
    val list = results.binding.recyclerViewFlight
    layOut(list)
    idleUntil { list.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); chosen() }
}

/** Taps the first (cheapest) card of the one-way results: the passenger form that checkout opens. */
internal fun passengerForm(home: HomeActivity): FlightPassengersFragment {
    val results = searchAnkaraIstanbul(home)
    tapFirstCard(results) { results.viewModel.getWrapper() != null }
    idleUntil { find<FlightPassengersFragment>(home)?.binding?.itemList?.adapter != null }
    return find<FlightPassengersFragment>(home)!!
}

/** The results' filter button, touched as a finger does: the all-filters screen. */
internal fun openFilters(home: HomeActivity, results: OneWaySearchResultsFragment): AllFilterFlightFragment {
    touch(results.binding.buttonFilter)
    idleUntil { find<AllFilterFlightFragment>(home)?.binding?.recyclerView?.adapter != null }
    return find<AllFilterFlightFragment>(home)!!
}

/** The filter screen's row of [filter], scrolled to and laid out (each row is a screen tall). */
internal fun AllFilterFlightFragment.row(filter: SearchFilter): RecyclerView.ViewHolder {
    val rows = binding.recyclerView
    val position = (0 until rows.adapter!!.itemCount).first { rows.adapter!!.getItemViewType(it) == filter.code }
    rows.scrollToPosition(position)
    layOut(rows)
    return rows.findViewHolderForAdapterPosition(position)!!
}

/** The chip that shows [text] in the filter screen's row of [filter]. */
internal fun AllFilterFlightFragment.chip(filter: SearchFilter, text: String): Chip =
    row(filter).itemView.allViews.filterIsInstance<Chip>().first { it.text.toString() == text }

/** The filter screen's show-results button. */
internal fun AllFilterFlightFragment.showResults() {
    binding.button.findViewById<View>(R.id.en_btn_container).performClick()
}

// The checkout steps the checkout and payment tests share.

internal fun FlightPassengersFragment.tapContinue() {
    binding.actionButton.findViewById<View>(R.id.en_btn_container).performClick()
    idleUntil { true }
}

/** The contact row as the user fills it: e-mail, the first listed phone country and a mobile number. */
internal fun FlightPassengersFragment.fillContact(email: String) {
    val contact = contactInfoListItemViewModel
    idleUntil { !contact.countries.value?.data.isNullOrEmpty() }
    contact.selectCountry(contact.countries.value!!.data!!.first { it.phoneNumberPrefix.toString().endsWith("90") })
    contact.emailField.value = email
    contact.phoneField.value = "5321234567"
}

/** Contact and passenger filled in as the user does, then continued. */
internal fun FlightPassengersFragment.fillAndContinue() {
    fillContact("ayse.yilmaz@example.com")
    val rows = passengerInfoViewModel
    rows.onAction(PassengerFormAction.NameChanged("Ayşe"), 0)
    rows.onAction(PassengerFormAction.SurnameChanged("Yılmaz"), 0)
    rows.onAction(PassengerFormAction.BirthDateChanged("1990-05-17"), 0)
    tapContinue()
}

/** The payment screen the booked form opens. */
internal fun payment(home: HomeActivity): CommonPaymentFlightFragment {
    passengerForm(home).fillAndContinue()
    assertTrue(idleUntil { find<CommonPaymentFlightFragment>(home) != null })
    return find<CommonPaymentFlightFragment>(home)!!
}

