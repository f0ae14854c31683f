package com.pelrilio.android.dornenex.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.bus.current
import com.pelrilio.android.dornenex.bus.form
import com.pelrilio.android.dornenex.bus.openBusTab
import com.pelrilio.android.dornenex.bus.pick
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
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

    private fun results(home: HomeActivity) =
        (current(home) as? IxneNixSearchResultsFragment)?.takeIf { it.view != null && (it.binding.resultsList.adapter?.itemCount ?: 0) > 0 }

    @Test
    fun aBusSearchShowsInTheBusTabsHistoryAndItsRowSearchesAgain() {
        val home = openBusTab(app)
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
