package com.pelrilio.android.dornenex.flights

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.bradaro.BradaRoListAdapter
import app.databinding.BradaRoItemBinding
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.PriceFormatter
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListFragment
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.openFromAccount
import com.pelrilio.android.dornenex.startApp
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Flight price alarms: the account menu's list of the signed-in user's alarms priced from the schedule, and deleting one. */
@RunWith(RobolectricTestRunner::class)
class PriceAlarmTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "price-alarm-test")

    private fun openAlarms(home: HomeActivity) = home.openFromAccount<BradaRoListFragment>(R.id.priceAlertLayout, R.id.nav_price_alert)

    /** The list's rows once it shows count alarms, laid out and bound. */
    private fun rows(screen: BradaRoListFragment, count: Int): List<BradaRoItemBinding> {
        val list = screen.binding.recyclerView
        val listed = idleUntil {
            layOut(list)
            list.adapter is BradaRoListAdapter && list.adapter!!.itemCount == count &&
                (0 until count).all { list.findViewHolderForAdapterPosition(it) != null }
        }
        assertTrue("$count alarms listed: ${list.adapter?.javaClass?.simpleName} ${list.adapter?.itemCount} ${stubs.backend.Backend.get().requests().filter { "price-alert" in it }}", listed)
        return (0 until count).map { DataBindingUtil.getBinding<BradaRoItemBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!! }
    }

    private fun shown(daysAhead: Long) = DateUtils.blankFormatE.format(DateUtils.parseDate(LocalDate.now().plusDays(daysAhead).toString()))

    @Test
    fun theAccountMenuListsTheUsersAlarmsAndADeletedOneLeavesTheList() {
        val home = homeAfterLogin(app)
        val screen = openAlarms(home)
        val rows = rows(screen, 2)
        // İstanbul -> Antalya in 10 days, 1 adult, economy: the cheapest fare 1600 plus tax 180 and service 45
        assertEquals("İstanbul - Antalya", rows[0].dateText.text.toString())
        assertEquals(shown(10), rows[0].routeText.text.toString())
        assertEquals(PriceFormatter.formatPriceSpan(1600.0 + 180 + 45, "TRY").toString(), rows[0].priceText.text.toString())
        // Ankara -> İstanbul and back, 2 adults, business: 2 x (3900 + 225) each way
        assertEquals("Ankara - İstanbul", rows[1].dateText.text.toString())
        assertEquals("${shown(20)} - ${shown(24)}", rows[1].routeText.text.toString())
        assertEquals("2", rows[1].amountText.text.toString())
        assertEquals(PriceFormatter.formatPriceSpan(4.0 * (3900 + 225), "TRY").toString(), rows[1].priceText.text.toString())

        rows[0].contentLayout.performClick()
        assertEquals("Ankara - İstanbul", rows(screen, 1)[0].dateText.text.toString())
        // opened again, the list holds the other alarm only
        home.navController().popBackStack()
        assertEquals("Ankara - İstanbul", rows(openAlarms(home), 1)[0].dateText.text.toString())
    }
}
