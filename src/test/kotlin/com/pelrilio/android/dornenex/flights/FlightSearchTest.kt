package com.pelrilio.android.dornenex.flights

import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.tapDay
import com.pelrilio.android.dornenex.dayCell
import com.pelrilio.android.dornenex.touch
import android.content.Context
import android.provider.Settings
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelrilio.android.dornenex.features.flights.FragmentFlightLoading
import android.widget.Button
import android.widget.RadioButton
import app.search2.PassengerSelectionFragment
import app.databinding.FlightDetailBinding10
import app.databinding.PriceItemBinding
import app.airports.AirportSearchAdapter
import com.pelrilio.android.dornenex.features.airports.AirportsActivity
import app.databinding.FlightDetailItemBinding2
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailDialog
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment
import com.pelrilio.android.dornenex.features.common.flightfilters.AllFilterFlightFragment
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.search.editsearch.FlightEditSearchDialogFragment
import calendar.dialog.CalendarDialog
import com.pelrilio.android.dornenex.features.search.interim.FragmentSearchInterim
import com.pelrilio.android.dornenex.features.flights.quickFilter.MultiOptionBottomSheetFragment
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionItem
import androidx.recyclerview.widget.ListAdapter
import androidx.core.view.allViews
import android.widget.ImageView
import com.google.android.material.chip.Chip
import com.dornenex.common.util.SearchFilter
import app.filter.duration.DurationFilterViewHolder
import app.filter.duration.FlightTimeFilterViewHolder
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.dornenex.model.dto.bus.FilterTimeParameterValues
import com.dornenex.model.entity.common.DurationFilterRange
import com.dornenex.model.entity.common.FilterFlightDto
import com.dornenex.model.entity.common.PriceFilterDto
import app.flight.baggage2.PassengerFormAction
import androidx.databinding.DataBindingUtil
import app.databinding.CounterViewsBinding
import app.search3.SearchMultiDestinationFragment
import com.dornenex.common.util.TripType
import com.pelrilio.android.dornenex.features.search.PassengerCountDialogFragment
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import stubs.backend.Backend

/** Flight search from the start: log in (as LoginTest does), HomeActivity's first product tab is the flight search form. */
@RunWith(RobolectricTestRunner::class)
class FlightSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "flight-search-test")

    @Test
    fun homeShowsTheFlightSearchForm() {
        val home = homeAfterLogin(app)
        val b = searchForm(home).binding
        assertTrue(b.root.isShown)
        // the product tabs and the forms' pager lie inside the window (the deep-link sheets are an overlay, not above them)
        val tabs = find<SearchContainerFragment>(home)!!.binding.let { listOf(it.viewPagerTabStrip, it.viewPager) }
        assertTrue(tabs.all { v -> IntArray(2).also(v::getLocationInWindow)[1].let { it >= 0 && v.height > 0 && it + v.height <= v.rootView.height } })
        assertEquals(View.VISIBLE, b.flightOneWayContainer.visibility)
        assertTrue(b.submitButton.isShown)
        // the passenger card's two lines and the date cards are filled on a fresh start
        assertTrue(b.textOne.text.isNotEmpty() && b.textTwo.text.isNotEmpty())
        val dates = b.sidePanelOne.root.texts() + b.sidePanelTwo.root.texts()
        assertFalse(dates.toString(), dates.any { "null" in it })
    }

    /** Each trip-type radio shows its own form: round trip with its return day, one way without, multi-city the multi-city form. */
    @Test
    fun eachTripTypeRadioShowsItsOwnForm() {
        val home = homeAfterLogin(app)
        val form = searchForm(home)
        val b = form.binding
        fun shown() = listOf(form.viewModel.tripType.value, b.flightOneWayContainer.isShown, b.iconOne.isShown, b.multiDestinationFrame.isShown)
        b.radioOne.performClick()
        assertEquals(listOf(TripType.TwoWayFlight, true, true, false), shown())
        b.radioThree.performClick()
        assertEquals(listOf(TripType.OneWayFlight, true, false, false), shown())
        b.radioTwo.performClick()
        assertEquals(listOf(TripType.MultiDestination, false, false, true), shown())
        assertTrue(idleUntil { find<SearchMultiDestinationFragment>(home)?.view?.isShown == true })
        assertEquals(listOf(false, true, false), listOf(b.radioOne, b.radioTwo, b.radioThree).map { it.isChecked })
    }

    /** The logged-in demo user (born 1990-04-12) opens the form's departure calendar: the birthday's next 12 April (this year's, or next
     *  year's once it has passed) is marked as a special day. */
    @Test
    fun theDepartureCalendarMarksTheUsersNextBirthday() {
        val home = homeAfterLogin(app)
        val form = searchForm(home)
        form.binding.sidePanelOne.root.performClick()
        val calendar = { form.parentFragmentManager.fragments.filterIsInstance<CalendarDialog>().firstOrNull() }
        assertTrue(idleUntil { calendar()?.view != null })
        val today = LocalDate.now()
        val birthday = today.withMonth(4).withDayOfMonth(12).let { if (it.isBefore(today)) it.plusYears(1) else it }
        assertTrue(dayCell(calendar()!!, birthday).specialDayView.isShown)
    }

    /** The passenger card opens the passenger sheet, whose counters and confirm show their words; 2 adults, 1 child and business
     *  picked there are what the card shows and the search sends, and the results price the three in business
     *  (XB212: fare 3900 per adult, 2925 for the child, 180 tax and 45 service each). */
    @Test
    fun thePassengersAndClassPickedInTheSheetAreSearched() {
        val home = homeAfterLogin(app)
        pick(home, searchForm(home).binding.cardMiddle, "Ankara")
        pick(home, searchForm(home).binding.cardBottom, "İstanbul")
        val form = searchForm(home)
        form.binding.cardTop.performClick()
        assertTrue(idleUntil { find<PassengerCountDialogFragment>(home) != null })
        val sheet = DataBindingUtil.getBinding<CounterViewsBinding>(find<PassengerCountDialogFragment>(home)!!.requireView())!!
        val counters = listOf(sheet.adultCounter, sheet.childCounter, sheet.infantCounter, sheet.studentCounter!!)
        val titles = listOf("Yetişkin", "Çocuk", "Bebek", "Öğrenci")
        assertTrue(counters.map { it.texts() }.toString(), counters.zip(titles).all { (counter, title) -> title in counter.texts() })
        assertEquals(listOf(2, 2, 2, 2), counters.map { c -> c.allViews.count { it is ImageView && it.drawable != null } })
        assertEquals("Onayla", sheet.helpButton.text.toString())
        assertTrue(sheet.iconView.drawable != null)
        assertTrue(idleUntil { sheet.adultCounter.validationListener != null }) // the counters take taps 100 ms after the sheet opens
        sheet.root.findViewById<View>(R.id.adult_icon_start).performClick()
        sheet.root.findViewById<View>(R.id.child_icon_start).performClick()
        val classes = { find<PassengerSelectionFragment>(home)?.requireView()?.allViews?.filterIsInstance<RadioButton>()?.toList().orEmpty() }
        assertTrue(idleUntil { classes().firstOrNull()?.isChecked == true }) // economy, the form's class, once bound
        classes().single { it.text.toString() == app.getString(R.string.business) }.performClick()
        sheet.helpButton.performClick()
        assertTrue(idleUntil { find<PassengerCountDialogFragment>(home) == null })
        assertEquals(app.getString(R.string.business), form.binding.textTwo.text.toString())
        form.binding.submitButton.performClick()
        idleUntil { find<OneWaySearchResultsFragment>(home)?.getResultsAdapter() != null }
        val results = find<OneWaySearchResultsFragment>(home)!!
        val request = results.viewModel.searchRequest
        assertEquals(listOf(2, 1, 0, "business"), listOf(request.adult, request.child, request.infant, request.cabinClass))
        val list = results.binding.recyclerViewFlight
        layOut(list)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView.texts()
        assertTrue(card.toString(), "Toplam 11,400.00 TL" in card)
    }

    /** Guards the sheet's first limits: reopened on 5 confirmed adults, the first tap on the adult "+" shows 6 (it is not swallowed
     *  by a limit built from empty counters), and taps go on up to the 9-passenger limit. */
    @Test
    fun theReopenedPassengerSheetLetsAdultsReachTheLimit() {
        val home = homeAfterLogin(app)
        val form = searchForm(home)
        fun openSheet(): CounterViewsBinding {
            form.binding.cardTop.performClick()
            assertTrue(idleUntil { find<PassengerCountDialogFragment>(home) != null })
            val sheet = DataBindingUtil.getBinding<CounterViewsBinding>(find<PassengerCountDialogFragment>(home)!!.requireView())!!
            assertTrue(idleUntil { sheet.adultCounter.validationListener != null }) // the counters take taps 100 ms after the sheet opens
            return sheet
        }
        fun CounterViewsBinding.plus() = root.findViewById<View>(R.id.adult_icon_start).performClick()
        fun CounterViewsBinding.shown() = root.findViewById<TextView>(R.id.adult_value_text).text.toString()
        val first = openSheet()
        assertTrue(idleUntil { first.plus(); first.adultCounter.counterValue == 5 }) // taps 500 ms apart count (the + is throttled)
        first.helpButton.performClick()
        assertTrue(idleUntil { find<PassengerCountDialogFragment>(home) == null })
        val again = openSheet()
        again.plus()
        idleUntil { true }
        assertEquals("6", again.shown())
        assertTrue(idleUntil { again.plus(); again.adultCounter.counterValue == 9 })
        idleUntil { true }
        assertEquals("9", again.shown())
    }

    /** The origin card opens the airport picker; typed text lists the backend's airports; a pick fills the form's origin. */
    @Test
    fun anAirportPickedInThePickerFillsTheOrigin() {
        val home = homeAfterLogin(app)
        pick(home, searchForm(home).binding.cardMiddle, "Ankara")
        val form = searchForm(home)
        assertEquals("Ankara", form.viewModel.departureAirport?.cityName)
        assertTrue(form.binding.textFour.text.isNotEmpty())
    }

    /** A row's star in the picker's list, touched, stores its airport as a favourite; touched again, takes it out. */
    @Test
    fun aRowsStarInThePickerAddsAndRemovesTheFavouriteAirport() {
        val home = homeAfterLogin(app)
        searchForm(home).binding.cardMiddle.performClick()
        assertTrue(idleUntil { find<AirportsActivity>(home) != null })
        val picker = find<AirportsActivity>(home)!!
        picker.binding.searchAndFilter.edtSearch.setText("Ankara")
        val list = picker.binding.recyclerView
        assertTrue(idleUntil { list.adapter is AirportSearchAdapter && list.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true })
        val row = PriceItemBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        fun favourites() = picker.viewModel.favoriteAirports.map { it.id }
        touch(row.statusImage)
        assertEquals(listOf(row.titleText.text.toString()), favourites())
        touch(row.statusImage)
        assertEquals(emptyList<String>(), favourites())
    }

    /** The loading screen runs the search, its shown texts and progress card drawn apart inside the window, and the results list the route's flights,
     *  cheapest first, each card with its departure time and total price; the toolbar's back and edit-search controls show their words, and back returns to the search form. */
    @Test
    fun aSearchFromTheFormListsTheRoutesFlights() {
        val home = homeAfterLogin(app)
        var loading: Triple<List<String>, List<Pair<Int, Int>>, List<String>>? = null // texts, overlapping pairs, texts outside the window
        home.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                if (f is FragmentFlightLoading) v.doOnPreDraw { // laid out, before its first drawing (the search's answer follows soon)
                    val progress = f.binding.progressView
                    val vs = v.allViews.filter { it is TextView && it.isShown && it.text.isNotEmpty() && progress !in generateSequence(it.parent) { p -> p.parent } }.toList() + progress
                    val outside = vs.filter { w -> IntArray(2).also(w::getLocationInWindow).let { it[0] < 0 || it[1] < 0 || it[0] + w.width > v.rootView.width || it[1] + w.height > v.rootView.height } }
                    loading = Triple(vs.map { (it as? TextView)?.text.toString() }, overlaps(vs), outside.map { (it as? TextView)?.text.toString() })
                }
            }
        }, true)
        val results = searchAnkaraIstanbul(home)
        assertTrue(loading.toString(), loading!!.let { (texts, overlapping, outside) -> "Ankara - İstanbul" in texts && overlapping.isEmpty() && outside.isEmpty() })
        assertEquals(listOf("XB212", "XA102"), results.flightNumbers())
        val list = results.binding.recyclerViewFlight
        val window = home.window.decorView // the first card begins inside the window
        assertTrue(idleUntil { list.getChildAt(0)?.let { IntArray(2).also(it::getLocationInWindow)[1] < window.height } == true })
        // the toolbar starts at the screen's top and the first card right under the header's last row (the quick options): no blank buttons above
        val top = { v: View -> IntArray(2).also(v::getLocationInWindow)[1] - IntArray(2).also(results.requireView()::getLocationInWindow)[1] }
        val chips = results.binding.recyclerViewQuickOptions
        val dp2 = 2 * window.resources.displayMetrics.density
        assertTrue(top(results.binding.layoutToolbar.root) <= dp2 && Math.abs(top(list.getChildAt(0)) - top(chips) - chips.height) <= dp2)
        layOut(list)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView.texts()
        assertTrue(card.any { it.startsWith("ESB") && it.endsWith("IST") })
        assertTrue(card.toString(), "18:45" in card && "Toplam 1,575.00 TL" in card)
        val toolbar = results.binding.layoutToolbar.toolbarContent
        assertTrue(toolbar.buttonBack.drawable.intrinsicWidth > 0 && toolbar.editSearchView.buttonEditSearch.background.intrinsicWidth > 0)
        assertEquals(listOf("Geri", "Düzenle"), listOf(toolbar.buttonBack, toolbar.editSearchView.buttonEditSearch).map { it.contentDescription.toString() })
        toolbar.buttonBack.performClick()
        assertTrue(idleUntil { find<OneWaySearchResultsFragment>(home) == null && find<SearchFragment>(home) != null })
    }

    /** Sort by departure time from the sort sheet (its button touched as a finger does): the list is reordered, earliest first, and so are its cards. */
    @Test
    fun sortingByDepartureTimeReordersTheResults() {
        val home = homeAfterLogin(app)
        val results = searchAnkaraIstanbul(home)
        touch(results.binding.buttonSort)
        idleUntil { find<FilterOrderFragment>(home) != null }
        val rows = find<FilterOrderFragment>(home)!!.binding.listView
        layOut(rows)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { results.flightNumbers().first() == "XA102" }
        assertEquals(listOf("XA102", "XB212"), results.flightNumbers())
        val list = results.binding.recyclerViewFlight
        layOut(list)
        assertTrue("09:15" in list.findViewHolderForAdapterPosition(0)!!.itemView.texts())
    }

    /** On a one-way search a flight's card goes on to checkout: the passenger form of the chosen flight. */
    @Test
    fun aFlightCardOpensThePassengerForm() {
        val form = passengerForm(homeAfterLogin(app))
        assertEquals("XB212", form.viewModel.getFlightDetail()!!.departureSegments.single().flightNumber)
        assertEquals(1, form.passengerInfoViewModel.getPassengerCount()) // the search's one adult
        assertTrue(form.binding.itemList.isShown)
        assertEquals(4, form.binding.itemList.adapter!!.itemCount) // contact, passenger, baggage and invoice forms
    }

    /** The passenger form refuses a name with a digit; a name of letters (Turkish ones too) passes. */
    @Test
    fun thePassengerFormRefusesANameWithADigit() {
        val rows = passengerForm(homeAfterLogin(app)).passengerInfoViewModel
        rows.onAction(PassengerFormAction.NameChanged("Ay3e"), 0)
        rows.onAction(PassengerFormAction.SurnameChanged("Yılmaz"), 0)
        assertFalse(rows.validatePassengers())
        val errors = rows.getUiModels()[0].inputErrorState
        assertEquals(app.getString(R.string.message_name_error), errors.nameError)
        assertEquals("", errors.surnameError)
    }

    /** The all-filters screen from the results: an airline's chip and "show results" narrow the list to that airline's flight. */
    @Test
    fun anAirlineFilterNarrowsTheResults() {
        val home = homeAfterLogin(app)
        val filters = openFilters(home, searchAnkaraIstanbul(home))
        filters.chip(SearchFilter.FLIGHT_AIRLINE, "Anka Hava Yolları").performClick()
        filters.showResults()
        idleUntil { find<AllFilterFlightFragment>(home) == null && find<OneWaySearchResultsFragment>(home)?.flightNumbers() == listOf("XA102") }
        assertEquals(listOf("XA102"), find<OneWaySearchResultsFragment>(home)!!.flightNumbers())
    }

    /** The duration row of the filter screen counts whole hours: a one-hour departure limit leaves none of the route's 70- and 75-minute flights. */
    @Test
    fun aDurationLimitFromTheFilterScreenNarrowsTheResults() {
        val home = homeAfterLogin(app)
        val filters = openFilters(home, searchAnkaraIstanbul(home))
        val row = filters.row(SearchFilter.FLIGHT_DURATION) as DurationFilterViewHolder
        row.binding.endView.titleView.value = 1f
        row.applyFilter()
        filters.showResults()
        idleUntil { find<AllFilterFlightFragment>(home) == null && find<OneWaySearchResultsFragment>(home)?.flightNumbers()?.isEmpty() == true }
        assertEquals(emptyList<String>(), find<OneWaySearchResultsFragment>(home)!!.flightNumbers())
    }

    /** The departure-time row of the filter screen: its morning column (05:00-11:00) leaves XA102 (09:15) of XB212 (18:45) and XA102. */
    @Test
    fun aDepartureTimeChoiceNarrowsTheResults() {
        val home = homeAfterLogin(app)
        val filters = openFilters(home, searchAnkaraIstanbul(home))
        val row = (filters.row(SearchFilter.FLIGHT_TIME_SEGMENT) as FlightTimeFilterViewHolder).binding
        val morning = app.getString(R.string.flight_time_slot_morning)
        listOf(row.firstRow, row.secondRow, row.thirdRow, row.fourthRow).first { morning in it.root.texts() }.button.performClick()
        filters.showResults()
        idleUntil { find<AllFilterFlightFragment>(home) == null && find<OneWaySearchResultsFragment>(home)?.flightNumbers() == listOf("XA102") }
        assertEquals(listOf("XA102"), find<OneWaySearchResultsFragment>(home)!!.flightNumbers())
    }

    /** Departure-time ranges (whole hours, both ends counted): the outbound range decides the outbound list; the return leg's range leaves it alone. */
    @Test
    fun departureTimeRangesNarrowTheOutboundList() {
        val results = searchAnkaraIstanbul(homeAfterLogin(app))
        val vm = results.viewModel
        fun hours(start: Int, end: Int) = FilterTimeParameterValues("", "", start, end)
        fun applied(outbound: FilterTimeParameterValues, back: FilterTimeParameterValues): List<String> {
            vm.filterFlightManager.filter = FilterFlightDto(time_segment = FilterTimeParameter(outbound, back) to FilterTimeParameter.default)
            vm.setSearchRequest(0)
            return results.flightNumbers()
        }
        assertEquals(listOf("XB212"), applied(hours(18, 19), hours(0, 1)))
        assertEquals(emptyList<String>(), applied(hours(10, 18), hours(0, 24)))
        assertEquals(listOf("XB212", "XA102"), applied(hours(9, 19), hours(0, 1)))
    }

    /** The results' airline quick filter: its chip opens the options sheet; an airline picked there and applied leaves its flight. */
    @Test
    fun anAirlineQuickFilterNarrowsTheResults() {
        val home = homeAfterLogin(app)
        val results = searchAnkaraIstanbul(home)
        val chips = results.binding.recyclerViewQuickOptions
        idleUntil { (chips.adapter?.itemCount ?: 0) > 0 }
        layOut(chips)
        val airline = app.getString(R.string.airline)
        (0 until chips.adapter!!.itemCount).map { chips.findViewHolderForAdapterPosition(it)!!.itemView }.first { airline in it.texts() }.performClick()
        idleUntil { find<MultiOptionBottomSheetFragment>(home) != null }
        val sheet = find<MultiOptionBottomSheetFragment>(home)!!.requireView()
        sheet.allViews.filterIsInstance<Chip>().first { it.text.toString() == "Anka Hava Yolları" }.performClick()
        sheet.findViewById<View>(R.id.en_btn_container).performClick()
        idleUntil { find<MultiOptionBottomSheetFragment>(home) == null && results.flightNumbers() == listOf("XA102") }
        assertEquals(listOf("XA102"), results.flightNumbers())
    }

    /** The non-stop quick filter chip tapped turns selected in place: the same chip redrawn, not removed and put back. */
    @Test
    fun theNonStopQuickFilterChipTurnsSelectedInPlace() {
        val chips = searchAnkaraIstanbul(homeAfterLogin(app)).binding.recyclerViewQuickOptions
        idleUntil { (chips.adapter?.itemCount ?: 0) > 0 }
        layOut(chips)
        val chip = chips.findViewHolderForAdapterPosition(0)!!.itemView
        chip.performClick()
        assertTrue(idleUntil { ((chips.adapter as ListAdapter<*, *>).currentList.first() as QuickOptionItem.Filter.SingleSelection).selected })
        layOut(chips)
        assertTrue(chip === chips.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /** The filter rules over the route's flights (XB212 1,575 TL in 75 min, XA102 1,675 TL in 70 min, both direct): price range, longest duration, stops. */
    @Test
    fun priceDurationAndStopFiltersNarrowTheResults() {
        val results = searchAnkaraIstanbul(homeAfterLogin(app))
        val vm = results.viewModel
        fun applied(filter: FilterFlightDto): List<String> {
            vm.filterFlightManager.filter = filter
            vm.setSearchRequest(0)
            return results.flightNumbers()
        }
        assertEquals(listOf("XB212"), applied(FilterFlightDto(ticket_price = PriceFilterDto(1500, 1600))))
        assertEquals(listOf("XA102"), applied(FilterFlightDto(durationFilterRange = DurationFilterRange(70, null))))
        assertEquals(emptyList<String>(), applied(FilterFlightDto(transfer = listOf("1"))))
        assertEquals(listOf("XB212", "XA102"), applied(FilterFlightDto(transfer = listOf("0"))))
    }

    /** The results' share button shares the search's page on the site: the stand-in's short URL of the route, date, passengers and cabin. */
    @Test
    fun theShareButtonSharesTheSearchPage() {
        val home = homeAfterLogin(app)
        val results = searchAnkaraIstanbul(home)
        results.binding.layoutToolbar.toolbarContent.shareView.allViews.first { it.isShown && it.hasOnClickListeners() }.performClick()
        val chooser = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val request = results.viewModel.searchRequest
        val day = LocalDate.now().plusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE)
        assertTrue(text, text.endsWith("/ucak-bileti/arama/${request.origin}-${request.destination}?gidis=$day&yetiskin=1&cocuk=0&bebek=0&sinif=economy"))
    }

    /** A round trip: the outbound pick opens the return flights list (İstanbul -> Ankara, cheapest first); a return pick checks out both flights. */
    @Test
    fun aRoundTripPicksTheReturnFlightThenChecksOut() {
        val home = homeAfterLogin(app)
        val outbound = searchAnkaraIstanbul(home, roundTrip = true)
        tapFirstCard(outbound) { outbound.viewModel.getWrapper() != null }
        idleUntil { find<OneWaySearchResultsFragment>(home)?.takeIf { it.getSelectedIndex() == 1 }?.getResultsAdapter() != null }
        val returns = find<OneWaySearchResultsFragment>(home)!!
        assertEquals(listOf("XB211", "XA101"), returns.viewModel.getFlightInfoWrappers().map { it.flightInfo.segments[0].flightNumber })
        tapFirstCard(returns) { returns.viewModel.getReturnWrapper() != null }
        idleUntil { find<FlightPassengersFragment>(home)?.binding?.itemList?.adapter != null }
        val detail = find<FlightPassengersFragment>(home)!!.viewModel.getFlightDetail()!!
        assertEquals("XB212", detail.departureSegments.single().flightNumber)
        assertEquals("XB211", detail.detail.flights.returnFlights!!.single().segments.single().flightNumber)
    }

    /** A round trip whose return list has no flight (the return leg's departure hours 00-01 leave neither XB211 at 13:30 nor
     *  XA101 at 07:00): the return list opens with its empty view, the no-return title and a new-search button. */
    @Test
    fun aRoundTripWithNoReturnFlightShowsTheEmptyReturnList() {
        val home = homeAfterLogin(app)
        val outbound = searchAnkaraIstanbul(home, roundTrip = true)
        val day = FilterTimeParameterValues("", "", 0, 24)
        outbound.viewModel.filterFlightManager.filter =
            FilterFlightDto(time_segment = FilterTimeParameter(day, FilterTimeParameterValues("", "", 0, 1)) to FilterTimeParameter.default)
        outbound.viewModel.setSearchRequest(0)
        tapFirstCard(outbound) { outbound.viewModel.getWrapper() != null }
        idleUntil { find<OneWaySearchResultsFragment>(home)?.takeIf { it.getSelectedIndex() == 1 }?.getResultsAdapter() != null }
        assertTrue(find<OneWaySearchResultsFragment>(home)!!.viewModel.getFlightInfoWrappers().isEmpty())
        val shown = { home.window.decorView.texts() }
        assertTrue(shown().toString(), idleUntil { shown().any { it.startsWith("Dönüş uçuşu bulunamadı") } })
        assertTrue(shown().toString(), "Yeni Arama" in shown())
    }

    /** A round trip's return list shows the chosen outbound flight; its button opens the flight detail sheet with that flight's
     *  segment as the stand-in's schedule gives it (XB212: its flight number, departure and arrival times). */
    @Test
    fun theReturnListsOutboundCardOpensTheFlightDetail() {
        val home = homeAfterLogin(app)
        val outbound = searchAnkaraIstanbul(home, roundTrip = true)
        assertFalse(outbound.requireView().findViewById<View>(R.id.layout_departure_summary).isShown) // the outbound list has none
        tapFirstCard(outbound) { outbound.viewModel.getWrapper() != null }
        idleUntil { find<OneWaySearchResultsFragment>(home)?.takeIf { it.getSelectedIndex() == 1 }?.getResultsAdapter() != null }
        val card = find<OneWaySearchResultsFragment>(home)!!.requireView().findViewById<View>(R.id.layout_departure_summary)
        assertTrue(card.isShown)
        val chosen = outbound.viewModel.getOutboundFlight()!!
        assertTrue(card.texts().toString(), card.texts().containsAll(listOf(chosen.priceText, chosen.airlinesSummary)))
        card.allViews.filterIsInstance<Button>().single().performClick()
        assertTrue(idleUntil { find<FlightDetailDialog>(home) != null && find<FlightDetailFragment>(home)?.binding?.listView?.adapter != null })
        val list = find<FlightDetailFragment>(home)!!.binding.listView
        layOut(list)
        val row = (list.findViewHolderForAdapterPosition(0) as FlightDetailFragment.FlightDetailViewHolder).binding as FlightDetailBinding10
        assertTrue(idleUntil { row.segmentFour.secondaryText.text.isNotEmpty() })
        val segment = outbound.viewModel.getOutboundFlight()!!.flightInfo.segments.single()
        assertEquals("XB212", segment.flightNumber)
        val texts = row.root.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("XB212", segment.departureDatetime.time, segment.arrivalDatetime.time)))
    }

    /** A connecting flight (the stand-in's Trabzon -> İzmir, XB253 to İstanbul, then XB273 after 80 minutes there): its flight
     *  detail, opened from the return list's outbound card, shows the transit row between the two segments with the wait. */
    @Test
    fun aConnectingFlightsDetailShowsItsTransitRow() {
        val home = homeAfterLogin(app)
        pick(home, searchForm(home).binding.cardMiddle, "Trabzon")
        pick(home, searchForm(home).binding.cardBottom, "İzmir")
        searchForm(home).binding.radioOne.performClick()
        searchForm(home).binding.submitButton.performClick()
        idleUntil { find<OneWaySearchResultsFragment>(home)?.getResultsAdapter() != null }
        val outbound = find<OneWaySearchResultsFragment>(home)!!
        tapFirstCard(outbound) { outbound.viewModel.getWrapper() != null }
        idleUntil { find<OneWaySearchResultsFragment>(home)?.takeIf { it.getSelectedIndex() == 1 }?.getResultsAdapter() != null }
        val card = find<OneWaySearchResultsFragment>(home)!!.requireView().findViewById<View>(R.id.layout_departure_summary)
        card.allViews.filterIsInstance<Button>().single().performClick()
        assertTrue(idleUntil { find<FlightDetailDialog>(home) != null && find<FlightDetailFragment>(home)?.binding?.listView?.adapter != null })
        val list = find<FlightDetailFragment>(home)!!.binding.listView
        assertEquals(listOf("XB253", "XB273"), outbound.viewModel.getOutboundFlight()!!.flightInfo.segments.map { it.flightNumber })
        list.scrollToPosition(1)
        layOut(list)
        val row = (list.findViewHolderForAdapterPosition(1) as FlightDetailFragment.TransitViewHolder).binding as FlightDetailItemBinding2
        assertTrue(idleUntil { row.titleView.text.isNotEmpty() })
        assertEquals(app.getString(R.string.segment_delay, "1sa 20dk"), row.titleView.text.toString())
    }

    /** A search to a country (the arrival picker's country entry) opens the interim screen: the country's cities flown from Ankara,
     *  cheapest first (İzmir 1250 + 180 + 45, İstanbul 1350 + 180 + 45); the picked city becomes the destination and is searched. */
    @Test
    fun aSearchToACountryListsItsCitiesAndAPickedCityIsSearched() {
        val home = homeAfterLogin(app)
        pick(home, searchForm(home).binding.cardMiddle, "Ankara")
        pick(home, searchForm(home).binding.cardBottom, "Türkiye")
        assertEquals(true, searchForm(home).viewModel.destinationAirport?.isCountry)
        searchForm(home).binding.submitButton.performClick()
        idleUntil { find<FragmentSearchInterim>(home)?.viewModel?.filteredFlightList?.value?.isNotEmpty() == true }
        val interim = find<FragmentSearchInterim>(home)!!
        val flights = interim.viewModel.filteredFlightList.value!!
        assertEquals(listOf("İzmir" to 1475.0, "İstanbul" to 1575.0), flights.map { it.to?.cityName to it.price?.amount })
        val list = interim.binding.resultList
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { find<OneWaySearchResultsFragment>(home)?.getResultsAdapter() != null }
        val results = find<OneWaySearchResultsFragment>(home)!!
        assertEquals("ADB", results.viewModel.destinationAirport?.id)
        assertEquals(listOf("XA141"), results.flightNumbers())
    }

    /** From Trabzon to Türkiye the interim screen lists İstanbul (direct) and İzmir (via İstanbul): a finger on its direct tab lists
     *  İstanbul only, one on its all tab both again; its toolbar's route lies inside the window, clear of the edit button, with no blank button beside it. */
    @Test
    fun theInterimScreensDirectTabListsOnlyTheDirectFlights() {
        val home = homeAfterLogin(app)
        pick(home, searchForm(home).binding.cardMiddle, "Trabzon")
        pick(home, searchForm(home).binding.cardBottom, "Türkiye")
        searchForm(home).binding.submitButton.performClick()
        assertTrue(idleUntil { find<FragmentSearchInterim>(home)?.viewModel?.filteredFlightList?.value?.size == 2 })
        val interim = find<FragmentSearchInterim>(home)!!
        val listed = { interim.binding.resultList.adapter!!.itemCount to interim.viewModel.filteredFlightList.value!!.map { it.to?.cityName } }
        touch(interim.binding.cardBottom)
        assertEquals(1 to listOf("İstanbul"), listed())
        touch(interim.binding.cardTop)
        assertEquals(2 to listOf("İstanbul", "İzmir"), listed())
        val route = interim.binding.loadingStateView.searchInfo.valueText
        assertEquals("Trabzon", route.text.toString())
        val box = { v: View -> IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue(box(route).let { it.left >= 0 && it.right <= route.rootView.width && !it.intersect(box(interim.binding.loadingStateView.searchInfo.editButton)) })
        assertEquals(View.GONE, interim.binding.loadingStateView.searchInfo.actionButton.visibility) // no blank button beside the edit icon
    }

    /** The results' edit button opens the edit-search sheet on the search; a day three days ahead picked in its calendar becomes
     *  its departure, and its search button hands the edited search (that day, the route swapped) to the flight search, whose results list the swapped route's flights. */
    @Test
    fun theEditSheetHandsThePickedDayToTheSearch() {
        val home = homeAfterLogin(app)
        val first = searchAnkaraIstanbul(home)
        first.binding.layoutToolbar.toolbarContent.editSearchView.buttonEditSearch.performClick()
        assertTrue(idleUntil { find<FlightEditSearchDialogFragment>(home)?.view != null })
        val sheet = find<FlightEditSearchDialogFragment>(home)!!
        val before = listOf(sheet.viewModel.request.origin, sheet.viewModel.request.destination)
        sheet.binding.swapIcon.performClick()
        val route = listOf(sheet.viewModel.request.origin, sheet.viewModel.request.destination)
        assertEquals(before.reversed(), route)
        sheet.binding.departureDateLayout.root.performClick()
        val calendar = { sheet.parentFragmentManager.fragments.filterIsInstance<CalendarDialog>().firstOrNull() }
        assertTrue(idleUntil { calendar()?.view != null })
        val day = LocalDate.now().plusDays(3)
        val dayText = day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        tapDay(calendar()!!, day)
        assertTrue(idleUntil { sheet.viewModel.request.departure == dayText })
        sheet.binding.searchButton.findViewById<View>(R.id.en_btn_container).performClick()
        val search = sheet.viewModel.searchViewModel.searchRequest
        assertEquals(listOf(dayText) + route, listOf(search.departure, search.origin, search.destination))
        val again = { find<OneWaySearchResultsFragment>(home)?.takeIf { it !== first && it.getResultsAdapter() != null } }
        assertTrue(idleUntil { again() != null })
        assertEquals(listOf("XB211", "XA101"), again()!!.flightNumbers())
    }

    /** A round trip's return list: its edit sheet's swapped route is searched from the form (İstanbul -> Ankara, cheapest first),
     *  not left on the outbound list of the earlier route. */
    @Test
    fun theReturnListsEditSheetSearchesTheEditedRoute() {
        val home = homeAfterLogin(app)
        val outbound = searchAnkaraIstanbul(home, roundTrip = true)
        tapFirstCard(outbound) { outbound.viewModel.getWrapper() != null }
        idleUntil { find<OneWaySearchResultsFragment>(home)?.takeIf { it.getSelectedIndex() == 1 }?.getResultsAdapter() != null }
        val returns = find<OneWaySearchResultsFragment>(home)!!
        returns.binding.layoutToolbar.toolbarContent.editSearchView.buttonEditSearch.performClick()
        assertTrue(idleUntil { find<FlightEditSearchDialogFragment>(home)?.view != null })
        val sheet = find<FlightEditSearchDialogFragment>(home)!!
        sheet.binding.swapIcon.performClick()
        sheet.binding.searchButton.findViewById<View>(R.id.en_btn_container).performClick()
        val again = { find<OneWaySearchResultsFragment>(home)?.takeIf { it !== outbound && it !== returns && it.getResultsAdapter() != null } }
        assertTrue(idleUntil { again() != null })
        assertEquals(0, again()!!.getSelectedIndex())
        assertEquals(listOf("XB211", "XA101"), again()!!.flightNumbers())
    }
}
