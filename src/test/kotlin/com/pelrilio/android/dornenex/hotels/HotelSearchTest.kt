package com.pelrilio.android.dornenex.hotels

import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.hotel.autocomplete.HotelAutocompleteActivity
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.hotel.loading.FragmentHotelLoading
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

    /** The form's search button opens the loading screen, which runs the search at the backend for the picked place: Antalya's hotels. */
    @Test
    fun searchingAPickedPlaceRunsTheHotelSearch() {
        val home = openHotelTab()
        pickDestination(home, "anta", "Antalya")
        idleUntil { form(home)?.binding?.labelFirst?.text?.toString() == "Antalya" }
        form(home)!!.binding.textEnd.performClick()
        var loading: FragmentHotelLoading? = null
        idleUntil { loading = navHost(home).childFragmentManager.primaryNavigationFragment as? FragmentHotelLoading; loading?.viewModel?.searchResponse?.value != null }
        val hotels = loading!!.viewModel.searchResponse.value!!.offer!!.hotels.map { it.details!!.name }
        assertEquals(setOf("Lara Sahil Resort", "Kaleiçi Butik Otel", "Konyaaltı Park Otel"), hotels.toSet())
    }
}
