package com.pelrilio.android.dornenex.tickets

import com.pelrilio.android.dornenex.texts
import com.pelrilio.android.dornenex.startApp
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import android.content.Intent
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.flights.tickets.MyTicketsFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity
import com.pelrilio.android.dornenex.ui.views.ShareButton
import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import app.databinding.ResultListBinding
import app.databinding.ImageOnlyBinding2
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.databinding.DetailCardBinding
import app.databinding.SearchResultCardBinding
import app.privira.CarTicketsFragment
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pelrilio.android.dornenex.features.hotel.reservationhistory.HotelReservationHistoryFragment
import app.injection.tickets.MyTicketsFragment2
import travel.options.TravelsOptionsBottomSheet
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.touch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The My Tickets tab of HomeActivity, reached from the start after logging in as the demo user. */
@RunWith(RobolectricTestRunner::class)
class MyTicketsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "tickets-test")

    /** HomeActivity as the login from the start opens it, on the My Tickets tab. */
    private fun ticketsTab(homeIntent: Intent = homeIntentAfterLogin(app)): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().visible().get()
        home.binding.bottomNavigation.selectedItemId = R.id.nav_my_tickets
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun theFlightsTabListsTheSignedInUsersTickets() {
        val home = ticketsTab()
        idleUntil { texts(home.window.decorView).any { it.contains("DNX4K7") } }
        val shown = texts(home.window.decorView)
        assertTrue("tickets shown: $shown; requests: ${Backend.get().requests()}", shown.any { it.contains("DNX4K7") })
    }

    /** The hotel tab lists the user's stays from the hotel API, asked with his token. */
    @Test
    fun theHotelTabListsTheSignedInUsersStays() {
        val home = ticketsTab()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as MyTicketsFragment).binding.viewPager.currentItem = 1
        idleUntil { texts(home.window.decorView).contains("Boğaz Palas Otel") }
        assertTrue("requests: ${Backend.get().requests()}", texts(home.window.decorView).contains("Boğaz Palas Otel"))
    }

    /** The bus tab lists the bus tickets of the user signed in on this device, the car tab his rentals. */
    @Test
    fun theBusAndCarTabsListTheSignedInUsersTicketsAndRentals() {
        val home = ticketsTab()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val pager = (host.childFragmentManager.primaryNavigationFragment as MyTicketsFragment).binding.viewPager
        pager.currentItem = 2
        idleUntil { texts(home.window.decorView).any { it.contains("İzmir") } }
        assertTrue("shown: ${texts(home.window.decorView)}; requests: ${Backend.get().requests()}", texts(home.window.decorView).any { it.contains("İzmir") })
        pager.currentItem = 3
        idleUntil { texts(home.window.decorView).any { it.contains("Toyota Corolla") } }
        assertTrue("shown: ${texts(home.window.decorView)}; requests: ${Backend.get().requests()}", texts(home.window.decorView).any { it.contains("Toyota Corolla") })
    }

    /** MainActivity -> intro -> LoginActivity closed: a guest's tickets tab asks him to sign in and sends no history request. */
    @Test
    fun aGuestIsAskedToSignInAndNoHistoryIsRequested() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.binding.closeButton.performClick()
        val home = ticketsTab(shadowOf(login).nextStartedActivity)
        val signIn = app.getString(R.string.you_are_not_signed_in_83)
        idleUntil { texts(home.window.decorView).contains(signIn) }
        assertTrue(texts(home.window.decorView).contains(signIn))
        assertFalse(Backend.get().requests().toString(), Backend.get().requests().any { it.contains("auth/history.json") })
    }

    /** The flights tab's row that shows [pnr] (the list scrolled until it is laid out). */
    private fun row(home: HomeActivity, pnr: String): ResultListBinding {
        var found: View? = null
        idleUntil {
            val list = home.find<MyTicketsFragment2>()?.binding?.ticketsRecyclerView ?: return@idleUntil false
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(pnr) } }
            if (found == null) list.scrollBy(0, list.height / 2)
            found != null
        }
        return DataBindingUtil.getBinding(found!!)!!
    }

    /** A finger's tap on [v] in the flights list, the list scrolled until v's top is at the list's top. */
    private fun tapInList(home: HomeActivity, v: View) {
        val list = home.find<MyTicketsFragment2>()!!.binding.ticketsRecyclerView
        list.scrollBy(0, IntArray(2).also(v::getLocationInWindow)[1] - IntArray(2).also(list::getLocationInWindow)[1])
        shadowOf(Looper.getMainLooper()).idle()
        touch(v)
    }

    private fun <V : View> viewsIn(v: View, type: Class<V>): List<V> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsIn(g.getChildAt(it), type) } } ?: emptyList())

    private fun nodes(v: View): List<SemanticsNode> = viewsIn(v, ComposeView::class.java)
        .flatMap { (it.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty() }

    private fun described(v: View, text: String) = nodes(v).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }

    /** What the viewer shows: its Compose nodes' descriptions and texts, its cached files, the dialogs' texts. */
    private fun shown(viewer: PdfViewerActivity) = nodes(viewer.window.decorView).map {
        it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }
    } + viewer.cacheDir.list().orEmpty() + ShadowDialog.getShownDialogs().map { (it as? MaterialDialog)?.contentView?.text }

    /** A ticket's first card opens its invoice: the viewer downloads the PDF the backend wrote for that booking and shares the file. */
    @Test
    fun aTicketsInvoiceOpensAsTheBookingsPdfAndIsShared() {
        val home = ticketsTab()
        tapInList(home, row(home, "DNX4K7").cardFirst)
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == PdfViewerActivity::class.java.name }
        assertTrue(opened.getStringExtra("pdf_url")!!, opened.getStringExtra("pdf_url")!!.endsWith("/ucak-bileti/belge/DNX4K7/fatura.pdf"))
        val viewer = Robolectric.buildActivity(PdfViewerActivity::class.java, opened).setup().visible().get()
        var file: java.io.File? = null
        assertTrue("shown: ${shown(viewer)}", idleUntil {
            file = viewer.cacheDir.listFiles { f -> f.name.endsWith(".pdf") }?.singleOrNull()
            file?.readText(Charsets.ISO_8859_1)?.contains("%%EOF") == true
        })
        val pdf = file!!.readText(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.contains("(FATURA)") && pdf.contains("(PNR: DNX4K7)"))
        // Share sends the file once the viewer holds it (set right after the download is written).
        var chooser: Intent? = null
        idleUntil {
            described(viewer.window.decorView, "Share")!!.config[SemanticsActions.OnClick].action!!.invoke()
            chooser = generateSequence { shadowOf(viewer).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", send.type)
        assertEquals(file!!.name, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
    }

    /** A ticket's row opens its details page in BrowserActivity, whose share button sends the trip's route and link. */
    @Test
    fun aTicketsRowOpensItsDetailsPageThatSharesTheTripLink() {
        val home = ticketsTab()
        row(home, "DNX4K7").root.performClick()
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == BrowserActivity::class.java.name }
        val url = opened.getStringExtra("web_url")!!
        assertTrue(url, url.endsWith("/ucak-bileti/rezervasyon/DNX4K7"))
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, opened).setup().visible().get()
        var share: ShareButton? = null
        idleUntil { share = viewsIn(browser.window.decorView, ShareButton::class.java).firstOrNull(); share != null }
        assertEquals("$url?isMobileApp=1", shadowOf(viewsIn(browser.window.decorView, WebView::class.java).single()).lastLoadedUrl)
        viewsIn(share!!, View::class.java).first { it.isShown && it.hasOnClickListeners() }.performClick()
        val send = generateSequence { shadowOf(browser).nextStartedActivity }.first { it.action == Intent.ACTION_SEND }
        assertEquals(app.getString(R.string.and_search_result, "İstanbul - Antalya") + "\n\n" + url, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** A ticketed booking's row shows it completed, a reservation not yet paid shows it pending. */
    @Test
    fun aTicketedBookingShowsCompletedAndAnUnpaidReservationPending() {
        val home = ticketsTab()
        val ticketed = texts(row(home, "DNX4K7").root)
        assertTrue("shown: $ticketed", ticketed.contains(app.getString(R.string.completed)))
        val unpaid = texts(row(home, "DNQ2M9").root)
        assertTrue("shown: $unpaid", unpaid.contains(app.getString(R.string.pending_ota_status)))
        // Its transfer card holds its word (a finger has something to press).
        val transfer = row(home, "DNQ2M9").cardThird
        assertEquals(listOf(app.getString(R.string.tr_flight_ticket_transfer)), texts(transfer))
        assertTrue(transfer.height > 0)
    }

    /** The flights tab's waiting-for-payment chip. */
    private fun waitingChip(home: HomeActivity): View {
        val chips = home.find<MyTicketsFragment2>()!!.binding.flightTicketFilterView.recyclerView
        return (0 until chips.childCount).map { chips.getChildAt(it) }.first { app.getString(R.string.waiting_for_payment_73) in texts(it) }
    }

    /** The flights tab's list under the waiting-for-payment filter, touched once the ticketed booking is listed. */
    private fun waitingFilter(home: HomeActivity): RecyclerView {
        row(home, "DNX4K7")
        touch(waitingChip(home))
        val list = home.find<MyTicketsFragment2>()!!.binding.ticketsRecyclerView
        idleUntil { texts(list).none { it.contains("DNX4K7") } }
        return list
    }

    /** Under the waiting-for-payment filter, the unpaid reservation's row (a row the ticketed booking had held) shows its transfer card with its word, the other card hidden. */
    @Test
    fun theWaitingFilterShowsTheUnpaidReservationsTransferCard() {
        val home = ticketsTab()
        waitingFilter(home)
        val unpaid = row(home, "DNQ2M9")
        assertTrue(unpaid.cardThird.isShown)
        assertEquals(listOf(app.getString(R.string.tr_flight_ticket_transfer)), texts(unpaid.cardThird))
        assertFalse(unpaid.transferCard.isShown)
    }

    /** The waiting-for-payment filter outlasts visits to the hotel tab: back on the flights tab, which reloads its list, its chip is still chosen and only the unpaid reservation is listed. */
    @Test
    fun theWaitingFilterStaysChosenAfterVisitsToTheHotelTab() {
        val home = ticketsTab()
        val list = waitingFilter(home)
        row(home, "DNQ2M9")
        val tabs = home.find<MyTicketsFragment>()!!.binding.tabs
        fun asked() = Backend.get().requests().count { it.contains("auth/history.json") }
        val before = asked()
        // the first return to the flights tab only marks its filter as shown; the second sends the filter's selection again
        repeat(2) { touch(tabs.getTabAt(1)!!.view); touch(tabs.getTabAt(0)!!.view) }
        assertTrue(idleUntil { asked() > before && texts(list).any { it.contains("DNQ2M9") || it.contains("DNX4K7") } })
        assertTrue("shown: ${texts(list)}", texts(list).none { it.contains("DNX4K7") } && texts(list).any { it.contains("DNQ2M9") })
        val green = PorterDuffColorFilter(app.getColor(R.color.green), PorterDuff.Mode.SRC_IN)
        assertTrue("the chip is green", DataBindingUtil.getBinding<ImageOnlyBinding2>(waitingChip(home))!!.imageView.colorFilter == green)
    }

    /** A reservation not yet paid has no document: its card's viewer shows the app's error and writes no PDF. */
    @Test
    fun anUnpaidReservationsDocumentShowsTheError() {
        val home = ticketsTab()
        row(home, "DNQ2M9").cardFirst.performClick()
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == PdfViewerActivity::class.java.name }
        val viewer = Robolectric.buildActivity(PdfViewerActivity::class.java, opened).setup().visible().get()
        val error = app.getString(R.string.tickets_error_message)
        assertTrue("shown: ${shown(viewer)}", idleUntil { ShadowDialog.getShownDialogs().any { (it as? MaterialDialog)?.contentView?.text?.toString() == error } })
        assertTrue(viewer.cacheDir.listFiles { f -> f.name.endsWith(".pdf") }.isNullOrEmpty())
    }

    /** The first row's binding of the list [list] gives, once it is laid out. */
    private fun <B : ViewDataBinding> firstRow(list: () -> RecyclerView?): B {
        assertTrue(idleUntil { (list()?.childCount ?: 0) > 0 })
        return DataBindingUtil.getBinding(list()!!.getChildAt(0))!!
    }

    /** The PDF a document button opens, as the viewer downloads it (the file is removed after reading). */
    private fun downloaded(home: HomeActivity, tap: () -> Unit): String {
        tap()
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == PdfViewerActivity::class.java.name }
        val viewer = Robolectric.buildActivity(PdfViewerActivity::class.java, opened).setup().visible().get()
        var file: java.io.File? = null
        assertTrue("shown: ${shown(viewer)}", idleUntil {
            file = viewer.cacheDir.listFiles { f -> f.name.endsWith(".pdf") }?.singleOrNull()
            file?.readText(Charsets.ISO_8859_1)?.contains("%%EOF") == true
        })
        return file!!.readText(Charsets.ISO_8859_1).also { file!!.delete() }
    }

    /** The hotel tab's first stay and the car tab's rental: each card's invoice button opens the PDF the backend wrote for that booking. */
    @Test
    fun aHotelStaysAndACarRentalsInvoicesOpenAsTheirPdfs() {
        val home = ticketsTab()
        val pager = home.find<MyTicketsFragment>()!!.binding.viewPager
        pager.currentItem = 1
        val hotel = downloaded(home) {
            firstRow<SearchResultCardBinding> { home.find<HotelReservationHistoryFragment>()?.takeIf { it.view != null }?.binding?.recyclerViewHotelReservation }.buttonMenu.performClick()
        }
        assertTrue(hotel, hotel.contains("(FATURA)") && hotel.contains("(Rezervasyon: HTL58213)"))
        pager.currentItem = 3
        val car = downloaded(home) { firstRow<DetailCardBinding> { home.find<CarTicketsFragment>()?.takeIf { it.view != null }?.binding?.resultsList }.btnInvoice.performClick() }
        assertTrue(car, car.contains("(FATURA)") && car.contains("(PNR: ARC7P4)") && car.contains("Toyota Corolla"))
    }

    /** A car rental's row opens its booking page in BrowserActivity: the rental's PNR, car and places. */
    @Test
    fun aCarRentalsRowOpensItsBookingPage() {
        val home = ticketsTab()
        home.find<MyTicketsFragment>()!!.binding.viewPager.currentItem = 3
        firstRow<DetailCardBinding> { home.find<CarTicketsFragment>()?.takeIf { it.view != null }?.binding?.resultsList }.root.performClick()
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == BrowserActivity::class.java.name }
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, opened).setup().visible().get()
        val url = shadowOf(viewsIn(browser.window.decorView, WebView::class.java).single()).lastLoadedUrl
        assertTrue(url, url.contains("/arac-kiralama/rezervasyon/ARC7P4"))
        val page = java.net.URL(url).readText()
        assertTrue(page, page.contains("PNR: ARC7P4") && page.contains("Toyota Corolla") && page.contains("Antalya"))
    }

    /** A search on the car tab holds when a status chip reloads the list: the reloaded page publishes only the rentals matching it (none for İzmir). */
    @Test
    fun theCarTabsSearchFiltersThePageAStatusChipReloads() {
        val home = ticketsTab()
        home.find<MyTicketsFragment>()!!.binding.viewPager.setCurrentItem(3, false)
        firstRow<DetailCardBinding> { home.find<CarTicketsFragment>()?.takeIf { it.view != null }?.binding?.resultsList }
        val tickets = home.find<CarTicketsFragment>()!!
        tickets.binding.searchView.edtSearch.setText("İzmir")
        assertTrue(idleUntil { tickets.binding.resultsList.adapter?.itemCount == 0 })
        fun asked() = Backend.get().requests().count { it.contains("user/reservations") }
        val before = asked()
        val chips = tickets.binding.filterView.recyclerView
        touch((0 until chips.childCount).map { chips.getChildAt(it) }.first { app.getString(R.string.my_tickets_tab1) in texts(it) })
        assertTrue(idleUntil { asked() > before && !tickets.viewModel.isLoading() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), tickets.viewModel.ticketsLiveData.value)
    }

    /** A ticket's second card opens the options sheet with its other document, the ticket, which opens as the booking's ticket PDF. */
    @Test
    fun aTicketsOtherDocumentOpensFromItsOptionsSheetAsTheTicketPdf() {
        val home = ticketsTab()
        tapInList(home, row(home, "DNX4K7").cardSecond)
        var list: RecyclerView? = null
        assertTrue(idleUntil { list = home.find<TravelsOptionsBottomSheet>()?.view?.let { viewsIn(it, RecyclerView::class.java).single() }; (list?.childCount ?: 0) > 0 })
        assertEquals(app.getString(R.string.tr_ticket_view), texts(list!!).first())
        val pdf = downloaded(home) { list!!.getChildAt(0).performClick() }
        assertTrue(pdf, pdf.contains("(E-BILET)") && pdf.contains("(PNR: DNX4K7)"))
    }
}
