package com.pelrilio.android.dornenex.flights

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.CommonPaymentFlightFragment
import com.pelrilio.android.dornenex.features.payment.FinalizePaymentWebViewFragment
import com.pelrilio.android.dornenex.features.payment.MasterpassFinalizePaymentWebViewFragment
import app.injection3.OtpDialog
import com.pelrilio.android.dornenex.features.payment.PaymentBackInfoDialog
import com.pelrilio.android.dornenex.features.payment.thankyou.FlightThankYouFragment
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.payment.JuzdanNavigateActivity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.Robolectric
import app.databinding.FlightDetailBinding10
import app.databinding.FlightDetailBinding3
import androidx.databinding.DataBindingUtil
import com.pelrilio.android.dornenex.features.payment.PaymentSummaryDialog
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.touch
import java.net.HttpURLConnection
import java.net.URL
import java.time.Year
import app.dialog.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import android.webkit.WebView
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.payment.PaymentWebViewActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Json
import stubs.backend.Store
import stubs.backend.features.FlightBookingApi

/** Flight payment from the start: the payment screen of a booked passenger form (FlightSteps), paid by card. */
@RunWith(RobolectricTestRunner::class)
class FlightPaymentTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "flight-payment-test")

    private fun demoBookings() = FlightBookingApi.bookingsOf(Store.get(), Store.get().userByEmail("demo@example.com")!!.get("id").asString)

    /** The card form filled in as the user does, then the pay button tapped. */
    private fun CommonPaymentFlightFragment.payWith(cardNumber: String) {
        val v = requireView()
        v.findViewById<EditText>(R.id.payment_card_holder).setText("AYSE YILMAZ")
        v.findViewById<EditText>(R.id.payment_card_number).setText(cardNumber)
        v.findViewById<EditText>(R.id.payment_card_expiry).setText("12/" + (Year.now().value + 2) % 100)
        v.findViewById<EditText>(R.id.payment_card_cvv).setText("123")
        v.findViewById<View>(R.id.payment_pay_button).performClick()
        idleUntil { true }
    }

    /**
     * A card paid: the bank's 3-D Secure page opens in the finalize screen; confirmed there (as the bank's form does), its
     * redirect is the success page the screen's WebViewClient looks for, and the thank-you shows the booking's PNR.
     */
    @Test
    fun aCardPaymentConfirmedOnThe3DSecurePageShowsThePnr() {
        val home = homeAfterLogin(app)
        payment(home).payWith("4111 1111 1111 1111")
        assertTrue(idleUntil { find<FinalizePaymentWebViewFragment>(home) != null })
        val web = find<FinalizePaymentWebViewFragment>(home)!!.binding.webView
        val page = fetch(shadowOf(web).lastLoadedUrl)
        val confirm = Regex("action=\"([^\"]+)\"").find(page.body)!!.groupValues[1]
        val success = fetch(confirm).location!!
        shadowOf(web).webViewClient.onPageFinished(web, success)
        assertTrue(idleUntil { find<FlightThankYouFragment>(home) != null })
        val pnr = demoBookings().values.single().get("pnr").asString
        assertEquals(pnr, find<FlightThankYouFragment>(home)!!.requireView().findViewById<TextView>(R.id.thank_you_pnr).text.toString())
        assertEquals("paid", demoBookings().values.single().get("status").asString)
    }

    /** A card number that fails the check digit is refused on the form: the field shows the error and nothing is sent. */
    @Test
    fun aCardNumberWithAWrongCheckDigitIsRefused() {
        val home = homeAfterLogin(app)
        val payment = payment(home)
        val fields = listOf(R.id.payment_card_holder, R.id.payment_card_number, R.id.payment_card_expiry, R.id.payment_card_cvv)
        assertEquals(listOf("Kart Üzerindeki İsim", "Kart Numarası", "Son Kullanma Tarihi (AA/YY)", "CVV"),
            fields.map { payment.requireView().findViewById<EditText>(it).hint?.toString() })
        payment.payWith("4111 1111 1111 1112")
        val number = payment.requireView().findViewById<EditText>(R.id.payment_card_number)
        assertEquals(app.getString(R.string.credit_card_txt_card_number_invalid), number.error?.toString())
        assertNull(find<FinalizePaymentWebViewFragment>(home))
        assertEquals("awaiting_payment", demoBookings().values.single().get("status").asString)
    }

    /** The flight shown in a sheet (FlightDetailFragment) once its list is filled: its first row, the segment, bound. */
    private fun segmentRow(home: HomeActivity): FlightDetailBinding10 {
        assertTrue(idleUntil { find<FlightDetailFragment>(home)?.binding?.listView?.adapter != null })
        val list = find<FlightDetailFragment>(home)!!.binding.listView
        layOut(list)
        val row = (list.findViewHolderForAdapterPosition(0) as FlightDetailFragment.FlightDetailViewHolder).binding as FlightDetailBinding10
        assertTrue(idleUntil { row.segmentFour.secondaryText.text.isNotEmpty() })
        return row
    }

    /**
     * Back on the payment opens the back sheet with the booked flight's segment (its flight number, departure and arrival
     * times and the searched cities' airports): its retry keeps the payment, its cancel leaves it.
     */
    @Test
    fun backOpensTheBackSheetWhoseCancelLeavesThePayment() {
        val home = homeAfterLogin(app)
        val payment = payment(home)
        fun backSheet(): View {
            home.onBackPressedDispatcher.onBackPressed()
            assertTrue(idleUntil { find<PaymentBackInfoDialog>(home) != null })
            val texts = segmentRow(home).root.texts()
            val segment = payment.searchViewModel.getOutboundFlight()!!.flightInfo.segments[0]
            assertTrue(texts.toString(), texts.containsAll(listOf(segment.flightNumber, segment.departureDatetime.time, segment.arrivalDatetime.time)))
            assertTrue(texts.toString(), texts.any { it.startsWith("Ankara, ") } && texts.any { it.startsWith("İstanbul, ") })
            return find<PaymentBackInfoDialog>(home)!!.requireView()
        }
        backSheet().findViewById<View>(R.id.button_primary).performClick()
        assertTrue(idleUntil { find<PaymentBackInfoDialog>(home) == null })
        assertNotNull(find<CommonPaymentFlightFragment>(home))
        backSheet().findViewById<View>(R.id.button_secondary).performClick()
        // Left through navigateFlightStartDestination (in the runs here the passenger form of the chosen flight showed next).
        assertTrue(idleUntil { find<CommonPaymentFlightFragment>(home) == null })
    }

    /** The payment header's card touched (FlightDetailBinding4 on the screen's included activity_payment) opens the summary sheet with the booked flight's segment;
     *  its fare rules link shows the flight's rules: economy's free baggage (15 kg in data/flights.json); its close image touched closes it. */
    @Test
    fun theHeadersTapOpensTheSummarySheetWithTheFlight() {
        val home = homeAfterLogin(app)
        val payment = payment(home)
        touch(DataBindingUtil.getBinding<FlightDetailBinding3>(payment.requireView().findViewById(R.id.payment_header))!!.card)
        assertTrue(idleUntil { find<PaymentSummaryDialog>(home) != null })
        val segment = payment.searchViewModel.getOutboundFlight()!!.flightInfo.segments[0]
        assertTrue(segmentRow(home).root.texts().contains(segment.flightNumber))
        segmentRow(home).fareInfo.performClick()
        assertTrue(idleUntil { find<WebPageFragment>(home) != null })
        val rules = find<WebPageFragment>(home)!!.requireArguments().getString("html")!!
        assertTrue(rules, rules.contains(segment.flightNumber) && rules.contains("Ücretsiz bagaj: 15 kg"))
        touch(find<PaymentSummaryDialog>(home)!!.requireView().findViewById(R.id.fragment_payment_flight_detail_dialog_2))
        assertTrue(idleUntil { find<PaymentSummaryDialog>(home) == null })
    }

    /**
     * A stored Masterpass card pays: the passenger form finds the user's Masterpass card and the payment offers it
     * pre-selected; paid, Masterpass asks for the one-time code sent to the phone; confirmed, the Masterpass finalize page
     * finds the purchase paid and loads its return page, whose success the page's WebViewClient sees: the thank-you shows the PNR.
     */
    @Test
    fun aStoredMasterpassCardPaysTheFlightWithItsOneTimeCode() {
        val home = homeAfterLogin(app)
        // the user's Masterpass account: one registered card (as CardsTest registers one)
        val userId = Store.get().userByEmail("demo@example.com")!!.get("id").asString
        Store.get().collection("masterpass.cards/$userId")["TATIL KARTIM"] =
            Json.obj("uniqueId", "001-TATIL KARTIM", "name", "TATIL KARTIM", "maskedPan", "555555******4444", "cardStatus", "0000000000")
        val payment = payment(home)
        val card = payment.requireView().findViewById<CheckBox>(R.id.payment_masterpass_card)
        assertTrue(card.isChecked)
        assertTrue(card.text.toString(), card.text.startsWith("TATIL KARTIM"))
        payment.requireView().findViewById<View>(R.id.payment_pay_button).performClick()
        var otp: OtpDialog? = null
        assertTrue(idleUntil { otp = payment.childFragmentManager.findFragmentByTag("MasterpassOtpDialogFragment") as? OtpDialog; otp?.view != null })
        otp!!.binding.masterpassOtpTextInputV1.setText(Store.get().collection("masterpass.otp/$userId")["pending"]!!.get("code").asString)
        otp!!.binding.payButton.performClick()
        assertTrue(idleUntil { find<MasterpassFinalizePaymentWebViewFragment>(home)?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null })
        val web = find<MasterpassFinalizePaymentWebViewFragment>(home)!!.binding.webView
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertTrue(idleUntil { find<FlightThankYouFragment>(home) != null })
        val pnr = demoBookings().values.single().get("pnr").asString
        assertEquals(pnr, find<FlightThankYouFragment>(home)!!.requireView().findViewById<TextView>(R.id.thank_you_pnr).text.toString())
        assertEquals("paid", demoBookings().values.single().get("status").asString)
    }

    /**
     * The external wallet app's return link of a booked flight (ucak-bileti, api-success, its request_id) opens MainActivity, which hands
     * it to HomeActivity's flight sheet (JuzdanNavigateActivity): the sheet asks the stand-in for that booking's payment and, as nothing
     * cached the trip it would resume (README), closes.
     */
    @Test
    fun theWalletAppsReturnLinkAsksForTheBookingsPaymentAndClosesWithoutACachedTrip() {
        payment(homeAfterLogin(app))
        val pnr = demoBookings().values.single().get("pnr").asString
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/ucak-bileti/odeme/api-success?request_id=$pnr"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link.setClass(app, MainActivity::class.java)).setup().get()
        var next: Intent? = null
        assertTrue(idleUntil { next = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.hasExtra("arg_juzdan_return_url") }; next != null })
        val resumed = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        var sheet: JuzdanNavigateActivity? = null
        // caught as it is made: on a loaded machine its answer, and so its close, can come in the very idle step that opened it
        resumed.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: Bundle?) { if (f is JuzdanNavigateActivity) sheet = f }
        }, true)
        assertTrue(idleUntil { sheet?.viewModel?.phoneNumberResult?.value != null })
        assertEquals(pnr, sheet!!.viewModel.phoneNumberResult.value!!.requestId)
        assertTrue(idleUntil { !sheet!!.isAdded })
        assertEquals("awaiting_payment", demoBookings().values.single().get("status").asString)
    }

    /**
     * Ankara -> İzmir, a flight the agency sells only on its web page, booked: the form opens the agency's payment page
     * (the booking's page with the user's token); the card sent from it ([cardNumber]) goes on to the page that answers.
     */
    private fun payOnTheAgencyPage(home: HomeActivity, cardNumber: String): Pair<WebView, String> {
        pick(home, searchForm(home).binding.cardMiddle, "Ankara")
        pick(home, searchForm(home).binding.cardBottom, "İzmir")
        searchForm(home).binding.submitButton.performClick()
        idleUntil { find<OneWaySearchResultsFragment>(home)?.getResultsAdapter() != null }
        val results = find<OneWaySearchResultsFragment>(home)!!
        tapFirstCard(results) { results.viewModel.getWrapper() != null }
        idleUntil { find<FlightPassengersFragment>(home)?.binding?.itemList?.adapter != null }
        find<FlightPassengersFragment>(home)!!.fillAndContinue()
        assertTrue(idleUntil { find<PaymentWebViewActivity>(home)?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null })
        val web = find<PaymentWebViewActivity>(home)!!.binding.webView
        val url = shadowOf(web).lastLoadedUrl
        val pnr = demoBookings().values.single().get("pnr").asString
        val token = Uri.parse(url).getQueryParameter("access_token")
        assertTrue(url, url.endsWith("/ucak-bileti/rezervasyon-odeme?request_id=$pnr&access_token=$token"))
        assertEquals("demo@example.com", Store.get().userOfToken(token)!!.get("email").asString)
        assertEquals("Bearer $token", shadowOf(web).lastAdditionalHttpHeaders["Authorization"])
        shadowOf(web).webViewClient.onPageFinished(web, url)
        val form = fetch(url).body
        val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
        assertTrue(form, form.contains("name=\"amount\" value=\"1475.0\"")) // 1250 + 180 tax + 45 service
        return web to fetch("$action?request_id=$pnr&amount=1475.0&cardNumber=$cardNumber&cardExpMonth=12&cardExpYear=${Year.now().value + 2}").location!!
    }

    /** Paid on the agency's page: its finalize page marks the payment done, and the thank-you page's finalizeSuccess() goes back to the search. */
    @Test
    fun anAgencySoldFlightIsPaidOnTheAgencysWebPage() {
        val home = homeAfterLogin(app)
        val (web, finalize) = payOnTheAgencyPage(home, "4111111111111111")
        val client = shadowOf(web).webViewClient
        client.onPageFinished(web, finalize)
        val thankYou = Regex("url=([^\"]+)\"").find(fetch(finalize).body)!!.groupValues[1]
        client.shouldOverrideUrlLoading(web, thankYou)
        client.onPageFinished(web, thankYou)
        assertEquals("finalizeSuccess()", shadowOf(web).lastEvaluatedJavascript)
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue(Regex("return (\"[^\"]+\")").find(fetch(thankYou).body)!!.groupValues[1])
        assertTrue(idleUntil { find<PaymentWebViewActivity>(home) == null && find<SearchContainerFragment>(home) != null })
        assertEquals("paid", demoBookings().values.single().get("status").asString)
    }

    /** A card the agency's page refuses: its error page's reason shows in the page's message dialog, and the booking stays unpaid. */
    @Test
    fun aCardTheAgencyPageRefusesShowsItsReason() {
        val home = homeAfterLogin(app)
        val (web, error) = payOnTheAgencyPage(home, "4111111111111112")
        shadowOf(web).webViewClient.onPageFinished(web, error)
        assertEquals("Kart numarası geçersiz", (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString())
        assertEquals("awaiting_payment", demoBookings().values.single().get("status").asString)
    }

    private class Page(val body: String, val location: String?)

    /** The page at url as a browser gets it (redirects not followed). */
    private fun fetch(url: String): Page {
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        return Page(c.inputStream.bufferedReader().readText(), c.getHeaderField("Location"))
    }
}
