package com.pelrilio.android.dornenex.flights

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.PassportFormBinding
import app.dialog.ItemPickerDialog
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.payment.CommonPaymentFlightFragment
import com.pelrilio.android.dornenex.features.payment.FinalizePaymentWebViewFragment
import com.pelrilio.android.dornenex.features.payment.thankyou.FlightThankYouFragment
import com.pelrilio.android.dornenex.features.payment.thankyou.ThankYouPassportDetailFragment
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.overlaps
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.touch
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Store
import stubs.backend.features.FlightBookingApi

/** The flight thank-you after a card payment from the start, and its passport page for an international booking. */
@RunWith(RobolectricTestRunner::class)
class FlightThankYouTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "flight-thank-you-test")

    private fun booking() = FlightBookingApi.bookingsOf(Store.get(), Store.get().userByEmail("demo@example.com")!!.get("id").asString).values.single()

    /** [from] -> [to] searched, its cheapest flight booked for the form's passenger and paid by card, 3-D Secure confirmed: the thank-you. */
    private fun thankYou(home: HomeActivity, from: String, to: String): FlightThankYouFragment {
        pick(home, searchForm(home).binding.cardMiddle, from)
        pick(home, searchForm(home).binding.cardBottom, to)
        searchForm(home).binding.submitButton.performClick()
        assertTrue(idleUntil { find<OneWaySearchResultsFragment>(home)?.getResultsAdapter() != null })
        val results = find<OneWaySearchResultsFragment>(home)!!
        tapFirstCard(results) { results.viewModel.getWrapper() != null }
        assertTrue(idleUntil { find<FlightPassengersFragment>(home)?.binding?.itemList?.adapter != null })
        find<FlightPassengersFragment>(home)!!.fillAndContinue()
        assertTrue(idleUntil { find<CommonPaymentFlightFragment>(home) != null })
        val v = find<CommonPaymentFlightFragment>(home)!!.requireView()
        v.findViewById<EditText>(R.id.payment_card_holder).setText("AYSE YILMAZ")
        v.findViewById<EditText>(R.id.payment_card_number).setText("4111 1111 1111 1111")
        v.findViewById<EditText>(R.id.payment_card_expiry).setText("12/" + (Year.now().value + 2) % 100)
        v.findViewById<EditText>(R.id.payment_card_cvv).setText("123")
        v.findViewById<View>(R.id.payment_pay_button).performClick()
        assertTrue(idleUntil { find<FinalizePaymentWebViewFragment>(home) != null })
        val web = find<FinalizePaymentWebViewFragment>(home)!!.binding.webView
        val confirm = Regex("action=\"([^\"]+)\"").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        val success = (URL(confirm).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location")
        shadowOf(web).webViewClient.onPageFinished(web, success)
        assertTrue(idleUntil { find<FlightThankYouFragment>(home) != null })
        return find<FlightThankYouFragment>(home)!!
    }

    /** The thank-you's passenger row touched: the passport page with its passport rows (shown once the country list is loaded). */
    private fun passportPage(home: HomeActivity, thankYou: FlightThankYouFragment): ThankYouPassportDetailFragment {
        val list = thankYou.requireView().findViewById<RecyclerView>(R.id.thank_you_passport_passengers)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals("Ayşe Yılmaz", row.texts().single { it.isNotEmpty() })
        touch(row.getChildAt(0))
        assertTrue(idleUntil { find<ThankYouPassportDetailFragment>(home)?.binding?.recyclerView?.adapter != null })
        return find<ThankYouPassportDetailFragment>(home)!!
    }

    private fun ThankYouPassportDetailFragment.row(): PassportFormBinding {
        layOut(binding.recyclerView)
        return DataBindingUtil.getBinding(binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
    }

    /**
     * An international flight (İstanbul -> Londra) bought: its thank-you lists the passenger for the passport entry; the
     * passport page takes the passport's country (from the country list), number and expiry (from the date picker) and sends
     * them: the page confirms, the thank-you is back, and the booking holds the passport.
     */
    @Test
    fun anInternationalBookingsPassportIsEnteredAfterThePurchase() {
        val home = homeAfterLogin(app)
        val page = passportPage(home, thankYou(home, "İstanbul", "Londra"))
        page.row().firstNameInput.performClick()
        var picker: ItemPickerDialog? = null
        assertTrue(idleUntil {
            picker = page.childFragmentManager.fragments.filterIsInstance<ItemPickerDialog>().lastOrNull { (it.view != null && (it.binding.itemsList.adapter?.itemCount ?: 0) > 0) }
            picker != null
        })
        val countries = page.viewModel.getCountryList()!!
        val germany = countries.indexOfFirst { it.code == "DE" }
        page.onItemPicked(countries[germany], germany, picker!!.tag) // the country picked, as the list reports it once its loader has played
        assertTrue(idleUntil { page.row().firstNameInput.text.toString() == page.viewModel.getCountryNameByCode("DE") })
        page.row().lastNameInput.setText("U1234567")
        page.row().passportInput.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is DatePickerDialog })
        val year = Year.now().value + 5
        page.onDateSet(null, year, 0, 7) // the date picked, as the picker reports it
        assertEquals("07-01-$year", page.row().passportInput.text.toString())
        page.binding.iconButton.performClick()
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.contentView?.text?.toString() == app.getString(R.string.ty_passenger_document_updated_information_message) })
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(idleUntil { find<ThankYouPassportDetailFragment>(home) == null && find<FlightThankYouFragment>(home) != null })
        val passport = booking().getAsJsonArray("passengers").single().asJsonObject.getAsJsonArray("passports").single().asJsonObject
        assertEquals(listOf("DE", "U1234567", "07-01-$year"), listOf("code", "number", "expiration_date").map { passport.get(it).asString })
    }

    /** The passport page refuses a passenger without country, number and expiry: each row shows its own hint as the error, and nothing is sent. */
    @Test
    fun thePassportPageRefusesAPassportWithoutNumberOrExpiry() {
        val home = homeAfterLogin(app)
        val page = passportPage(home, thankYou(home, "İstanbul", "Londra"))
        page.binding.iconButton.performClick()
        idleUntil { true }
        assertEquals(app.getString(R.string.passport_expire_hint), page.row().passportLayout.error?.toString())
        assertNotNull(page.row().lastNameLayout.error)
        assertEquals(app.getString(R.string.passport_number_hint), page.row().lastNameLayout.error?.toString())
        assertEquals(app.getString(R.string.mp_places_country_hint), page.row().firstNameLayout.error?.toString())
        assertNotNull(find<ThankYouPassportDetailFragment>(home))
        assertFalse(booking().getAsJsonArray("passengers").single().asJsonObject.has("passports"))
    }

    /**
     * The flight thank-you page's layout (activity_thank_you) drawn in a window: the app bar on top, and below it the
     * booking's header, summary, passengers, ratings and buttons one under another, none over another.
     */
    @Test
    fun theThankYouPagesLinesStandOneUnderAnother() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page.setContentView(R.layout.activity_thank_you)
        idleUntil { true }
        val lines = listOf(R.id.app_bar_layout, R.id.header_layout, R.id.summary_layout, R.id.content_layout, R.id.first_rating_view,
            R.id.tv_return_ticket, R.id.txtCallCenterTitle).map { page.findViewById<View>(it) }
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(lines))
        val tops = lines.map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertEquals(tops.sorted(), tops)
    }

    /** A domestic flight (Ankara -> İstanbul) needs no passports: its thank-you shows the PNR without the passport entry. */
    @Test
    fun aDomesticBookingsThankYouHasNoPassportEntry() {
        val home = homeAfterLogin(app)
        val view = thankYou(home, "Ankara", "İstanbul").requireView()
        assertEquals(booking().get("pnr").asString, view.findViewById<TextView>(R.id.thank_you_pnr).text.toString())
        assertFalse(view.findViewById<View>(R.id.thank_you_passport_entry).isShown)
    }
}
