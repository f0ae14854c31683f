package com.pelrilio.android.dornenex.hotels

import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.pelrilio.android.dornenex.tapDay
import calendar.dialog.CalendarDialog
import hotel.autocomplete.HotelLocationItemViewModel
import app.model2.RequestHeader
import app.hotel.guests.HotelGuestSelectionDialog
import app.hotel.guests.ChildAgeAdapter
import app.hotel.guests.HotelChildAgeUiModel
import app.hotel.guests.RoomAdapter
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.hotel.widget.HotelDisplayAdapter
import app.hotel.detail.HotelSearchEditDialog
import androidx.core.view.allViews
import com.google.android.material.chip.Chip
import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.touch
import com.pelrilio.android.dornenex.features.hotel.filters.all.AllFilterHotelActivity
import com.pelrilio.android.dornenex.features.hotel.filters.order.HotelFilterOrderFragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.ui.views.CounterView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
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

    /** MainActivity routes the push to HomeActivity with the hotel tab's index; the container's pager shows the hotel form, inside the window. */
    private fun openHotelTab(): HomeActivity = startHotelTab().get()

    /** The same, with the controller of the HomeActivity it opens (for its lifecycle). */
    private fun startHotelTab(): ActivityController<HomeActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("homepage", "hotel")).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals(SearchNavigation.hotelTab(), next.getIntExtra("argSelectedTabIndex", -1))
        val started = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = started.get()
        idleUntil { form(home)?.binding?.labelFirst?.text?.isNotEmpty() == true }
        assertEquals(SearchNavigation.hotelTab(), home.find<SearchContainerFragment>()!!.binding.viewPager.currentItem)
        val card = form(home)!!.binding.cardHeader
        val x = IntArray(2).also(card::getLocationInWindow)[0]
        assertTrue("the hotel form lies in the window (x=$x)", card.isShown && x >= 0 && x + card.width <= card.rootView.width)
        return started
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

    /**
     * The destination picker with "Antalya" typed lists that place's groups; a pause and resume of the screen (as the user leaving the app
     * and coming back) keeps them as its first rows, not the empty field's top item and history above them.
     */
    @Test
    fun thePickersTypedPlaceStaysAtTheTopAfterThePauseAndResume() {
        val tab = startHotelTab()
        val home = tab.get()
        touch(form(home)!!.binding.cardMain)
        var picker: HotelAutocompleteActivity? = null
        idleUntil { picker = navHost(home).childFragmentManager.primaryNavigationFragment as? HotelAutocompleteActivity; picker?.view != null }
        picker!!.binding.searchAndFilter.edtSearch.setText("Antalya")
        val items = { picker!!.adapter.items }
        assertTrue(idleUntil { items().size >= 2 && items()[0] is RequestHeader && (items()[1] as? HotelLocationItemViewModel)?.location?.name == "Antalya" })
        val list = picker!!.binding.recyclerView
        val shown = (0..1).map { rowTexts(list, it) }
        assertEquals("Antalya", shown[1].first())
        tab.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(shown, (0..1).map { rowTexts(list, it) })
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
    private fun searchAntalya(home: HomeActivity, beforeSearch: () -> Unit = {}): HotelSearchResultActivity {
        pickDestination(home, "anta", "Antalya")
        idleUntil { form(home)?.binding?.labelFirst?.text?.toString() == "Antalya" }
        beforeSearch()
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

    /** The result list shows each of the place's hotels with its price; a row's lines stand one under another, none over another. */
    @Test
    fun searchingAPickedPlaceListsItsHotels() {
        val list = searchAntalya(openHotelTab()).binding.searchResultRv
        val rows = rows(list)
        for ((name, price) in prices) assertEquals(name, 1, rows.count { name in it && price in it })
        list.scrollToPosition(0)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> "Lara Sahil Resort" in texts(v) } }
        idleUntil { row() != null }
        val lines = row()!!.allViews.filterIsInstance<TextView>().filter { it.isShown && it.width > 0 && it.height > 0 }.toList()
        assertTrue(lines.map { it.text.toString() }.containsAll(listOf("Lara Sahil Resort", prices.getValue("Lara Sahil Resort"))))
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(lines))
    }

    /** The results' header shows the searched place and its guests (the form's default two adults). */
    @Test
    fun theResultsHeaderShowsThePlaceAndGuests() {
        val info = searchAntalya(app).second.binding.detailsToolBar.searchInfo
        idleUntil { info.tvHotelSearchChoiceDepartureDate.text.isNotEmpty() && info.resultSubtitle.text.isNotEmpty() }
        assertEquals("Antalya", info.tvHotelSearchChoiceDepartureDate.text.toString())
        assertEquals("2 Yetişkin", info.resultSubtitle.text.toString())
    }

    /** The site's link of a place (MainActivity asks the stand-in's deep-link for it) puts that place on the hotel form and searches its hotels. */
    @Test
    fun aPlacesWebLinkSearchesThatPlacesHotels() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW,
            android.net.Uri.parse("https://www.travelapp.example/otel/antalya")).setClass(app, MainActivity::class.java)).setup().get()
        var next: Intent? = null
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.hasExtra("hotel-deep-link-detail") }; next != null })
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        var result: HotelSearchResultActivity? = null
        assertTrue(idleUntil { result = navHost(home).childFragmentManager.primaryNavigationFragment as? HotelSearchResultActivity; result?.viewModel?.hotelSearchResponse != null })
        assertEquals(antalya, result!!.viewModel.hotelSearchResponse!!.offer!!.hotels.map { it.details!!.name!! }.toSet())
    }

    /** MainActivity loads a theme or region link's answer and hands it to HomeActivity, which opens the hotel form. */
    private fun hotelFormFromLink(path: String): SearchHotelFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW,
            android.net.Uri.parse("https://www.travelapp.example/$path")).setClass(app, MainActivity::class.java)).setup().get()
        var next: Intent? = null
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.hasExtra("hotel-deep-link-detail") }; next != null })
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        var hotel: SearchHotelFragment? = null
        assertTrue(idleUntil { hotel = form(home); (hotel?.binding?.resultsSection?.list?.adapter?.itemCount ?: 0) > 0 })
        return hotel!!
    }

    private fun listed(hotel: SearchHotelFragment) = (hotel.binding.resultsSection.list.adapter as HotelDisplayAdapter).currentList.map { it.name }

    /** A theme's link (/otel/tema/<slug>): the hotel form lists the theme's hotels; the list's header title is the theme's popular title
     *  (read from the view model: the form's popular-title observer may write the list title after it, in whichever order the two arrive). */
    @Test
    fun aThemesWebLinkListsTheThemesHotelsOnTheForm() {
        val hotel = hotelFormFromLink("otel/tema/denize-sifir")
        assertEquals(listOf("Lara Sahil Resort", "Gümbet Beach Hotel", "Yalıkavak Marina Otel"), listed(hotel))
        assertEquals("Popüler Denize Sıfır Otelleri", hotel.viewModel.getHeaderTitle())
    }

    /** A region's link (/otel/bolge/<slug>) puts the region on the form and lists its popular hotels. */
    @Test
    fun aRegionsWebLinkPutsTheRegionOnTheFormWithItsHotels() {
        val hotel = hotelFormFromLink("otel/bolge/antalya")
        assertEquals(antalya, listed(hotel).toSet())
        assertEquals("Antalya", hotel.binding.labelFirst.text.toString())
    }

    /** The app's adjust_search link hands its site link to HomeActivity's link reader: a place's link searches that place's hotels. */
    @Test
    fun theSearchLinkOpensTheHotelFormOnItsPlace() {
        val start = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW,
            android.net.Uri.parse("https://travelapp.go.example/adjust_search=https://www.travelapp.example/otel/antalyaendof")).setClass(app, MainActivity::class.java)).setup()
        val main = start.get()
        var next: Intent? = null
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == HomeActivity::class.java.name }; next != null })
        // destroyed as it finished (as StartTest's links): a later settings answer of its start path would keep the link for the next test's home
        start.pause().stop().destroy()
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertTrue(idleUntil { (navHost(home).childFragmentManager.primaryNavigationFragment as? HotelSearchResultActivity)?.viewModel?.hotelSearchResponse?.offer?.hotels?.map { it.details?.name }?.toSet() == antalya })
    }

    /** A room of five adults fits none of the place's rooms: the loading screen shows the no-hotel message, whose OK goes back to the form. */
    @Test
    fun aSearchThatFindsNoHotelShowsTheNoHotelMessage() {
        val home = openHotelTab()
        pickDestination(home, "anta", "Antalya")
        idleUntil { form(home)?.binding?.labelFirst?.text?.toString() == "Antalya" }
        val (sheet, rooms) = openGuests(home)
        repeat(3) { i ->
            rooms.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CounterView>(R.id.adult_counter).increment()
            idleUntil { sheet.viewModel.uiState.value?.first()?.adultCount == 3 + i && rooms.findViewHolderForAdapterPosition(0) != null }
        }
        sheet.requireView().findViewById<View>(R.id.list_action_button).performClick()
        idleUntil { form(home)?.viewModel?.searchRoomParam == "5" }
        form(home)!!.binding.textEnd.performClick()
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.contentView?.text?.toString() == app.getString(R.string.no_hotel_error_message) })
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(idleUntil { navHost(home).childFragmentManager.primaryNavigationFragment is SearchContainerFragment && form(home) != null })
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

    /** A finger's tap on [v] once its scrolling parents have brought it into view (as a finger scrolls first). */
    private fun touchInView(v: View) {
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        touch(v)
    }

    /** A finger on the form's room and guest card (scrolled into view) opens the guest sheet; it lists the rooms of the form's current guests. */
    private fun openGuests(home: HomeActivity): Pair<HotelGuestSelectionDialog, RecyclerView> {
        touchInView(form(home)!!.binding.cardHeader)
        var sheet: HotelGuestSelectionDialog? = null
        idleUntil { sheet = form(home)?.childFragmentManager?.findFragmentByTag("guest-selection") as? HotelGuestSelectionDialog; sheet?.view != null }
        val rooms = sheet!!.requireView().findViewById<RecyclerView>(R.id.item_list)
        idleUntil { rooms.findViewHolderForAdapterPosition(0) != null }
        return sheet!! to rooms
    }

    /**
     * A second room added in the guest sheet makes the form show four adults in two rooms; the search sends the
     * rooms ("2|2") and the backend prices each hotel's standard room for both rooms over the stay's nights.
     */
    @Test
    fun guestsChosenInTheSheetAreSearchedAndPricedPerRoom() {
        val home = openHotelTab()
        val result = searchAntalya(home) {
            val (sheet, rooms) = openGuests(home)
            rooms.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.add_room_button).performClick()
            idleUntil { rooms.adapter!!.itemCount == 2 }
            sheet.requireView().findViewById<View>(R.id.list_action_button).performClick()
            idleUntil { form(home)?.binding?.titleText?.text?.toString() == "4 Yetişkin,  2 Oda" }
            assertEquals("4 Yetişkin,  2 Oda", form(home)!!.binding.titleText.text.toString())
        }
        val search = result.viewModel.getSearchParameters()
        assertEquals("2|2", search.searchRoomParam)
        val day = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val nights = ChronoUnit.DAYS.between(LocalDate.parse(search.checkInDate, day), LocalDate.parse(search.checkOutDate, day))
        val nightly = mapOf("Lara Sahil Resort" to 2300, "Kaleiçi Butik Otel" to 1150, "Konyaaltı Park Otel" to 860)
        val offers = result.viewModel.hotelSearchResponse!!.offer!!.hotels.associate { it.details!!.name!! to it.rooms!!.first().offers!!.first().price }
        for ((name, price) in nightly) assertEquals(name, (price * nights * 2).toDouble(), offers[name]!!.toDouble(), 0.001)
        val rows = rows(result.binding.searchResultRv)
        for ((name, price) in prices) assertEquals(name, 1, rows.count { name in it && price in it })
    }

    /** In the guest sheet, touched as a finger does: a second room added is removed by its remove button, and the close icon closes the sheet. */
    @Test
    fun theGuestSheetRemovesASecondRoomAndClosesByItsIcon() {
        val home = openHotelTab()
        val (sheet, rooms) = openGuests(home)
        touchInView(rooms.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.add_room_button))
        assertTrue(idleUntil { rooms.adapter!!.itemCount == 2 })
        rooms.scrollToPosition(1)
        assertTrue(idleUntil { rooms.findViewHolderForAdapterPosition(1) != null })
        touchInView(rooms.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.remove_room_button))
        assertTrue(idleUntil { sheet.viewModel.uiState.value?.size == 1 && rooms.adapter!!.itemCount == 1 })
        touch(sheet.requireView().findViewById(R.id.icon_view))
        assertTrue(idleUntil { form(home)!!.childFragmentManager.findFragmentByTag("guest-selection") == null })
    }

    /** A stay picked in the form's calendar (check-in and check-out days tapped, then Apply) shows on the form and is searched. */
    @Test
    fun aStayPickedInTheCalendarShowsOnTheFormAndIsSearched() {
        val home = openHotelTab()
        val stay = listOf(LocalDate.now().plusDays(10), LocalDate.now().plusDays(12))
        val result = searchAntalya(home) {
            val hotel = form(home)!!
            hotel.binding.cardLeft.root.performClick()
            val calendar = { hotel.parentFragmentManager.fragments.filterIsInstance<CalendarDialog>().firstOrNull() }
            assertTrue(idleUntil { calendar()?.view != null })
            stay.forEach { tapDay(calendar()!!, it) }
            calendar()!!.binding.calendarApplyButton.performClick()
            assertTrue(idleUntil { listOf(hotel.binding.cardLeft, hotel.binding.cardRight).map { it.dateView.text.toString() } == stay.map { "%02d".format(it.dayOfMonth) } })
        }
        val search = result.viewModel.getSearchParameters()
        assertEquals(stay.map { it.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) }, listOf(search.checkInDate, search.checkOutDate))
    }

    /** The calendar's header names the check-in and check-out days tapped in it (day and year), not empty texts. */
    @Test
    fun theCalendarsHeaderNamesThePickedDays() {
        val hotel = form(openHotelTab())!!
        hotel.binding.cardLeft.root.performClick()
        val calendar = { hotel.parentFragmentManager.fragments.filterIsInstance<CalendarDialog>().firstOrNull() }
        assertTrue(idleUntil { calendar()?.view != null })
        val stay = listOf(LocalDate.now().plusDays(10), LocalDate.now().plusDays(12))
        stay.forEach { tapDay(calendar()!!, it) }
        val header = calendar()!!.binding.dateRangePicker.let { listOf(it.startDateTv, it.endDateTv) }.map { it.text.toString() }
        assertTrue("$header", header.zip(stay).all { (text, day) -> text.startsWith("%02d".format(day.dayOfMonth)) && "${day.year}" in text })
    }

    /** The form's open calendar is rebuilt with the home that the system restores from its saved state (after a rotation or the process's end). */
    @Test
    fun theOpenCalendarIsRebuiltWithTheRestoredHome() {
        val tab = startHotelTab()
        val hotel = form(tab.get())!!
        hotel.binding.cardLeft.root.performClick()
        assertTrue(idleUntil { hotel.parentFragmentManager.fragments.any { it is CalendarDialog && it.view != null } })
        val saved = Bundle().also { tab.pause().stop().saveInstanceState(it) }
        val again = Robolectric.buildActivity(HomeActivity::class.java, tab.get().intent).create(saved).get()
        assertTrue(again.find<CalendarDialog>() != null)
    }

    /** The sheet keeps a child without an age: its done button asks for the age and the form keeps its guests. */
    @Test
    fun aChildWithoutAnAgeKeepsTheGuestSheetOpen() {
        val home = openHotelTab()
        val (sheet, rooms) = openGuests(home)
        assertEquals(listOf(true, true), listOf(R.id.adult_counter to "Yetişkin", R.id.child_counter to "Çocuk").map { (id, name) -> name in texts(rooms.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)) })
        rooms.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CounterView>(R.id.child_counter).increment()
        idleUntil { sheet.viewModel.uiState.value?.first()?.children?.size == 1 }
        sheet.requireView().findViewById<View>(R.id.list_action_button).performClick()
        idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        assertEquals("Lütfen çocuk yaşı seçin", (ShadowDialog.getLatestDialog() as MaterialDialog).contentView?.text.toString())
        assertEquals(true, sheet.isAdded)
        assertEquals("2", form(home)!!.viewModel.searchRoomParam)
    }

    /** An adult added in the guest sheet redraws the room's row in place: the same row, not removed and put back. */
    @Test
    fun anAdultAddedInTheGuestSheetRedrawsTheRoomInPlace() {
        val rooms = openGuests(openHotelTab()).second
        val row = rooms.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<CounterView>(R.id.adult_counter).increment()
        assertTrue(idleUntil { (rooms.adapter as RoomAdapter).currentList.first().adultCount == 3 && !rooms.hasPendingAdapterUpdates() })
        assertTrue(row === rooms.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /** A child's new age given to the sheet's age list (as RoomAdapter fills it) redraws that child's row in place, on the new age. */
    @Test
    fun aChildsNewAgeRedrawsItsAgeRowInPlace() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val ages = RecyclerView(page).apply { layoutManager = LinearLayoutManager(page) }
        val adapter = ChildAgeAdapter { _, _ -> }.also { ages.adapter = it }
        page.setContentView(ages)
        val child = HotelChildAgeUiModel()
        adapter.submitList(listOf(child))
        assertTrue(idleUntil { ages.findViewHolderForAdapterPosition(0) != null })
        val row = ages.findViewHolderForAdapterPosition(0)!!.itemView
        adapter.submitList(listOf(child.copy(age = 5)))
        assertTrue(idleUntil { adapter.currentList.first().age == 5 && !ages.hasPendingAdapterUpdates() })
        assertTrue(row === ages.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(5, row.findViewById<Spinner>(R.id.child_age_spinner).selectedItemPosition)
    }

    /** The hotel names of the result list, top to bottom. */
    private fun hotelOrder(result: HotelSearchResultActivity): List<String> =
        rows(result.binding.searchResultRv).mapNotNull { row -> antalya.firstOrNull { it in row } }

    /**
     * The results' sort trigger, touched as a finger does, opens the sort sheet; it lists the backend's sorts; picking the cheapest-first sort searches again with it
     * and lists Antalya's hotels by their price, lowest first.
     */
    @Test
    fun sortingByLowestPriceReordersTheResults() {
        val home = openHotelTab()
        val result = searchAntalya(home)
        touch(result.binding.hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersSortTrigger)
        var sheet: HotelFilterOrderFragment? = null
        idleUntil { sheet = home.find<HotelFilterOrderFragment>(); sheet?.view != null }
        val sorts = sheet!!.binding.recyclerList
        idleUntil { sorts.adapter?.itemCount == 3 && sorts.findViewHolderForAdapterPosition(2) != null }
        val cheapest = (0 until 3).first { texts(sorts.findViewHolderForAdapterPosition(it)!!.itemView).contains("En düşük fiyat") }
        sorts.findViewHolderForAdapterPosition(cheapest)!!.itemView.performClick()
        val byPrice = listOf("Konyaaltı Park Otel", "Kaleiçi Butik Otel", "Lara Sahil Resort")
        idleUntil { home.find<HotelFilterOrderFragment>() == null && hotelOrder(result) == byPrice }
        assertEquals(byPrice, hotelOrder(result))
    }

    /** The filter trigger, touched as a finger does, opens the all-filters screen; it offers the found hotels' star ratings; a five-star chip and "show" leave the five-star hotel. */
    @Test
    fun aStarFilterNarrowsTheResults() {
        val home = openHotelTab()
        val result = searchAntalya(home)
        touch(result.binding.hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersFilterTrigger)
        var filters: AllFilterHotelActivity? = null
        idleUntil { filters = home.find<AllFilterHotelActivity>(); filters?.view != null && filters!!.adapter?.itemCount == 2 }
        val rows = filters!!.binding.recyclerView
        rows.scrollToPosition(1)
        idleUntil { rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); rows.layout(0, 0, 1080, 1920); rows.findViewHolderForAdapterPosition(1) != null }
        val stars = rows.findViewHolderForAdapterPosition(1)!!.itemView.allViews.filterIsInstance<Chip>().toList()
        assertEquals(listOf("5 Yıldız", "4 Yıldız", "3 Yıldız"), stars.map { it.text.toString() }.filter { it.endsWith("Yıldız") })
        stars.first { it.text.toString() == "5 Yıldız" }.performClick()
        filters!!.binding.button.findViewById<View>(R.id.en_btn_container).performClick()
        assertTrue(idleUntil { home.find<AllFilterHotelActivity>() == null && result.view != null && result.viewModel.hotelSearchResponse?.offer?.hotels?.size == 1 })
        // The list's view comes back with no height under Robolectric: it is laid out at a phone's size to read its rows.
        val list = home.find<HotelSearchResultActivity>()!!.binding.searchResultRv
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val shown = (0 until list.adapter!!.itemCount).mapNotNull { i -> list.findViewHolderForAdapterPosition(i)?.itemView?.let { texts(it) } }
        assertEquals(listOf("Lara Sahil Resort"), shown.mapNotNull { row -> antalya.firstOrNull { it in row } })
    }

    /**
     * The results' header opens the edit search sheet; a finger on its guests area opens the guest sheet; its navigation to the destination picker (the check-in card's own click,
     * as the binding wires it) brings back Bodrum, and the sheet's search runs the loading screen again: the new results list
     * Bodrum's hotels.
     */
    @Test
    fun theEditSheetSearchesANewDestination() {
        val home = openHotelTab()
        val first = searchAntalya(home)
        first.binding.detailsToolBar.resultHeader.performClick()
        val sheet = { first.childFragmentManager.findFragmentByTag("SearchHotelFragmentEditFragment") as? HotelSearchEditDialog }
        idleUntil { sheet()?.view != null && sheet()!!.binding.subtitleText.text.toString() == "Antalya" }
        val area = sheet()!!.binding.cardThird.parent as View
        area.requestRectangleOnScreen(android.graphics.Rect(0, 0, area.width, area.height), true)
        touch(area)
        val guests = { sheet()!!.childFragmentManager.findFragmentByTag("guest-selection") as? HotelGuestSelectionDialog }
        assertTrue(idleUntil { guests()?.view != null })
        guests()!!.dismiss()
        sheet()!!.binding.cardFirst.performClick()
        var picker: HotelAutocompleteActivity? = null
        idleUntil { picker = navHost(home).childFragmentManager.primaryNavigationFragment as? HotelAutocompleteActivity; picker?.view != null }
        picker!!.binding.searchAndFilter.edtSearch.setText("bod")
        val row = { picker!!.adapter.items.indexOfFirst { it is HotelLocationItemViewModel && it.location.name == "Bodrum" } }
        idleUntil { row() >= 0 && picker!!.binding.recyclerView.findViewHolderForAdapterPosition(row()) != null }
        picker!!.binding.recyclerView.findViewHolderForAdapterPosition(row())!!.itemView.performClick()
        idleUntil { sheet()?.view != null && sheet()!!.binding.subtitleText.text.toString() == "Bodrum" }
        sheet()!!.binding.searchButton.findViewById<View>(R.id.en_btn_container).performClick()
        var result: HotelSearchResultActivity? = null
        idleUntil { result = navHost(home).childFragmentManager.primaryNavigationFragment as? HotelSearchResultActivity; result != null && result !== first && result!!.view != null && result!!.viewModel.hotelSearchResponse != null }
        val bodrum = setOf("Gümbet Beach Hotel", "Yalıkavak Marina Otel", "Bitez Bahçe Pansiyon")
        assertEquals(bodrum, result!!.viewModel.hotelSearchResponse!!.offer!!.hotels.map { it.details!!.name!! }.toSet())
        idleUntil { result!!.binding.searchResultRv.adapter!!.itemCount >= bodrum.size }
        val rows = rows(result!!.binding.searchResultRv)
        for (name in bodrum) assertEquals(name, 1, rows.count { name in it })
    }
}
