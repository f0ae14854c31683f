package com.pelrilio.android.dornenex.flights

import com.pelrilio.android.dornenex.overlaps
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.bradaro.BradaRoCreatedFragment
import app.bradaro.BradaRoDialogFragment
import app.bradaro.BradaRoFragment
import app.bradaro.BradaRoListAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import org.robolectric.shadows.ShadowDialog
import app.databinding.BradaRoItemBinding
import com.dornenex.common.util.AlarmType
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.PriceFormatter
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListFragment
import com.pelrilio.android.dornenex.features.user.account.AccountFragment
import com.pelrilio.android.dornenex.homeAfterLogin
import com.pelrilio.android.dornenex.idleUntil
import com.pelrilio.android.dornenex.startApp
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Flight price alarms: the account menu's list of the signed-in user's alarms priced from the schedule, deleting one, and setting one from the flight results. */
@RunWith(RobolectricTestRunner::class)
class PriceAlarmTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = startApp(app, "price-alarm-test")

    /** The account tab's price alarm row tapped (again while the tab's screen is not back yet): the list it opens. */
    private fun openAlarms(home: HomeActivity): BradaRoListFragment {
        home.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        assertTrue("the price alarm list opened", idleUntil {
            find<AccountFragment>(home)?.takeIf { it.isResumed }?.binding?.root?.findViewById<View>(R.id.priceAlertLayout)?.performClick()
            home.navController().currentDestination?.id == R.id.nav_price_alert
        })
        idleUntil { find<BradaRoListFragment>(home) != null }
        return find<BradaRoListFragment>(home)!!
    }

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
        // the row's lines stand one under another, its delete area beside them
        assertEquals(emptyList<Pair<Int, Int>>(), overlaps(listOf(rows[0].dateText, rows[0].routeText, rows[0].priceText, rows[0].contentLayout)))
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

    /** The user's two coming alarms: the expired filter lists neither, the active filter lists both. */
    @Test
    fun theActiveFilterListsTheComingAlarmsAndTheExpiredFilterNone() {
        val screen = openAlarms(homeAfterLogin(app))
        rows(screen, 2)
        screen.viewModel.loadAlarmsForCurrentUser(AlarmType.EXPIREDALARM)
        assertTrue("no expired alarm listed", idleUntil { screen.binding.recyclerView.adapter !is BradaRoListAdapter })
        screen.viewModel.loadAlarmsForCurrentUser(AlarmType.ACTIVEALARM)
        rows(screen, 2)
    }

    /** Ankara -> İstanbul searched from the home form, the results' price alarm button tapped: the sheet's form once it shows the user's e-mail. */
    private fun alarmForm(home: HomeActivity): BradaRoFragment {
        val results = searchAnkaraIstanbul(home)
        val list = results.binding.recyclerViewFlight
        val footer = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 1 }
        list.scrollToPosition(footer)
        assertTrue("the alarm form opened", idleUntil {
            layOut(list)
            (list.findViewHolderForAdapterPosition(footer) as? OneWaySearchResultsFragment.ViewHolderButton)?.binding?.priceAlertButton?.performClick()
            form(results)?.binding?.input?.text?.toString() == "demo@example.com"
        })
        return form(results)!!
    }

    private fun sheet(results: OneWaySearchResultsFragment) = results.childFragmentManager.findFragmentByTag("price-alert") as? BradaRoDialogFragment
    private fun form(results: OneWaySearchResultsFragment) = sheet(results)?.childFragmentManager?.fragments?.filterIsInstance<BradaRoFragment>()?.firstOrNull()

    @Test
    fun anAlarmSetFromTheResultsIsListedAtTheSearchsCheapestFare() {
        val home = homeAfterLogin(app)
        val form = alarmForm(home)
        form.binding.actionButton.performClick()
        val sheet = form.parentFragment as BradaRoDialogFragment
        assertTrue("the alarm was set", idleUntil { sheet.childFragmentManager.fragments.any { it is BradaRoCreatedFragment } })
        // the created screen takes the form's place in the sheet
        assertEquals(listOf(BradaRoCreatedFragment::class.java), sheet.childFragmentManager.fragments.map { it.javaClass })
        sheet.dismiss()
        val rows = rows(openAlarms(home), 3)
        // tomorrow (the form's default date), 1 adult, economy: the cheapest fare 1350 plus tax 180 and service 45
        assertEquals("Ankara - İstanbul", rows[2].dateText.text.toString())
        assertEquals(shown(1), rows[2].routeText.text.toString())
        assertEquals(PriceFormatter.formatPriceSpan(1350.0 + 180 + 45, "TRY").toString(), rows[2].priceText.text.toString())
    }

    @Test
    fun theAlarmFormRefusesAnInvalidEmail() {
        val home = homeAfterLogin(app)
        val form = alarmForm(home)
        form.binding.input.setText("demo.example.com")
        form.binding.actionButton.performClick()
        fun messages() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().map { it.contentView?.text?.toString() }
        assertTrue("${form.userEmail} ${messages()}", idleUntil { app.getString(R.string.wrong_email) in messages() })
        assertTrue(form.parentFragment!!.childFragmentManager.fragments.none { it is BradaRoCreatedFragment })
    }
}
