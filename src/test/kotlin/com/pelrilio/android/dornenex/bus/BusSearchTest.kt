package com.pelrilio.android.dornenex.bus

import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.databinding.PhoneInputBinding
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bus.search3.BusSeatsAdapter
import app.bus.search3.CampaignAdapter
import com.dornenex.model.entity.bus.search.CampaignBusSRP
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView
import app.databinding.LinearBinding
import app.databinding.DialogTitleBinding
import app.databinding.SearchResultsBinding3
import app.ralnonex.ServiceSelectionDialog
import app.databinding.ListSectionBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.flights.all
import android.net.Uri
import com.pelrilio.android.dornenex.features.busfinalize.BusFinalizePaymentWebViewActivity
import com.pelrilio.android.dornenex.features.busfinalize.BusFinalizeSheetFragment
import com.pelrilio.android.dornenex.features.busfinalize.BusMasterpassFinalizePaymentWebViewActivity
import app.injection3.OtpDialog
import android.widget.CheckBox
import stubs.backend.Json
import com.pelrilio.android.dornenex.features.buswebpayment.BusPaymentWebviewActivity
import belnovia.form.SetFenneFenFormSheetFragment
import fennefen.ui.SetFenneFenStatusSheetFragment
import com.pelrilio.android.dornenex.features.busthankyou.BusThankyouActivity
import com.pelrilio.android.dornenex.features.checkoutbus.TicketsResultDialogFragment
import com.pelrilio.android.dornenex.texts
import com.pelrilio.android.dornenex.ui.views.ShareButton
import android.content.Intent
import android.Manifest
import com.pelrilio.android.dornenex.features.ixnenix.BusCampaignFragment
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import app.auth.ui.AuthBottomSheet
import app.login3.LoginFragment
import android.app.Application
import org.robolectric.fakes.RoboCursor
import android.provider.CalendarContract
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import androidx.appcompat.widget.Toolbar
import com.pelrilio.android.dornenex.features.checkoutbus.BusPassengersActivity
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.pelrilio.android.dornenex.features.ixnenix.FragmentBusLoading
import android.widget.TextView
import androidx.core.view.allViews
import app.bus.sisters.BusSisterJourneysFragment
import app.ixneNix.sister.BusSisterAdapter
import app.ixneNix.sister.IxneNixAdapter
import app.databinding.ConstraintTextBinding
import com.pelrilio.android.dornenex.features.ixnenix.SelectBusSeatFragment
import com.pelrilio.android.dornenex.features.ixnenix.BusStopsBottomSheet
import com.pelrilio.android.dornenex.features.ixnenix.editsearch.BusEditSearchDialogFragment
import com.pelrilio.android.dornenex.features.ixnenix.filters.AllFilterBusActivity
import com.google.android.material.chip.Chip
import com.pelrilio.android.dornenex.features.payment.CommonPaymentBusActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.openFromAccount
import com.pelrilio.android.dornenex.features.passenger.PassengersFragment
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.tapDay
import calendar.dialog.CalendarDialog
import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import java.net.HttpURLConnection
import java.net.URL
import java.time.Year
import stubs.backend.Backend
import stubs.backend.Store

/**
 * Bus: from the start to the home bus tab; origin and destination picked in BusStationsActivity from the stand-in's stations;
 * the search runs through FragmentBusLoading and IxneNixSearchResultsFragment lists the journeys of that route;
 * a journey tapped opens SelectBusSeatFragment with the journey's seat map from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BusSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "bus-test")

    private fun openBusTab() = openBusTab(app)

    private fun laidOut(list: RecyclerView) = list.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /** [from] -> [to] (Esenler -> AŞTİ unless named) searched and the listed journey tapped: its seat sheet, once the seat map is bound. */
    private fun openSeats(home: HomeActivity, from: String = "esenler", to: String = "asti"): SelectBusSeatFragment {
        pick(home, form(home)!!.binding.historyCard, from)
        pick(home, form(home)!!.binding.returnCard, to)
        form(home)!!.binding.searchButton.performClick()
        assertTrue(idleUntil { (current(home) as? IxneNixSearchResultsFragment)?.let { it.view != null && (it.binding.resultsList.adapter?.itemCount ?: 0) > 0 } == true })
        val list = laidOut((current(home) as IxneNixSearchResultsFragment).binding.resultsList)
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<IxneNixSearchResultsFragment.SearchResultsAdapter.ResultViewHolder>().first().binding.cardLayout.performClick()
        val sheet = { navHost(home).childFragmentManager.fragments.filterIsInstance<SelectBusSeatFragment>().firstOrNull() }
        assertTrue(idleUntil { sheet()?.let { it.view != null && it.binding.listView.adapter != null } == true })
        return sheet()!!
    }

    /** Taps seat [number] on the floor's grid (five cells a row). */
    private fun tapSeat(sheet: SelectBusSeatFragment, number: Int) {
        val floor = DataBindingUtil.getBinding<ListSectionBinding>(laidOut(sheet.binding.listView).getChildAt(0))!!.itemList
        val index = sheet.selectSeatViewModel.getGroupedSeats().value!![0].indexOfFirst { it.seatNumber == number && it.seatType.orEmpty().contains("seat") }
        laidOut(floor).scrollToPosition(index)
        (laidOut(floor).findViewHolderForAdapterPosition(index) as BusSeatsAdapter.SeatViewHolder).binding.rootContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The gender popup a free seat opened: firstLayout "male", thirdLayout "female". */
    private fun popup() = DataBindingUtil.getBinding<LinearBinding>(shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow.contentView)!!

    /** Taps a free seat and picks "male" in the gender popup. */
    private fun chooseForMan(sheet: SelectBusSeatFragment, number: Int) {
        tapSeat(sheet, number)
        popup().firstLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun chosen(sheet: SelectBusSeatFragment) =
        sheet.selectSeatViewModel.selectedSeatsValue.value!!.filter { it.seatNumber != -1 }.map { it.seatNumber to it.gender }

    @Test
    fun stationsPickedInThePickerShowOnTheFormAndTheSearchListsTheirJourneys() {
        val home = openBusTab()
        pick(home, form(home)!!.binding.historyCard, "esenler")
        pick(home, form(home)!!.binding.returnCard, "asti")
        val form = form(home)!!
        assertEquals("Esenler Otogarı", form.binding.originLabel.text.toString())
        assertEquals("AŞTİ", form.binding.destinationLabel.text.toString())

        // each layout of the loading screen while it shows: its shown texts and its progress card (icon) apart, inside the window
        val loadingLayouts = mutableListOf<List<String>>()
        home.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val loading = (current(home) as? FragmentBusLoading)?.takeIf { it.view?.isShown == true } ?: return@addOnGlobalLayoutListener
            val card = loading.binding.progressView
            val vs = loading.requireView().allViews.filter { it is TextView && it.isShown && it.text.isNotEmpty() && it !in card.allViews }.toList() + card
            fun name(v: View) = (v as? TextView)?.text?.toString() ?: "progress"
            fun inside(v: View) = IntArray(2).also(v::getLocationInWindow).let { it[0] >= 0 && it[1] >= 0 && it[0] + v.width <= v.rootView.width && it[1] + v.height <= v.rootView.height } && v.width > 0 && v.height > 0
            loadingLayouts += overlaps(vs).map { (a, b) -> name(vs[a]) + " / " + name(vs[b]) } + vs.filter { !inside(it) }.map { name(it) + " outside" }
        }
        form.binding.searchButton.performClick()
        assertTrue(idleUntil { (current(home) as? IxneNixSearchResultsFragment)?.let { it.view != null && (it.binding.resultsList.adapter?.itemCount ?: 0) > 0 } == true })
        assertTrue("the loading screen was laid out", loadingLayouts.isNotEmpty())
        assertEquals(emptyList<String>(), loadingLayouts.flatten().distinct())
        val results = current(home) as IxneNixSearchResultsFragment
        // the stand-in's one daily trip from Esenler to AŞTİ (journey id: trip id and date)
        assertEquals(listOf("ist-ank-0830"), results.viewModel.journeys.map { it.id.substringBeforeLast('-') })
        // its row shows in the window
        shadowOf(Looper.getMainLooper()).idle()
        val row = results.binding.resultsList.getChildAt(0)
        assertTrue(IntArray(2).also(row::getLocationInWindow)[1] + row.height <= row.rootView.height)
    }

    /** A day picked in the form's calendar shows on the form, and the search lists the Esenler -> AŞTİ trip of that day. */
    @Test
    fun aDayPickedInTheCalendarShowsOnTheFormAndIsSearched() {
        val home = openBusTab()
        pick(home, form(home)!!.binding.historyCard, "esenler")
        pick(home, form(home)!!.binding.returnCard, "asti")
        val day = java.time.LocalDate.now().plusDays(5)
        form(home)!!.binding.flightInfo.root.performClick()
        val calendar = { form(home)!!.parentFragmentManager.fragments.filterIsInstance<CalendarDialog>().firstOrNull() }
        assertTrue(idleUntil { calendar()?.view != null })
        tapDay(calendar()!!, day)
        assertTrue(idleUntil { form(home)!!.binding.flightInfo.dateView.text.toString() == "%02d".format(day.dayOfMonth) })
        form(home)!!.binding.searchButton.performClick()
        assertTrue(idleUntil { (current(home) as? IxneNixSearchResultsFragment)?.let { it.view != null && (it.binding.resultsList.adapter?.itemCount ?: 0) > 0 } == true })
        assertEquals(listOf("ist-ank-0830-" + day.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)), (current(home) as IxneNixSearchResultsFragment).viewModel.journeys.map { it.id })
    }

    /** AŞTİ -> Esenler searched: the journey's row shows its departure time, travel time, stations, free seats and price. */
    @Test
    fun aJourneysRowShowsItsTimesStationsSeatsAndPrice() {
        val list = laidOut(search(openBusTab(), "asti", "esenler").binding.resultsList)
        shadowOf(Looper.getMainLooper()).idle()
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<IxneNixSearchResultsFragment.SearchResultsAdapter.ResultViewHolder>().single().binding
        assertEquals(listOf("09:00", "6 sa 30 dk", "Ankara - A...", "İstanbul -...", app.getString(R.string.available_seats, "29"), "450"),
            listOf(row.departureTime, row.travelTimeText, row.originText, row.destinationText, row.seatText, row.textViewPrice).map { it.text.toString() })
        // each with room, none over another
        val texts = listOf(row.departureTime, row.travelTimeText, row.originText, row.destinationText, row.seatText, row.textViewPrice)
        assertTrue(texts.all { it.width > 0 && it.height > 0 })
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(texts))
    }

    /** The site's link of a route (MainActivity asks the stand-in's deep-linking for its search) lists that route's journeys. */
    @Test
    fun aRoutesWebLinkListsItsJourneys() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("https://www.travelapp.example/otobus-bileti/istanbul-esenler-otogari-ankara-asti")).setClass(app, MainActivity::class.java)).setup().get()
        var next: Intent? = null
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.hasExtra("bus-deep-link-detail") }; next != null })
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertTrue(idleUntil { (current(home) as? IxneNixSearchResultsFragment)?.let { it.view != null && (it.binding.resultsList.adapter?.itemCount ?: 0) > 0 } == true })
        assertEquals(listOf("ist-ank-0830"), tripIds(current(home) as IxneNixSearchResultsFragment))
    }

    /** Searches [from] -> [to] from the form: the results screen once it lists journeys. */
    private fun search(home: HomeActivity, from: String, to: String): IxneNixSearchResultsFragment {
        pick(home, form(home)!!.binding.historyCard, from)
        pick(home, form(home)!!.binding.returnCard, to)
        form(home)!!.binding.searchButton.performClick()
        assertTrue(idleUntil { (current(home) as? IxneNixSearchResultsFragment)?.let { it.view != null && (it.binding.resultsList.adapter?.itemCount ?: 0) > 0 } == true })
        return current(home) as IxneNixSearchResultsFragment
    }

    private fun tripIds(results: IxneNixSearchResultsFragment) = results.viewModel.journeys.map { it.id.substringBeforeLast('-') }

    /** The results' edit search: the stations swapped in the sheet and searched again list the AŞTİ -> Esenler journey. */
    @Test
    fun theEditedSearchWithItsStationsSwappedListsTheOtherWay() {
        val home = openBusTab()
        val results = search(home, "esenler", "asti")
        results.binding.toolbar.searchInfo.editButton.performClick()
        val edit = { results.childFragmentManager.fragments.filterIsInstance<BusEditSearchDialogFragment>().firstOrNull() }
        assertTrue(idleUntil { edit()?.view != null })
        touch(edit()!!.binding.iconInfo)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ankara - AŞTİ" to "İstanbul - Esenler Otogarı", edit()!!.binding.labelClass.text.toString() to edit()!!.binding.labelTo.text.toString())
        val button = edit()!!.binding.submitButton
        button.requestRectangleOnScreen(android.graphics.Rect(0, 0, button.width, button.height), true) // scrolled to, as a finger would
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also(button::getLocationInWindow)
        assertTrue("search button at y=${at[1]} inside the window", at[1] >= 0 && at[1] + button.height <= button.rootView.height)
        touch(button)
        assertTrue(idleUntil { tripIds(results) == listOf("ank-ist-0900") })
    }

    /** The edit sheet's "tomorrow" chosen and searched: the results list the stand-in's Esenler -> AŞTİ trip on that day. */
    @Test
    fun theEditedSearchWithTomorrowChosenListsThatDaysTrip() {
        val home = openBusTab()
        val results = search(home, "esenler", "asti")
        results.binding.toolbar.searchInfo.editButton.performClick()
        val edit = { results.childFragmentManager.fragments.filterIsInstance<BusEditSearchDialogFragment>().firstOrNull() }
        assertTrue(idleUntil { edit()?.view != null })
        edit()!!.binding.labelStops.performClick() // tomorrow
        shadowOf(Looper.getMainLooper()).idle()
        edit()!!.binding.submitButton.findViewById<View>(R.id.en_btn_container).performClick()
        val tomorrow = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
        assertTrue(idleUntil { results.viewModel.journeys.map { it.id } == listOf("ist-ank-0830-$tomorrow") })
    }

    /** The edit sheet open when the system saves the screen (a rotation, the process's end) is rebuilt with the restored home. */
    @Test
    fun theOpenEditSheetIsRebuiltWithTheRestoredHome() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java, homeIntentAfterLogin(app)).setup()
        val results = search(openBusTab(app, screen.get()), "esenler", "asti")
        results.binding.toolbar.searchInfo.editButton.performClick()
        assertTrue(idleUntil { results.childFragmentManager.fragments.any { it is BusEditSearchDialogFragment } })
        val saved = Bundle().also { screen.pause().stop().saveInstanceState(it) }
        val again = Robolectric.buildActivity(HomeActivity::class.java, screen.get().intent).create(saved).get()
        assertTrue(again.supportFragmentManager.fragments.flatMap { it.all() }.any { it is BusEditSearchDialogFragment })
    }

    /**
     * The results' next-day button searches the following day, its previous-day button the day before: the list shows each day's
     * Esenler -> AŞTİ trip, and the day label shows the searched day.
     */
    @Test
    fun theNextAndPreviousDayButtonsListThatDaysTrip() {
        val results = search(openBusTab(), "esenler", "asti")
        val day = java.time.LocalDate.parse(results.viewModel.journeys.single().id.substringAfterLast('-'), java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
        fun trip(d: java.time.LocalDate) = listOf("ist-ank-0830-" + d.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE))
        fun label(d: java.time.LocalDate) = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale("tr")).format(d)
        assertTrue(idleUntil { results.binding.daySelector.title.text.toString() == label(day) })
        results.binding.daySelector.nextDayButton.performClick()
        assertTrue(idleUntil { results.viewModel.journeys.map { it.id } == trip(day.plusDays(1)) })
        assertTrue(idleUntil { results.binding.daySelector.title.text.toString() == label(day.plusDays(1)) })
        results.binding.daySelector.previousDayButton.performClick()
        assertTrue(idleUntil { results.viewModel.journeys.map { it.id } == trip(day) })
        // The day's own button (its word) opens the calendar; the toolbar's back arrow goes back to the search form.
        touch(results.binding.daySelector.currentDayButton)
        assertTrue(idleUntil { results.parentFragmentManager.fragments.any { it is calendar.dialog.CalendarDialog } })
        (results.parentFragmentManager.fragments.first { it is calendar.dialog.CalendarDialog } as androidx.fragment.app.DialogFragment).dismissNow()
        val home = results.requireActivity() as HomeActivity
        touch(results.binding.toolbar.backButton)
        assertTrue(idleUntil { current(home) is SearchContainerFragment })
    }

    /**
     * Alibeyköy -> İzmir finds no journey: the results show the alternatives screen, whose sister-journeys row offers Esenler -> İzmir
     * Otogarı (the stand-in's trip between other stations of the two cities, Esenler standing in for Alibeyköy); picked, the results
     * list that trip.
     */
    @Test
    fun anEmptySearchOffersTheSisterStationsJourneyWhichPickedListsIt() {
        val home = openBusTab()
        pick(home, form(home)!!.binding.historyCard, "alibeykoy")
        pick(home, form(home)!!.binding.returnCard, "izmir")
        form(home)!!.binding.searchButton.performClick()
        val sisters = { (current(home) as? IxneNixSearchResultsFragment)?.childFragmentManager?.fragments?.filterIsInstance<BusSisterJourneysFragment>()?.firstOrNull() }
        assertTrue(idleUntil { sisters()?.view != null })
        val results = current(home) as IxneNixSearchResultsFragment
        assertEquals(View.VISIBLE, results.binding.emptyContainer.visibility)
        // the sister journeys' list ends within the window, so its last journey can be scrolled to
        val list = sisters()!!.requireView()
        assertTrue(idleUntil { list.height > 0 } && IntArray(2).also(list::getLocationInWindow)[1] + list.height <= list.rootView.height)
        val rows = laidOut(list as RecyclerView)
        // the near-dates row: a card per day around the searched one, each with its day
        val near = results.viewModel.resultsLive.value!!.extra.nearDatesJourneys!!
        val dates = laidOut((0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }.filterIsInstance<BusSisterAdapter.DateViewHolder>().single().binding.recyclerView)
        val shown = dates.getChildAt(0)
        assertEquals(near.size, dates.adapter!!.itemCount)
        assertEquals(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale("tr")).format(java.time.LocalDate.parse(near[dates.getChildAdapterPosition(shown)].date)),
            DataBindingUtil.getBinding<ConstraintTextBinding>(shown)!!.firstText.text.toString())
        val group = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }.filterIsInstance<BusSisterAdapter.IxneNixViewHolder>().single()
        val trips = laidOut(group.binding.recyclerView)
        val trip = (0 until trips.childCount).map { trips.getChildViewHolder(trips.getChildAt(it)) as IxneNixAdapter.BusTripViewHolder }.single().binding
        assertEquals("Esenler Otogarı" to "İzmir Otogarı", trip.titleText.text.toString().trim() to trip.labelFifth.text.toString().trim())
        assertTrue(trip.labelFirst.text.contains("Esenler Otogarı Alibeyköy Otogarı"))
        trip.submitButton.findViewById<View>(R.id.en_btn_container).performClick()
        assertTrue(idleUntil { tripIds(results) == listOf("ist-izm-1000") && (results.binding.resultsList.adapter?.itemCount ?: 0) > 0 })
        assertEquals(View.GONE, results.binding.emptyContainer.visibility)
    }

    /** İstanbul -> Ankara lists both companies' trips; all filters: the Ege Ekspres chip kept, the list shows its trip only. */
    @Test
    fun theAllFiltersScreenKeepsTheChosenCompanysTrips() {
        val home = openBusTab()
        val results = search(home, "istanbul", "ankara")
        assertEquals(listOf("ist-ank-0830", "ist-ank-2300"), tripIds(results))
        val buttons = laidOut(results.binding.filtersList)
        (0 until buttons.childCount).map { buttons.getChildViewHolder(buttons.getChildAt(it)) }
            .filterIsInstance<IxneNixSearchResultsFragment.BottomFilterAdapter.ButtonViewHolder>().single { it.binding.title == app.getString(R.string.all_filters) }
            .binding.filterButton.getChildAt(0).performClick() // the button's own container takes the tap
        assertTrue(idleUntil { (current(home) as? AllFilterBusActivity)?.view != null })
        val filters = current(home) as AllFilterBusActivity
        val list = laidOut(filters.binding.recyclerView).apply { scrollToPosition(adapter!!.itemCount - 1) } // the companies row, last
        laidOut(list)
        fun chips(v: View): List<Chip> = if (v is Chip) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { chips(g.getChildAt(it)) } }.orEmpty()
        chips(list).single { it.text.toString() == "Ege Ekspres" }.performClick()
        filters.binding.button.findViewById<View>(R.id.en_btn_container).performClick()
        assertTrue(idleUntil { current(home) === results && tripIds(results) == listOf("ist-ank-2300") })
    }

    /** İstanbul -> Ankara lists its trips by departure; the sort sheet's lowest price puts the 390 TRY trip before the 450 TRY one. */
    @Test
    fun theSortSheetsLowestPriceListsTheCheaperTripFirst() {
        val home = openBusTab()
        val results = search(home, "istanbul", "ankara")
        assertEquals(listOf("ist-ank-0830", "ist-ank-2300"), tripIds(results))
        val buttons = laidOut(results.binding.filtersList)
        (0 until buttons.childCount).map { buttons.getChildViewHolder(buttons.getChildAt(it)) }
            .filterIsInstance<IxneNixSearchResultsFragment.BottomFilterAdapter.ButtonViewHolder>().first()
            .binding.filterButton.getChildAt(0).performClick()
        val sheet = { results.childFragmentManager.findFragmentByTag("filter-order-fragment") as? FilterOrderFragment }
        assertTrue(idleUntil { sheet()?.view != null })
        laidOut(sheet()!!.binding.listView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(idleUntil { tripIds(results) == listOf("ist-ank-2300", "ist-ank-0830") })
    }

    /** İstanbul -> Ankara finds an Ege Ekspres trip, whose company runs a campaign: the results show the campaign banner, whose tap lists it. */
    @Test
    fun theResultsCampaignBannerListsTheTripsCampaign() {
        val campaigns = campaignList { (it.adapter?.itemCount ?: 0) > 0 }
        assertTrue("Ege Ekspres'te %10 indirim" in texts(laidOut(campaigns)))
    }

    /** İstanbul -> Ankara searched and the results' campaign banner tapped: the campaign list it opens, once [ready] holds for it. */
    private fun campaignList(ready: (EnRecyclerView) -> Boolean): EnRecyclerView {
        val results = search(openBusTab(), "istanbul", "ankara")
        assertTrue(idleUntil { results.binding.solnoRa.root.visibility == View.VISIBLE })
        results.binding.solnoRa.root.performClick()
        var list: EnRecyclerView? = null
        assertTrue(idleUntil {
            list = (results.childFragmentManager.findFragmentById(R.id.top_container) as? BusCampaignFragment)?.takeIf { it.view != null }?.binding?.recyclerViewCampaigns
            list?.let(ready) == true
        })
        return list!!
    }

    /** A campaign row that showed the joined campaign (its slug the stored one), rebound to another campaign, drops the joined label. */
    @Test
    fun aCampaignRowReboundToAnotherCampaignDropsTheJoinedLabel() {
        val list = campaignList { it.adapter != null }
        val adapter = CampaignAdapter({}, list, "joined", {}, {}).also { list.adapter = it }
        val label = app.getString(R.string.campaign_srp_gif_action_button_text)
        adapter.setItems(listOf(CampaignBusSRP("Katıldın", "a", "joined")))
        assertTrue(label in texts(laidOut(list)))
        adapter.setItems(listOf(CampaignBusSRP("Öteki", "b", "other")))
        assertTrue(label !in texts(laidOut(list)))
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

    /** The journey's seat map (2+1, 10 rows; seats 1, 2, 7, 12 sold); seat 3, beside the woman on seat 2, is no man's seat; seat 5 is chosen for a man. */
    @Test
    fun aJourneyTappedOpensItsSeatMapWhereAFreeSeatIsChosen() {
        val sheet = openSeats(openBusTab())
        val seats = sheet.selectSeatViewModel.getGroupedSeats().value!!.flatten().filter { it.seatType.orEmpty().contains("seat") }
        assertEquals(30, seats.size)
        assertEquals(listOf(1, 2, 7, 12), seats.filter { !it.isAvailable }.map { it.seatNumber })
        tapSeat(sheet, 3)
        assertEquals(false to true, popup().firstLayout.isEnabled to popup().thirdLayout.isEnabled)
        chooseForMan(sheet, 5)
        assertEquals(listOf(5 to "male"), chosen(sheet))
    }

    /** A seat chosen: the continue button shows the enabled face and takes a finger's tap (clickable), not the disabled one (guards EnBtn.setEnabledState). */
    @Test
    fun aChosenSeatsContinueButtonLooksEnabledAndTakesATap() {
        val sheet = openSeats(openBusTab())
        chooseForMan(sheet, 5)
        val button = sheet.binding.actionButton
        assertEquals(R.drawable.btn_base, shadowOf(button.findViewById<View>(R.id.en_btn_icon).background).createdFromResId)
        assertTrue("a finger's tap reaches the continue button only while it is clickable", button.findViewById<View>(R.id.en_btn_container).isClickable)
    }

    /** The seat sheet's stops button lists the chosen trip's stops with their hours: Esenler at the 08:30 departure, AŞTİ 390 minutes later. */
    @Test
    fun theSeatSheetsStopsButtonListsTheTripsStops() {
        val seats = openSeats(openBusTab())
        seats.binding.mealText.performClick()
        var stops: BusStopsBottomSheet? = null
        assertTrue(idleUntil { stops = seats.childFragmentManager.findFragmentByTag("journey-bus-stops") as? BusStopsBottomSheet; stops?.view != null })
        val list = laidOut(stops!!.binding.optionList)
        assertEquals(listOf("08:30 İstanbul - Esenler Otogarı", "15:00 Ankara - AŞTİ"), (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") })
    }

    /** The Compose semantics nodes under v (the passenger page's forms). */
    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is ComposeView -> (v.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    /** The passenger forms' texts (all in the list's first row; the list is put back at its top, as it had now and then scrolled to the contact row). */
    private fun composeTexts(page: BusPassengersActivity) = nodes(laidOut(page.binding.recyclerList.apply { scrollToPosition(0) })).flatMap { it.texts() }

    /** Seats chosen for men on the journey's seat sheet, continue tapped: the passenger page it opens. */
    private fun passengerPage(vararg seats: Int, to: String = "asti", guest: Boolean = false): BusPassengersActivity {
        val home = if (guest) openBusTab(app, guestHome()) else openBusTab()
        val sheet = openSeats(home, to = to)
        seats.forEach { chooseForMan(sheet, it) }
        sheet.binding.actionButton.findViewById<View>(R.id.en_btn_container).performClick()
        assertTrue(idleUntil { (current(home) as? BusPassengersActivity)?.view != null })
        return current(home) as BusPassengersActivity
    }

    /** Types name, surname and national id into the first passenger form, e-mail and phone into the contact row, and taps continue. */
    private fun fillAndContinue(page: BusPassengersActivity, name: String, surname: String, id: String) {
        val list = laidOut(page.binding.recyclerList)
        assertTrue(idleUntil { composeTexts(page).isNotEmpty() })
        listOf(R.string.name_hint to name, R.string.last_name_hint to surname, R.string.citizen_number to id).forEach { (label, text) ->
            nodes(list).first { app.getString(label) in it.texts() && SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val contact = DataBindingUtil.getBinding<PhoneInputBinding>(laidOut(list).getChildAt(1))!!
        contact.emailInput.setText("ali@example.com")
        contact.phoneInput.binding.contactPhoneNumber.setText("5321234567")
        page.binding.actionButton.findViewById<View>(R.id.en_btn_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** MainActivity -> intro -> LoginActivity closed: the guest's HomeActivity. */
    private fun guestHome(): HomeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.binding.closeButton.performClick()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    /**
     * A guest books seat 5 for Ali Yilmaz: the form keeps the passenger on the device. Signed in from the account tab's sheet, the
     * account's passenger list sends it to the account once (sync-passengers) and lists it with the account's saved passengers.
     */
    @Test
    fun aGuestsBookedPassengerJoinsTheAccountsPassengersAfterTheLogin() {
        val page = passengerPage(5, guest = true)
        fillAndContinue(page, "Ali", "Yilmaz", "10000000146")
        val home = page.requireActivity() as HomeActivity
        val asked = { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        idleUntil { (current(home) as? CommonPaymentBusActivity)?.view != null || asked() != null }
        asked()?.getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE)?.performClick()
        assertTrue(idleUntil { (current(home) as? CommonPaymentBusActivity)?.view != null })
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        shadowOf(Looper.getMainLooper()).idle()
        navHost(home).childFragmentManager.fragments.filterIsInstance<AccountFragment>().single().binding.footerView.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = navHost(home).childFragmentManager.findFragmentByTag("accountLogin") as AuthBottomSheet
        val form = sheet.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.mFilterHeader
        form.mailEditText.setText("demo@example.com")
        form.passwordEditText.setText("Demo1234")
        form.loginButton.performClick()
        assertTrue(idleUntil { !sheet.isAdded })
        val list = home.openFromAccount<PassengersFragment>(R.id.addressBookLayout, R.id.nav_passenger_list)
        assertTrue(idleUntil { listOf("Ali Yilmaz", "Deniz Yilmaz").all { it in texts(list.binding.recyclerView) } })
        val userId = Store.get().userByEmail("demo@example.com")!!.get("id").asString
        assertTrue(Store.get().collection("account.passengers/$userId").values.any { it.get("firstName").asString == "Ali" })
    }

    /** Seats 4 and 5 chosen for men, continue: the seats are booked and the passenger page shows one form per seat, titled by it. */
    @Test
    fun continueWithChosenSeatsOpensThePassengerPageWithAFormPerSeat() {
        val page = passengerPage(4, 5)
        val titles = listOf(4, 5).map { app.getString(R.string.ticket_passenger_title_male, it) }
        assertTrue(idleUntil { composeTexts(page).containsAll(titles) })
        // the route header shows the trip's places, date and time
        assertTrue(texts(page.binding.listHeader.root).containsAll(listOf("İstanbul -...", "Ankara - A...", page.viewModel.departureDate, "08:30")))
    }

    /** The form filled and continue: the stand-in books the passenger as typed, and its answer carries the payment's start. */
    @Test
    fun aFilledPassengerFormIsBookedAsTyped() {
        val page = passengerPage(5)
        fillAndContinue(page, "Ali", "Yilmaz", "10000000146")
        assertTrue(idleUntil { page.viewModel.getCurrentBookResponse() != null })
        val booked = page.viewModel.getCurrentBookResponse()!!
        assertEquals(listOf("Ali", "Yilmaz", "10000000146"), booked.passengers.single().let { listOf(it.firstName, it.lastName, it.citizenNo) })
        assertEquals(booked.journeys.single().price.total, booked.extra!!.initialData!!.data!!.amount, 0.001)
    }

    /** The contact phone typed on the passenger page is sent with the booking. */
    @Test
    fun theTypedContactPhoneIsBooked() {
        val page = passengerPage(5)
        fillAndContinue(page, "Ali", "Yilmaz", "10000000146")
        assertTrue(idleUntil { page.viewModel.getCurrentBookResponse() != null })
        assertEquals("5321234567", booking("Yilmaz").getAsJsonObject("contact").getAsJsonObject("cellphone").get("phone").asString)
    }

    /** A national id whose check digits do not add up is refused: the form says so and nothing is booked. */
    @Test
    fun aWrongNationalIdIsRefused() {
        val page = passengerPage(5)
        fillAndContinue(page, "Ali", "Yilmaz", "12345678901")
        assertTrue(idleUntil { app.getString(R.string.experiment_invalid_national_number_error) in composeTexts(page) })
        assertEquals(null, page.viewModel.getCurrentBookResponse())
    }

    /** A sold seat is refused with the hold message; at most four seats: a fifth brings the limit message instead of the popup. */
    @Test
    fun aSoldSeatIsRefusedAndAtMostFourSeatsAreChosen() {
        val sheet = openSeats(openBusTab())
        tapSeat(sheet, 1)
        assertEquals(app.getString(R.string.bus_search_seat_toast_message_hold), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Pair<Int, String?>>(), chosen(sheet))
        listOf(4, 5, 6, 8).forEach { chooseForMan(sheet, it) }
        tapSeat(sheet, 9)
        assertEquals(app.getString(R.string.maximum_selection), (ShadowDialog.getLatestDialog() as MaterialDialog).titleView.text.toString())
        assertEquals(listOf(4, 5, 6, 8), chosen(sheet).map { it.first })
    }

    /** The bus booking of the stand-in's store whose passenger is [surname]. */
    private fun booking(surname: String) = Store.get().bookings.values.single { b ->
        b.get("type")?.asString == "bus" && b.getAsJsonArray("passengers").any { p -> p.asJsonObject.let { it.get("last_name") ?: it.get("lastName") }?.asString == surname }
    }

    /** Seat 5 to [to] booked for Ali Yilmaz: the card payment the passenger page opens ([signedIn] runs once the user is signed in). */
    /** The booked form paid with the user's Masterpass account, one registered card (as CardsTest registers one), pre-selected, and its one-time code. */
    private fun payWithStoredMasterpassCard(): HomeActivity {
        fun userId() = Store.get().userByEmail("demo@example.com")!!.get("id").asString
        val (home, payment) = busPayment {
            Store.get().collection("masterpass.cards/${userId()}")["TATIL KARTIM"] =
                Json.obj("uniqueId", "001-TATIL KARTIM", "name", "TATIL KARTIM", "maskedPan", "555555******4444", "cardStatus", "0000000000")
        }
        assertTrue(payment.requireView().findViewById<CheckBox>(R.id.payment_masterpass_card).isChecked)
        payment.requireView().findViewById<View>(R.id.payment_pay_button).performClick()
        var otp: OtpDialog? = null
        assertTrue(idleUntil { otp = payment.childFragmentManager.findFragmentByTag("MasterpassOtpDialogFragment") as? OtpDialog; otp?.view != null })
        otp!!.binding.masterpassOtpTextInputV1.setText(Store.get().collection("masterpass.otp/${userId()}")["pending"]!!.get("code").asString)
        otp!!.binding.payButton.performClick()
        return home
    }

    private fun busPayment(to: String = "asti", signedIn: () -> Unit = {}): Pair<HomeActivity, CommonPaymentBusActivity> {
        val page = passengerPage(5, to = to)
        signedIn()
        fillAndContinue(page, "Ali", "Yilmaz", "10000000146")
        val home = page.requireActivity() as HomeActivity
        assertTrue(idleUntil { (current(home) as? CommonPaymentBusActivity)?.view != null })
        return home to current(home) as CommonPaymentBusActivity
    }

    /** The card form filled in as the user does, then the pay button tapped. */
    private fun CommonPaymentBusActivity.payWith(cardNumber: String, expiry: String) {
        val v = requireView()
        v.findViewById<EditText>(R.id.payment_card_holder).setText("ALI YILMAZ")
        v.findViewById<EditText>(R.id.payment_card_number).setText(cardNumber)
        v.findViewById<EditText>(R.id.payment_card_expiry).setText(expiry)
        v.findViewById<EditText>(R.id.payment_card_cvv).setText("123")
        v.findViewById<View>(R.id.payment_pay_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private class Page(val body: String, val location: String?)

    /** The page at url as a browser gets it (redirects not followed). */
    private fun fetch(url: String): Page {
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        return Page(c.inputStream.bufferedReader().readText(), c.getHeaderField("Location"))
    }

    /**
     * The booked form's payment paid by card: the bank's 3-D Secure page opens in the finalize screen; confirmed there,
     * its redirect is the success page the screen's WebViewClient looks for, and the booking is finalized: the booked
     * passenger gets the booking's PNR.
     */
    @Test
    fun aBookedPassengerFormPaidByCardIsFinalizedWithItsPnr() {
        val (home, payment) = busPayment()
        payment.payWith("4111 1111 1111 1111", "12/" + (Year.now().value + 2) % 100)
        assertTrue(idleUntil { (current(home) as? BusFinalizePaymentWebViewActivity)?.view != null })
        val finalize = current(home) as BusFinalizePaymentWebViewActivity
        val web = finalize.binding.webView
        val bank = fetch(shadowOf(web).lastLoadedUrl)
        val success = fetch(Regex("action=\"([^\"]+)\"").find(bank.body)!!.groupValues[1]).location!!
        shadowOf(web).webViewClient.onPageFinished(web, success)
        val booked = finalize.viewModel.viewModel
        assertTrue(idleUntil { booked.getPassengers().single().pnr != null })
        assertEquals(booking("Yilmaz").get("pnr").asString, booked.getPassengers().single().pnr)
        assertEquals("completed", booking("Yilmaz").get("status").asString)
    }

    /**
     * Esenler -> İzmir's company issues no ticket (the stand-in's provider_error): the paid booking's finalize opens the finalize
     * page's error sheet (BusFinalizeSheetFragment); the trip is not refundable, so it shows the date-change offer with the price.
     */
    @Test
    fun aPaidBookingTheCompanyDoesNotTicketOpensTheFinalizeSheet() {
        val (home, payment) = busPayment(to = "izmir")
        payment.payWith("4111 1111 1111 1111", "12/" + (Year.now().value + 2) % 100)
        assertTrue(idleUntil { (current(home) as? BusFinalizePaymentWebViewActivity)?.view != null })
        val finalize = current(home) as BusFinalizePaymentWebViewActivity
        val web = finalize.binding.webView
        shadowOf(web).webViewClient.onPageFinished(web, fetch(Regex("action=\"([^\"]+)\"").find(fetch(shadowOf(web).lastLoadedUrl).body)!!.groupValues[1]).location!!)
        fun sheet() = finalize.childFragmentManager.fragments.filterIsInstance<BusFinalizeSheetFragment>().firstOrNull()
        assertTrue(idleUntil { sheet()?.view != null })
        assertEquals(View.VISIBLE, sheet()!!.binding.dateChangeLayout.visibility)
        assertEquals(View.GONE, sheet()!!.binding.containerLayout.visibility)
        assertEquals(app.getString(R.string.txtChoice3Four).format("610"), sheet()!!.binding.dateChangeText.text.toString())
        assertEquals("paid", booking("Yilmaz").get("status").asString)
    }

    /** A card whose expiry is past is refused on the form: the field says so, nothing is sent and the booking waits. */
    @Test
    fun aCardPastItsExpiryIsRefused() {
        val (home, payment) = busPayment()
        payment.payWith("4111 1111 1111 1111", "01/20")
        val expiry = payment.requireView().findViewById<EditText>(R.id.payment_card_expiry)
        assertEquals(app.getString(R.string.credit_card_txt_expiry_date_invalid), expiry.error?.toString())
        assertTrue(current(home) is CommonPaymentBusActivity)
        assertEquals("waiting", booking("Yilmaz").get("status").asString)
    }

    /** Back on the card payment asks through the journey's sheet: the booked trip's stations and price, continue retries the payment. */
    @Test
    fun backOnTheCardPaymentShowsTheJourneysSheet() {
        val (home, payment) = busPayment()
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { (payment.childFragmentManager.findFragmentByTag("payment-bus-info-dialog-fragment") as? app.bus.BusThankYouFragment)?.view != null })
        val sheet = payment.childFragmentManager.findFragmentByTag("payment-bus-info-dialog-fragment") as app.bus.BusThankYouFragment
        assertEquals("İstanbul - Esenler Otogarı -> Ankara - AŞTİ", "${sheet.binding.textOrigin.text} -> ${sheet.binding.textTitle.text}")
        assertTrue(sheet.binding.textError.text.toString(), sheet.binding.textError.text.contains("450"))
        // the booked seat's row in the sheet's seats list, with a height of its own
        assertTrue(idleUntil { sheet.binding.recyclerReturn.let { it.height > 0 && "5" in texts(it) } })
        sheet.binding.buttonPrimary.performClick()
        assertTrue(idleUntil { payment.childFragmentManager.findFragmentByTag("payment-bus-info-dialog-fragment") == null })
        assertTrue(current(home) is CommonPaymentBusActivity)
    }

    /** The paid booking finalized: the screen the finalize page goes on to through action_finalize_to_thankyou ([device] set up before paying). */
    private fun finalizedThankYou(device: (HomeActivity) -> Unit = {}): Pair<HomeActivity, BusThankyouActivity> {
        val (home, payment) = busPayment()
        device(home)
        payment.payWith("4111 1111 1111 1111", "12/" + (Year.now().value + 2) % 100)
        assertTrue(idleUntil { (current(home) as? BusFinalizePaymentWebViewActivity)?.view != null })
        val web = (current(home) as BusFinalizePaymentWebViewActivity).binding.webView
        val bank = fetch(shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, fetch(Regex("action=\"([^\"]+)\"").find(bank.body)!!.groupValues[1]).location!!)
        assertTrue(idleUntil { (current(home) as? BusThankyouActivity)?.view != null })
        return home to current(home) as BusThankyouActivity
    }

    /**
     * The paid booking finalized, the finalize page goes on through action_finalize_to_thankyou to the thank-you
     * (BusThankyouActivity), whose tickets (TicketsResultDialogFragment) show the PNR the stand-in booked.
     */
    @Test
    fun theFinalizedPaymentsThankYouShowsTheBookedPnr() {
        val (home, _) = finalizedThankYou()
        val pnr = booking("Yilmaz").get("pnr").asString
        fun tickets() = home.supportFragmentManager.findFragmentByTag("origin") as? TicketsResultDialogFragment
        assertTrue(idleUntil { tickets()?.view != null && pnr in texts(tickets()!!.binding.recyclerFirst) })
    }

    /** The thank-you's share button sends the booked trip's route ("origin-destination") and the booking's share link. */
    @Test
    fun theThankYouSharesTheBookedRouteAndItsLink() {
        val (home, thanks) = finalizedThankYou()
        fun share() = listOf(thanks.binding.toolbar, home.findViewById<Toolbar>(R.id.toolbar_main))
            .firstNotNullOfOrNull { it?.menu?.findItem(R.id.action_share)?.actionView as? ShareButton }
        assertTrue(idleUntil { share() != null })
        share()!!.onShareClickListener!!.invoke()
        val sent = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action == Intent.ACTION_SEND }
        val booked = booking("Yilmaz")
        val seg = booked.getAsJsonArray("journeys")[0].asJsonObject.getAsJsonArray("segments")[0].asJsonObject
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(app.getString(R.string.share_trip_message, seg.get("origin").asString + "-" + seg.get("destination").asString), text.substringBefore("\n"))
        assertTrue(text.substringAfter("\n").endsWith("rezervasyon/" + booked.get("request_id").asString))
    }

    /** Calendar access granted and one calendar on the device: the thank-you adds the booked trip to it, from its departure to its arrival. */
    @Test
    fun theThankYouAddsTheBookedTripToTheDevicesCalendar() {
        shadowOf(app as Application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val (home, _) = finalizedThankYou { home ->
            shadowOf(home.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI,
                RoboCursor().apply { setColumnNames(listOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)); setResults(arrayOf(arrayOf<Any>(7L, "Ali"))) })
        }
        fun events() = shadowOf(home.contentResolver).insertStatements.filter { it.uri == CalendarContract.Events.CONTENT_URI }.map { it.contentValues }
        assertTrue(idleUntil { events().isNotEmpty() })
        val seg = booking("Yilmaz").getAsJsonArray("journeys")[0].asJsonObject.getAsJsonArray("segments")[0].asJsonObject
        fun millis(field: String) = java.time.LocalDateTime.parse(seg.get(field).asString, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        val event = events().single()
        assertEquals(listOf<Any>("7", millis("departure_date"), millis("arrival_date")),
            listOf<Any>(event.getAsString(CalendarContract.Events.CALENDAR_ID), event.getAsLong(CalendarContract.Events.DTSTART), event.getAsLong(CalendarContract.Events.DTEND)))
    }

    /** The thank-you's rating: "perfect" opens the app's store page, "can be better" the feedback page. */
    @Test
    fun theThankYouRatingOpensTheStoreOrTheFeedbackPage() {
        val (home, thanks) = finalizedThankYou()
        fun started(match: (Intent) -> Boolean) = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull(match)
        thanks.binding.ratingView.findViewById<View>(R.id.negative_button).performClick()
        assertEquals("market://details?id=" + app.packageName, started { it.data?.scheme == "market" }?.dataString)
        thanks.binding.ratingView.findViewById<View>(R.id.positive_button).performClick()
        assertEquals(app.getString(R.string.feedback_url), started { it.component?.className == BrowserActivity::class.java.name }?.getStringExtra("web_url"))
    }

    /**
     * Esenler -> AŞTİ's card payment offers a campaign: signed in from the sign-in sheet the thank-you offers, the booking's card
     * is sent to be stored (the stand-in keeps it under the completed booking's request id).
     */
    @Test
    fun signingInFromTheThankYouSheetStoresTheBookingsCard() {
        val (_, thanks) = finalizedThankYou()
        val sheet = { thanks.childFragmentManager.findFragmentByTag("login_fragment") as? AuthBottomSheet }
        assertTrue(idleUntil { sheet()?.childFragmentManager?.fragments?.any { it is LoginFragment && it.view != null } == true })
        val form = sheet()!!.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding.mFilterHeader
        form.mailEditText.setText("demo@example.com")
        form.passwordEditText.setText("Demo1234")
        form.loginButton.performClick()
        val requestId = booking("Yilmaz").get("request_id").asString
        assertTrue(idleUntil { Store.get().collection("bus-stored-cards")[requestId] != null })
    }

    /**
     * AŞTİ -> İzmir's one trip is full: its row's seat alarm card opens the alarm form (the signed-in user's e-mail and phone);
     * sent, the stand-in sets the alarm for that e-mail and the success sheet shows its message.
     */
    @Test
    fun aFullJourneysSeatAlarmIsSetFromItsRow() {
        val home = openBusTab()
        val results = search(home, "asti", "izmir")
        val list = laidOut(results.binding.resultsList)
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<IxneNixSearchResultsFragment.SearchResultsAdapter.ResultViewHolder>().single()
        // the form's phone country comes from the screen's country list: loaded first
        assertTrue(idleUntil { results.viewModel.passengerList.value?.data?.isNotEmpty() == true && nodes(row.binding.setAlarmComposeView).any { SemanticsActions.OnClick in it.config } })
        nodes(row.binding.setAlarmComposeView).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val form = { home.supportFragmentManager.findFragmentByTag("SetFenneFenFormSheetFragment") as? SetFenneFenFormSheetFragment }
        assertTrue(idleUntil { form()?.view?.findViewById<EditText>(R.id.email_edit_text)?.text.toString() == "demo@example.com" })
        form()!!.requireView().findViewById<View>(R.id.continue_button).findViewById<View>(R.id.en_btn_container).performClick()
        val status = { home.supportFragmentManager.findFragmentByTag("SetFenneFenStatusSheetFragment") as? SetFenneFenStatusSheetFragment }
        assertTrue(idleUntil { status()?.view?.let { v -> nodes(v).flatMap { it.texts() }.any { "demo@example.com" in it } } == true })
        assertTrue(app.getString(R.string.seat_alarm_success_title) in nodes(status()!!.requireView()).flatMap { it.texts() })
    }

    /** A seat on Esenler -> Bursa's web-only trip booked: the seat sheet opens the web payment page on the stand-in's page for that booking, with the signed-in user's token as its bearer. */
    @Test
    fun aWebOnlyJourneysSeatOpensItsWebPayment() {
        val home = openBusTab()
        val sheet = openSeats(home, "esenler", "bursa")
        chooseForMan(sheet, 5)
        sheet.binding.actionButton.findViewById<View>(R.id.en_btn_container).performClick()
        assertTrue(idleUntil { (current(home) as? BusPaymentWebviewActivity)?.view != null })
        val web = (current(home) as BusPaymentWebviewActivity).binding.webView
        assertTrue(idleUntil { shadowOf(web).lastLoadedUrl?.contains("/odeme/web/") == true })
        val page = fetch(shadowOf(web).lastLoadedUrl).body
        assertTrue(page.contains("Koltuk 5") && page.contains("Toplam: 300.0 TRY"))
        val bearer = shadowOf(web).lastAdditionalHttpHeaders?.get("Authorization")
        assertEquals("demo@example.com", Store.get().userOfToken(bearer?.removePrefix("Bearer "))?.get("email")?.asString)
    }


    /**
     * The payment left for the external wallet app: the app's return link (the booking's finalize/success URL with its request_id)
     * opens MainActivity, which hands it to HomeActivity (juzdanIntent); the bus sheet there (BusJuzdanNavigateActivity) reads the
     * booking that the payment cached, resumes the payment and opens its finalize page on the link, which finalizes the booking.
     */
    @Test
    fun theWalletAppsReturnLinkResumesThePaymentAndFinalizesTheBooking() {
        val (home, payment) = busPayment()
        payment.payWith("4111 1111 1111 1111", "12/" + (Year.now().value + 2) % 100)
        assertTrue(idleUntil { (current(home) as? BusFinalizePaymentWebViewActivity)?.view != null })
        val bank = fetch(shadowOf((current(home) as BusFinalizePaymentWebViewActivity).binding.webView).lastLoadedUrl)
        val link = fetch(Regex("action=\"([^\"]+)\"").find(bank.body)!!.groupValues[1]).location!!
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java)).setup().get()
        var next: Intent? = null
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.hasExtra("arg_juzdan_return_url") }; next != null })
        val resumed = Robolectric.buildActivity(HomeActivity::class.java, next).create().start().postCreate(null).resume().get()
        assertTrue(idleUntil { (current(resumed) as? BusFinalizePaymentWebViewActivity)?.view != null })
        val finalize = current(resumed) as BusFinalizePaymentWebViewActivity
        val web = finalize.binding.webView
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, link)
        assertTrue(idleUntil { finalize.viewModel.viewModel.getPassengers().single().pnr != null })
        assertEquals(booking("Yilmaz").get("pnr").asString, finalize.viewModel.viewModel.getPassengers().single().pnr)
    }

    /**
     * A stored Masterpass card pays the booked form: the payment offers the user's Masterpass card pre-selected; paid, Masterpass
     * asks for the one-time code; confirmed, the bus Masterpass finalize page finds the purchase paid and loads its return page,
     * on whose success the booking is finalized and the thank-you opens.
     */
    @Test
    fun aStoredMasterpassCardPaysTheBookedFormWithItsOneTimeCode() {
        val home = payWithStoredMasterpassCard()
        fun page() = current(home) as? BusMasterpassFinalizePaymentWebViewActivity
        assertTrue(idleUntil { page()?.view != null && shadowOf(page()!!.binding.webView).lastLoadedUrl != null })
        val web = page()!!.binding.webView
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertTrue(idleUntil { (current(home) as? BusThankyouActivity)?.view != null })
        assertEquals("completed", booking("Yilmaz").get("status").asString)
    }

    /** The Masterpass order that the status poll no longer finds (404 each time): the bus Masterpass finalize page polls five times, then says the purchase was not completed. */
    @Test
    fun aMasterpassPurchaseWhoseStatusIsNotFoundEndsAsNotCompleted() {
        val home = payWithStoredMasterpassCard()
        assertTrue(idleUntil { (current(home) as? BusMasterpassFinalizePaymentWebViewActivity)?.view != null })
        // the page polls the order's status five seconds after its 3-D Secure step: the order is gone by then
        Store.get().collection("masterpass.orders").clear()
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.contentView?.text?.toString() == app.getString(R.string.purchase_not_completed) })
    }
    /** Esenler -> İzmir's trip has shuttles: the form's boarding row opens the sheet with the shuttles from İstanbul's other places, an hour before it; a pick shows on the row. */
    @Test
    fun theBoardingServiceRowListsTheTripsBoardingShuttlesAndShowsThePick() {
        val page = passengerPage(5, to = "izmir")
        val list = laidOut(page.binding.recyclerList)
        assertTrue(idleUntil { app.getString(R.string.arrival_service) in composeTexts(page) })
        val label = nodes(list).first { app.getString(R.string.arrival_service) in it.texts() }.boundsInRoot
        nodes(list).first { SemanticsProperties.ToggleableState in it.config && it.boundsInRoot.top < label.bottom && it.boundsInRoot.bottom > label.top }
            .config[SemanticsActions.OnClick].action!!()
        assertTrue(idleUntil { app.getString(R.string.select_arrival_service) in composeTexts(page) })
        nodes(laidOut(list)).first { app.getString(R.string.select_arrival_service) in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val dialog = { page.parentFragmentManager.findFragmentByTag("departure_service_selector") as? ServiceSelectionDialog
            ?: page.requireActivity().supportFragmentManager.findFragmentByTag("departure_service_selector") as? ServiceSelectionDialog }
        assertTrue(idleUntil { dialog()?.view != null })
        val rows = laidOut(DataBindingUtil.getBinding<SearchResultsBinding3>(dialog()!!.requireView())!!.listView)
        val titles = (0 until rows.childCount).map { DataBindingUtil.getBinding<DialogTitleBinding>(rows.getChildAt(it))!!.titleView }
        assertEquals(listOf("İstanbul - 09:00", "Alibeyköy Otogarı - 09:00"), titles.map { it.text.toString() })
        titles[1].performClick()
        assertTrue(idleUntil { "Alibeyköy Otogarı - 09:00" in composeTexts(page) && dialog() == null })
    }
}
