package com.pelrilio.android.dornenex.flights

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Store
import stubs.backend.features.FlightBookingApi

/** Flight checkout from the start: the passenger form of the chosen flight (FlightSteps), filled in and continued. */
@RunWith(RobolectricTestRunner::class)
class FlightCheckoutTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "flight-checkout-test")

    private fun shownMessage() = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString()

    private fun demoBookings() = FlightBookingApi.bookingsOf(Store.get(), Store.get().userByEmail("demo@example.com")!!.get("id").asString)

    /** A contact e-mail without a domain stops the checkout at the contact row with the e-mail error; nothing is booked. */
    @Test
    fun aWrongEmailStopsTheCheckout() {
        val form = passengerForm(homeAfterLogin(app))
        form.fillContact("ayse.yilmaz")
        form.tapContinue()
        assertEquals(app.getString(R.string.error_invalid_email), shownMessage())
        assertTrue(demoBookings().isEmpty())
    }

    /**
     * The form's title bar, toolbar, passenger list and footer stand one under another (the list lay over the toolbars and took
     * their taps); contact and passenger filled in and continued: the booking of the chosen flight is made for the signed-in
     * user, one PNR for its passenger.
     */
    @Test
    fun aFilledFormBooksTheFlight() {
        val form = passengerForm(homeAfterLogin(app))
        val parts = listOf(R.id.header_view, R.id.toolbar_layout, R.id.passenger_content, R.id.passenger_footer).map { form.requireView().findViewById<View>(it) }
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(parts))
        form.fillAndContinue()
        assertTrue(idleUntil { demoBookings().isNotEmpty() })
        val booking = demoBookings().values.single()
        assertEquals("ayse.yilmaz@example.com", booking.get("email").asString)
        assertEquals("Yılmaz", booking.getAsJsonArray("passengers")[0].asJsonObject.get("lastName").asString)
        assertTrue(idleUntil { form.paymentViewModel.dataStore.getPaymentInitializeResponse() != null })
        assertEquals(booking.get("pnr").asString, form.paymentViewModel.dataStore.getPaymentInitializeResponse()!!.passengers!![0].pnr)
    }

    /** The booking goes on to the payment screen, which asks the chosen flight's total (its result card showed 1,575.00 TL). */
    @Test
    fun theBookedFlightOpensThePaymentWithItsAmount() {
        val payment = payment(homeAfterLogin(app))
        assertEquals("1,575.00 TL", payment.requireView().findViewById<TextView>(R.id.payment_total).text.toString())
    }
}
