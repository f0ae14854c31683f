package com.pelrilio.android.dornenex.stories

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.payment.FinalizePaymentWebViewFragment
import com.pelrilio.android.dornenex.features.payment.thankyou.FlightThankYouFragment
import com.pelrilio.android.dornenex.flights.find
import com.pelrilio.android.dornenex.flights.layOut
import com.pelrilio.android.dornenex.flights.payment
import com.pelrilio.android.dornenex.flights.texts
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import java.net.HttpURLConnection
import java.net.URL
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stories of a flight paid from the start (FlightPaymentTest's card payment). */
@RunWith(RobolectricTestRunner::class)
class PostPurchaseStoriesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "post-purchase-stories-test")

    /** The Ankara -> İstanbul flight booked (FlightSteps) and paid by card on the bank's 3-D Secure page: its thank-you. */
    private fun paidFlight(home: HomeActivity): FlightThankYouFragment {
        val form = payment(home).requireView()
        form.findViewById<EditText>(R.id.payment_card_holder).setText("AYSE YILMAZ")
        form.findViewById<EditText>(R.id.payment_card_number).setText("4111 1111 1111 1111")
        form.findViewById<EditText>(R.id.payment_card_expiry).setText("12/" + (Year.now().value + 2) % 100)
        form.findViewById<EditText>(R.id.payment_card_cvv).setText("123")
        form.findViewById<View>(R.id.payment_pay_button).performClick()
        assertTrue(idleUntil { find<FinalizePaymentWebViewFragment>(home) != null })
        val web = find<FinalizePaymentWebViewFragment>(home)!!.binding.webView
        val confirm = Regex("action=\"([^\"]+)\"").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        val bank = URL(confirm).openConnection() as HttpURLConnection
        bank.instanceFollowRedirects = false
        shadowOf(web).webViewClient.onPageFinished(web, bank.getHeaderField("Location"))
        assertTrue(idleUntil { find<FlightThankYouFragment>(home) != null })
        return find<FlightThankYouFragment>(home)!!
    }

    /** The thank-you lists the stories of the paid flight: the arrival city's guide, the check-in. */
    @Test
    fun theThankYouListsTheStoriesOfThePaidFlight() {
        val row = paidFlight(homeAfterLogin(app)).requireView().findViewById<RecyclerView>(R.id.thank_you_stories)
        layOut(row)
        assertEquals(listOf("İstanbul rehberi", "Online check-in"), row.texts())
    }
}
