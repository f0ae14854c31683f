package com.pelrilio.android.dornenex.favorites

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.ui.NoRecordAdapter
import app.favorite.flight.FavoriteFlightFragment
import app.hotel.detail2.HotelDetailFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.db.DorneNexDb
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.favorites.FavoritesContainerFragment
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity
import com.pelrilio.android.dornenex.find
import com.pelrilio.android.dornenex.homeIntentAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.openFromAccount
import com.pelrilio.android.dornenex.startApp
import com.pelrilio.android.dornenex.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The older favourites screen from the account menu's bookmarks row, signed in: the favourite flights and hotels saved on the device. */
@RunWith(RobolectricTestRunner::class)
class OldFavoritesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "old-favorites-test")

    private fun sql(statement: String, vararg args: Any) =
        Room.databaseBuilder(app, DorneNexDb::class.java, "dornenex_db").allowMainThreadQueries().build()
            .let { db -> try { db.openHelper.writableDatabase.execSQL(statement, args) } finally { db.close() } }

    /** A favourite flight saved on the device: [from] to [to] on the day [days] from today, with [transfers] stops. */
    private fun saveFlight(id: String, from: String, to: String, days: Long, transfers: Int) = sql(
        "INSERT INTO favorite_flight_entities (id, numberOfTransfer, baggageInfo, departureTime, arrivalTime, airportRoutes, airlines, " +
            "departureDate, landingDate, adult, child, infant, senior, student, flightClass, isDirect, createdDate, isOneWay, isSync, " +
            "org_label, org_id, org_city_name, dst_label, dst_id, dst_city_name) VALUES (?, ?, '20 kg', '08:00', '09:15', ?, " +
            "'[{\"code\":\"PC\",\"name\":\"Pegasus\",\"image\":\"\"}]', ?, ?, 2, 0, 0, 0, 0, 'economy', 1, 0, 1, 0, ?, ?, ?, ?, ?, ?)",
        id, transfers, "$from-$to", LocalDate.now().plusDays(days).toString(), LocalDate.now().plusDays(days).toString(),
        from, from, from, to, to, to
    )

    /** A favourite hotel saved on the device (its stay stored as dd.MM.yyyy, as the date sheet writes it): three nights from the day 10 days from today, two rooms. */
    private fun saveHotel(id: Int) = sql("INSERT INTO FavoriteOtels (otelName, otelId, thumbnailImageUri, checkinDate, checkoutDate, searchRoomParam, createdDate, " +
        "adultCount, childCount, childAges, isSync) VALUES ('Kaleiçi Butik Otel', ?, '', ?, ?, '2|1,5', 0, 3, 1, '5', 0)", id, stay.first, stay.second)

    private val stay = DateTimeFormatter.ofPattern("dd.MM.yyyy").let { LocalDate.now().plusDays(10).format(it) to LocalDate.now().plusDays(13).format(it) }

    /** HomeActivity from the start, signed in, with the flights and hotel saved first; its account menu's bookmarks row opened. */
    private fun oldFavourites(save: () -> Unit): HomeActivity {
        val intent = homeIntentAfterLogin(app)
        save()
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        home.openFromAccount<FavoritesContainerFragment>(R.id.bookmarksLayout, R.id.favoritesContainerFragment)
        return home
    }

    private fun flightRows(home: HomeActivity): List<List<String>> {
        val list = home.find<FavoriteFlightFragment>()!!.recyclerView!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** The hotel tab chosen: its list, laid out, once it holds the saved hotel. */
    private fun hotelRows(home: HomeActivity): RecyclerView {
        home.findViewById<View>(R.id.favorite_chip_hotel).performClick()
        assertTrue(idleUntil { home.find<HotelDetailFragment>()?.recyclerView.count() == 1 })
        val hotels = home.find<HotelDetailFragment>()!!.recyclerView
        hotels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); hotels.layout(0, 0, 1080, 1920)
        return hotels
    }

    private fun RecyclerView?.count() = this?.adapter?.itemCount ?: -1

    @Test fun theBookmarksRowListsTheSavedFlightsOnTheFlightTabAndTheSavedHotelsOnTheHotelTab() {
        val home = oldFavourites {
            saveFlight("f1", "Ankara", "Istanbul", 20, 0)
            saveFlight("f2", "Izmir", "Antalya", 40, 1)
            saveHotel(7)
        }
        assertTrue(idleUntil { home.find<FavoriteFlightFragment>()?.recyclerView.count() == 2 })
        val rows = flightRows(home)
        // each saved flight's route and cities; a direct one says so, the other its transfer count
        assertTrue(rows.any { it.containsAll(listOf("Ankara", "Istanbul", "Ankara-Istanbul", app.getString(R.string.direct))) })
        assertTrue(rows.any { it.containsAll(listOf("Izmir", "Antalya", "Izmir-Antalya", app.getString(R.string.transfer_count, 1))) })

        val hotels = hotelRows(home)
        // three nights in two rooms, for two adults and one adult with a child
        assertEquals(listOf("Kaleiçi Butik Otel", "3 Gece, 2 Oda", "4"), texts(hotels.getChildAt(0)).let { listOf(it[0], it[2], it[3]) })
    }

    @Test fun aRemovedFlightLeavesTheDeviceAndThePastOneIsMarkedAndTheEmptyListSaysSo() {
        val home = oldFavourites {
            saveFlight("past", "Ankara", "Istanbul", -5, 0)
            saveFlight("next", "Izmir", "Antalya", 15, 0)
        }
        assertTrue(idleUntil { home.find<FavoriteFlightFragment>()?.recyclerView.count() == 2 })
        val screen = home.find<FavoriteFlightFragment>()!!
        assertEquals(listOf(true, false), screen.viewModel!!.items.value!!.sortedBy { it.id != "past" }.map { it.isExpired })

        // removing a flight deletes it from the device: the list keeps the other one
        val list = screen.recyclerView!!
        flightRows(home)
        val past = (0 until list.childCount).map { list.getChildAt(it) }.single { "Ankara" in texts(it) }
        past.findViewById<View>(R.id.action_layout).performClick()
        assertTrue(idleUntil { list.count() == 1 })
        assertEquals(listOf("next"), screen.viewModel!!.items.value!!.map { it.id })
        // the last one removed: the list shows its empty state
        flightRows(home)
        list.getChildAt(0).findViewById<View>(R.id.action_layout).performClick()
        assertTrue(idleUntil { list.adapter is NoRecordAdapter })
        assertTrue(app.getString(R.string.no_saved_flight_found) in flightRows(home).flatten())
    }

    /** A saved hotel whose stay is ahead, tapped on the hotel tab, opens that hotel's detail for the stored stay, with its rooms offered. */
    @Test fun aSavedHotelTappedOpensItsDetailForTheStoredStay() {
        val home = oldFavourites { saveHotel(1005) }
        hotelRows(home).getChildAt(0).findViewById<View>(R.id.card_view).performClick()
        assertTrue(idleUntil { home.find<HotelDetailActivity>()?.view != null && home.find<HotelDetailActivity>()!!.viewModel.roomOffers.value?.isNotEmpty() == true })
        val detail = home.find<HotelDetailActivity>()!!.viewModel
        assertEquals(listOf(1005, stay.first, stay.second), listOf(detail.hotelId, detail.searchParameters.checkInDate, detail.searchParameters.checkOutDate))
    }
}
