package com.pelrilio.android.dornenex.hotels

import android.app.Application
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dornenex.common.util.RemoteConfig
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.devtools.closeInspector
import com.pelrilio.android.dornenex.devtools.flagOnTheLocalConfigScreen
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.hotel.autocomplete.HotelAutocompleteActivity
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity
import com.pelrilio.android.dornenex.features.hotel.detail.HotelSearchDialog
import com.pelrilio.android.dornenex.features.hotel.detail.gallery.HotelGalleryFragment
import com.pelrilio.android.dornenex.features.hotel.detail.rooms.HotelRoomsFragment
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerActivity
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.texts
import com.pelrilio.android.dornenex.touch
import hotel.autocomplete.HotelLocationItemViewModel
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The hotel detail's rooms page and gallery, from the start: the hotel tab's search, its results, Kaleiçi Butik Otel's detail. */
@RunWith(RobolectricTestRunner::class)
class HotelRoomsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before fun setUp() = startApp(app, "hotel-rooms-test")
    @After fun closeInspectorStore() = closeInspector() // the rooms page test runs a debug build

    private fun <T> await(home: HomeActivity, type: Class<T>): T {
        var f: T? = null
        idleUntil { f = current(home, type); (f as? androidx.fragment.app.Fragment)?.view != null }
        return f!!
    }

    /** Antalya's hotels searched from the hotel tab, Kaleiçi Butik Otel's detail with its offers. */
    private fun kaleiciDetail(): Pair<HomeActivity, HotelDetailActivity> {
        val (home, result) = searchAntalya(app)
        return home to kaleiciDetail(home, result)
    }

    /** Each room's row on the rooms page with the stay's price the backend computed (nightly price x nights x rooms). */
    private fun assertRoomPrices(page: HotelRoomsFragment) {
        val list = page.binding.list
        val search = page.viewModel.searchParameters
        // the page's list shows all its rows (the page scrolls)
        assertTrue(idleUntil { page.viewModel.isPriceLoading.value == false && list.adapter!!.itemCount == 3 &&
            (0 until 3).all { list.findViewHolderForAdapterPosition(it) != null } })
        val rows = (0 until 3).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        for ((room, nightly) in mapOf("Standart Oda" to 1150, "Aile Odası" to 1840, "Suit Oda" to 2875)) {
            val price = String.format(Locale.US, "%,.2f TL", nightly * search.nightCount * search.roomCount.toDouble())
            assertTrue("$room $price in $rows", rows.any { room in it && price in it })
        }
    }

    /**
     * The rooms page as a user reaches it in a debug build, with SHOW_HOTEL_ROOMS_NEW_PAGE turned on on the local config screen:
     * the detail's choose-room button opens it; it lists the stay's rooms with the prices the backend computed; a new stay chosen
     * in its search sheet reprices them for the new nights; an offer's installment row opens the installments.
     */
    @Test
    fun theRoomsPageListsTheStaysRoomsAndItsNewStayRepricesThem() {
        val (home, result) = searchAntalya(flagOnTheLocalConfigScreen(app, "SHOW_HOTEL_ROOMS_NEW_PAGE") { hotelTab(app) })
        val detail = kaleiciDetail(home, result)
        assertTrue(idleUntil { detail.binding.chooseRoomButton.isEnabled })
        touch(detail.binding.chooseRoomButton)
        val page = await(home, HotelRoomsFragment::class.java)
        assertRoomPrices(page)
        val nights = page.viewModel.searchParameters.nightCount
        page.binding.cancelButton.performClick()
        var sheet: HotelSearchDialog? = null
        idleUntil { sheet = page.childFragmentManager.findFragmentByTag("hotel_detail_edit_search_fragment") as? HotelSearchDialog; sheet?.view != null }
        val checkIn = DateTime(page.viewModel.searchParameters.checkIn)
        sheet!!.viewModel.setDates(checkIn.toDate(), checkIn.plusDays(nights + 2).toDate())
        sheet!!.onSearchButtonClicked()
        idleUntil { page.viewModel.searchParameters.nightCount == nights + 2 }
        assertEquals("${page.viewModel.searchParameters.checkInDate} - ${page.viewModel.searchParameters.checkOutDate}, ${nights + 2} gece",
            page.binding.heading.text.toString())
        assertRoomPrices(page)
        // the first offer card's installment row shows what it offers, with room for a finger
        val installments = page.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.departure_label)
        assertEquals(listOf(app.getString(R.string.check_installment_options)), texts(installments))
        installments.requestRectangleOnScreen(android.graphics.Rect(0, 0, installments.width, installments.height), true)
        touch(installments)
        assertTrue(idleUntil { page.childFragmentManager.findFragmentByTag("fragment_card_installment")?.view != null })
        RemoteConfig.fetch() // the store back at its defaults for the tests after this one
    }

    /** The detail's photos open the gallery; a photo tapped there opens the image viewer at that photo. */
    @Test
    fun aGalleryPhotoTappedOpensTheImageViewerAtThatPhoto() {
        val (home, detail) = kaleiciDetail()
        detail.binding.headerInclude.leftIcon.performClick()
        val gallery = await(home, HotelGalleryFragment::class.java)
        val rows = gallery.requireView().findViewById<RecyclerView>(R.id.rv_gallery)
        // four photos: one wide row, a row of two, one wide row; the row of two holds the second and third photo
        assertEquals(3, rows.adapter!!.itemCount)
        rows.scrollToPosition(1)
        idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_image2).performClick()
        val started = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(ImageViewerActivity::class.java.name, started.component!!.className)
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, started).setup().get()
        idleUntil { (viewer.binding.recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition() == 2 }
        assertEquals(listOf("https://img.hotel.example/1005/1.jpg", "https://img.hotel.example/1005/2.jpg", "https://img.hotel.example/1005/3.jpg",
            "https://img.hotel.example/1005/4.jpg"), viewer.hotelDetailImageViewModel.items.map { it.hotelImage.imageUrl })
        assertEquals(2, (viewer.binding.recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition())
    }
}
