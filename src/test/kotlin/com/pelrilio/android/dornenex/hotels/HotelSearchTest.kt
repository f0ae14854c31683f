package com.pelrilio.android.dornenex.hotels

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.hotel.autocomplete.HotelAutocompleteActivity
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import hotel.autocomplete.HotelLocationItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/** Hotel search from the start: a push that opens the home screen on the hotel tab (MainActivity's "homepage" extra). */
@RunWith(RobolectricTestRunner::class)
class HotelSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun startBackend() {
        Backend.start(); Backend.reset()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "hotel-search-test")
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** MainActivity routes the push to HomeActivity with the hotel tab's index; the container shows the hotel form. */
    private fun openHotelTab(): Pair<HomeActivity, SearchHotelFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("homepage", "hotel")).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals(SearchNavigation.hotelTab(), next.getIntExtra("argSelectedTabIndex", -1))
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        var hotel: SearchHotelFragment? = null
        idleUntil {
            hotel = navHost(home).childFragmentManager.fragments.filterIsInstance<SearchContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<SearchHotelFragment>()?.firstOrNull()
            hotel?.view != null
        }
        return home to hotel!!
    }

    private fun navHost(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    @Test
    fun theHotelTabShowsTheSearchForm() {
        val (_, hotel) = openHotelTab()
        idleUntil { hotel.binding.labelFirst.text.isNotEmpty() }
        assertEquals(View.VISIBLE, hotel.binding.cardMain.visibility)
        assertEquals(app.getString(R.string.main_page_location_name_empty), hotel.binding.labelFirst.text.toString())
    }
}
