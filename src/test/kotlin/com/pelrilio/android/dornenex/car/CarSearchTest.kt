package com.pelrilio.android.dornenex.car

import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.campaign.model.CarSearchFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.car.location.SearchCarLocationActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.touch
import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.texts
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.features.car.search.loading.CarSearchLoadingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.car.ui.CarUiModel
import app.support.CurrencyFormatter
import app.support.TextStyle
import stubs.backend.Data
import com.pelrilio.android.dornenex.features.car.search.result.CarSearchResultFragment
import com.pelrilio.android.dornenex.features.car.deliveryInfo.CarAndDeliveryInfoFragment
import com.pelrilio.android.dornenex.features.car.extraServices.CarExtraServiceAndAssuranceFragment
import androidx.compose.ui.semantics.SemanticsNode
import org.joda.time.DateTime
import org.joda.time.Minutes
import androidx.compose.ui.text.AnnotatedString
import com.pelrilio.android.dornenex.features.car.reservation.CarReservationFragment
import com.pelrilio.android.dornenex.features.car.web.CarWebPaymentActivity
import java.net.URL
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvoiceItemBinding
import com.pelrilio.android.dornenex.features.invoice.InvoiceDetailFragment
import com.pelrilio.android.dornenex.features.invoice.InvoicesFragment
import invoice.list.InvoiceDeleteListAdapter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.Intent
import android.net.Uri
import com.pelrilio.android.dornenex.features.application.MainActivity
import java.time.LocalDate
import java.time.ZoneId
import app.calendar.viewholder.DayViewHolder
import app.calendar.viewholder.MonthViewHolder
import app.databinding.LottieLoaderBinding2
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.ColorUtils
import app.dialog.ItemPickerDialog
import calendar.Day
import calendar.dialog.CalendarDialog
import calendar.ui.CalendarDayAdapter
import calendar.ui.DayGroupAdapter

/** Logged in from the start, the car tab of HomeActivity, its pick-up location typed and picked in the location picker. */
internal fun carFormWithPickUp(app: Context, text: String): Pair<HomeActivity, CarSearchFragment> {
    val home = homeAfterLogin(app)
    idleUntil { home.find<SearchContainerFragment>()?.view != null }
    home.find<SearchContainerFragment>()!!.binding.viewPagerTabStrip.getTabAt(SearchContainerViewModel.carTabIndex())!!.select()
    idleUntil { home.find<CarSearchFragment>()?.view != null }
    val form = home.find<CarSearchFragment>()!!.also { it.binding.departureLocation.performClick() }
    pickLocation(home, text)
    return home to form
}

/** In the SearchCarLocationActivity that [home] started for a result, [text] typed and its row picked; the result handed back to [home]. */
internal fun pickLocation(home: FragmentActivity, text: String) {
    val started = shadowOf(home).nextStartedActivityForResult
    assertEquals(SearchCarLocationActivity::class.java.name, started.intent.component?.className)
    val picker = Robolectric.buildActivity(SearchCarLocationActivity::class.java, started.intent).setup().get()
    // typed once the picker lists its locations: the history's answer (a background query) starts the full list's search, which resets the query
    assertTrue(idleUntil { picker.viewModel.allLocations.isNotEmpty() })
    picker.binding.terminalSearchAndFilterView.edtSearch.setText(text)
    val list = picker.binding.resultsList
    // taps the row that shows the typed text once the query's answer is listed (a row of an earlier list is passed over)
    fun TextView.has() = this.text.contains(text, ignoreCase = true)
    fun View.shows(): Boolean = (this as? TextView)?.has() ?: ((this as? ViewGroup)?.let { g -> (0 until g.childCount).any { g.getChildAt(it).shows() } } ?: false)
    idleUntil {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        if (picker.viewModel.query == text) (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.shows() }?.performClick()
        picker.isFinishing
    }
    shadowOf(home).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Car rental from the start: the home car tab, the pick-up location picked in SearchCarLocationActivity, the search's loading screen. */
@RunWith(RobolectricTestRunner::class)
class CarSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "car-test")

    private fun carFormWithPickUp(text: String) = carFormWithPickUp(app, text)

    @Test
    fun aPickedPickUpLocationShowsOnTheForm() {
        val (_, form) = carFormWithPickUp("sabiha")
        idleUntil { form.viewModel.pickUpLocation != null }
        assertEquals("Sabiha Gokcen Airport", form.viewModel.pickUpLocation?.name)
        assertEquals("Sabiha Gokcen Airport", (form.binding.departureLocation.getChildAt(0) as TextView).text.toString())
    }

    /** A search that finds no car (no car of the stand-in's fleet takes an 18-year-old driver): the loading screen's error dialog, whose OK goes back to the form.
     *  Under the dialog the laid-out loading screen shows its texts (place, dates, times, title, message) and its progress view each in its own place inside the window. */
    @Test
    fun aSearchWithoutCarsShowsTheErrorAndGoesBack() {
        val (home, form) = carFormWithPickUp("sabiha")
        idleUntil { form.viewModel.pickUpLocation != null }
        // the driver age picked as ItemPickerDialog reports it
        form.onItemPicked(form.viewModel.getDriverAges().first { it.month == 18 }, 0, "driver-age-selection")
        form.binding.searchButton.performClick()
        var dialog: MaterialDialog? = null
        assertTrue("error dialog", idleUntil {
            dialog = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }
            dialog != null
        })
        assertEquals(app.getString(R.string.title_error), dialog!!.contentView?.text.toString())
        val loading = home.find<CarSearchLoadingFragment>()!!
        fun shown(v: View): List<View> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: listOfNotNull((v as? TextView)?.takeIf { it.isShown && it.text.isNotEmpty() })
        val views = shown(loading.requireView()) + loading.binding.progressView
        fun name(i: Int) = (views[i] as? TextView)?.text ?: views[i].javaClass.simpleName
        val window = android.graphics.Rect(0, 0, home.window.decorView.width, home.window.decorView.height)
        val outside = views.indices.filterNot { i -> IntArray(2).also(views[i]::getLocationInWindow).let { window.contains(android.graphics.Rect(it[0], it[1], it[0] + views[i].width, it[1] + views[i].height)) } && views[i].height > 0 }
        assertEquals(emptyList<Any>(), overlaps(views).map { (i, j) -> name(i) to name(j) } + outside.map(::name))
        dialog!!.getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue("back on the form", idleUntil { home.find<CarSearchLoadingFragment>() == null })
    }

    /** The form's [field] tapped, and the row showing [text] tapped in the item sheet it opens under [tag]. */
    private fun pick(form: CarSearchFragment, field: View, tag: String, text: String) {
        field.performClick(); shadowOf(Looper.getMainLooper()).idle()
        val rows = (form.childFragmentManager.findFragmentByTag(tag) as ItemPickerDialog).binding.itemsList
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)); rows.layout(0, 0, 1080, 20000)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { DataBindingUtil.getBinding<LottieLoaderBinding2>(it)!!.apply { executePendingBindings() }.titleText.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The form's daily pick-up row, read above the drop-off row, touched as a finger does: the pick-up date tapped in its calendar
     *  (the drop-off moves three days after it at the same hour), the pick-up and
     *  drop-off times and the driver's age picked from their sheets: the search sends them, and the results list the cars there
     *  that take a 22-year-old driver (not the Corolla, 23), priced for the four started days from 14:30 to 16:00 three days later. */
    @Test
    fun theFormsPickedDateTimesAndDriverAgeAreSearched() {
        val (home, form) = carFormWithPickUp("sabiha")
        idleUntil { form.viewModel.pickUpLocation != null }
        val day = LocalDate.now().plusDays(10)
        (form.requireView().parent as androidx.viewpager.widget.ViewPager).computeScroll()
        val (pickUp, dropOff) = form.binding.dailyPickupSection.root to form.binding.head.root
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        assertTrue("pick-up row above drop-off row: ${top(pickUp)}+${pickUp.height} <= ${top(dropOff)}", pickUp.isShown && dropOff.isShown && top(pickUp) + pickUp.height <= top(dropOff))
        pickUp.requestRectangleOnScreen(android.graphics.Rect(0, 0, pickUp.width, pickUp.height), true)
        touch(pickUp)
        val calendar = { form.parentFragmentManager.fragments.filterIsInstance<CalendarDialog>().firstOrNull() }
        assertTrue("calendar", idleUntil { calendar()?.view != null })
        val isDay = { d: Any -> d is Day && d.dateValue.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() == day }
        val months = calendar()!!.binding.recyclerView
        val monthIndex = (months.adapter as DayGroupAdapter).items.indexOfFirst { it.days.any(isDay) }
        months.scrollToPosition(monthIndex); months.measure(0, 0); months.layout(0, 0, 1080, 1920)
        val days = (months.findViewHolderForAdapterPosition(monthIndex) as MonthViewHolder).getBinding().recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        (days.findViewHolderForAdapterPosition((days.adapter as CalendarDayAdapter).items.indexOfFirst(isDay)) as DayViewHolder).getBinding().dayText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pick(form, form.binding.pickupTime, "pickuptime-selection", "14:30")
        pick(form, form.binding.dropoffTime, "dropofftime-selection", "16:00")
        pick(form, form.binding.driverAgeContainer, "driver-age-selection", "22")
        form.binding.searchButton.performClick()
        assertTrue("results", idleUntil { home.find<CarSearchResultFragment>()?.viewModel?.stateFlow?.value != null })
        val sent = Backend.get().store().collection("car-searches").values.single().getAsJsonObject("request")
        assertEquals(listOf("$day", "14:30", "${day.plusDays(3)}", "16:00", "22"), listOf("pickUpDate", "pickUpTime", "dropOffDate", "dropOffTime", "driverAge").map { sent.get(it).asString })
        assertEquals(sabihaFleet(22, 4), listed(home.find<CarSearchResultFragment>()!!))
    }

    /** The form's pick-up and drop-off times, scrolled into the window and touched as a finger does, open their time sheets,
     *  whose rows (black, the chosen one white) read: each row's text stands out from its row. */
    @Test
    fun theFormsTimesTouchedOpenTheirTimeSheets() {
        val (_, form) = carFormWithPickUp("sabiha")
        // the tab's page slides in on drawn frames, which Robolectric does not draw: its pager takes the scroll's end
        (form.requireView().parent as androidx.viewpager.widget.ViewPager).computeScroll()
        for ((field, tag) in listOf(form.binding.pickupTime to "pickuptime-selection", form.binding.dropoffTime to "dropofftime-selection")) {
            field.requestRectangleOnScreen(android.graphics.Rect(0, 0, field.width, field.height), true)
            touch(field)
            assertTrue(tag, idleUntil { form.childFragmentManager.findFragmentByTag(tag) is ItemPickerDialog })
        }
        val rows = (form.childFragmentManager.findFragmentByTag("pickuptime-selection") as ItemPickerDialog).binding.itemsList
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); rows.layout(0, 0, 1080, 1920)
        val contrasts = (0 until rows.childCount).map { rows.getChildAt(it) }.associate { row -> (row.background as ColorDrawable).color to
            ColorUtils.calculateContrast(DataBindingUtil.getBinding<LottieLoaderBinding2>(row)!!.titleText.currentTextColor, (row.background as ColorDrawable).color) }
        assertEquals(setOf(Color.BLACK, Color.WHITE), contrasts.keys)
        assertTrue("$contrasts", contrasts.values.all { it >= 4.5 })
    }

    /** The drop-off card's close icon, touched as a finger does, takes the picked drop-off place back: the form returns the car where it was picked up. */
    @Test
    fun theDropOffCardsCloseIconTakesThePickedPlaceBack() {
        val (home, form) = carFormWithPickUp("sabiha")
        (form.requireView().parent as androidx.viewpager.widget.ViewPager).computeScroll()
        form.binding.checkBox.performClick()
        form.binding.returnLocation.performClick()
        pickLocation(home, "esenboga")
        val close = form.binding.middleImage
        close.requestRectangleOnScreen(android.graphics.Rect(0, 0, close.width, close.height), true)
        touch(close)
        assertTrue(idleUntil { form.viewModel.dropOffLocation == null && form.binding.checkBox.isShown && !form.binding.cardFirst.isShown })
    }

    /** The form opens in its daily mode ("Car daily rent" checked, the monthly controls hidden); "Car monthly rent" touched as a
     *  finger does shows them: the monthly pick-up and drop-off date rows (one container holds both) each in its own place with
     *  its texts, and the pick-up row, touched, opens the pick-up date's calendar. In either mode each shown date row's texts
     *  stand at least 4 px apart at a phone's width, none broken inside a word. */
    @Test
    fun theFormOpensDailyAndItsMonthlyRowsLieApart() {
        val (_, form) = carFormWithPickUp("sabiha")
        (form.requireView().parent as androidx.viewpager.widget.ViewPager).computeScroll()
        val b = form.binding
        val monthly = listOf(b.monthlyPickupSection.root, b.monthCard, b.monthlyPickupTimeContainer)
        assertTrue(idleUntil { form.viewModel.pickUpLocation != null && texts(b.dailyPickupSection.root).any(String::isNotBlank) })
        assertTrue(form.requireView().findViewById<android.widget.RadioButton>(R.id.daily_radio).isChecked)
        assertEquals(listOf(true, true, true, false, false, false), listOf(b.dailyPickupSection.root, b.head.root, b.timeContainer).plus(monthly).map { it.isShown })
        assertTextsApart(b.dailyPickupSection.root, b.head.root)
        touch(b.monthlyRadio)
        val rows = listOf(b.monthlyPickupSection.root, b.head.root)
        assertTrue(idleUntil { monthly.all { it.isShown } && rows.all { texts(it).any(String::isNotBlank) } })
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(rows))
        assertTextsApart(*rows.toTypedArray())
        val pickUp = rows[0]
        pickUp.requestRectangleOnScreen(android.graphics.Rect(0, 0, pickUp.width, pickUp.height), true)
        touch(pickUp)
        assertTrue("pick-up calendar", idleUntil { form.parentFragmentManager.fragments.any { it is CalendarDialog && it.arguments?.getString("pageTitle") == app.getString(R.string.selectCarPickupDate) } })
    }

    /** The shown texts of each row stand at least 4 px apart side by side, and none breaks a line inside a word. */
    private fun assertTextsApart(vararg rows: View) = rows.forEach { row ->
        fun shown(v: View): List<TextView> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: listOfNotNull((v as? TextView)?.takeIf { it.isShown })
        val views = shown(row)
        val r = views.map { v -> IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0] - 2, it[1], it[0] + v.width + 2, it[1] + v.height) } }
        val close = r.indices.flatMap { i -> (i + 1 until r.size).filter { android.graphics.Rect.intersects(r[i], r[it]) }.map { views[i].text to views[it].text } }
        val broken = views.filter { t -> (0 until t.layout.lineCount - 1).any { !t.text[t.layout.getLineEnd(it) - 1].isWhitespace() } }.map { it.text }
        assertEquals(emptyList<Any>(), close + broken)
    }

    /** The form's monthly rental, touched among rental types that each show their word, and "3 ay" from its period sheet: the search sends a rental from the monthly start to three months later. */
    @Test
    fun aMonthlyRentalOfAPickedPeriodIsSearched() {
        val (home, form) = carFormWithPickUp("sabiha")
        idleUntil { form.viewModel.pickUpLocation != null }
        (form.requireView().parent as androidx.viewpager.widget.ViewPager).computeScroll()
        touch(form.binding.monthlyRadio)
        assertTrue("${texts(form.binding.rentalTypeGroup)}", texts(form.binding.rentalTypeGroup).none { it.isBlank() })
        pick(form, form.binding.monthCard, "month-selection", "3 ay")
        form.binding.searchButton.performClick()
        assertTrue("results", idleUntil { home.find<CarSearchResultFragment>()?.viewModel?.stateFlow?.value != null })
        val start = form.viewModel.getMonthlyStartDate()
        val sent = Backend.get().store().collection("car-searches").values.single().getAsJsonObject("request")
        assertEquals(listOf(start.toString("yyyy-MM-dd"), start.plusMonths(3).toString("yyyy-MM-dd")), listOf(sent.get("pickUpDate").asString, sent.get("dropOffDate").asString))
    }

    /** The Compose texts under v (every Compose root in it), each with its click action if it has one. */
    private fun nodes(v: View): List<Pair<String, (() -> Boolean)?>> = when (v) {
        // laid out first: Compose lays out a change inside a fixed-size view on its draw pass, which Robolectric does not run
        is RootForTest -> v.also { if ((it as View).isLaidOut) it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to n.config.getOrNull(SemanticsActions.OnClick)?.action }
        }
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A search at Sabiha Gokcen from the car tab: the results screen, and the stand-in fleet's cars there (model, daily price times the started rental days). */
    private fun searchAtSabiha(): Triple<HomeActivity, CarSearchResultFragment, List<Pair<String, Double>>> {
        val (home, form) = carFormWithPickUp("sabiha")
        idleUntil { form.viewModel.pickUpLocation != null }
        form.binding.searchButton.performClick()
        assertTrue("results", idleUntil { home.find<CarSearchResultFragment>()?.viewModel?.stateFlow?.value != null })
        val results = home.find<CarSearchResultFragment>()!!
        val starter = results.args.carSearchStarter
        val minutes = Minutes.minutesBetween(DateTime.parse(starter.pickUpDate), DateTime.parse(starter.dropOffDate)).minutes
        return Triple(home, results, sabihaFleet(starter.driverAge, maxOf(1, (minutes + 1439) / 1440)))
    }

    /** The stand-in fleet's cars at Sabiha Gokcen that take a driver of [age]: model, daily price times [days]. */
    private fun sabihaFleet(age: Int, days: Int) = Data.`object`("cars.json").getAsJsonArray("fleet")
        .map { it.asJsonObject }.filter { v -> v.getAsJsonArray("locations").any { it.asString in listOf("*", "sabiha-gokcen-airport") } }
        .filter { it.get("minDriverAge").asInt <= age }.map { it.get("name").asString to it.get("dailyPrice").asDouble * days }

    /** MainActivity started on the site's car search link with [query]. */
    private fun startOnCarSearchLink(query: String) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/arac-kiralama/arama?$query")).setClass(app, MainActivity::class.java)).setup().get()

    /** The site's car search link: the stand-in reads its places, dates and driver age, HomeActivity opens on the car tab with
     *  them, and the form searches: the results list the pick-up location's cars for that driver, priced for the link's three days. */
    @Test
    fun aCarSearchLinkSearchesItsPlaceDatesAndDriverAge() {
        val from = LocalDate.now().plusDays(10)
        val main = startOnCarSearchLink("pickUpLocation=sabiha-gokcen-airport&pickUpDate=$from&pickUpTime=10:00&dropOffDate=${from.plusDays(3)}&dropOffTime=10:00&driverAge=21")
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue("results", idleUntil { home.find<CarSearchResultFragment>()?.viewModel?.stateFlow?.value != null })
        val results = home.find<CarSearchResultFragment>()!!
        assertEquals(21, results.args.carSearchStarter.driverAge)
        assertEquals(sabihaFleet(21, 3), listed(results))
        // the link's resolving is over: MainActivity's deep link model shows no progress any more
        assertEquals(false, main.deepLinkViewModel.progressState.value)
    }

    /** A car search link naming a place the stand-in does not know: its refusal, and MainActivity starts as without a link. */
    @Test
    fun aCarSearchLinkToAnUnknownPlaceStartsAsWithoutALink() {
        val main = startOnCarSearchLink("pickUpLocation=atlantis&pickUpDate=${LocalDate.now().plusDays(10)}")
        assertTrue("next screen", idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals(null, shadowOf(main).nextStartedActivity.extras?.get("CAR_DEEPLINK_RESPONSE"))
        assertTrue(Backend.get().requests().any { it.startsWith("POST") && "/api/v1/deep-link" in it })
    }

    private fun listed(results: CarSearchResultFragment) =
        results.viewModel.stateFlow.value?.result.orEmpty().filterIsInstance<CarUiModel>().map { it.model to it.totalPrice }

    /** A search at Sabiha Gokcen: the results screen lists the stand-in fleet's cars there, each priced its daily price times the started rental days. */
    @Test
    fun aSearchListsTheCarsOfThePickUpLocationWithTheirPrices() {
        val (_, results, expected) = searchAtSabiha()
        assertEquals(expected, listed(results))
        // the first card shows the car and its total price
        val price = CurrencyFormatter.formatPrice(expected[0].second, "TRY", listOf(TextStyle.BOLD, TextStyle.SMALL_CURRENCY, TextStyle.SMALL_DECIMALS)).text
        assertTrue("first car and price shown", idleUntil { nodes(results.requireView()).map { it.first }.let { t -> t.any { expected[0].first in it } && price in t } })
    }

    /** The results' sort button, then "Fiyat (azalan)" on the sort sheet: the search again, dearest car first. */
    @Test
    fun sortingByDescendingPriceListsTheDearestCarFirst() {
        val (_, results, expected) = searchAtSabiha()
        assertTrue("sort button", idleUntil { nodes(results.requireView()).firstOrNull { it.first == "Sırala" }?.second?.invoke() == true })
        fun sheet() = ShadowDialog.getShownDialogs().lastOrNull()?.window?.decorView?.let { nodes(it) }.orEmpty()
        assertTrue("sort sheet", idleUntil { sheet().firstOrNull { it.first == "Fiyat (azalan)" }?.second?.invoke() == true })
        assertTrue("sorted", idleUntil { listed(results) == expected.sortedByDescending { it.second } })
    }

    /** On the sort sheet "Fiyat (azalan)", then "Fiyat (artan)" tapped while the first one's search is still loading (the sheet not yet
     *  closed): the search again by the second, cheapest car first. */
    @Test
    fun aSecondSortTappedWhileTheFirstLoadsIsSearched() {
        val (_, results, expected) = searchAtSabiha()
        assertTrue("listed", idleUntil { listed(results) == expected && results.viewModel.progressState.value != true })
        assertTrue("sort button", idleUntil { nodes(results.requireView()).firstOrNull { it.first == "Sırala" }?.second?.invoke() == true })
        fun row(text: String) = ShadowDialog.getShownDialogs().lastOrNull()?.window?.decorView?.let { nodes(it) }.orEmpty().firstOrNull { it.first == text }?.second
        assertTrue("sort sheet", idleUntil { row("Fiyat (azalan)") != null && row("Fiyat (artan)") != null })
        val (descending, ascending) = row("Fiyat (azalan)")!! to row("Fiyat (artan)")!!
        descending()
        // the main thread's tasks one at a time until the screen has the search's loading flag (its answer comes after it)
        while (results.viewModel.progressState.value != true) shadowOf(Looper.getMainLooper()).runOneTask()
        ascending()
        assertTrue("sorted", idleUntil { listed(results) == expected.sortedBy { it.second } })
    }

    /** A car tapped in the results: the car and delivery info page opens, its price bar showing that car's total price. */
    @Test
    fun aTappedCarOpensItsInfoWithItsTotalPrice() {
        val (home, results, expected) = searchAtSabiha()
        val (name, total) = expected[0]
        assertTrue("car tapped", idleUntil { nodes(results.requireView()).firstOrNull { name in it.first && it.second != null }?.second?.invoke() == true })
        assertTrue("info page", idleUntil { home.find<CarAndDeliveryInfoFragment>()?.view != null })
        val info = home.find<CarAndDeliveryInfoFragment>()!!
        val price = CurrencyFormatter.formatPrice(total, "TRY").toString()
        assertTrue("total price shown", idleUntil { price in nodes(info.requireView()).map { it.first } })
    }

    /** The info page's rating (the car company's review score) opens the reviews sheet: the stand-in's written reviews of that company, newest first. */
    @Test
    @Config(qualifiers = "h2000dp") // the sheet's list shows the summary and the reviews
    fun theInfoPagesRatingListsItsCompanysReviewsNewestFirst() {
        val (home, results, expected) = searchAtSabiha()
        assertTrue("car tapped", idleUntil { nodes(results.requireView()).firstOrNull { expected[0].first in it.first && it.second != null }?.second?.invoke() == true })
        assertTrue("info page", idleUntil { home.find<CarAndDeliveryInfoFragment>()?.view != null })
        val cars = Data.`object`("cars.json")
        val slug = cars.getAsJsonArray("fleet").map { it.asJsonObject }.first { it.get("name").asString == expected[0].first }.get("company").asString
        val company = cars.getAsJsonArray("companies").map { it.asJsonObject }.first { it.get("slug").asString == slug }
        val score = company.getAsJsonObject("review").get("average").asString.toFloat().toString()
        assertTrue("rating", idleUntil { nodes(home.find<CarAndDeliveryInfoFragment>()!!.requireView()).firstOrNull { it.first == score && it.second != null }?.second?.invoke() == true })
        val names = company.getAsJsonArray("comments").map { it.asJsonObject }.sortedByDescending { it.get("createdAt").asString }
            .map { "${it.get("firstName").asString} ${it.get("lastName").asString}" }
        fun sheet() = ShadowDialog.getShownDialogs().flatMap { d -> d.window?.decorView?.let { nodes(it) }.orEmpty() }.map { it.first }.filter { it in names }
        assertTrue("reviews ${sheet()}", idleUntil { sheet() == names })
    }

    /** The results of a search from Sabiha Gokcen to Esenboga: the fleet at Sabiha, each car priced for the rental days plus the stand-in's one-way drop fee (CarApi.DROP_FEE, 750). */
    private fun assertOneWayToEsenbogaListed(home: HomeActivity) {
        assertTrue("results", idleUntil { home.find<CarSearchResultFragment>()?.takeIf { it.args.carSearchStarter.dropOffLocation.slug == "ankara-esenboga-airport" }?.viewModel?.stateFlow?.value != null })
        val results = home.find<CarSearchResultFragment>()!!
        val starter = results.args.carSearchStarter
        assertEquals("sabiha-gokcen-airport", starter.pickUpLocation.slug)
        val days = maxOf(1, (Minutes.minutesBetween(DateTime.parse(starter.pickUpDate), DateTime.parse(starter.dropOffDate)).minutes + 1439) / 1440)
        assertEquals(sabihaFleet(starter.driverAge, days).map { it.first to it.second + 750.0 }, listed(results))
    }

    /** The form's different drop-off place ticked and its drop-off row's location picker: the search runs to the picked place. */
    @Test
    fun aDifferentDropOffPlacePickedOnTheFormIsSearched() {
        val (home, form) = carFormWithPickUp("sabiha")
        idleUntil { form.viewModel.pickUpLocation != null }
        val box = form.binding.checkBox
        assertEquals(app.getString(R.string.car_search_dropoff_location_title), box.text.toString())
        (form.requireView().parent as androidx.viewpager.widget.ViewPager).computeScroll()
        box.requestRectangleOnScreen(android.graphics.Rect(0, 0, box.width, box.height), true)
        touch(box)
        assertTrue("drop-off card", idleUntil { form.binding.cardFirst.isShown && !box.isShown })
        form.binding.returnLocation.performClick()
        pickLocation(home, "esenboga")
        assertEquals("Esenboga Airport", form.viewModel.dropOffLocation?.name)
        form.binding.searchButton.performClick()
        assertOneWayToEsenbogaListed(home)
    }

    /** The results' header opens the edit-search sheet; its different drop-off place, the drop-off card's location picker and "Ara":
     *  the search again from the same pick-up place to the picked one (the sheet's two pickers handed their picks to each other's place: mended). */
    @Test
    fun theEditSheetSearchesAgainToAPickedDropOffPlace() {
        val (home, results, _) = searchAtSabiha()
        fun sheet() = ShadowDialog.getShownDialogs().lastOrNull()?.window?.decorView?.let { nodes(it) }.orEmpty()
        fun tap(texts: () -> List<Pair<String, (() -> Boolean)?>>, text: String) =
            assertTrue(text, idleUntil { texts().firstOrNull { it.first == text && it.second != null }?.second?.invoke() == true })
        tap({ nodes(results.requireView()) }, "Sabiha Gokcen Airport")
        tap(::sheet, app.getString(R.string.car_select_dropoff_location_title))
        tap(::sheet, app.getString(R.string.car_search_dropoff_location_title))
        pickLocation(home, "esenboga")
        assertTrue(idleUntil { "Esenboga Airport" in sheet().map { it.first } })
        tap(::sheet, "Ara")
        assertOneWayToEsenbogaListed(home)
    }

    /** System back on the results: the loading screen is no longer under them, so back returns to the search form. */
    @Test
    fun backFromTheResultsReturnsToTheForm() {
        val (home, _, _) = searchAtSabiha()
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue("back on the form", idleUntil { home.find<CarSearchResultFragment>() == null && home.find<CarSearchLoadingFragment>() == null && home.find<CarSearchFragment>()?.view?.isShown == true })
    }

    /** Back on the form after a search, its history's clear-all confirmed: no search stays stored. */
    @Test
    fun theFormsHistoryClearedAndConfirmedIsGone() {
        val (home, _, _) = searchAtSabiha()
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue("back on the form", idleUntil { home.find<CarSearchFragment>()?.view?.isShown == true })
        val form = home.find<CarSearchFragment>()!!
        assertTrue("stored", idleUntil { form.viewModel.getSearchHistoryStream().blockingGet().isNotEmpty() })
        form.binding.historySection.clearAll.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue("cleared", idleUntil { form.viewModel.getSearchHistoryStream().blockingGet().isEmpty() })
    }

    /** The results' share icon (the header's clickable after its place text): the chooser's text holds the stand-in's link of the search's places and dates. */
    @Test
    fun theResultsShareLinkCarriesTheSearchsPlacesAndDates() {
        val (home, results, _) = searchAtSabiha()
        idleUntil { results.viewModel.stateFlow.value?.hasShareUrl == true }
        fun roots(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) } ?: ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun clicks() = roots(results.requireView()).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        fun header(c: List<SemanticsNode>) = c.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Sabiha Gokcen Airport" } }
        // the share control composed in the header's row: the share URL's state is drawn on a frame after the one it arrives in
        assertTrue("share control", idleUntil { nodes(results.requireView()) /* lays the list out */; clicks().let { c -> header(c) >= 0 && c.getOrNull(header(c) + 1)?.boundsInRoot?.let { it.top < c[header(c)].boundsInRoot.bottom } == true } })
        val clicks = clicks()
        val header = header(clicks)
        clicks[header + 1].config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        val text = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val s = results.args.carSearchStarter
        assertTrue(text, text.endsWith("/arac-kiralama/sabiha-gokcen-airport/sabiha-gokcen-airport?pickUpDate=${s.getPickUpDateString()}&pickUpTime=${s.getPickUpTime()}&dropOffDate=${s.getDropOffDateString()}&dropOffTime=${s.getDropOffTime()}"))
    }

    /** The switch in the card that shows [title] (the nearest Compose node around that text holding a toggle). */
    private fun switchOf(v: View, title: String): (() -> Boolean)? {
        fun all(x: View): List<SemanticsNode> = when (x) {
            is RootForTest -> x.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            is ViewGroup -> (0 until x.childCount).flatMap { all(x.getChildAt(it)) }
            else -> emptyList()
        }
        fun SemanticsNode.toggle(): SemanticsNode? =
            if (config.getOrNull(SemanticsProperties.ToggleableState) != null) this else children.firstNotNullOfOrNull { it.toggle() }
        var n = all(v).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        while (n != null) { n.toggle()?.let { return it.config.getOrNull(SemanticsActions.OnClick)?.action }; n = n.parent }
        return null
    }

    /** The info page's extras card: the extras page lists the car's extras with their prices for the rental days, and a switched-on extra adds its price to the total. */
    @Test
    @Config(qualifiers = "h1200dp") // the info page's list shows its car card and the extras card below it
    fun theExtrasCardListsTheExtrasAndASwitchedOnOneAddsItsPriceToTheTotal() {
        val (home, results, expected) = searchAtSabiha()
        val (name, total) = expected[0]
        val starter = results.args.carSearchStarter
        val days = maxOf(1, (Minutes.minutesBetween(DateTime.parse(starter.pickUpDate), DateTime.parse(starter.dropOffDate)).minutes + 1439) / 1440)
        assertTrue("car tapped", idleUntil { nodes(results.requireView()).firstOrNull { name in it.first && it.second != null }?.second?.invoke() == true })
        assertTrue("info page", idleUntil { home.find<CarAndDeliveryInfoFragment>()?.view != null })
        val info = home.find<CarAndDeliveryInfoFragment>()!!
        val card = app.getString(R.string.car_rental_extra_services_and_assurances)
        assertTrue("extras card ${nodes(info.requireView()).map { it.first }}", idleUntil { nodes(info.requireView()).firstOrNull { it.first == card && it.second != null }?.second?.invoke() == true })
        assertTrue("extras page", idleUntil { home.find<CarExtraServiceAndAssuranceFragment>()?.view != null })
        val page = home.find<CarExtraServiceAndAssuranceFragment>()!!.requireView()
        // the stand-in's baby seat: its daily price for each rental day, paid with the booking
        val seat = Data.`object`("cars.json").getAsJsonArray("extraServices").map { it.asJsonObject }.first { it.get("slug").asString == "baby-seat" }
        val seatPrice = seat.get("dailyPrice").asDouble * days
        fun shown() = nodes(page).map { it.first }
        assertTrue("extra and its price ${shown()}", idleUntil { shown().let { seat.get("name").asString in it && CurrencyFormatter.formatPrice(seatPrice, "TRY").toString() in it } })
        assertTrue("total before", CurrencyFormatter.formatPrice(total, "TRY").toString() in shown())
        assertTrue("switch", switchOf(page, seat.get("name").asString)?.invoke() == true)
        val after = CurrencyFormatter.formatPrice(total + seatPrice, "TRY").toString()
        assertTrue("total with the extra ${shown()}", idleUntil { after in shown() })
    }

    /** The Compose text fields under v, each with its label and value texts and its text setter. */
    private fun fields(v: View): List<Pair<List<String>, (AnnotatedString) -> Boolean>> = when (v) {
        is RootForTest -> v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).mapNotNull { n ->
            n.config.getOrNull(SemanticsActions.SetText)?.action?.let { set -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } to set }
        }
        is ViewGroup -> (0 until v.childCount).flatMap { fields(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first car of a search at Sabiha tapped and its info page's continue: the reservation form, with the car's name and total. */
    private fun reservationForm(): Triple<HomeActivity, String, Double> {
        val (home, results, expected) = searchAtSabiha()
        val (name, total) = expected[0]
        assertTrue("car tapped", idleUntil { nodes(results.requireView()).firstOrNull { name in it.first && it.second != null }?.second?.invoke() == true })
        assertTrue("info page", idleUntil { home.find<CarAndDeliveryInfoFragment>()?.view != null })
        val info = home.find<CarAndDeliveryInfoFragment>()!!
        assertTrue("continue", idleUntil { nodes(info.requireView()).firstOrNull { it.first == app.getString(R.string.continue_text) && it.second != null }?.second?.invoke() == true })
        assertTrue("reservation form", idleUntil { home.find<CarReservationFragment>()?.view != null })
        return Triple(home, name, total)
    }

    /** The reservation form's invoice card opens the billing form as a chooser; the profile picked from its list is the booking's invoice. */
    @Test
    @Config(qualifiers = "h2000dp") // the form's list shows the invoice card
    fun aProfileChosenThroughTheInvoiceCardIsTheBookingsInvoice() {
        val home = reservationForm().first
        val card = app.getString(com.android.kit.R.string.label_instock_invoices)
        assertTrue("invoice card", idleUntil { nodes(home.find<CarReservationFragment>()!!.requireView()).firstOrNull { it.first == card && it.second != null }?.second?.invoke() == true })
        assertTrue("chooser", idleUntil { home.find<InvoiceDetailFragment>()?.view != null })
        shadowOf(home).clickMenuItem(R.id.add)
        var list: RecyclerView? = null
        assertTrue("profiles", idleUntil { list = home.find<InvoicesFragment>()?.takeIf { it.view != null }?.binding?.recyclerView; (list?.adapter as? InvoiceDeleteListAdapter)?.itemCount == 1 })
        list!!.measure(0, 0); list!!.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<InvoiceItemBinding>(list!!.findViewHolderForAdapterPosition(0)!!.itemView)!!.cardView.performClick()
        // the form's card shows the picked profile's address (data/invoices.json: Deniz Yilmaz)
        assertTrue(idleUntil { home.find<CarReservationFragment>()?.view?.let { v -> "Ataşehir / İstanbul / Türkiye" in nodes(v).map { it.first } } == true })
    }

    /** The info page's continue: the car allocated, the reservation form with the car's total; the driver's name, surname and
     *  identity number and the contact's e-mail typed, its continue checks the driver: the typed fields pass, the birth date
     *  (set only through the form's date picker, whose display pattern is a stripped literal of the tree, so it stays empty)
     *  shows its error and nothing is booked. */
    @Test
    @Config(qualifiers = "h2000dp") // the form's list shows the car, contact and driver cards
    fun theReservationFormChecksTheDriverBeforeBooking() {
        val (home, name, total) = reservationForm()
        val form = home.find<CarReservationFragment>()!!.requireView()
        val price = CurrencyFormatter.formatPrice(total, "TRY").toString()
        assertTrue("car and its total ${nodes(form).map { it.first }}", idleUntil { nodes(form).map { it.first }.let { name in it.joinToString() && price in it } })
        listOf(R.string.name_common to "Ali", R.string.surname_common to "Veli", R.string.tckn_common to "10000000146", R.string.email to "ali@example.com").forEach { (label, text) ->
            assertTrue(app.getString(label), fields(form).firstOrNull { app.getString(label) in it.first }?.second?.invoke(AnnotatedString(text)) == true)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("book", idleUntil { nodes(form).firstOrNull { it.first == app.getString(R.string.total_price) && it.second != null }?.second?.invoke() == true })
        assertTrue("birth date error ${nodes(form).map { it.first }}", idleUntil { app.getString(R.string.errorTypeBirth) in nodes(form).map { it.first } })
        val shown = nodes(form).map { it.first }
        listOf(R.string.errorTypeName, R.string.errorTypeSurname, R.string.errorTypeIdentityNumber).forEach { assertTrue(app.getString(it), app.getString(it) !in shown) }
        assertTrue(Backend.get().requests().none { it.startsWith("POST") && "/api/v1/book" in it })
    }

    /** The device's network with internet capability (NetworkUtils reads it; Robolectric's active network reports none), as startAppOnline. */
    private fun online() = app.getSystemService(ConnectivityManager::class.java).let { cm ->
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** The web booking page without a network: its message, and the page loads nothing. */
    @Test
    fun theWebBookingPageLoadsNothingWithoutANetwork() {
        val (home, form) = carFormWithPickUp("berlin")
        idleUntil { form.viewModel.pickUpLocation != null }
        form.binding.searchButton.performClick()
        var dialog: MaterialDialog? = null
        assertTrue("message", idleUntil { dialog = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }; dialog != null })
        assertEquals(app.getString(R.string.error_netspor), dialog!!.contentView?.text.toString())
        assertEquals(null, shadowOf(home.find<CarWebPaymentActivity>()!!.binding.webView).lastLoadedUrl)
    }

    /** A search at a web-only pick-up location (the stand-in's Berlin): the loading screen opens the web booking page that the
     *  search's answer names (CarWebPaymentActivity), which lists the cars there, each its daily price times the rental days. */
    @Test
    fun aWebOnlyLocationsSearchOpensItsWebBookingPage() {
        online()
        val (home, form) = carFormWithPickUp("berlin")
        idleUntil { form.viewModel.pickUpLocation != null }
        form.binding.searchButton.performClick()
        assertTrue("web page", idleUntil { home.find<CarWebPaymentActivity>()?.view != null })
        val web = home.find<CarWebPaymentActivity>()!!.binding.webView
        assertTrue(idleUntil { shadowOf(web).lastLoadedUrl?.contains("/arac-kiralama/web/") == true })
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        val minutes = Minutes.minutesBetween(DateTime.parse(form.viewModel.getPickUpDate().toString()), DateTime.parse(form.viewModel.getReturnDate().toString())).minutes
        val days = maxOf(1, (minutes + 1439) / 1440)
        val fleet = Data.`object`("cars.json").getAsJsonArray("fleet").map { it.asJsonObject }.filter { v -> v.getAsJsonArray("locations").any { it.asString == "*" } }
        assertTrue(page, page.contains("Berlin") && fleet.isNotEmpty() && fleet.all { "${it.get("name").asString}: ${it.get("dailyPrice").asDouble * days} TRY" in page })
    }
}
