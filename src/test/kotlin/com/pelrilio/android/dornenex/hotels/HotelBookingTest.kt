package com.pelrilio.android.dornenex.hotels

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.hotel.autocomplete.HotelAutocompleteActivity
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.hotel.reservation.HotelReservationActivity
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.texts
import hotel.autocomplete.HotelLocationItemViewModel
import app.hotel.reservation.HotelReservationAdapter
import hotel.guests2.HotelGuestEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Store
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** Booking a hotel from the start: a searched hotel's room picked in its detail, the reservation form filled and sent. */
@RunWith(RobolectricTestRunner::class)
class HotelBookingTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "hotel-booking-test")

    private fun navHost(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun <T> current(home: HomeActivity, type: Class<T>): T? =
        navHost(home).childFragmentManager.primaryNavigationFragment?.let { if (type.isInstance(it)) type.cast(it) else null }

    private fun searchForm(home: HomeActivity): SearchHotelFragment? =
        navHost(home).childFragmentManager.fragments.filterIsInstance<SearchContainerFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<SearchHotelFragment>()?.firstOrNull()?.takeIf { it.view != null }

    private fun tap(list: RecyclerView, row: Int) {
        list.scrollToPosition(row)
        idleUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    /** Antalya searched from the hotel tab (as HotelDetailTest does), Kaleiçi Butik Otel's room "Standart Oda" picked in its detail. */
    private fun openForm(): Triple<HomeActivity, HotelSearchResultActivity, HotelReservationActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("homepage", "hotel")).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleUntil { searchForm(home)?.binding?.labelFirst?.text?.isNotEmpty() == true }
        searchForm(home)!!.binding.cardMain.performClick()
        var picker: HotelAutocompleteActivity? = null
        idleUntil { picker = current(home, HotelAutocompleteActivity::class.java); picker?.view != null }
        picker!!.binding.searchAndFilter.edtSearch.setText("anta")
        val place = { picker!!.adapter.items.indexOfFirst { it is HotelLocationItemViewModel && it.location.name == "Antalya" } }
        idleUntil { place() >= 0 }
        tap(picker!!.binding.recyclerView, place())
        idleUntil { searchForm(home)?.binding?.labelFirst?.text?.toString() == "Antalya" }
        searchForm(home)!!.binding.textEnd.performClick()
        var result: HotelSearchResultActivity? = null
        idleUntil { result = current(home, HotelSearchResultActivity::class.java); result?.view != null && result!!.viewModel.hotelSearchResponse != null }
        val list = result!!.binding.searchResultRv
        idleUntil { list.adapter!!.itemCount >= 3 }
        tap(list, (0 until list.adapter!!.itemCount).first { i ->
            list.scrollToPosition(i); idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            "Kaleiçi Butik Otel" in texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
        })
        var detail: HotelDetailActivity? = null
        idleUntil { detail = current(home, HotelDetailActivity::class.java); detail?.view != null && detail!!.viewModel.roomOffers.value?.isNotEmpty() == true }
        val room = detail!!.viewModel.roomOffers.value!!.first { it.room.type?.name == "Standart Oda" }
        detail!!.onRoomOfferSelected(room.room.offers!!.first())
        var form: HotelReservationActivity? = null
        idleUntil { form = current(home, HotelReservationActivity::class.java); form?.view != null && form!!.hotelGuestsViewModel.stateFlow.value.rooms.isNotEmpty() }
        return Triple(home, result!!, form!!)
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

    /**
     * A room picked in the detail is held by the backend and opens the reservation form; the filled form is sent and the booking's
     * payment starts at the price the backend computed for the stay (the room's nightly price times the nights and rooms): the form
     * goes on to the booking's web payment page.
     */
    @Test
    fun aPickedRoomIsBookedThroughTheFormAndItsPaymentStartsAtTheStayPrice() {
        val (_, result, form) = openForm()
        fill(form, "ayse.yilmaz@example.com")
        form.binding.payButton.performClick()
        idleUntil { form.viewModel.paymentResponse.value != null }
        val requestId = form.viewModel.hotelReservationResponse.requestId
        val booking = bookings()[requestId]!!
        val search = result.viewModel.getSearchParameters()
        val day = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val nights = ChronoUnit.DAYS.between(LocalDate.parse(search.checkInDate, day), LocalDate.parse(search.checkOutDate, day))
        val rooms = search.searchRoomParam.split("|").size
        assertEquals(1150.0 * nights * rooms, booking.get("total").asDouble, 0.001)
        assertEquals(form.viewModel.hotelReservationResponse.totalPrice, booking.get("total").asDouble, 0.001)
        assertEquals("Ayşe", booking.getAsJsonArray("guests")[0].asJsonObject.get("firstName").asString)
        assertTrue(form.viewModel.paymentResponse.value!!.result!!.redirectUrl!!.endsWith("/otel/odeme/$requestId"))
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
