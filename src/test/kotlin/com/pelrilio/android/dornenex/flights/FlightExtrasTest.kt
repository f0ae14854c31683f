package com.pelrilio.android.dornenex.flights

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import app.booking.AlternativeAirportsCell
import app.databinding.CardActionBinding
import com.dornenex.common.util.BindingAdapter
import app.databinding.CardGridBinding
import app.databinding.ResultCardBinding
import app.databinding.PriceCardBinding
import app.search3.SearchMultiDestinationFragment
import calendar.dialog.CalendarDialog
import app.support.CurrencyFormatter
import com.afollestad.materialdialogs.MaterialDialog
import dalnolia.DalnoLiaFragment
import dalnolia.SectionItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.airports.AirportsActivity
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.flights.multidestinations.MultiWebPaymentActivity
import com.pelrilio.android.dornenex.features.sisters.SisterActivity
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.startAppOnline
import com.pelrilio.android.dornenex.touch
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The flight form's other searches: the multi-city search (its third trip type); a search with no flights (the alternatives page). */
@RunWith(RobolectricTestRunner::class)
class FlightExtrasTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startAppOnline(app, "flight-extras-test") // the search page loads only online

    private fun multiCityForm(home: HomeActivity): SearchMultiDestinationFragment {
        searchForm(home).binding.radioTwo.performClick()
        idleUntil { find<SearchMultiDestinationFragment>(home)?.binding?.footerLayout?.childCount == 2 }
        return find<SearchMultiDestinationFragment>(home)!!
    }

    private fun SearchMultiDestinationFragment.row(i: Int): CardGridBinding =
        DataBindingUtil.getBinding(binding.footerLayout.getChildAt(i))!!

    /** Ankara -> İzmir, then İzmir (the first leg's destination) -> Antalya: the search opens the site's search page of both legs. */
    @Test
    fun aMultiCitySearchOpensTheSearchPageOfItsLegs() {
        val home = homeAfterLogin(app)
        val form = multiCityForm(home)
        pick(home, form.row(0).tertiaryCard, "Ankara")
        assertTrue(form.binding.root.isShown) // the form stays multi-city when it comes back from the picker
        pick(home, form.row(0).secondaryCard, "İzmir")
        pick(home, form.row(1).secondaryCard, "Antalya")
        val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val days = (0..1).joinToString(",") { iso.format(LocalDate.parse(form.row(it).tertiaryItem!!.getRawDate(), DateTimeFormatter.ofPattern("d.M.yyyy"))) }
        form.binding.submitButton.performClick()
        assertTrue(idleUntil { find<MultiWebPaymentActivity>(home)?.view != null })
        val url = shadowOf(find<MultiWebPaymentActivity>(home)!!.binding.webView).lastLoadedUrl
        assertTrue(url, url.endsWith("/ucak-bileti/coklu-ucus/ESB-ADB/ADB-AYT?tarihler=$days&yetiskin=1&cocuk=0&bebek=0&aktarmasiz=0&sinif=economy"))
    }

    /** The rows stand one under another, each card with room: a finger on the add control adds a third row, one on the first
     *  row's date card opens the calendar, one on the second row's origin card the airport picker. */
    @Test
    fun aFingerOnTheMultiCityRowsCardsOpensTheirPickers() {
        val home = homeAfterLogin(app)
        val form = multiCityForm(home)
        fun press(card: View) {
            card.requestRectangleOnScreen(Rect(0, 0, card.width, card.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            touch(card)
        }
        press(form.binding.plusFlight)
        assertEquals(3, form.binding.footerLayout.childCount)
        assertTrue(form.row(1).root.top >= form.row(0).root.bottom)
        press(form.row(0).primaryCard)
        assertTrue(idleUntil { find<CalendarDialog>(home) != null })
        find<CalendarDialog>(home)!!.dismissNow()
        press(form.row(1).tertiaryCard)
        assertTrue(idleUntil { find<AirportsActivity>(home) != null })
    }

    /** A leg without its airports is refused on the form: the error dialog, no search page. */
    @Test
    fun aMultiCitySearchWithAnEmptyLegIsRefused() {
        val home = homeAfterLogin(app)
        val form = multiCityForm(home)
        pick(home, form.row(0).tertiaryCard, "Ankara")
        form.binding.submitButton.performClick()
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true })
        assertEquals(app.getString(R.string.countAndDateErrorMessage), (ShadowDialog.getLatestDialog() as MaterialDialog).contentView?.text.toString())
        assertNull(find<MultiWebPaymentActivity>(home))
    }

    /** Ankara -> İzmir in business (the route flies economy only): no flights, so the alternatives page lists the days around
     *  the date (tomorrow) with the route's one-adult fare (1250 + 180 tax + 45 service); a picked day is searched in its place. */
    @Test
    fun aSearchWithNoFlightsOpensTheAlternativeDates() {
        val home = homeAfterLogin(app)
        pick(home, searchForm(home).binding.cardMiddle, "Ankara")
        pick(home, searchForm(home).binding.cardBottom, "İzmir")
        val form = searchForm(home)
        form.viewModel.setFlightClass("business")
        form.binding.submitButton.performClick()
        assertTrue(idleUntil { find<DalnoLiaFragment>(home)?.viewModel?.departureList?.value?.isNotEmpty() == true })
        val page = find<DalnoLiaFragment>(home)!!
        val tomorrow = LocalDate.now().plusDays(1)
        val iso = DateTimeFormatter.ISO_LOCAL_DATE
        val days = page.viewModel.departureList.value!!
        assertEquals((0L..3L).map { iso.format(tomorrow.plusDays(it)) }, days.map { it.flightCode }.filter { it >= iso.format(tomorrow) })
        assertEquals(iso.format(tomorrow), page.viewModel.selectedDeparture?.flightCode)
        val picked = days.indexOfFirst { it.flightCode == iso.format(tomorrow.plusDays(2)) }
        page.binding.listView.scrollToPosition(picked)
        layOut(page.binding.listView)
        val cell = DataBindingUtil.getBinding<ResultCardBinding>(page.binding.listView.findViewHolderForAdapterPosition(picked)!!.itemView)!!
        assertTrue(idleUntil { cell.priceText.text.isNotEmpty() })
        assertEquals(CurrencyFormatter.formatPrice(1475.0, "TL").text, cell.priceText.text.toString())
        layOut(page.binding.listView) // the day's lines stand one under another in its card
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(listOf(cell.durationText, cell.arrivalText, cell.priceText)))
        cell.cardView.performClick()
        page.binding.submitButton.findViewById<View>(R.id.en_btn_container).performClick()
        val pickedDay = tomorrow.plusDays(2).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertTrue(idleUntil { form.viewModel.searchRequest.departure == pickedDay })
    }

    /** The same search as a round trip (back the same day, tomorrow): the alternatives page also lists the return's days
     *  (İzmir -> Ankara, the same fare); a picked return day is the next search's return. */
    @Test
    fun aRoundTripWithNoFlightsSearchesThePickedReturnDay() {
        val home = homeAfterLogin(app)
        pick(home, searchForm(home).binding.cardMiddle, "Ankara")
        pick(home, searchForm(home).binding.cardBottom, "İzmir")
        val form = searchForm(home)
        form.binding.radioOne.performClick()
        form.viewModel.setFlightClass("business")
        form.binding.submitButton.performClick()
        assertTrue(idleUntil { find<DalnoLiaFragment>(home)?.viewModel?.returnList?.value?.isNotEmpty() == true })
        val page = find<DalnoLiaFragment>(home)!!
        val iso = DateTimeFormatter.ISO_LOCAL_DATE
        assertEquals(iso.format(LocalDate.now().plusDays(1)), page.viewModel.selectedReturn?.flightCode)
        val back = LocalDate.now().plusDays(4)
        val picked = page.viewModel.returnList.value!!.indexOfFirst { it.flightCode == iso.format(back) }
        page.binding.extraListView.scrollToPosition(picked)
        layOut(page.binding.extraListView)
        val cell = DataBindingUtil.getBinding<PriceCardBinding>(page.binding.extraListView.findViewHolderForAdapterPosition(picked)!!.itemView)!!
        assertTrue(cell.root.texts().toString(), idleUntil { CurrencyFormatter.formatPrice(1475.0, "TL").text in cell.root.texts() })
        cell.card.performClick()
        assertEquals(iso.format(back), page.viewModel.selectedReturn?.flightCode)
        page.binding.submitButton.findViewById<View>(R.id.en_btn_container).performClick()
        assertTrue(idleUntil { form.viewModel.searchRequest.`return` == back.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) })
    }

    /** Ankara -> Sabiha Gökçen (the airport, not all of İstanbul's): no flights, so the alternatives page's airports tab
     *  offers İstanbul's other airport; its search lists Ankara -> İstanbul Havalimanı's flights. */
    @Test
    fun aSearchWithNoFlightsOffersTheCitysOtherAirport() {
        val home = homeAfterLogin(app)
        pick(home, searchForm(home).binding.cardMiddle, "Ankara")
        pick(home, searchForm(home).binding.cardBottom, "Sabiha", position = 1)
        val form = searchForm(home)
        form.binding.submitButton.performClick()
        assertTrue(idleUntil { find<SisterActivity>(home) != null })
        find<SisterActivity>(home)!!.binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(idleUntil { find<SectionItem>(home) != null })
        val list = find<SectionItem>(home)!!.requireView().allViews.filterIsInstance<RecyclerView>().first()
        layOut(list)
        val cells = (list.adapter as BindingAdapter<*>).getItems().map { it as AlternativeAirportsCell }
        assertEquals(listOf("ESB-IST"), cells.map { it.departureAirport.airportId + "-" + it.arrivalAirport.airportId })
        val card = DataBindingUtil.getBinding<CardActionBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        card.actionButton.findViewById<View>(R.id.en_btn_container).performClick()
        assertTrue(idleUntil { find<OneWaySearchResultsFragment>(home)?.getResultsAdapter() != null })
        assertEquals("IST", form.viewModel.searchRequest.destination)
        assertEquals(listOf("XB212", "XA102"), find<OneWaySearchResultsFragment>(home)!!.flightNumbers())
    }
}
