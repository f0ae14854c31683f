package com.pelrilio.android.dornenex.hotels

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.hotel.autocomplete.HotelAutocompleteActivity
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.texts
import hotel.autocomplete.HotelLocationItemViewModel
import org.junit.Assert.assertEquals
import com.pelrilio.android.dornenex.features.hotel.detail.adapter.HotelDetailAdapter
import hotel.roomdetail.HotelRoomDetailDialogFragment2
import com.dornenex.common.util.PriceFormatter
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/** The hotel detail from the start: the hotel tab's search, its results, a tapped hotel's detail. */
@RunWith(RobolectricTestRunner::class)
class HotelDetailTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "hotel-detail-test")

    private fun navHost(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun <T> current(home: HomeActivity, type: Class<T>): T? =
        navHost(home).childFragmentManager.primaryNavigationFragment?.let { if (type.isInstance(it)) type.cast(it) else null }

    private fun form(home: HomeActivity): SearchHotelFragment? =
        navHost(home).childFragmentManager.fragments.filterIsInstance<SearchContainerFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<SearchHotelFragment>()?.firstOrNull()?.takeIf { it.view != null }

    /** Antalya's hotels searched from the hotel tab (MainActivity's "homepage" push extra), as HotelSearchTest does. */
    private fun searchAntalya(): Pair<HomeActivity, HotelSearchResultActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("homepage", "hotel")).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleUntil { form(home)?.binding?.labelFirst?.text?.isNotEmpty() == true }
        form(home)!!.binding.cardMain.performClick()
        var picker: HotelAutocompleteActivity? = null
        idleUntil { picker = current(home, HotelAutocompleteActivity::class.java); picker?.view != null }
        picker!!.binding.searchAndFilter.edtSearch.setText("anta")
        val place = { picker!!.adapter.items.indexOfFirst { it is HotelLocationItemViewModel && it.location.name == "Antalya" } }
        idleUntil { place() >= 0 }
        tap(picker!!.binding.recyclerView, place())
        idleUntil { form(home)?.binding?.labelFirst?.text?.toString() == "Antalya" }
        form(home)!!.binding.textEnd.performClick()
        var result: HotelSearchResultActivity? = null
        idleUntil { result = current(home, HotelSearchResultActivity::class.java); result?.view != null && result!!.viewModel.hotelSearchResponse != null }
        return home to result!!
    }

    private fun tap(list: RecyclerView, row: Int) {
        list.scrollToPosition(row)
        idleUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    /** The texts of the detail's rows, scrolled into view one by one. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { i ->
        list.scrollToPosition(i)
        idleUntil { list.findViewHolderForAdapterPosition(i) != null }
        texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /**
     * A hotel tapped in the results opens its detail: the detail shows the hotel's name and each of its room types with
     * the price the backend computed for the searched stay (the data set's nightly price times the nights and rooms).
     */
    @Test
    fun aHotelTappedInTheResultsShowsItsDetailWithItsRooms() {
        val (home, result) = searchAntalya()
        val list = result.binding.searchResultRv
        idleUntil { list.adapter!!.itemCount >= 3 }
        val row = (0 until list.adapter!!.itemCount).first { i ->
            list.scrollToPosition(i); idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            "Kaleiçi Butik Otel" in texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        tap(list, row)
        var detail: HotelDetailActivity? = null
        idleUntil { detail = current(home, HotelDetailActivity::class.java); detail?.view != null && detail!!.viewModel.roomOffers.value?.isNotEmpty() == true }
        val rooms = detail!!.binding.recyclerViewHotelDetail
        idleUntil { rooms.adapter!!.itemCount > 3 }
        val shown = rows(rooms)
        assertTrue(shown.toString(), "Kaleiçi Butik Otel" in shown)
        val search = result.viewModel.getSearchParameters()
        val day = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val nights = ChronoUnit.DAYS.between(LocalDate.parse(search.checkInDate, day), LocalDate.parse(search.checkOutDate, day))
        val roomCount = search.searchRoomParam.split("|").size
        for ((room, nightly) in mapOf("Standart Oda" to 1150, "Aile Odası" to 1840, "Suit Oda" to 2875)) {
            val at = shown.indexOf(room)
            assertTrue(shown.toString(), at >= 0)
            assertEquals(String.format(Locale.US, "%,.2f TL", nightly * nights * roomCount.toDouble()),
                shown.drop(at).first { it.endsWith(" TL") })
        }
    }

    /**
     * The room row's detail button opens the room sheet: it names the room and shows one offer card per offer of that
     * room with the price the backend computed for the searched stay.
     */
    @Test
    fun aRoomsDetailButtonOpensTheRoomSheetWithItsOffers() {
        val (home, result) = searchAntalya()
        val list = result.binding.searchResultRv
        idleUntil { list.adapter!!.itemCount >= 3 }
        tap(list, (0 until list.adapter!!.itemCount).first { i ->
            list.scrollToPosition(i); idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            "Kaleiçi Butik Otel" in texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
        })
        var detail: HotelDetailActivity? = null
        idleUntil { detail = current(home, HotelDetailActivity::class.java); detail?.view != null && detail!!.viewModel.roomOffers.value?.isNotEmpty() == true }
        val rows = detail!!.binding.recyclerViewHotelDetail
        var holder: HotelDetailAdapter.HotelRoomViewHolder? = null
        idleUntil {
            holder = (0 until rows.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                rows.scrollToPosition(i); idleUntil { rows.findViewHolderForAdapterPosition(i) != null }
                rows.findViewHolderForAdapterPosition(i) as? HotelDetailAdapter.HotelRoomViewHolder
            }
            holder != null
        }
        val room = holder!!.binding.room!!
        holder!!.binding.btnRoomDetail.performClick()
        var sheet: HotelRoomDetailDialogFragment2? = null
        idleUntil { sheet = detail!!.childFragmentManager.findFragmentByTag("hotel_room_detail_fragment") as? HotelRoomDetailDialogFragment2; sheet?.view != null }
        idleUntil { sheet!!.binding.routeText.text.isNotEmpty() }
        assertEquals(room.getRoomTypeName(), sheet!!.binding.routeText.text.toString())
        val offers = room.room!!.offers!!
        val cards = sheet!!.binding.column2
        assertEquals(offers.size, cards.childCount)
        val shown = texts(cards).joinToString(" ")
        for (offer in offers) {
            assertTrue(shown, PriceFormatter.formatter.formatPrice(offer.price.toFloat(), offer.displayedCurrency ?: "TL") in shown)
        }
    }
}
