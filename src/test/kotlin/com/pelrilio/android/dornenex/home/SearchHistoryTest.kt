package com.pelrilio.android.dornenex.home

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.busstations.BusStationsActivity
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.pelrilio.android.dornenex.features.search.SearchBusFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home search's history row (history.HistoryAdapter, layout material_card_item): a bus search run from the home form
 * shows on the bus tab's recent searches once back on the home, and its row tapped runs that search again.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "history-test")

    private fun navHost(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun current(home: HomeActivity): Fragment? = navHost(home).childFragmentManager.primaryNavigationFragment
    private fun form(home: HomeActivity): SearchBusFragment? =
        (current(home) as? SearchContainerFragment)?.childFragmentManager?.fragments?.filterIsInstance<SearchBusFragment>()?.firstOrNull { it.view != null }
    private fun results(home: HomeActivity) =
        (current(home) as? IxneNixSearchResultsFragment)?.takeIf { it.view != null && (it.binding.resultsList.adapter?.itemCount ?: 0) > 0 }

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
    fun aBusSearchShowsInTheBusTabsHistoryAndItsRowSearchesAgain() {
        val home = homeAfterLogin(app)
        idleUntil { (current(home) as? SearchContainerFragment)?.view != null }
        (current(home) as SearchContainerFragment).binding.viewPagerTabStrip.getTabAt(SearchContainerViewModel.busTabIndex())!!.select()
        idleUntil { form(home) != null }
        pick(home, form(home)!!.binding.historyCard, "esenler")
        pick(home, form(home)!!.binding.returnCard, "asti")
        form(home)!!.binding.searchButton.performClick()
        assertTrue(idleUntil { results(home) != null })

        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { form(home)?.recentSearchAdapter?.itemCount == 1 })
        val list: RecyclerView = form(home)!!.binding.recentSearches.recyclerView
        assertTrue(idleUntil { list.childCount == 1 })
        val row = list.getChildAt(0)
        // the row: origin city, destination city, and the searched date
        assertEquals(listOf("İstanbul", "Ankara"), texts(row).take(2))

        row.performClick()
        assertTrue(idleUntil { results(home) != null })
        assertEquals(listOf("ist-ank-0830"), (current(home) as IxneNixSearchResultsFragment).viewModel.journeys.map { it.id.substringBeforeLast('-') })
    }
}
