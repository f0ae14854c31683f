package com.pelrilio.android.dornenex.bus

import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.busstations.BusStationsActivity
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.pelrilio.android.dornenex.features.search.SearchBusFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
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

/**
 * Bus: from the start to the home bus tab; origin and destination picked in BusStationsActivity from the stand-in's stations;
 * the search runs through FragmentBusLoading and IxneNixSearchResultsFragment lists the journeys of that route.
 */
@RunWith(RobolectricTestRunner::class)
class BusSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "bus-test")

    private fun navHost(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun current(home: HomeActivity): Fragment? = navHost(home).childFragmentManager.primaryNavigationFragment

    /** The bus form on screen (the tab pager may hold a new instance after the picker). */
    private fun form(home: HomeActivity): SearchBusFragment? =
        (current(home) as? SearchContainerFragment)?.childFragmentManager?.fragments?.filterIsInstance<SearchBusFragment>()?.firstOrNull { it.view != null }

    /** Logged in from the start, the user taps the bus tab of the home search. */
    private fun openBusTab(): HomeActivity {
        val home = homeAfterLogin(app)
        idleUntil { (current(home) as? SearchContainerFragment)?.view != null }
        (current(home) as SearchContainerFragment).binding.viewPagerTabStrip.getTabAt(SearchContainerViewModel.busTabIndex())!!.select()
        idleUntil { form(home) != null }
        return home
    }

    /** Taps the form's [field], types [text] into the station picker and picks the first station listed. */
    private fun pick(home: HomeActivity, field: View, text: String) {
        field.performClick()
        idleUntil { (current(home) as? BusStationsActivity)?.view != null }
        val picker = current(home) as BusStationsActivity
        picker.binding.searchAndFilter.edtSearch.setText(text)
        val list = picker.binding.recyclerView
        assertTrue(idleUntil { list.adapter === picker.searchBusStationAdapter && picker.searchBusStationAdapter.itemCount > 0 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        idleUntil { form(home) != null }
    }

    @Test
    fun stationsPickedInThePickerShowOnTheFormAndTheSearchListsTheirJourneys() {
        val home = openBusTab()
        pick(home, form(home)!!.binding.historyCard, "esenler")
        pick(home, form(home)!!.binding.returnCard, "asti")
        val form = form(home)!!
        assertEquals("Esenler Otogarı", form.binding.originLabel.text.toString())
        assertEquals("AŞTİ", form.binding.destinationLabel.text.toString())

        form.binding.searchButton.performClick()
        assertTrue(idleUntil { (current(home) as? IxneNixSearchResultsFragment)?.let { it.view != null && (it.binding.resultsList.adapter?.itemCount ?: 0) > 0 } == true })
        val results = current(home) as IxneNixSearchResultsFragment
        // the stand-in's one daily trip from Esenler to AŞTİ (journey id: trip id and date)
        assertEquals(listOf("ist-ank-0830"), results.viewModel.journeys.map { it.id.substringBeforeLast('-') })
    }

    /** The same station as origin and destination is refused before any search: the form stays and says why. */
    @Test
    fun theSameStationTwiceIsRefused() {
        val home = openBusTab()
        pick(home, form(home)!!.binding.historyCard, "esenler")
        pick(home, form(home)!!.binding.returnCard, "esenler")
        form(home)!!.binding.searchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.bus_fix_different_destinations), (ShadowDialog.getLatestDialog() as MaterialDialog).contentView?.text.toString())
        assertTrue(current(home) is SearchContainerFragment)
    }
}
