package com.pelrilio.android.dornenex.hotels

import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dornenex.common.util.PriceFormatter
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.hotel.autocomplete.HotelAutocompleteActivity
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.idleUntil
import hotel.autocomplete.HotelLocationItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** Hotel search from the start: a push that opens the home screen on the hotel tab (MainActivity's "homepage" extra). */
@RunWith(RobolectricTestRunner::class)
class HotelSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "hotel-search-test")

    private fun navHost(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun form(home: HomeActivity): SearchHotelFragment? =
        navHost(home).childFragmentManager.fragments.filterIsInstance<SearchContainerFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<SearchHotelFragment>()?.firstOrNull()?.takeIf { it.view != null }

    /** MainActivity routes the push to HomeActivity with the hotel tab's index; the container shows the hotel form. */
    private fun openHotelTab(): HomeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("homepage", "hotel")).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals(SearchNavigation.hotelTab(), next.getIntExtra("argSelectedTabIndex", -1))
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        idleUntil { form(home)?.binding?.labelFirst?.text?.isNotEmpty() == true }
        return home
    }

    /** Opens the destination picker from the form, types [text] and taps the place named [name] among the backend's places. */
    private fun pickDestination(home: HomeActivity, text: String, name: String) {
        form(home)!!.binding.cardMain.performClick()
        var picker: HotelAutocompleteActivity? = null
        idleUntil { picker = navHost(home).childFragmentManager.primaryNavigationFragment as? HotelAutocompleteActivity; picker?.view != null }
        picker!!.binding.searchAndFilter.edtSearch.setText(text)
        val row = { picker!!.adapter.items.indexOfFirst { it is HotelLocationItemViewModel && it.location.name == name } }
        idleUntil { row() >= 0 }
        val list = picker!!.binding.recyclerView
        list.scrollToPosition(row())
        idleUntil { list.findViewHolderForAdapterPosition(row()) != null }
        list.findViewHolderForAdapterPosition(row())!!.itemView.performClick()
    }

    @Test
    fun theHotelTabShowsTheSearchForm() {
        val hotel = form(openHotelTab())!!
        assertEquals(View.VISIBLE, hotel.binding.cardMain.visibility)
        assertEquals(app.getString(R.string.main_page_location_name_empty), hotel.binding.labelFirst.text.toString())
    }

    @Test
    fun aDestinationChosenInTheAutocompleteFillsTheForm() {
        val home = openHotelTab()
        pickDestination(home, "anta", "Antalya")
        idleUntil { form(home)?.binding?.labelFirst?.text?.toString() == "Antalya" }
        assertEquals("Antalya", form(home)!!.binding.labelFirst.text.toString())
    }

    /** The texts the views under [view] show. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private val antalya = setOf("Lara Sahil Resort", "Kaleiçi Butik Otel", "Konyaaltı Park Otel")

    /** Each found hotel's name and the price of its first offer as the backend computed it. */
    private var prices = mapOf<String, String>()

    /**
     * The form's search button opens the loading screen, which runs the search at the backend for the picked place
     * and then opens the result screen with the search's answer (Antalya's hotels); its list holds them.
     */
    private fun searchAntalya(home: HomeActivity): HotelSearchResultActivity {
        pickDestination(home, "anta", "Antalya")
        idleUntil { form(home)?.binding?.labelFirst?.text?.toString() == "Antalya" }
        form(home)!!.binding.textEnd.performClick()
        var result: HotelSearchResultActivity? = null
        idleUntil { result = navHost(home).childFragmentManager.primaryNavigationFragment as? HotelSearchResultActivity; result?.view != null && result!!.viewModel.hotelSearchResponse != null }
        prices = result!!.viewModel.hotelSearchResponse!!.offer!!.hotels.associate { hotel ->
            val offer = hotel.rooms!!.first().offers!!.first()
            hotel.details!!.name!! to PriceFormatter.formatWholeNumber(offer.price.toFloat(), offer.displayedCurrency ?: "TL")
        }
        assertEquals(antalya, prices.keys)
        idleUntil { result!!.binding.searchResultRv.adapter!!.itemCount >= antalya.size }
        return result!!
    }

    /** The texts of each row of the result list, scrolled into view one by one. */
    private fun rows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map { i ->
        list.scrollToPosition(i)
        idleUntil { list.findViewHolderForAdapterPosition(i) != null }
        texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /** The result list shows each of the place's hotels with its price. */
    @Test
    fun searchingAPickedPlaceListsItsHotels() {
        val rows = rows(searchAntalya(openHotelTab()).binding.searchResultRv)
        for ((name, price) in prices) assertEquals(name, 1, rows.count { name in it && price in it })
    }

    /** Tapping a hotel's row asks the backend for that hotel's detail. */
    @Test
    fun tappingAHotelLoadsItsDetail() {
        val result = searchAntalya(openHotelTab())
        val list = result.binding.searchResultRv
        val row = rows(list).indexOfFirst { "Kaleiçi Butik Otel" in it }
        list.scrollToPosition(row)
        idleUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idleUntil { result.viewModel.hotelDetailResponse != null }
        assertEquals("Kaleiçi Butik Otel", result.viewModel.hotelDetailResponse?.name)
    }
}
