package com.pelrilio.android.dornenex.hotels

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.bus.current
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.hotel.finalize.HotelFinalizePaymentWebViewActivity
import com.pelrilio.android.dornenex.features.hotel.reservation.HotelReservationFragment
import com.pelrilio.android.dornenex.features.hotel.thankyou.HotelThankyouActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.texts
import com.google.gson.JsonObject
import com.dornenex.common.util.PriceFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Json
import stubs.backend.Store
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.Year

/**
 * A booked hotel stay paid on its web payment page (the finalize page, HotelFinalizePaymentWebViewActivity) and its thank-you.
 * The reservation form (its own part) leaves the booking in the stand-in ("hotel_bookings", as its createReservation stores it)
 * and the booking's request id in the app's HotelDataStore; the test puts both there and opens the page as the form's web payment does.
 */
@RunWith(RobolectricTestRunner::class)
class HotelThankYouTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "hotel-thankyou-test")

    private val id = "HR-7"
    private val payPage = "https://hotel-api.example/otel/odeme/$id"

    /** The form's booking: two guests in one room for two nights, unpaid. */
    private fun booked(): HomeActivity {
        val checkIn = LocalDate.now().plusDays(20)
        Store.get().collection("hotel_bookings")[id] = Json.obj("hotel", 1, "hotelName", "Lara Palmiye Otel", "roomName", "Standart Oda",
            "checkIn", checkIn.toString(), "checkOut", checkIn.plusDays(2).toString(), "nights", 2, "rooms", 1, "adults", 2, "children", 0,
            "total", 4200.0, "currency", "TRY", "reference", "OT-31", "email", "demo@example.com", "status", "awaiting_payment").apply {
            add("guests", Json.arr(listOf(Json.obj("firstName", "Ali", "lastName", "Yilmaz"), Json.obj("firstName", "Ayse", "lastName", "Yilmaz"))))
        }
        val home = homeAfterLogin(app)
        assertTrue(idleUntil { (current(home) as? SearchContainerFragment)?.view != null })
        (current(home) as SearchContainerFragment).hotelDataStore.apply {
            reservationResponse = HotelReservationResponse(id, null)
            // the search's dates, as the hotel search keeps them
            val day = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            searchParameters = HotelSearchParameters(checkin_date = checkIn.format(day), checkout_date = checkIn.plusDays(2).format(day))
        }
        home.navController().navigate(R.id.hotelFinalizeFragment, bundleOf("requestId" to id, "url" to payPage, "title" to "Ödeme",
            "isTestCard" to false, "finalPrice" to 4200f, "funnelId" to ""))
        assertTrue(idleUntil { (current(home) as? HotelFinalizePaymentWebViewActivity)?.view != null })
        return home
    }

    /** The card sent from the payment page as its form would; the page it redirects to (followed through the bank's 3-D Secure confirm). */
    private fun pay(expiry: Int): String {
        val c = URL(payPage).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false; c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write(Json.obj("cardNumber", "4111111111111111", "cardExpMonth", "12", "cardExpYear", "$expiry", "amount", 4200.0).toString().toByteArray())
        val next = c.getHeaderField("Location")
        if ("/3d-secure/" !in next) return next
        val bank = URL(next).readText()
        val confirm = URL(Regex("action=\"([^\"]+)\"").find(bank)!!.groupValues[1]).openConnection() as HttpURLConnection
        confirm.instanceFollowRedirects = false
        return confirm.getHeaderField("Location")
    }

    private fun booking(): JsonObject = Store.get().collection("hotel_bookings")[id]!!

    /**
     * Paid on the page, the WebViewClient sees the stand-in's success URL: the page finalizes the booking (finalizeSuccess) and the
     * thank-you shows its reference; its reservation row opens the sheet with the total the stand-in confirmed.
     */
    @Test
    fun aPaidBookingIsFinalizedAndItsThankYouShowsTheReservation() {
        val home = booked()
        val page = current(home) as HotelFinalizePaymentWebViewActivity
        val web = page.binding.webView
        assertEquals(payPage, shadowOf(web).lastLoadedUrl)
        val success = pay(Year.now().value + 2)
        assertTrue(success.endsWith("/otel/odeme/$id/finalize/success"))
        shadowOf(web).webViewClient.onPageFinished(web, success)
        assertTrue(idleUntil { (current(home) as? HotelThankyouActivity)?.view != null })
        val thanks = current(home) as HotelThankyouActivity
        assertEquals("confirmed", booking().get("status").asString)
        assertEquals(app.getString(R.string.thank_you_subtitle_text, "OT-31"), thanks.binding.subtitleText.text.toString())
        assertTrue(idleUntil { thanks.binding.sectionOne.hasOnClickListeners() })
        thanks.binding.sectionOne.performClick()
        fun sheet() = home.supportFragmentManager.findFragmentByTag("hotel_reservation_info_dialog") as? HotelReservationFragment
        assertTrue(idleUntil { sheet()?.view != null })
        val list = sheet()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val shown = (0 until list.adapter!!.itemCount).flatMap { i ->
            list.scrollToPosition(i); idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        assertTrue(shown.toString(), PriceFormatter.formatter.formatPrice(4200f, "TRY") in shown && "Ödenen Toplam Tutar" in shown)
    }

    /** A card past its expiry: the page's WebViewClient sees the fail URL, the stand-in's reason shows in the error sheet, nothing is finalized. */
    @Test
    fun aRefusedCardShowsTheFailReasonAndLeavesTheBookingUnpaid() {
        val home = booked()
        val page = current(home) as HotelFinalizePaymentWebViewActivity
        val fail = pay(Year.now().value - 1)
        assertTrue(fail.endsWith("/otel/odeme/$id/finalize/fail"))
        shadowOf(page.binding.webView).webViewClient.onPageStarted(page.binding.webView, fail, null)
        fun error() = home.supportFragmentManager.findFragmentByTag("payment_error") as? DialogFragment
        assertTrue(idleUntil { error()?.view != null })
        assertTrue("Ödeme alınamadı: Kartın son kullanma tarihi geçmiş" in texts(error()!!.requireView()))
        assertEquals("awaiting_payment", booking().get("status").asString)
    }
}
