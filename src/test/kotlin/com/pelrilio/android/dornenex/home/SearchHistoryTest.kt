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
import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.SearchResultBinding4
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.history.HistoryContainerFragment
import com.pelrilio.android.dornenex.features.search.BusSearchHistoryFragment
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.hotels.searchAntalya
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import app.databinding.HotelSearchItemBinding2
import app.hotel.ui.HotelSearchFragment
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import app.carsearch.CarSearchHistoryFragment
import app.transfer2.TransferSearchHistoryFragment
import app.databinding.SwipeRevealBinding
import com.pelrilio.android.dornenex.car.carFormWithPickUp
import com.pelrilio.android.dornenex.features.car.search.result.CarSearchResultFragment
import app.databinding.SearchHistoryItemBinding
import com.pelrilio.android.dornenex.features.search.SearchHistoryFragment
import com.pelrilio.android.dornenex.features.flights.FragmentFlightLoading
import com.pelrilio.android.dornenex.flights.searchAnkaraIstanbul
import com.pelrilio.android.dornenex.flights.flightNumbers
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.flights.searchForm
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.touch
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/** The shown views under v that hold no other. */
fun shownLeaves(v: View): List<View> = if (v is ViewGroup && v.childCount > 0) (0 until v.childCount).map(v::getChildAt).filter { it.visibility == View.VISIBLE }.flatMap(::shownLeaves) else listOf(v)

/**
 * The account menu's past searches for [tab], touched as a finger does (the tab strip scrolled to it first): its one row's
 * binding (not the empty state's) once the window lays the list out, the row lying whole inside its list.
 */
inline fun <reified B : ViewDataBinding> pastSearch(home: HomeActivity, tab: Int): B {
    home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
    assertTrue(idleUntil { home.find<AccountFragment>()?.view != null })
    home.find<AccountFragment>()!!.requireView().findViewById<View>(R.id.orderLayout).performClick()
    assertTrue(idleUntil { home.find<HistoryContainerFragment>()?.view != null })
    val tabs = home.find<HistoryContainerFragment>()!!.binding.tabLayout
    val tabView = tabs.getTabAt(tab)!!.view
    assertTrue(idleUntil { tabView.width > 0 })
    tabs.scrollTo(tabView.left + tabView.width / 2 - tabs.width / 2, 0)
    assertTrue(idleUntil { tabView.left - tabs.scrollX >= 0 && tabView.right - tabs.scrollX <= tabs.width })
    touch(tabView)
    var row: B? = null
    assertTrue(idleUntil {
        row = listOfNotNull(home.find<SearchHistoryFragment>()?.recyclerView, home.find<BusSearchHistoryFragment>()?.recyclerView, home.find<HotelSearchFragment>()?.recyclerView, home.find<CarSearchHistoryFragment>()?.recyclerView, home.find<TransferSearchHistoryFragment>()?.recyclerView).firstNotNullOfOrNull { list ->
            list.takeIf { it.isShown && it.adapter?.itemCount == 1 }?.getChildAt(0)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } as? B
        }
        row != null
    })
    assertTrue(idleUntil { !row!!.hasPendingBindings() && !row!!.root.isLayoutRequested })
    // each shown view of the row starts at most 8dp under those above it (the texts' top margins, once distances from the card's
    // top, added up); with native graphics, which measure texts as a phone does, the row lies whole inside its list
    var bottom = Int.MAX_VALUE
    for (v in shownLeaves(row!!.root).sortedBy { IntArray(2).also(it::getLocationInWindow)[1] }) {
        val top = IntArray(2).also(v::getLocationInWindow)[1]
        assertTrue("${v.javaClass.simpleName} starts ${top - bottom} px under the views above it", top - bottom <= 8 * v.resources.displayMetrics.density + 1)
        bottom = if (bottom == Int.MAX_VALUE) top + v.height else maxOf(bottom, top + v.height)
    }
    val (inRow, inList) = listOf(row!!.root, row!!.root.parent as View).map { v -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
    if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) assertTrue("the row $inRow lies whole inside its list $inList", inList.contains(inRow))
    return row!!
}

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

    /** The same search is listed in the account menu's past searches (bus tab); its row's card runs it again. */
    @Test
    fun aBusSearchIsListedInTheAccountsPastSearchesAndItsRowSearchesAgain() {
        val home = openBusTab(app)
        pick(home, form(home)!!.binding.historyCard, "esenler")
        pick(home, form(home)!!.binding.returnCard, "asti")
        form(home)!!.binding.searchButton.performClick()
        assertTrue(idleUntil { results(home) != null })
        val first = results(home)

        val row = pastSearch<SearchResultBinding4>(home, 2)
        idleUntil { row.titleText.text.isNotEmpty() }
        assertEquals(listOf("İstanbul - Esenler Otogarı", "Ankara - AŞTİ"), listOf(row.titleText.text.toString(), row.subtitleText.text.toString()))
        // the row does not swipe: its delete part stands beside the card, and a finger on it asks to delete the search
        touch(row.contentLayout)
        val ask = ShadowDialog.getLatestDialog() as? MaterialDialog
        assertEquals(app.getString(R.string.history_confirm_delete), ask?.contentView?.text?.toString())
        ask!!.dismiss()

        touch(row.titleText.parent.parent as View) // the row's card
        assertTrue(idleUntil { results(home).let { it != null && it !== first } })
        assertEquals(listOf("ist-ank-0830"), (current(home) as IxneNixSearchResultsFragment).viewModel.journeys.map { it.id.substringBeforeLast('-') })
    }

    /** A hotel search is listed in the past searches' hotel tab; its row's card searches the same place again. */
    @Test
    fun aHotelSearchIsListedInTheAccountsPastSearchesAndItsRowSearchesAgain() {
        val home = homeAfterLogin(app)
        idleUntil { (current(home) as? SearchContainerFragment)?.view != null }
        (current(home) as SearchContainerFragment).binding.viewPagerTabStrip.getTabAt(SearchContainerViewModel.hotelTabIndex())!!.select()
        val first = searchAntalya(home).second

        val row = pastSearch<HotelSearchItemBinding2>(home, 1)
        idleUntil { row.nameText.text.isNotEmpty() }
        assertEquals("Antalya", row.nameText.text.toString())
        val card = row.nameText.parent.parent as View
        // The row does not swipe: its delete part (detailsButton's) stands beside the card, not behind it.
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(listOf((card.parent as android.view.ViewGroup).getChildAt(0), card)))
        touch(card) // the row's card
        assertTrue(idleUntil { (current(home) as? HotelSearchResultActivity).let { it != null && it !== first && it.viewModel.hotelSearchResponse != null } })
    }

    /** The car and transfer past-search rows do not swipe: each one's delete part (its swipe layout's first child) stands beside its card, not under it. */
    @Test
    fun theCarAndTransferPastSearchRowsDeletePartsStandBesideTheirCards() {
        for (layout in listOf(R.layout.adapter_car_history_search_item, R.layout.item_transfer_search_history)) {
            val row = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)), layout, null, false).root as ViewGroup
            row.measure(View.MeasureSpec.makeMeasureSpec(app.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY), 0)
            row.layout(0, 0, row.measuredWidth, row.measuredHeight)
            val (delete, card) = (row.getChildAt(0) as ViewGroup).let { listOf(it.getChildAt(0), it.getChildAt(1)) }
            assertTrue("${delete.left}..${delete.right} beside ${card.left}..${card.right}", delete.width > 0 && card.width > 0 && delete.left >= card.right)
        }
    }

    /** A car search from the car tab is listed in the past searches' car tab with its locations; its row's card searches again. */
    @Test
    fun aCarSearchIsListedInTheAccountsPastSearchesAndItsRowSearchesAgain() {
        val (home, form) = carFormWithPickUp(app, "sabiha")
        idleUntil { form.viewModel.pickUpLocation != null }
        form.binding.searchButton.performClick()
        assertTrue(idleUntil { home.find<CarSearchResultFragment>()?.viewModel?.stateFlow?.value != null })
        val first = home.find<CarSearchResultFragment>()

        val row = pastSearch<SwipeRevealBinding>(home, 3)
        idleUntil { row.priceText.text.isNotEmpty() }
        val place = form.viewModel.pickUpLocation!!.getDisplayName() // picked up and dropped off there
        assertEquals(listOf(place, place), listOf(row.priceText.text.toString(), row.subtitleText.text.toString()))
        touch(row.priceText.parent.parent as View) // the row's card
        assertTrue(idleUntil { home.find<CarSearchResultFragment>().let { it != null && it !== first && it.viewModel.stateFlow.value != null } })
        assertEquals("sabiha-gokcen-airport", home.find<CarSearchResultFragment>()!!.args.carSearchStarter.pickUpLocation.slug)
    }

    /** The car tab's "delete all" in the past searches' menu, confirmed: the history is emptied and its success message is shown. */
    @Test
    fun deletingAllCarPastSearchesSaysTheHistoryWasCleared() {
        val (home, form) = carFormWithPickUp(app, "sabiha")
        idleUntil { form.viewModel.pickUpLocation != null }
        form.binding.searchButton.performClick()
        assertTrue(idleUntil { home.find<CarSearchResultFragment>()?.viewModel?.stateFlow?.value != null })
        pastSearch<SwipeRevealBinding>(home, 3)

        val menu = home.find<HistoryContainerFragment>()!!.binding.toolbar.menu
        assertTrue(idleUntil { menu.findItem(R.id.actionRemoveAllSearchHistory)?.isVisible == true })
        menu.performIdentifierAction(R.id.actionRemoveAllSearchHistory, 0) // the toolbar's overflow item
        val ask = ShadowDialog.getLatestDialog() as MaterialDialog
        val delete = ask.getActionButton(DialogAction.POSITIVE)
        assertTrue(idleUntil { delete.width > 0 })
        touch(delete)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() !== ask })
        assertEquals(app.getString(R.string.clear_search_history_success), (ShadowDialog.getLatestDialog() as MaterialDialog).contentView?.text?.toString())
    }

    /** A flight search is listed in the past searches' flight tab with its route (the airports picked in the form); its row's card puts the route back in the form and searches it again (the same first flight). */
    @Test
    fun aFlightSearchIsListedInTheAccountsPastSearches() {
        val home = homeAfterLogin(app)
        val form = searchForm(home).viewModel
        val first = searchAnkaraIstanbul(home)
        val flight = first.flightNumbers().first()
        val route = listOf(form.departureAirport!!.getCodeLabel(), form.destinationAirport!!.getCodeLabel())

        val row = pastSearch<SearchHistoryItemBinding>(home, 0)
        idleUntil { row.subtitleText.text.isNotEmpty() }
        assertEquals(route, listOf(row.detailText.text.toString(), row.subtitleText.text.toString()))

        val ends = listOf(form.departureAirport!!.id, form.destinationAirport!!.id)
        form.resetSearchRequest() // the form forgets the route: only the row's card brings it back
        touch(row.detailText.parent.parent as View) // the row's card
        assertTrue(idleUntil { (current(home) as? OneWaySearchResultsFragment).let { it != null && it !== first && it.getResultsAdapter() != null } })
        assertEquals(ends, listOf(form.departureAirport?.id, form.destinationAirport?.id))
        assertEquals(flight, (current(home) as OneWaySearchResultsFragment).flightNumbers().first())
    }
}
