/*
 * Drives the flight passenger form's baggage row under Robolectric and checks two results: the
 * booking the stub backend stores and the total on the payment screen. Each test signs in and
 * opens the form. It then uses pickBaggage to choose an option in the baggage sheet and either
 * confirms or closes the sheet before the form is filled and continued. The booking is read back
 * from the stub Store for the demo user. paymentTotal waits for the payment fragment before
 * reading its total text. The sheet must be gone before fillAndContinue, and the booking must
 * exist before its offers are read.
 */
package com.pelrilio.android.dornenex.flights

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.BaggageOptionItemBinding
import app.databinding.TabsHeaderBinding
import app.flight.baggage.BaggageDetailViewHolder
import checkout.FlightBaggageItemViewModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment
import com.pelrilio.android.dornenex.features.checkout.ancillary.FlightAncillaryBottomDialog
import com.pelrilio.android.dornenex.features.payment.CommonPaymentFlightFragment
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Store
import stubs.backend.features.FlightBookingApi

/** Extra baggage in the flight passenger form (FlightSteps): the baggage row's sheet, its pick booked and paid for. */
@RunWith(RobolectricTestRunner::class)
class FlightBaggageTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "flight-baggage-test")

    /**
     * Reads the stub backend's bookings for the demo account, found by its e-mail; the !! fails
     * the test if that user is not in the Store.
     */
    private fun demoBookings() = FlightBookingApi.bookingsOf(Store.get(), Store.get().userByEmail("demo@example.com")!!.get("id").asString)

    /** The form's baggage row touched: the sheet of the departure's offers, with the option showing [option] picked. */
    private fun pickBaggage(home: HomeActivity, form: FlightPassengersFragment, option: String): FlightAncillaryBottomDialog {
        val rows = form.binding.itemList
        // Position of the first baggage item in the form's list; the form must hold one for the
        // scroll and touch below to reach it.
        val position = form.viewModel.getListItems().indexOfFirst { it is FlightBaggageItemViewModel }
        rows.scrollToPosition(position)
        // The row is bound only once the scroll has been laid out, so the test waits until a view
        // holder exists at that position.
        assertTrue(idleUntil { rows.findViewHolderForAdapterPosition(position) != null })
        touch(DataBindingUtil.getBinding<TabsHeaderBinding>(rows.findViewHolderForAdapterPosition(position)!!.itemView)!!.transferContainer)
        assertTrue(idleUntil { find<FlightAncillaryBottomDialog>(home) != null })
        val sheet = find<FlightAncillaryBottomDialog>(home)!!
        // The sheet's lists are laid out by hand so their children exist before view holders are
        // looked up.
        layOut(sheet.binding.internalItemContainer)
        val options = (sheet.binding.internalItemContainer.findViewHolderForAdapterPosition(0) as BaggageDetailViewHolder).binding.recyclerView
        // Each option row's pending bindings are then executed so its value text is current before
        // matching; first throws if no option shows the requested text.
        layOut(options)
        (0 until options.childCount).map { DataBindingUtil.getBinding<BaggageOptionItemBinding>(options.getChildAt(it))!!.apply { executePendingBindings() } }
            .first { it.valueText.text.toString() == option }.root.performClick()
        return sheet
    }

    private fun paymentTotal(home: HomeActivity): String {
        // The payment fragment appears only after the booking step, so the test waits for it
        // before reading the total.
        assertTrue(idleUntil { find<CommonPaymentFlightFragment>(home) != null })
        return find<CommonPaymentFlightFragment>(home)!!.requireView().findViewById<TextView>(R.id.payment_total).text.toString()
    }

    /** +20 kg picked and confirmed: the booking carries it on its passenger's flight and the payment asks the fare (1,575.00 TL) plus 20 kg at the airline's 12.50 TL a kg. */
    @Test
    fun aPickedBaggageIsBookedAndPaidFor() {
        val home = homeAfterLogin(app)
        val form = passengerForm(home)
        pickBaggage(home, form, "+20 kg").binding.priceBar.confirmButton.findViewById<View>(R.id.en_btn_container).performClick()
        // The sheet must be dismissed before the form is filled and continued.
        assertTrue(idleUntil { find<FlightAncillaryBottomDialog>(home) == null })
        form.fillAndContinue()
        assertTrue(idleUntil { demoBookings().isNotEmpty() })
        // single() on the bookings and on the offer list fails the test if more than one was
        // stored.
        val offer = demoBookings().values.single().getAsJsonArray("passengers")[0].asJsonObject.getAsJsonArray("offers").single().asJsonObject
        assertEquals("+20 kg", offer.get("displayText").asString)
        assertEquals("ESB - IST", offer.get("route").asString)
        // The 1,575.00 TL fare plus 20 kg × 12.50 TL = 250.00 TL gives 1,825.00 TL.
        assertEquals("1,825.00 TL", paymentTotal(home))
    }

    /** The sheet's close icon undoes its picks: the booking has no extra baggage and the payment asks the fare alone. */
    @Test
    fun theSheetsCloseIconUndoesThePick() {
        val home = homeAfterLogin(app)
        val form = passengerForm(home)
        // The option is picked, but the sheet is closed instead of confirmed.
        pickBaggage(home, form, "+10 kg").binding.profilePicture.performClick()
        assertTrue(idleUntil { find<FlightAncillaryBottomDialog>(home) == null })
        form.fillAndContinue()
        assertTrue(idleUntil { demoBookings().isNotEmpty() })
        // An empty offer list on the first passenger shows the closed sheet dropped the pick.
        assertEquals(0, demoBookings().values.single().getAsJsonArray("passengers")[0].asJsonObject.getAsJsonArray("offers").size())
        assertEquals("1,575.00 TL", paymentTotal(home))
    }
}
