package com.pelrilio.android.dornenex.hotels

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.hotel.autocomplete.HotelAutocompleteActivity
import com.dornenex.common.util.PriceFormatter
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity
import com.pelrilio.android.dornenex.features.hotel.finalize.HotelFinalizePaymentWebViewActivity
import com.pelrilio.android.dornenex.features.hotel.finalize.HotelMasterpassFinalizePaymentWebViewActivity
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.hotel.reservation.HotelReservationActivity
import com.pelrilio.android.dornenex.features.hotel.reservation.HotelReservationFragment
import com.pelrilio.android.dornenex.features.hotel.thankyou.HotelThankyouActivity
import com.pelrilio.android.dornenex.features.payment.CommonPaymentHotelFragment
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.texts
import hotel.autocomplete.HotelLocationItemViewModel
import app.hotel.reservation.HotelReservationAdapter
import app.hotel.guests.HotelGuestSelectionDialog
import com.pelrilio.android.dornenex.ui.views.CounterView
import hotel.guests2.HotelGuestEvent
import app.injection3.OtpDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Json
import stubs.backend.Store
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.Year
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** Booking a hotel from the start: a searched hotel's room picked in its detail, the reservation form filled and sent, the stay paid on its web payment page. */
@RunWith(RobolectricTestRunner::class)
class HotelBookingTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "hotel-booking-test")

    /** Antalya searched from the hotel tab (as HotelDetailTest does), Kaleiçi Butik Otel's room "Standart Oda" (or the one named) picked in its detail. */
    private fun openForm(hotel: String = "Kaleiçi Butik Otel", roomName: String = "Standart Oda", beforeSearch: (HomeActivity) -> Unit = {}): Triple<HomeActivity, HotelSearchResultActivity, HotelReservationActivity> {
        val (home, result) = searchAntalya(app, beforeSearch)
        val detail = kaleiciDetail(home, result, hotel)
        val room = detail.viewModel.roomOffers.value!!.first { it.room.type?.name == roomName }
        detail.onRoomOfferSelected(room.room.offers!!.first())
        var form: HotelReservationActivity? = null
        idleUntil { form = current(home, HotelReservationActivity::class.java); form?.view != null && form!!.hotelGuestsViewModel.stateFlow.value.rooms.isNotEmpty() }
        return Triple(home, result, form!!)
    }

    /** The contact typed into the form's contact row, and every guest's name as the guest view hands it to its view model. */
    private fun fill(form: HotelReservationActivity, email: String, lastSurname: String = "Yılmaz") {
        val list = form.binding.recyclerView
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val contact = (list.findViewHolderForAdapterPosition(0) as HotelReservationAdapter.HotelPassengersContactInformationViewHolder).binding
        contact.emailInput.setText(email)
        contact.phoneInput.binding.contactPhoneNumber.setText("5321234567")
        val rooms = form.hotelGuestsViewModel.stateFlow.value.rooms
        rooms.forEachIndexed { r, room ->
            room.guests.forEachIndexed { g, _ ->
                val last = r == rooms.lastIndex && g == room.guests.lastIndex
                form.hotelGuestsViewModel.handleEvent(HotelGuestEvent.NameChanged(if (g == 0) "Ayşe" else "Mehmet", r, g))
                form.hotelGuestsViewModel.handleEvent(HotelGuestEvent.SurnameChanged(if (last) lastSurname else "Yılmaz", r, g))
            }
        }
    }

    private fun bookings() = Store.get().collection("hotel_bookings")

    /** The filled form sent: the booking's web payment opens in the finalize page. */
    private fun paymentPage(roomName: String = "Standart Oda", beforeSearch: (HomeActivity) -> Unit = {}): Triple<HomeActivity, HotelSearchResultActivity, HotelFinalizePaymentWebViewActivity> {
        val (home, result, form) = openForm(roomName = roomName, beforeSearch = beforeSearch)
        fill(form, "ayse.yilmaz@example.com")
        form.binding.payButton.performClick()
        var page: HotelFinalizePaymentWebViewActivity? = null
        assertTrue(idleUntil { page = current(home, HotelFinalizePaymentWebViewActivity::class.java); page?.view != null })
        return Triple(home, result, page!!)
    }

    /** The card sent from the payment page as its form would, for the amount the page was given; the page it ends on (through the bank's 3-D Secure confirm). */
    private fun pay(page: HotelFinalizePaymentWebViewActivity, expiry: Int): String {
        val c = URL(shadowOf(page.binding.webView).lastLoadedUrl).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false; c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write(Json.obj("cardNumber", "4111111111111111", "cardExpMonth", "12", "cardExpYear", "$expiry",
            "amount", page.paymentArgs.finalPrice.toDouble()).toString().toByteArray())
        val next = c.getHeaderField("Location")
        if ("/3d-secure/" !in next) return next
        val confirm = URL(Regex("action=\"([^\"]+)\"").find(URL(next).readText())!!.groupValues[1]).openConnection() as HttpURLConnection
        confirm.instanceFollowRedirects = false
        return confirm.getHeaderField("Location")
    }

    /**
     * A room picked in the detail is held by the backend, the filled form books it and opens its web payment page; the card paid
     * there (3-D Secure) is finalized and the thank-you shows the booking's reference, and its reservation sheet the total the
     * backend computed for the stay (the room's nightly price times the nights and rooms).
     */
    @Test
    fun aPickedRoomIsBookedPaidAndConfirmedOnTheThankYou() {
        val (home, result, page) = paymentPage()
        val requestId = page.paymentArgs.requestId
        assertTrue(shadowOf(page.binding.webView).lastLoadedUrl.endsWith("/otel/odeme/$requestId"))
        val success = pay(page, Year.now().value + 2)
        assertTrue(success.endsWith("/otel/odeme/$requestId/finalize/success"))
        shadowOf(page.binding.webView).webViewClient.onPageFinished(page.binding.webView, success)
        var thanks: HotelThankyouActivity? = null
        assertTrue(idleUntil { thanks = current(home, HotelThankyouActivity::class.java); thanks?.view != null })
        val booking = bookings()[requestId]!!
        assertEquals("confirmed", booking.get("status").asString)
        assertEquals("Ayşe", booking.getAsJsonArray("guests")[0].asJsonObject.get("firstName").asString)
        assertEquals(app.getString(R.string.thank_you_subtitle_text, booking.get("reference").asString), thanks!!.binding.subtitleText.text.toString())
        val total = stayTotal(result, 1150f)
        val shown = reservationSheet(home, thanks!!)
        assertTrue(shown.toString(), PriceFormatter.formatter.formatPrice(total, booking.get("currency").asString) in shown)
    }

    /** The thank-you's reservation row tapped: the texts of the reservation sheet's rows. */
    private fun reservationSheet(home: HomeActivity, thanks: HotelThankyouActivity): List<String> {
        assertTrue(idleUntil { thanks.binding.sectionOne.hasOnClickListeners() })
        thanks.binding.sectionOne.performClick()
        fun sheet() = home.supportFragmentManager.findFragmentByTag("hotel_reservation_info_dialog") as? HotelReservationFragment
        assertTrue(idleUntil { sheet()?.view != null })
        val list = sheet()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.adapter!!.itemCount).flatMap { i ->
            list.scrollToPosition(i); idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
        }
    }

    /** Three adults chosen in the form's guest sheet, the family room booked and paid: the thank-you's reservation sheet shows the three adults. */
    @Test
    fun theThankYouShowsTheAdultsOfTheBooking() {
        val (home, _, page) = paymentPage("Aile Odası") { home ->
            searchForm(home)!!.binding.cardHeader.performClick()
            var sheet: HotelGuestSelectionDialog? = null
            idleUntil { sheet = searchForm(home)?.childFragmentManager?.findFragmentByTag("guest-selection") as? HotelGuestSelectionDialog; sheet?.view != null }
            val rooms = sheet!!.requireView().findViewById<RecyclerView>(R.id.item_list)
            idleUntil { rooms.findViewHolderForAdapterPosition(0) != null }
            rooms.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CounterView>(R.id.adult_counter).increment()
            idleUntil { sheet!!.viewModel.uiState.value?.first()?.adultCount == 3 }
            sheet!!.requireView().findViewById<View>(R.id.list_action_button).performClick()
            assertTrue(idleUntil { searchForm(home)?.viewModel?.searchRoomParam == "3" })
        }
        shadowOf(page.binding.webView).webViewClient.onPageFinished(page.binding.webView, pay(page, Year.now().value + 2))
        var thanks: HotelThankyouActivity? = null
        assertTrue(idleUntil { thanks = current(home, HotelThankyouActivity::class.java); thanks?.view != null })
        val shown = reservationSheet(home, thanks!!)
        assertTrue(shown.toString(), "3 yetişkin" in shown)
    }

    /** The searched stay's total for a room of this nightly price: the price times the nights and rooms. */
    private fun stayTotal(result: HotelSearchResultActivity, nightly: Float): Float {
        val search = result.viewModel.getSearchParameters()
        val day = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val nights = ChronoUnit.DAYS.between(LocalDate.parse(search.checkInDate, day), LocalDate.parse(search.checkOutDate, day))
        return nightly * nights * search.searchRoomParam.split("|").size
    }

    /** Lara Sahil Resort (its data: card payment in the app) booked as the form is filled: the card payment page opens. */
    private fun cardPage(): Triple<HomeActivity, HotelSearchResultActivity, CommonPaymentHotelFragment> {
        val (home, result, form) = openForm("Lara Sahil Resort")
        fill(form, "ayse.yilmaz@example.com")
        form.binding.payButton.performClick()
        var page: CommonPaymentHotelFragment? = null
        assertTrue(idleUntil { page = current(home, CommonPaymentHotelFragment::class.java); page?.view != null })
        return Triple(home, result, page!!)
    }

    private fun CommonPaymentHotelFragment.payWith(holder: String) {
        val v = requireView()
        v.findViewById<EditText>(R.id.payment_card_holder).setText(holder)
        v.findViewById<EditText>(R.id.payment_card_number).setText("4111 1111 1111 1111")
        v.findViewById<EditText>(R.id.payment_card_expiry).setText("12/" + (Year.now().value + 2) % 100)
        v.findViewById<EditText>(R.id.payment_card_cvv).setText("123")
        v.findViewById<View>(R.id.payment_pay_button).performClick()
        idleUntil { true }
    }

    /**
     * A hotel that takes card payment in the app: the sent form opens the card page with the stay's total; the card paid
     * through the bank's 3-D Secure page in the finalize page ends in the thank-you with the booking's reference.
     */
    @Test
    fun aCardPaymentHotelsStayIsPaidByCardAndConfirmed() {
        val (home, result, page) = cardPage()
        assertEquals(PriceFormatter.formatPrice(stayTotal(result, 2300f), "TRY"),
            page.requireView().findViewById<TextView>(R.id.payment_total).text.toString())
        page.payWith("AYSE YILMAZ")
        var finalize: HotelFinalizePaymentWebViewActivity? = null
        assertTrue(idleUntil { finalize = current(home, HotelFinalizePaymentWebViewActivity::class.java); finalize?.view != null })
        val web = finalize!!.binding.webView
        shadowOf(web).webViewClient.onPageFinished(web, confirm(finalize!!))
        var thanks: HotelThankyouActivity? = null
        assertTrue(idleUntil { thanks = current(home, HotelThankyouActivity::class.java); thanks?.view != null })
        val booking = bookings()[finalize!!.paymentArgs.requestId]!!
        assertEquals("confirmed", booking.get("status").asString)
        assertEquals(app.getString(R.string.thank_you_subtitle_text, booking.get("reference").asString), thanks!!.binding.subtitleText.text.toString())
    }

    /**
     * A signed-in user with a stored Masterpass card (as the bus test registers one): the card payment hotel's page offers the card
     * pre-selected; paid, Masterpass asks for its one-time code, and the Masterpass finalize page, once the purchase is paid, loads
     * the stay's success page, confirms the booking and opens the thank-you with its reference.
     */
    @Test
    fun aStoredMasterpassCardPaysTheStayAndItsFinalizePageConfirmsIt() {
        homeIntentAfterLogin(app)
        val userId = Store.get().userByEmail("demo@example.com")!!.get("id").asString
        Store.get().collection("masterpass.cards/$userId")["TATIL KARTIM"] =
            Json.obj("uniqueId", "001-TATIL KARTIM", "name", "TATIL KARTIM", "maskedPan", "555555******4444", "cardStatus", "0000000000")
        val (home, _, page) = cardPage()
        assertTrue(page.requireView().findViewById<CheckBox>(R.id.payment_masterpass_card).isChecked)
        page.requireView().findViewById<View>(R.id.payment_pay_button).performClick()
        var otp: OtpDialog? = null
        assertTrue(idleUntil { otp = page.childFragmentManager.findFragmentByTag("MasterpassOtpDialogFragment") as? OtpDialog; otp?.view != null })
        otp!!.binding.masterpassOtpTextInputV1.setText(Store.get().collection("masterpass.otp/$userId")["pending"]!!.get("code").asString)
        otp!!.binding.payButton.performClick()
        fun mp() = current(home, HotelMasterpassFinalizePaymentWebViewActivity::class.java)
        assertTrue(idleUntil { mp()?.view != null && shadowOf(mp()!!.binding.webView).lastLoadedUrl != null })
        val web = mp()!!.binding.webView
        val requestId = mp()!!.navArgs.requestId
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        var thanks: HotelThankyouActivity? = null
        assertTrue(idleUntil { thanks = current(home, HotelThankyouActivity::class.java); thanks?.view != null })
        val booking = bookings()[requestId]!!
        assertEquals("confirmed", booking.get("status").asString)
        assertEquals(app.getString(R.string.thank_you_subtitle_text, booking.get("reference").asString), thanks!!.binding.subtitleText.text.toString())
    }

    /** The bank's 3-D Secure page loaded in the finalize page, confirmed as its form does: the page it redirects to. */
    private fun confirm(finalize: HotelFinalizePaymentWebViewActivity): String {
        val bank = URL(shadowOf(finalize.binding.webView).lastLoadedUrl).readText()
        val confirm = URL(Regex("action=\"([^\"]+)\"").find(bank)!!.groupValues[1]).openConnection() as HttpURLConnection
        confirm.instanceFollowRedirects = false
        return confirm.getHeaderField("Location")
    }

    /**
     * The card payment left for the wallet app: its return link (the stay's finalize/success URL with its requestId) opens
     * MainActivity, then HomeActivity's hotel sheet (HotelJuzdanNavigateDialog), which resumes the card payment the page cached
     * and opens the finalize page on the link; the stay is confirmed on the thank-you.
     */
    @Test
    fun theWalletAppsReturnLinkResumesTheCardPaymentAndConfirmsTheStay() {
        val (home, _, page) = cardPage()
        page.payWith("AYSE YILMAZ")
        var finalize: HotelFinalizePaymentWebViewActivity? = null
        assertTrue(idleUntil { finalize = current(home, HotelFinalizePaymentWebViewActivity::class.java); finalize?.view != null })
        val link = confirm(finalize!!)
        // the login sheet already shown today (HomeActivity shows it once a day to a guest)
        runBlocking { home.viewModel.appPreferences().setLastLoginModalDate(System.currentTimeMillis()) }
        assertTrue(idleUntil { home.preferencesCache.lastLoginModalDate() != null })
        val (resumed, again) = openReturnLink(link)
        val web = again.binding.webView
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        // the wallet sheet's progress is hidden again once the sheet has opened the finalize page
        assertNull(resumed.supportFragmentManager.findFragmentByTag("progress-fragment"))
        shadowOf(web).webViewClient.onPageFinished(web, link)
        assertTrue(idleUntil { current(resumed, HotelThankyouActivity::class.java)?.view != null })
        assertEquals("confirmed", bookings()[again.paymentArgs.requestId]!!.get("status").asString)
    }

    /** The same return link for a signed-in user without a Masterpass account (the sheet's card lookup finds no cards): the sheet opens the finalize page on the link. */
    @Test
    fun theWalletAppsReturnLinkOfASignedInUserWithoutMasterpassCardsOpensTheFinalizePage() {
        homeIntentAfterLogin(app)
        val (home, _, page) = cardPage()
        page.payWith("AYSE YILMAZ")
        var finalize: HotelFinalizePaymentWebViewActivity? = null
        assertTrue(idleUntil { finalize = current(home, HotelFinalizePaymentWebViewActivity::class.java); finalize?.view != null })
        val link = confirm(finalize!!)
        val (_, again) = openReturnLink(link)
        assertEquals(link, shadowOf(again.binding.webView).lastLoadedUrl)
    }

    /** The wallet app's return link opened: MainActivity, then the HomeActivity it starts, whose sheet opens the finalize page. */
    private fun openReturnLink(link: String): Pair<HomeActivity, HotelFinalizePaymentWebViewActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java)).setup().get()
        var next: Intent? = null
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.hasExtra("arg_juzdan_return_url") }; next != null })
        val resumed = Robolectric.buildActivity(HomeActivity::class.java, next).create().start().postCreate(null).resume().get()
        var again: HotelFinalizePaymentWebViewActivity? = null
        assertTrue(idleUntil { again = current(resumed, HotelFinalizePaymentWebViewActivity::class.java); again?.view != null })
        return resumed to again!!
    }

    /** The card page sends nothing without the card holder's name: the field says so and the booking waits for its payment. */
    @Test
    fun aCardWithoutItsHoldersNameIsNotSent() {
        val (home, _, page) = cardPage()
        page.payWith("")
        val holder = page.requireView().findViewById<EditText>(R.id.payment_card_holder)
        assertEquals(app.getString(R.string.credit_card_txt_card_holder_name_invalid), holder.error?.toString())
        assertTrue(current(home, CommonPaymentHotelFragment::class.java) != null)
        assertEquals("awaiting_payment", bookings().values.single().get("status").asString)
    }

    /** A card past its expiry: the page's WebViewClient sees the fail URL, the backend's reason shows in the error sheet, the booking stays unpaid. */
    @Test
    fun aRefusedCardShowsTheReasonAndLeavesTheBookingUnpaid() {
        val (home, _, page) = paymentPage()
        val fail = pay(page, Year.now().value - 1)
        assertTrue(fail.endsWith("/otel/odeme/${page.paymentArgs.requestId}/finalize/fail"))
        shadowOf(page.binding.webView).webViewClient.onPageStarted(page.binding.webView, fail, null)
        fun error() = home.supportFragmentManager.findFragmentByTag("payment_error") as? DialogFragment
        assertTrue(idleUntil { error()?.view != null })
        assertTrue("Ödeme alınamadı: Kartın son kullanma tarihi geçmiş" in texts(error()!!.requireView()))
        assertEquals("awaiting_payment", bookings()[page.paymentArgs.requestId]!!.get("status").asString)
    }

    /** The form sends nothing while a guest's surname is missing or the contact e-mail is not an address. */
    @Test
    fun aMissingGuestNameOrABadEmailBlocksTheBooking() {
        val (_, _, form) = openForm()
        fill(form, "ayse.yilmaz@example.com", lastSurname = "")
        form.binding.payButton.performClick()
        idleUntil { form.hotelGuestsViewModel.stateFlow.value.rooms.any { room -> room.guests.any { !it.inputErrors.hasNoErrors() } } }
        fill(form, "ayse.yilmaz@", lastSurname = "Yılmaz")
        assertTrue(form.contactInfoListItemViewModel.validateForNextStep().isNotEmpty())
        form.binding.payButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(form.viewModel.paymentResponse.value)
        assertTrue(bookings().values.none { it.get("email").asString.startsWith("ayse.yilmaz") })
    }
}
