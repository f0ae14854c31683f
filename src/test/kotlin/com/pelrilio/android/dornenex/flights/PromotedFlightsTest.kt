package com.pelrilio.android.dornenex.flights

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.flights.PromotedFragments
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import com.pelrilio.android.dornenex.features.ixnenix.filters.PriceFilterFragment
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.afollestad.materialdialogs.MaterialDialog
import stubs.backend.Backend

/**
 * Opportunity flights: the app's adjust_opportunity_flights link from the start opens the promoted flights screen with the stand-in's
 * deals (data/promoted_flights.json priced from flights.json: one adult in economy), nearest departure first; the price filter narrows
 * them, and a picked deal is searched from the flight form.
 */
@RunWith(RobolectricTestRunner::class)
class PromotedFlightsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "promoted-test")

    /** MainActivity opens the link; HomeActivity routes it to the promoted flights screen. */
    private fun openPromoted(): Pair<HomeActivity, PromotedFragments> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://travelapp.go.example/adjust_opportunity_flights")).setClass(app, MainActivity::class.java)
        val start = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val main = start.get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        // destroyed as it finished (as StartTest's links): a later settings answer of its start path would keep the link for the next test's home
        start.pause().stop().destroy()
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertTrue("promoted flights opened", idleUntil { find<PromotedFragments>(home) != null })
        return home to find<PromotedFragments>(home)!!
    }

    /** The cards' routes and the deals' lowest prices once the list shows count cards. */
    private fun deals(screen: PromotedFragments, count: Int): List<Pair<String, Int>> {
        val list = screen.binding.flightList
        assertTrue("$count deals listed", idleUntil { screen.viewModel.flightListFlow.value.size == count && list.adapter?.itemCount == count })
        layOut(list)
        return (0 until count).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvCities).text.toString() to
                screen.viewModel.flightListFlow.value[it].lowestPrice
        }
    }

    @Test
    fun theLinkListsTheDealsThePriceFilterNarrowsThemAndAPickedDealIsSearched() {
        val (home, screen) = openPromoted()
        // the domestic tab (type 0), nearest departure first; prices are the one-adult totals (fare + 180 tax + 45 service; round trips both ways)
        assertEquals(listOf("İstanbul - İzmir" to 2480, "İstanbul - Gaziantep" to 1615, "İstanbul - Ankara" to 1515,
            "İstanbul - Trabzon" to 4100, "İstanbul - Antalya" to 1825), deals(screen, 5))

        // the price chip opens the price sheet (1515..4100); an upper bound of 2000 keeps the deals at or under it
        val chips = screen.binding.segmentBinding.recyclerView
        layOut(chips)
        chips.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(idleUntil { screen.childFragmentManager.fragments.any { it is PriceFilterFragment && it.view != null } })
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<PriceFilterFragment>().single()
        assertEquals(4100 - 1515, sheet.binding.volumeSeekBar.max)
        sheet.binding.volumeSeekBar.progress = 2000 - 1515
        sheet.binding.closeButton.performClick()
        assertEquals(listOf("İstanbul - Gaziantep" to 1615, "İstanbul - Ankara" to 1515, "İstanbul - Antalya" to 1825), deals(screen, 3))

        // the first deal (Sabiha Gökçen - Gaziantep in 8 days, one way) goes to the flight form, which searches it
        screen.binding.flightList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue("deal searched", idleUntil { find<OneWaySearchResultsFragment>(home)?.flightNumbers() == listOf("XC361") })
        val search = find<OneWaySearchResultsFragment>(home)!!.viewModel.searchParameters!!
        assertEquals(listOf("SAW", "GZT", java.time.LocalDate.now().plusDays(8).toString()),
            listOf(search.origin.code, search.destination.code, search.departureDate))
    }

    /** The destination field filters by city with Turkish letters ignored; another tab loads its own deals, unfiltered; the order sheet sorts them. */
    @Test
    fun theCityFieldTabsAndOrderSheetNarrowAndSortTheDeals() {
        val (_, screen) = openPromoted()
        deals(screen, 5)
        screen.binding.destinationInput.setText("izmir")
        assertEquals(listOf("İstanbul - İzmir" to 2480), deals(screen, 1))

        // the international tab (type 1): its own request (types [1]); the fields are cleared
        screen.binding.tabs.getTabAt(1)!!.select()
        assertEquals(listOf("İstanbul - Berlin" to 5025, "İstanbul - Amsterdam" to 6825, "İstanbul - Londra" to 15450), deals(screen, 3))
        assertEquals("", screen.binding.destinationInput.text.toString())

        // the order sheet's "highest price" row
        screen.binding.segmentBinding.iconView.performClick()
        assertTrue(idleUntil { screen.childFragmentManager.fragments.any { it is FilterOrderFragment && it.view != null } })
        val rows = screen.childFragmentManager.fragments.filterIsInstance<FilterOrderFragment>().single().binding.listView
        layOut(rows)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(idleUntil { screen.viewModel.flightListFlow.value.firstOrNull()?.lowestPrice == 15450 })
        assertEquals(listOf("İstanbul - Londra" to 15450, "İstanbul - Amsterdam" to 6825, "İstanbul - Berlin" to 5025), deals(screen, 3))
    }

    /** A failed deals request shows its error in a dialog; the list shows the empty state. */
    @Test
    fun aFailedDealsRequestShowsTheErrorAndTheEmptyState() {
        Backend.start().router().fail("POST", "ucak-bileti/api/promoted-flights.json", 500)
        val (_, screen) = openPromoted()
        assertTrue("error shown", idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true })
        val list = screen.binding.flightList
        layOut(list)
        assertTrue(app.getString(R.string.campaign_not_found) in list.texts())
    }
}
